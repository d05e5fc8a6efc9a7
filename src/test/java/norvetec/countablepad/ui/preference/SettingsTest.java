/*
 * Checks the settings screen reached through the main menu: the rows it shows, the screens and
 * chooser those rows start, and the result intent it hands back after a language or dark-theme
 * change. Both change tests set a ListPreference value, idle the looper so the resulting
 * recreation runs, then finish the screen through finish() to read its result. AppCompat's night
 * mode and its list of tracked activities are static, so forgetEarlierScreens clears that list
 * before each test and dayMode resets the mode after it.
 */
package norvetec.countablepad.ui.preference;

import static norvetec.countablepad.ui.preference.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import java.util.Locale;
import norvetec.countablepad.R;
import norvetec.countablepad.ui.main.MainActivity;
import np.NPFog;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The settings screen as the main menu opens it, and what it hands back. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  /** AppCompat keeps every screen of earlier tests, whose sandboxes are gone, to recreate them on a night mode change. */
  @Before public void forgetEarlierScreens() throws Exception {
    // The field is private and static, so it is read by reflection with a null receiver.
    java.lang.reflect.Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
    delegates.setAccessible(true);
    ((java.util.Collection<?>) delegates.get(null)).clear();
  }

  @After public void dayMode() {
    // The default night mode is static and outlives the test, so it is put back after the
    // dark-theme test sets night mode; without this, later tests would start in night mode.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
  }

  @Test public void opensFromTheMainMenuWithItsPreferences() {
    ActivityController<SettingsActivity> settings = openSettings(startMain());
    SettingsActivity activity = settings.get();
    assertEquals(activity.getString(R.string.prefs), activity.getTitle().toString());
    // Each key must have a row; the key's string is passed as the failure message, so a missing
    // row names itself.
    for (int key : new int[] {R.string.pref_language_key, NPFog.d(2133822922), NPFog.d(2133822975), NPFog.d(2133822934),
        NPFog.d(2133822935), NPFog.d(2133822913), R.string.settings_backup_and_restore_key, R.string.share_app_key, R.string.premium_row_key}) {
      assertNotNull(activity.getString(key), row(activity, key));
    }
    // The counting settings show their defaults, which the counter parses as numbers.
    assertEquals("20", row(activity, NPFog.d(2133822975)).getSummary().toString());
    assertEquals("Unicode (UTF-8)", row(activity, NPFog.d(2133822913)).getSummary().toString());
  }

  @Test public void rowsShareTheAppAndOpenBackupAndPremium() {
    SettingsActivity activity = openSettings(startMain()).get();
    ShadowActivity shadow = shadowOf(activity);
    row(activity, R.string.share_app_key).performClick();
    // The share row starts a chooser that wraps the ACTION_SEND intent, so the send intent is
    // taken from EXTRA_INTENT before its text is checked.
    Intent chooser = shadow.getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getString(R.string.share_app_content_2)));

    row(activity, R.string.settings_backup_and_restore_key).performClick();
    // The backup screen is started for a result and the premium screen plainly, which is why the
    // two rows are read with different shadow calls.
    assertEquals(SettingsBackupAndRestoreActivity.class.getName(),
        shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());
    row(activity, R.string.premium_row_key).performClick();
    assertEquals(SettingsPremiumActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void japaneseRecreatesSettingsInJapaneseAndIsHandedBack() {
    ActivityController<MainActivity> main = startMain();
    ActivityController<SettingsActivity> settings = openSettings(main);
    SettingsActivity before = settings.get();
    ((ListPreference) row(before, R.string.pref_language_key)).setValue(before.getString(R.string.languagelist_value_japanese));
    // Lets the recreation that the new value leads to run; afterwards the controller holds a new
    // activity, which assertNotSame checks.
    idle();
    assertNotSame(before, settings.get());
    assertEquals(Locale.JAPAN, settings.get().getResources().getConfiguration().getLocales().get(0));
    Intent result = finish(settings);
    // Each extra's default is the opposite of the expected value, so a missing extra fails instead
    // of passing: LOCALE_CHANGED defaults to false here but must be true.
    assertTrue(result.getBooleanExtra("norvetec.intent.extra.LOCALE_CHANGED", false));
    assertFalse(result.getBooleanExtra("norvetec.intent.extra.DARK_THEME_CHANGED", true));
    // The main screen, built again, counts in the Japanese locale.
    main.recreate();
    assertEquals(Locale.JAPAN, main.get().getResources().getConfiguration().getLocales().get(0));
  }

  @Test public void darkThemeRecreatesTheMainScreenInNightMode() {
    ActivityController<MainActivity> main = startMain();
    MainActivity before = main.get();
    ActivityController<SettingsActivity> settings = openSettings(main);
    ((ListPreference) row(settings.get(), NPFog.d(2133822922))).setValue("2");
    // Only the settings screen changed a value, yet the main activity underneath is recreated too,
    // because AppCompat applies a night-mode change to every activity it tracks.
    idle();
    assertNotSame(before, main.get());
    // uiMode packs several fields together, so the night bits are masked out before comparing.
    assertEquals(Configuration.UI_MODE_NIGHT_YES, main.get().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    Intent result = finish(settings);
    assertTrue(result.getBooleanExtra("norvetec.intent.extra.DARK_THEME_CHANGED", false));
    assertFalse(result.getBooleanExtra("norvetec.intent.extra.LOCALE_CHANGED", true));
  }

  /**
   * Asserts RESULT_OK, so SettingsActivity must have set its result by the time finish returns;
   * the intent returned is what main would receive.
   */
  private static Intent finish(ActivityController<SettingsActivity> settings) {
    settings.get().finish();
    assertEquals(Activity.RESULT_OK, shadowOf(settings.get()).getResultCode());
    return shadowOf(settings.get()).getResultIntent();
  }
}
