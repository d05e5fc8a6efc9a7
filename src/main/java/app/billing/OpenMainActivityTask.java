package app.billing;

import android.content.Intent;

import norvetec.countablepad.ui.EditActivity;
import norvetec.countablepad.ui.main.MainActivity;

public final class OpenMainActivityTask extends a5.g_2 implements g5.p_2 {
    public final EditActivity activity;

    public OpenMainActivityTask(EditActivity editActivity, Y4.d_2 continuation) {
        super(2, continuation);
        this.activity = editActivity;
    }

    @Override
    public final Y4.d_2 create(Object value, Y4.d_2 continuation) {
        return new OpenMainActivityTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OpenMainActivityTask) create((r5.y_2) scope, (Y4.d_2) completion)).invokeSuspend(V4.j.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r3.b_2.G(result);
        EditActivity editActivity = this.activity;
        editActivity.startActivity(new Intent(editActivity, (Class<?>) MainActivity.class));
        EditActivity.finishActivity(editActivity);
        return V4.j.a;
    }
}
