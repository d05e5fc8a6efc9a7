/*
 * Drives the premium flow from end to end under Robolectric. The helpers open the premium screen
 * by clicking its settings row, then build the activity from the intent that click recorded.
 * ownRemoveAds registers a bought in-app purchase with BillingClient before any screen is built.
 * Each test then reads the stored premium flag through premium() and checks the main screen's
 * banner container and native ad for ads shown or withheld. Order matters: the purchase must be
 * owned before the screen that checks for it exists, and noPurchases clears the store after every
 * test.
 */
package norvetec.countablepad.ui.preference;

import static norvetec.countablepad.Waits.waitFor;
import static norvetec.countablepad.ui.preference.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import app.work.WorkUtils;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdView;
import norvetec.countablepad.R;
import norvetec.countablepad.ui.main.MainActivity;
import np.NPFog;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The premium screen against the unpaid store, and the ads that premium removes. */
@RunWith(RobolectricTestRunner.class)
public class PremiumAndAdsTest {
  /**
   * Runs after every test because purchases are registered through static BillingClient calls;
   * without this, a later test such as the refused-purchase one could find a purchase it never
   * made.
   */
  @After public void noPurchases() {
    BillingClient.clearPurchases();
  }

  /**
   * True only once the app has stored the premium flag; the false default means an unset
   * preference reads as not premium.
   */
  private static boolean premium() {
    return WorkUtils.getBooleanSetting(RuntimeEnvironment.getApplication(), R.string.premium_pref_key, false);
  }

  /** Hands the store the in-app "remove ads" product, as bought. */
  private static void ownRemoveAds() throws Exception {
    // The product id is the same string resource the tests later use as a row key and as the
    // expected summary, so this purchase matches a product the premium screen lists.
    String product = RuntimeEnvironment.getApplication().getString(NPFog.d(2133823079));
    BillingClient.ownPurchase(BillingClient.ProductType.INAPP,
        new Purchase("{\"productId\":\"" + product + "\",\"purchaseToken\":\"p1\"}", ""));
  }

  /**
   * Robolectric only records the intent a click starts, so the premium activity is built from that
   * intent and set up here. getNextStartedActivity also removes the intent it returns, so each
   * call sees only the latest click.
   */
  private static ActivityController<SettingsPremiumActivity> openPremium() {
    SettingsActivity settings = openSettings(startMain()).get();
    row(settings, R.string.premium_row_key).performClick();
    return Robolectric.buildActivity(SettingsPremiumActivity.class, shadowOf(settings).getNextStartedActivity()).setup();
  }

  private static PreferenceScreen products(SettingsPremiumActivity activity) {
    // The fragment is looked up again on every call because the first test polls this while
    // products are still loading; the cast fails if R.id.main holds any other kind of fragment.
    return ((PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.main)).getPreferenceScreen();
  }

  @Test public void premiumScreenShowsTheProductsAndARefusedPurchaseLeavesPremiumOff() throws Exception {
    SettingsPremiumActivity activity = openPremium().get();
    // The product rows arrive asynchronously, so the count is polled before it is read; asserting
    // 5 straight after setup could still see 0.
    waitFor(() -> products(activity).getPreferenceCount() > 0);
    PreferenceScreen products = products(activity);
    assertEquals(5, products.getPreferenceCount());
    assertNotNull(products.findPreference(activity.getString(NPFog.d(2133823079))));
    products.getPreference(0).performClick(); // a subscription
    products.findPreference(activity.getString(NPFog.d(2133823079))).performClick(); // the in-app product
    // Lets the work the two clicks posted to the main looper run before premium and finishing are
    // checked; with nothing owned, neither may change.
    idle();
    assertFalse(premium());
    assertFalse(activity.isFinishing());
  }

  @Test public void premiumScreenClosesOnceTheCheckFindsAPurchase() throws Exception {
    // Owning the product before the screen exists lets the screen's first purchase check find it;
    // the screen then sets premium and finishes itself, which the wait and asserts observe.
    ownRemoveAds();
    SettingsPremiumActivity activity = openPremium().get();
    waitFor(activity::isFinishing);
    assertTrue(premium());
    assertTrue(activity.isFinishing());
  }

  @Test public void theBoughtProductIsDescribedOnTheSettingsPremiumRow() throws Exception {
    ownRemoveAds();
    SettingsActivity settings = openSettings(startMain()).get();
    // The summary is filled in only once the purchase is found, so it is polled until it is no
    // longer null.
    waitFor(() -> row(settings, R.string.premium_row_key).getSummary() != null);
    assertEquals(settings.getString(NPFog.d(2133823079)), row(settings, R.string.premium_row_key).getSummary().toString());
  }

  @Test public void adsAreRequestedAfterConsent() {
    MainActivity main = startMain().get();
    // Runs the consent flow's queued steps; canRequestAds must be true before any banner can be
    // expected.
    idle();
    assertTrue(main.consentInformation.canRequestAds());
    FrameLayout banner = main.binding.container;
    assertEquals(View.VISIBLE, banner.getVisibility());
    assertEquals(1, banner.getChildCount());
    assertEquals(main.getString(NPFog.d(2133822668)), ((AdView) banner.getChildAt(0)).getAdUnitId());
    // The native ad was asked for; the stand-in delivers none, so a fresh one is due on the next resume.
    assertTrue(main.getAdLoaded() && main.getPendingAdLoad());
    assertNull(main.loadedNativeAd());
  }

  @Test public void aPurchaseHandedInSetsPremiumAndTheAdContainersStayEmpty() throws Exception {
    ownRemoveAds();
    ActivityController<MainActivity> main = startMain();
    // Waits for the purchase found at start-up to set premium; by then the banner container must
    // already be hidden.
    waitFor(PremiumAndAdsTest::premium);
    assertTrue(premium());
    assertEquals(View.GONE, main.get().binding.container.getVisibility());
    // Recreating builds a new MainActivity while premium is already set. That activity must add no
    // banner view at all, not merely hide one, and must hold no native ad.
    main.recreate();
    idle();
    assertEquals(0, main.get().binding.container.getChildCount());
    assertEquals(View.GONE, main.get().binding.container.getVisibility());
    assertNull(main.get().loadedNativeAd());
  }
}
