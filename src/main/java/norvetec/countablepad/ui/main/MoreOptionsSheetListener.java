/*
 * Turns each row chosen on a note's more-options sheet into an action on the note the sheet was
 * opened for. Several handlers first log an analytics select-content event that names the row. The
 * handlers that act then read the note id from the sheet, start a job or dialog with the main
 * activity and that id, and dismiss the sheet. onItemClick routes rows by their string resource
 * id, and onLoad reuses the save-as-text path.
 */
package norvetec.countablepad.ui.main;

import bottomsheet.MoreOptionsCallback;

import constants.strings.StringConstants;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.main.actions.PrintNoteJob;
import app.main.actions.SaveTextFileJob;
import app.main.actions.SendTextJob;
import app.main.actions.ShareNoteJob;
import app.main.actions.ResolveIndexTask;
import app.main.actions.PinNoteTask;
import app.main.actions.CopyNoteJob;

import dialogs.DeleteNoteFragment;

import bundles.BundleUtils;

import norvetec.countablepad.R;

/// moreOption item click callback
public final class MoreOptionsSheetListener implements MoreOptionsCallback {
    /**
     * This is the sheet that owns this listener; each acting handler reaches the main activity and
     * the note id through it and dismisses it at the end.
     */
    public final MainActivity.MenuSheetFragment dialog;

    public MoreOptionsSheetListener(MainActivity.MenuSheetFragment dialog) {
        this.dialog = dialog;
    }

    /**
     * Logs the unpin choice, then starts PinNoteTask with false to clear the pin; onPin below
     * follows the same steps but passes true.
     */
    @Override
    public final void onUnpin() {
        FirebaseAnalytics analytics = dialog.mainActivity().getFirebaseAnalytics();
        Bundle bundle = BundleUtils.bundleOf(FirebaseAnalytics.Param.ITEM_ID, "unpin");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, dialog.getString(R.string.unpin));
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, StringConstants.contentType);
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        final MainActivity activity = dialog.mainActivity();
        int noteId = dialog.getNoteId();
        new PinNoteTask(activity, noteId, false).start();
        dialog.dismiss();

    }

    @Override
    public final void onPin() {
        FirebaseAnalytics analytics = dialog.mainActivity().getFirebaseAnalytics();
        Bundle bundle = BundleUtils.bundleOf(FirebaseAnalytics.Param.ITEM_ID, "pin");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, dialog.getString(R.string.pin_to_top));
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "more options for note");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        final MainActivity activity = dialog.mainActivity();
        int noteId = dialog.getNoteId();
        new PinNoteTask(activity, noteId, true).start();
        dialog.dismiss();
    }

    @Override
    public final void onMove() {
        FirebaseAnalytics analytics = this.dialog.mainActivity().getFirebaseAnalytics();
        Bundle bundle =  BundleUtils.bundleOf(FirebaseAnalytics.Param.ITEM_ID, "move");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, this.dialog.getString(R.string.move_to));
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "more options for note");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        final MainActivity activity = this.dialog.mainActivity();
        final int noteId = this.dialog.getNoteId();
        // A note id of 0 is taken to mean no note, so no move task starts, although the event has
        // already been logged and the sheet is still dismissed. For id 42,
        // ResolveIndexTask(activity, 42) starts.
        if (noteId != 0) {
            new ResolveIndexTask(activity, noteId).start();
        }
        this.dialog.dismiss();
    }

    /**
     * Print, send and share start their jobs without logging an analytics event, unlike pin,
     * unpin, move, delete, copy and colour.
     */
    @Override
    public final void onPrint() {

        final MainActivity activity = dialog.mainActivity();
        int noteId = dialog.getNoteId();
        new PrintNoteJob(activity, noteId).start();
        dialog.dismiss();
    }

    @Override
    public final void onFind() {
    }

    @Override
    public final void onSendText() {
        final MainActivity activity = dialog.mainActivity();
        int noteId = dialog.getNoteId();
        new SendTextJob(activity, noteId).start();
        dialog.dismiss();
    }

    @Override
    public final void onShare() {
        final MainActivity activity = dialog.mainActivity();
        int noteId = dialog.getNoteId();
        new ShareNoteJob(activity, noteId).start();
        dialog.dismiss();
    }
    /**
     * Unlike the other jobs, SaveTextFileJob is not started with start(). It is handed to launch
     * as the coroutine body in the activity's lifecycle scope, so it is tied to the activity and
     * not to the sheet that is dismissed next.
     */
    @Override
    public final void onSaveTextFile() {
        final MainActivity activity = dialog.mainActivity();
        int noteId = dialog.getNoteId();
        // creates non-blocking coroutine
        // if the lifecycle scope finishes, the coroutine is cancelled
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveTextFileJob(activity, noteId, null));
        dialog.dismiss();
    }

    @Override
    public final void onDelete() {
        FirebaseAnalytics analytics = dialog.mainActivity().getFirebaseAnalytics();
        Bundle bundle = BundleUtils.bundleOf(FirebaseAnalytics.Param.ITEM_ID, "delete");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, dialog.getString(R.string.delete));
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "more options for note");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        // Only the fragment manager is used, so the activity is held as a FragmentActivity.
        // Nothing is deleted here: the confirmation dialog gets the note id under the key "id" and
        // is shown under the tag DeleteNoteDF.
        final FragmentActivity activity = dialog.mainActivity();
        int noteId = dialog.getNoteId();
        DeleteNoteFragment fragment = new DeleteNoteFragment();
        Bundle args = new Bundle();
        args.putInt("id", noteId);
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), "DeleteNoteDF");
        dialog.dismiss();
    }

    @Override
    public final void onItemClick(int index) {
        // The rows without a view type of their own, by their ids (their labels).
        if (index == R.string.namePlainText) onMakeCopy();
        else if (index == R.string.send_counts) onSendText();
        else if (index == R.string.sheet_print) onPrint();
    }

    /** The review row: the store's review flow, with the review info the screen has obtained. */
    @Override
    public final void onReview() {
        dialog.mainActivity().requestReview();
        dialog.dismiss();
    }

    /** The menu's "export" row (the sheet's load row type): save the note as a text file. */
    @Override
    public final void onLoad() {
        // This goes through the whole save path, including its dismiss, so no second dismiss is
        // needed here.
        onSaveTextFile();
    }

    /**
     * The copy row is the one labelled namePlainText; it is reached both directly and through
     * onItemClick.
     */
    @Override
    public final void onMakeCopy() {
        FirebaseAnalytics analytics = dialog.mainActivity().getFirebaseAnalytics();
        Bundle bundle = BundleUtils.bundleOf(FirebaseAnalytics.Param.ITEM_ID, "make_copy");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, dialog.getString(R.string.namePlainText));
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "more options for note");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        final MainActivity activity = dialog.mainActivity();
        int noteId = dialog.getNoteId();
        new CopyNoteJob(activity, noteId).start();
        dialog.dismiss();
    }

    @Override
    public final void onChangeColor() {
        FirebaseAnalytics analytics = dialog.mainActivity().getFirebaseAnalytics();

        Bundle bundle = BundleUtils.bundleOf(FirebaseAnalytics.Param.ITEM_ID, "change_color");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, dialog.getString(R.string.colorPlainText));
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "more options for note");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        final MainActivity activity = dialog.mainActivity();
        int noteId = dialog.getNoteId();
        // NoteColorDialogContinuation has no import, so it resolves from this package; it gets the
        // activity and the note id, like the other jobs.
        new NoteColorDialogContinuation(activity, noteId).start();
        dialog.dismiss();
    }
}
