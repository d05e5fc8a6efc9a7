package norvetec.countablepad.ui.preference;

import core.UnitValue;

import continuations.Continuation2;

import coroutines.internal.LambdaContinuation;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.execchain.jSA.QhWspVHc;

import functions.SuspendFunction2;

import results.ResultUtils;

import coroutines.Scope;

/**
 * Coroutine body that closes the progress dialog. Arity 2 matches the (scope, continuation) pair
 * taken by invoke.
 */
public final class DismissProgressDialogAction extends LambdaContinuation implements SuspendFunction2 {
    public final SettingsBackupAndRestoreActivity activity;

    public DismissProgressDialogAction(SettingsBackupAndRestoreActivity activity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;

    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new DismissProgressDialogAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Each call builds a fresh instance and runs it with Unit as the initial result.
        return ((DismissProgressDialogAction) this.create((Scope) a, (Continuation2) b)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any UI work.
        ResultUtils.throwOnFailure(result);
        Fragment fragment = this.activity.getSupportFragmentManager().findFragmentByTag("ProgressDF");
        // Nothing is dismissed if no "ProgressDF" fragment is found or it has another type.
        // dismissAllowingStateLoss does not throw when the activity has already saved its state.
        if (fragment != null && fragment instanceof SettingsBackupAndRestoreActivity.MessageDialog) {
            ((SettingsBackupAndRestoreActivity.MessageDialog) fragment).dismissAllowingStateLoss();
        }

        // The int returned by Log.d becomes the coroutine's result.
        return Log.d(QhWspVHc.LmMDZkyKhpGH, "dismissProgressDialog: end");
    }
}
