/*
 * Routes main-screen callbacks back into MainActivity. Toolbar menu clicks open search or
 * settings, or go back. Review-info completion either starts a list reset job or stores the review
 * info. A consent-info update either loads ads at once or hands the dismissal listener to the
 * consent SDK. Activity results apply changes to theme, night mode or locale, or act on a returned
 * folder id. The activity's launchers, lifecycleScope and flags such as configChanged are the
 * shared state.
 */
package app.main.actions

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzbl
import com.google.android.gms.internal.consent_sdk.zzbm
import com.google.android.gms.internal.consent_sdk.zzcr
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.ump.ConsentInformation
import norvetec.countablepad.R
import norvetec.countablepad.ui.main.MainActivity
import norvetec.countablepad.ui.preference.SettingsActivity
import kotlinx.coroutines.launch
import androidx.appcompat.widget.Toolbar

/**
 * One class serves several callback roles. `kind` picks the branch in onComplete and onActivityResult, so the
 * same kind value must be passed wherever each role is registered.
 */
class MainActivityCallbacks(val activity: MainActivity, val kind: Int)
  : ActivityResultCallback<ActivityResult>, OnCompleteListener<ReviewInfo>, ConsentInformation.OnConsentInfoUpdateSuccessListener, Toolbar.OnMenuItemClickListener {

  /**
   * Returning true marks the click as handled. An unknown id returns false, so the toolbar can
   * pass the click on elsewhere.
   */
  override fun onMenuItemClick(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.action_search -> {
        val dialogFragment = MainActivity.SearchDialogFragment()
        dialogFragment.show(activity.supportFragmentManager, "NoteSearchDialog")
        return true
      }

      R.id.action_settings -> {
        val intent = Intent(activity, SettingsActivity::class.java)
        activity.settingsLauncher.launch(intent)
        return true
      }

      // This id is matched by its raw value. Going through the back dispatcher lets any enabled
      // back callbacks in the activity run before the default back handling.
      2131296309 -> {
        activity.onBackPressedDispatcher.onBackPressed()
        return true
      }

      else -> {
        return false
      }
    }
  }

  /**
   * Kinds 1 and 7 start their job whether or not the task succeeded and ignore its result. Any
   * other kind keeps the review info only on success, so a failed task leaves the previous
   * reviewInfo unchanged.
   */
  override fun onComplete(task: Task<ReviewInfo>) {
    when (kind) {
      1 -> activity.lifecycleScope.launch { ResetListTask(activity).run() }

      7 -> activity.lifecycleScope.launch { ResetStateJob(activity).run() }

      else ->
        if (task.isSuccessful) {
          activity.reviewInfo = task.result as ReviewInfo
        }
    }
  }

  override fun onConsentInfoUpdateSuccess() {
    val listener = AdConsentCallback(activity)
    // When ads can already be requested, the dismissal handler runs directly with a null error and
    // no form is involved.
    if (zza.zza(activity).zzb().canRequestAds()) {
      listener.onConsentFormDismissed(null)
    } else {
      // In the other case, the same AdConsentCallback is wrapped in both zzbl and zzbm and passed
      // to the call on the object returned by zzc().
      val consentManager = zza.zza(activity).zzc()
      zzcr.zza()
      consentManager.zzb(
        zzbl(activity, listener),
        zzbm(listener))
    }
  }

  override fun onActivityResult(result: ActivityResult) {
    when (kind) {
      // Kind 0 handles the settings result. Nothing happens unless the result is OK and carries
      // data.
      0 -> {
        if (result.resultCode == Activity.RESULT_OK) {
          result.data?.let { data ->
            val sdkInt = Build.VERSION.SDK_INT
            // On API 29 and above, a theme change only sets configChanged and falls through to the
            // locale check. Below 29, a night mode change recreates the activity and returns
            // early, so a locale flag in the same result is not looked at.
            if (sdkInt >= 29) {
              if (data.hasExtra("norvetec.intent.extra.DARK_THEME_CHANGED")
                && data.getBooleanExtra("norvetec.intent.extra.DARK_THEME_CHANGED", false)
              ) {
                activity.configChanged = true
              }
            } else if (data.hasExtra("norvetec.intent.extra.NIGHT_MODE_CHANGED")
              && data.getBooleanExtra("norvetec.intent.extra.NIGHT_MODE_CHANGED", false)
            ) {
              activity.recreate()
              activity.configChanged = true
              return
            }
            if (data.hasExtra("norvetec.intent.extra.LOCALE_CHANGED")
              && data.getBooleanExtra("norvetec.intent.extra.LOCALE_CHANGED", false)
            ) {
              // Above API 24, a locale change recreates the activity. On 24 and below,
              // updateLocale runs instead, unless localeUpdated is already set.
              if (sdkInt > 24) {
                activity.recreate()
                activity.configChanged = true
              } else if (!activity.localeUpdated) {
                activity.updateLocale()
              }
            }
          }
        }
      }

      // Kind 2 opens the folder and kind 3 loads it. Both need an OK result whose data has a
      // folder id. The whole intent is passed on inside lifecycleScope, so the work is cancelled
      // with the activity.
      2 -> {
        if (result.resultCode == Activity.RESULT_OK) {
          result.data
            ?.takeIf { it.hasExtra("norvetec.intent.extra.FOLDER_ID") }
            ?.let { intent ->
              activity.lifecycleScope.launch { activity.openFolder(intent) }
            }
        }
      }

      3 -> {
        if (result.resultCode == Activity.RESULT_OK) {
          result.data
            ?.takeIf { it.hasExtra("norvetec.intent.extra.FOLDER_ID") }
            ?.let { intent ->
              activity.lifecycleScope.launch { activity.loadFolder(intent) }
            }
        }
      }

      else -> {
        // Runs only when selectedNote is set. On RESULT_OK a positive folder id opens the editor. On
        // any other result a nonzero saved id is resolved instead.
        activity.selectedNote?.let { entity ->
          val savedId = entity.id
          if (Activity.RESULT_OK == result.resultCode) {
            // The id is kept only if it is greater than 0. A missing value reads as the default 0
            // and is dropped, as is -1, so the editor does not open.
            result.data
              ?.takeIf { it.hasExtra("norvetec.intent.extra.FOLDER_ID") }
              ?.getIntExtra("norvetec.intent.extra.FOLDER_ID", 0)
              ?.takeIf { it > 0 }
              ?.let { id -> activity.openFolderEditor(savedId, id) }
          } else if (savedId != 0)
            activity.lifecycleScope.launch {
              ResolveIndexTask(activity, savedId).run()
            }
        }
      }
    }
  }
}
