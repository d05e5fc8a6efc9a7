/*
 * Checks the Application class that Robolectric starts from the manifest: its night-mode default,
 * its list of themes, the locale chosen in settings, and what prepareStorage does to the editor
 * state kept in a private preferences file. Every test uses the shared RuntimeEnvironment
 * application and writes through commit(), so the values can be read back at once.
 */
package norvetec.countablepad;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;
import app.work.WorkUtils;
import java.util.Locale;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import np.NPFog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Application the manifest names: its start, the locale it gives activities, and the editor's draft. */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {
  @Test public void startsFromTheManifestWithNightModeAndColours() {
    BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
    // No night-mode setting yet: the default (follow the system) is applied and stored in the default preferences.
    assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    // MODE_NIGHT_FOLLOW_SYSTEM is -1, so the applied default is also stored as the string "-1".
    assertEquals("-1", PreferenceManager.getDefaultSharedPreferences(app).getString(app.getString(NPFog.d(2133822922)), null));
    assertEquals(12, BaseApplication.themeEntries.size());
  }

  @Test public void chosenLanguageComesFirstInTheActivityContext() {
    Context app = RuntimeEnvironment.getApplication();
    // Only a language code is stored, yet loadLocale must return Locale.JAPAN, which also carries
    // a country.
    WorkUtils.getDefaultPreferences(app).edit().putString(app.getString(R.string.pref_language_key), "ja").commit();
    Locale locale = BaseApplication.loadLocale(app);
    assertEquals(Locale.JAPAN, locale);
    Context wrapped = BaseApplication.wrapContextWithLocale(app, locale);
    // The wrapped context puts that locale first in its configuration's locale list.
    assertEquals(Locale.JAPAN, wrapped.getResources().getConfiguration().getLocales().get(0));
    assertFalse(BaseApplication.isEastAsianNonKorean(app));
  }

  @Test public void prepareStorageDropsTheDraftButKeepsTheCountizeMode() throws Exception {
    BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
    // updateText writes the draft into the private preferences file read below, as the next
    // assertion shows.
    app.updateText("unsaved text");
    app.setNoteId(7);
    app.setCountizeMode(3);
    SharedPreferences state = app.getSharedPreferences("name_word_countize_application", Context.MODE_PRIVATE);
    assertEquals("unsaved text", state.getString(app.getString(R.string.pref_key_redirect), null));
    // prepareStorage is a suspend function; runBlocking on the unconfined dispatcher runs it to
    // completion on this thread from Java.
    BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, cont) -> app.prepareStorage(cont));
    assertNull(state.getString(app.getString(R.string.pref_key_redirect), null));
    // The int set before prepareStorage now reads as 0, while the countize mode keeps its value 3.
    assertEquals(0, state.getInt(app.getString(2131886401), 0));
    assertEquals(3, app.getCountizeMode());
  }

  @Test public void booleanSettingReturnsWhatIsStored() {
    Context app = RuntimeEnvironment.getApplication();
    // With nothing stored the default true comes back; the next step shows that a stored false
    // wins over it.
    assertTrue(WorkUtils.getBooleanSetting(app, R.string.premium_pref_key, true));
    WorkUtils.getDefaultPreferences(app).edit().putBoolean(app.getString(R.string.premium_pref_key), false).commit();
    assertFalse(WorkUtils.getBooleanSetting(app, R.string.premium_pref_key, true));
  }
}
