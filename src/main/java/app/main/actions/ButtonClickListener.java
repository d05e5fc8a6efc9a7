package app.main.actions;

import android.view.View;

import norvetec.countablepad.ui.main.MainActivity;

public final class ButtonClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int folderId;
    public final int noteId;

    /**
     * The undo of a note's move: the note and the folder it is moved back to.
     */
    public ButtonClickListener(MainActivity mainActivity, int noteId, int folderId) {
        this.activity = mainActivity;
        this.noteId = noteId;
        this.folderId = folderId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each click launches a new ShowMessageTask with the stored note and folder.
        new ShowMessageTask(this.activity, this.noteId, this.folderId).start();
    }
}
