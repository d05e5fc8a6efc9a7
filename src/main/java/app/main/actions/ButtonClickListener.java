package app.main.actions;

import android.view.View;

import norvetec.countablepad.ui.main.MainActivity;

public final class ButtonClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int count;
    public final int mode;

    /**
     * The second argument is stored as mode and the third as count.
     */
    public ButtonClickListener(MainActivity mainActivity, int i, int i8) {
        this.activity = mainActivity;
        this.mode = i;
        this.count = i8;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // Each click launches a new ShowMessageTask with the stored mode and count.
        new ShowMessageTask(mainActivity, this.mode, this.count).start();
    }
}
