/*
 * Coroutine body that opens MainActivity from an EditActivity and then calls
 * EditActivity.finishActivity on it. It never suspends, so invokeSuspend runs straight through and
 * returns Unit.
 */
package app.editor;

import android.content.Intent;

import norvetec.countablepad.ui.EditActivity;
import norvetec.countablepad.ui.main.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OpenMainActivityTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditActivity activity;

    public OpenMainActivityTask(EditActivity editActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = editActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh copy holding the same activity. The scope argument is not
        // stored.
        return new OpenMainActivityTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OpenMainActivityTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any exception carried in the resume value before a screen is opened.
        ResultKt.throwOnFailure(result);
        EditActivity editActivity = this.activity;
        // The intent is built and started while the activity is still unfinished. The activity
        // also serves as the intent's context.
        editActivity.startActivity(new Intent(editActivity, (Class<?>) MainActivity.class));
        EditActivity.finishActivity(editActivity);
        return Unit.INSTANCE;
    }
}
