/*
 * Reads the editor's text from EditActivity as a coroutine body that completes with that text. The
 * constructor captures the activity. create copies it into a new instance for a new completion,
 * and invoke starts that instance's invokeSuspend with Unit.INSTANCE.
 */
package app.editor;

import norvetec.countablepad.ui.EditActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadEditorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditActivity activity;

    public LoadEditorCoroutine(EditActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LoadEditorCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadEditorCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here, so the text is read only after a successful
        // start.
        ResultKt.throwOnFailure(result);
        return EditActivity.getEditorText(this.activity);
    }
}
