/*
 * Wraps one of two coroutine launches on an EditActivity as a Runnable. The action code is fixed
 * at construction. Each run starts a new coroutine in the activity's lifecycle scope, so that
 * coroutine is cancelled when the activity is destroyed.
 */
package app.editor;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import norvetec.countablepad.ui.EditActivity;

public final class ActivityActionRunnable implements Runnable {
    public final EditActivity activity;
    public final int action;

    public ActivityActionRunnable(EditActivity editActivity, int action) {
        this.action = action;
        this.activity = editActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                EditActivity editActivity = this.activity;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(editActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditHandleCoroutine(editActivity));
                return;
            // Only action 0 picks the first body. Every other value, negative ones included, lands
            // here.
            default:
                EditActivity editActivity2 = this.activity;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(editActivity2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditAutoSaveSuspend(editActivity2));
        }
    }
}
