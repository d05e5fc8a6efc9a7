/*
 * A coroutine body, shaped as a Kotlin SuspendLambda, that passes the register screen's current
 * input text and a target URI to the activity's handleUri. Kotlin's coroutine machinery starts it
 * through create and invoke, then runs it through invokeSuspend.
 */
package app.register;

import android.net.Uri;

import norvetec.countablepad.ui.RegisterActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveTextToUriTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegisterActivity activity;
    public final Uri uri;

    public SaveTextToUriTask(RegisterActivity activity, Uri uri, Continuation continuation) {
        // The arity is 2: the scope and the completion continuation.
        super(2, continuation);
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance bound to its own continuation, carrying the same
        // activity and URI.
        return new SaveTextToUriTask(this.activity, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveTextToUriTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before any work is done.
        ResultKt.throwOnFailure(result);
        RegisterActivity activity = this.activity;
        // The input text is read when the body runs, not when the task was built.
        activity.handleUri(this.uri, activity.getInputText());
        return Unit.INSTANCE;
    }
}
