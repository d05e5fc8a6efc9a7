package app.billing;

import A.CNMd.ecpexUzgE;

import app.notes2.CloseNoteTask;

import norvetec.countablepad.ui.RegisterActivity;

public final class RegisterSubmitTask extends a5.g_2 implements g5.p_2 {
    public final RegisterActivity activity;
    public int label;

    public RegisterSubmitTask(RegisterActivity activity, Y4.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Y4.d_2 create(Object value, Y4.d_2 continuation) {
        return new RegisterSubmitTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RegisterSubmitTask) create((r5.y_2) scope, (Y4.d_2) completion)).invokeSuspend(V4.j.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Z4.a_2 coroutineSingletons = Z4.a_2.COROUTINE_SUSPENDED;
        int state = this.label;
        V4.j unit = V4.j.a;
        if (state == 0) {
            r3.b_2.G(result);
            RegisterActivity activity = this.activity;
            // Title and input text are read from the activity before the work moves to the other
            // dispatcher. CloseNoteTask receives them as values.
            String registerTitle = RegisterActivity.getRegisterTitle(activity);
            String inputText = activity.getInputText();
            // The label is set before the call, so a suspended call resumes in the else branch
            // instead of starting the save again.
            this.label = 1;
            Object outcome = r5.z_2.A(r5.I_2.b, new CloseNoteTask(null, inputText, registerTitle, activity), this);
            // Any non-suspended outcome is replaced by unit, so the value CloseNoteTask returns is
            // discarded.
            if (outcome != coroutineSingletons) {
                outcome = unit;
            }
            if (outcome == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (state != 1) {
                throw new IllegalStateException(ecpexUzgE.VFjpxIqnChBpAZ);
            }
            r3.b_2.G(result);
        }
        return unit;
    }
}
