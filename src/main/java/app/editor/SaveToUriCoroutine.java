/*
 * Writes the note's current text to a given Uri as a coroutine body. The constructor captures the
 * activity and the target Uri. create rebuilds the block for a new completion, and invoke runs
 * invokeSuspend at once with Unit.INSTANCE. invokeSuspend reads the text with getNoteText and
 * passes it to writeTextToUri.
 */
package app.editor;

import android.net.Uri;

import norvetec.countablepad.ui.EditActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveToUriCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditActivity activity;
    /**
     * The destination for the text; it is handed to writeTextToUri unchanged.
     */
    public final Uri uri;

    public SaveToUriCoroutine(EditActivity activity, Uri uri, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SaveToUriCoroutine(this.activity, this.uri, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveToUriCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here, before anything is read or written.
        ResultKt.throwOnFailure(result);
        EditActivity activity = this.activity;
        // Text is read and written in one step; the block always completes with Unit.INSTANCE, not a
        // value.
        activity.writeTextToUri(this.uri, activity.getNoteText());
        return Unit.INSTANCE;
    }
}
