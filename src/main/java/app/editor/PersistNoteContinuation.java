/*
 * Resumes a suspended persistNote call: it keeps the awaited result, flags stateFlags, and hands
 * this same object back to the static persistNote along with its activity; label is left as it is.
 */
package app.editor;

import android.content.ContextWrapper;

import norvetec.countablepad.BaseApplication;
import norvetec.countablepad.ui.EditActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation whose resume flag lives in stateFlags rather than label.
 */
public final class PersistNoteContinuation extends ContinuationImpl {
    public final EditActivity owner;
    public BaseApplication app;
    public int label;
    public Object result;
    public Object tmp;
    public ContextWrapper context;
    public Object savedState;
    public int stateFlags;

    public PersistNoteContinuation(EditActivity activity, ContinuationImpl completion) {
        super(completion);
        this.owner = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of stateFlags, then re-enters persistNote with this same frame.
        this.stateFlags |= Integer.MIN_VALUE;
        return EditActivity.persistNote(this.owner, this);
    }
}
