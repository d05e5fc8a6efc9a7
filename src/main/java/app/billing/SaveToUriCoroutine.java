package app.billing;

import android.net.Uri;

import norvetec.countablepad.ui.EditActivity;

/**
 * Suspend block that saves the current note text to a URI; create keeps both the activity and the
 * URI.
 */
public final class SaveToUriCoroutine extends a5.g_2 implements g5.p_2 {
    public final EditActivity activity;
    public final Uri uri;

    public SaveToUriCoroutine(EditActivity activity, Uri uri, Y4.d_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final Y4.d_2 create(Object obj, Y4.d_2 completion) {
        return new SaveToUriCoroutine(this.activity, this.uri, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveToUriCoroutine) this.create(p1, (Y4.d_2) p2)).invokeSuspend(V4.j.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r3.b_2.G(result);
        EditActivity activity = this.activity;
        // Text is read and written in one step; the block always completes with V4.j.a, not a
        // value.
        activity.writeTextToUri(this.uri, activity.getNoteText());
        return V4.j.a;
    }
}
