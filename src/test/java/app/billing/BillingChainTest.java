/*
 * Tests the billing base activity under Robolectric. Each test places purchases in the billing
 * client, builds and resumes ChainActivity, and then polls with waitFor until the asynchronous
 * purchase check has reported or acknowledged. The checks read the stored premium setting, the
 * status callback and, for a paid product, a second stored string. Purchases sit in the billing
 * client's static store, so the @After step empties it between tests.
 */
package app.billing;

import static norvetec.countablepad.Waits.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.work.WorkUtils;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import norvetec.countablepad.R;
import np.NPFog;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** An activity of the base chain checks its purchases on resume and keeps the premium flag to what Play holds. */
@RunWith(RobolectricTestRunner.class)
public class BillingChainTest {
  /**
   * Holds the last value BaseBillingActivity reports; it stays null until the first report, which
   * is the condition the waits poll for.
   */
  public static class ChainActivity extends BaseBillingActivity {
    Boolean status;

    @Override public void onBillingStatusChanged(boolean purchased) {
      status = purchased;
    }
  }

  /**
   * Without this, a purchase placed by one test would still be owned when the next test builds its
   * activity.
   */
  @After public void noPurchases() {
    BillingClient.clearPurchases();
  }

  /**
   * An absent key reads as false, so no stored setting means not premium.
   */
  private static boolean premium() {
    return WorkUtils.getBooleanSetting(RuntimeEnvironment.getApplication(), R.string.premium_pref_key, false);
  }

  @Test public void unpaidStartClearsAStoredPremium() throws Exception {
    // Premium is stored as true first, so the test shows a start with no purchase turning it off.
    WorkUtils.getDefaultPreferences(RuntimeEnvironment.getApplication()).edit()
        .putBoolean(RuntimeEnvironment.getApplication().getString(R.string.premium_pref_key), true).commit();
    ChainActivity activity = Robolectric.buildActivity(ChainActivity.class).setup().get();
    waitFor(() -> activity.status != null);
    assertEquals(Boolean.TRUE, activity.status);
    assertFalse(premium());
    assertNull(activity.loadedNativeAd());
  }

  @Test public void purchaseHandedInSetsPremiumAndIsAcknowledged() throws Exception {
    String product = RuntimeEnvironment.getApplication().getString(NPFog.d(2133823079));
    // purchaseState 0 with acknowledged false makes this a purchase the activity has to
    // acknowledge, and the wait below ends only once it has.
    Purchase purchase = new Purchase("{\"productId\":\"" + product + "\",\"purchaseState\":0,\"purchaseToken\":\"t1\",\"acknowledged\":false}", "");
    BillingClient.ownPurchase(BillingClient.ProductType.INAPP, purchase);
    ActivityController<ChainActivity> controller = Robolectric.buildActivity(ChainActivity.class).setup();
    waitFor(purchase::isAcknowledged);
    assertTrue(premium());
    assertTrue(purchase.isAcknowledged());
    // Handling the purchase also stores the product id as a string setting under a second key.
    assertEquals(product, WorkUtils.getDefaultPreferences(controller.get()).getString(controller.get().getString(NPFog.d(2133822888)), null));
  }

  @Test public void pendingPurchaseOrOtherProductLeavesPremiumOff() throws Exception {
    String product = RuntimeEnvironment.getApplication().getString(NPFog.d(2133823079));
    // The test's own product in state 4, plus a subscription of another id; neither may turn
    // premium on.
    BillingClient.ownPurchase(BillingClient.ProductType.INAPP, new Purchase("{\"productId\":\"" + product + "\",\"purchaseState\":4,\"purchaseToken\":\"t2\"}", ""));
    BillingClient.ownPurchase(BillingClient.ProductType.SUBS, new Purchase("{\"productId\":\"other\",\"purchaseToken\":\"t3\"}", ""));
    ChainActivity activity = Robolectric.buildActivity(ChainActivity.class).setup().get();
    waitFor(() -> activity.status != null);
    assertFalse(premium());
  }
}
