/*
 * Wraps showProgressWarning as a two-argument suspend block. invoke builds a fresh copy bound to
 * the given continuation and runs it at once, and invokeSuspend rethrows a failed result before
 * asking the activity.
 */
package app.editor;

import norvetec.countablepad.ui.EditActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block whose result is whatever the activity's showProgressWarning returns.
 */
public final class ProgressWarningCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditActivity activity;

    public ProgressWarningCoroutine(EditActivity activity, Continuation completion) {
        // The 2 is the block's arity, matching Function2.
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The first argument is dropped; only the activity and the new continuation carry over.
        return new ProgressWarningCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call runs on a fresh instance from create, so no state is shared between
        // invocations.
        return ((ProgressWarningCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return this.activity.showProgressWarning();
    }
}
