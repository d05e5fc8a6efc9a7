/*
 * Shared navigation steps for the settings tests, all static. startMain builds a fully set-up
 * MainActivity. openSettings clicks that activity's settings menu item, then builds
 * SettingsActivity from the intent the click started for a result. row finds a preference by key
 * in whichever activity hosts a PreferenceFragmentCompat at R.id.main. idle drains the main looper
 * so that posted work settles between steps.
 */
package norvetec.countablepad.ui.preference;

import static norvetec.countablepad.Waits.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import norvetec.countablepad.R;
import norvetec.countablepad.ui.main.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Steps the settings tests share: the main screen, its settings item, a screen's preference rows. */
public final class Screens {
  public static ActivityController<MainActivity> startMain() {
    return Robolectric.buildActivity(MainActivity.class).setup();
  }

  /** Picks the main menu's settings item and starts the screen it asks for. */
  public static ActivityController<SettingsActivity> openSettings(ActivityController<MainActivity> main) {
    main.get().binding.bottomBar.getMenu().performIdentifierAction(R.id.action_settings, 0);
    // The settings screen is started for a result, so its intent comes from the for-result queue,
    // and SettingsActivity's finish result goes back to main.
    return Robolectric.buildActivity(SettingsActivity.class, shadowOf(main.get()).getNextStartedActivityForResult().intent).setup();
  }

  public static Preference row(AppCompatActivity activity, int keyId) {
    PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.main);
    // Gives null when no preference has that key, which SettingsTest relies on to report missing
    // rows.
    return fragment.findPreference(activity.getString(keyId));
  }

  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }
}
