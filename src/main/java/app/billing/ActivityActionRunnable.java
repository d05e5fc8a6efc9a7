package app.billing;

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
                r5.z_2.p(androidx.lifecycle.S_2.e(editActivity), null, new EditHandleCoroutine(editActivity, null), 3);
                return;
            default:
                EditActivity editActivity2 = this.activity;
                r5.z_2.p(androidx.lifecycle.S_2.e(editActivity2), null, new EditAutoSaveSuspend(editActivity2, null), 3);
        }
    }
}
