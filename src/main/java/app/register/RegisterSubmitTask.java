/*
 * Closes the current note from a coroutine: it reads the register title and the activity's input
 * text, then awaits a CloseNoteTask built from them and returns Unit.
 */
package app.register;

import constants.strings.StringConstants;

import app.notes.CloseNoteTask;

import norvetec.countablepad.ui.RegisterActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RegisterSubmitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegisterActivity activity;
    /**
     * Resume point: 0 before the close call, 1 after it.
     */
    public int label;

    public RegisterSubmitTask(RegisterActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // No scope is kept; the copy only carries the activity.
        return new RegisterSubmitTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RegisterSubmitTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = this.label;
        Unit unit = Unit.INSTANCE;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            RegisterActivity activity = this.activity;
            String registerTitle = RegisterActivity.getRegisterTitle(activity);
            String inputText = activity.getInputText();
            // label is set to 1 before the call so that, if CloseNoteTask suspends, the later
            // resume enters the branch that only checks the result and returns.
            this.label = 1;
            Object outcome = new CloseNoteTask(inputText, registerTitle, activity).invoke(this);
            // Any outcome that did not suspend is replaced by Unit, so the body returns Unit
            // whether the close finishes at once or after a resume.
            if (outcome != coroutineSingletons) {
                outcome = unit;
            }
            if (outcome == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (state != 1) {
                // Any label other than 0 or 1 means the body was resumed in a state it never sets.
                throw new IllegalStateException(StringConstants.resumeBeforeInvokeError);
            }
            ResultKt.throwOnFailure(result);
        }
        return unit;
    }
}
