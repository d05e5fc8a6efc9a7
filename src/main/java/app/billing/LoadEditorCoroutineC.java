package app.billing;

import norvetec.countablepad.ui.EditActivity;

/**
 * Two-argument suspend block that returns EditActivity.getEditorText for the held activity.
 */
public final class LoadEditorCoroutineC extends a5.g_2 implements g5.p_2 {
    public final EditActivity activity;

    public LoadEditorCoroutineC(EditActivity activity, Y4.d_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Y4.d_2 create(Object obj, Y4.d_2 completion) {
        return new LoadEditorCoroutineC(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call runs on a fresh instance from create, so no state is shared between
        // invocations.
        return ((LoadEditorCoroutineC) this.create(p1, (Y4.d_2) p2)).invokeSuspend(V4.j.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r3.b_2.G(result);
        return EditActivity.getEditorText(this.activity);
    }
}
