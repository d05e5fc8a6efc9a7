/*
 * Resumes a suspended hasUnsavedChanges call: it keeps the awaited result in a field and hands
 * this same object back to the static hasUnsavedChanges along with its activity.
 */
package app.editor;

import norvetec.countablepad.ui.EditActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HasUnsavedChangesContinuation extends ContinuationImpl {
    public final EditActivity owner;
    public EditActivity activity;
    public String text;
    public int label;
    public Object result;

    public HasUnsavedChangesContinuation(EditActivity activity, ContinuationImpl completion) {
        super(completion);
        this.owner = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's sign bit, then re-enters hasUnsavedChanges with this same frame, so the stored
        // result is available there.
        this.label |= Integer.MIN_VALUE;
        // Its return, whether a value or the suspension marker, goes back to the resumer
        // unchanged.
        return EditActivity.hasUnsavedChanges(this.owner, this);
    }
}
