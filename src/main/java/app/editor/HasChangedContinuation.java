/*
 * Resumes a suspended hasChanged call: invokeSuspend keeps the awaited result, flags label, and
 * calls hasChanged again with null arguments and this object, returning whatever that call
 * returns.
 */
package app.editor;

import norvetec.countablepad.ui.EditActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HasChangedContinuation extends ContinuationImpl {
    public final EditActivity owner;
    public Object source;
    public String text;
    public String input;
    public int label;
    public Object result;

    public HasChangedContinuation(EditActivity activity, ContinuationImpl completion) {
        super(completion);
        this.owner = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the top bit and keeps the rest: a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        // Re-enters hasChanged with null arguments; this frame carries the state, with label's
        // sign bit set just above.
        Object currentText = this.owner.hasChanged(null, null, this);
        return currentText;
    }
}
