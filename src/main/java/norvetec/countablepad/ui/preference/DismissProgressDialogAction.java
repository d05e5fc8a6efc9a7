/*
 * A coroutine body that closes the backup-and-restore screen's progress dialog: it finds the
 * fragment tagged ProgressDF, dismisses it if it is a MessageDialog, and logs the end. invoke
 * clones this instance through create with the real continuation, then runs invokeSuspend once on
 * the clone.
 */
package norvetec.countablepad.ui.preference;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.util.Log;

import androidx.fragment.app.Fragment;

import strings.pool.MeasurementStrings;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class DismissProgressDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsBackupAndRestoreActivity activity;

    public DismissProgressDialogAction(SettingsBackupAndRestoreActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;

    }

    /** The form dismissProgressDialog builds: a fresh body, not yet started. */
    public DismissProgressDialogAction(SettingsBackupAndRestoreActivity activity) {
        this(activity, null);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DismissProgressDialogAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // The scope argument is only cast and is not kept. Each call runs a fresh copy, so the
        // instance invoke is called on is never resumed itself.
        return ((DismissProgressDialogAction) this.create((CoroutineScope) a, (Continuation) b)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any UI is touched.
        ResultKt.throwOnFailure(result);
        Fragment fragment = this.activity.getSupportFragmentManager().findFragmentByTag("ProgressDF");
        if (fragment != null && fragment instanceof SettingsBackupAndRestoreActivity.MessageDialog) {
            ((SettingsBackupAndRestoreActivity.MessageDialog) fragment).dismissAllowingStateLoss();
        }

        // Returns Log.d's int as the coroutine's result; it runs whether or not a dialog was
        // found.
        return Log.d(MeasurementStrings.backupRestoreLogTag, "dismissProgressDialog: end");
    }
}
