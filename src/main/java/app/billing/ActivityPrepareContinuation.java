package app.billing;

import norvetec.countablepad.ui.EditActivity;

public final class ActivityPrepareContinuation extends a5.c_2 {
    public final EditActivity owner;
    public Object source;
    public String text;
    public String input;
    public int label;
    public Object result;

    public ActivityPrepareContinuation(EditActivity activity, a5.c_2 completion) {
        super(completion);
        this.owner = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        int mode = EditActivity.editMode;
        // Re-enters hasChanged with null arguments; this frame carries the state, with label's
        // sign bit set just above.
        Object currentText = this.owner.hasChanged(null, null, this);
        return currentText;
    }
}
