/*
 * Holds the state of a suspended showSelectDestinationDialog call: its counters, the two lists,
 * the activity and the value it resumed with. On resumption invokeSuspend records that value,
 * marks label and calls showSelectDestinationDialog again with this frame, so the call picks up
 * where it suspended.
 */
package app.main.actions;

import norvetec.countablepad.ui.main.MainActivity;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame that keeps showSelectDestinationDialog's locals across suspensions.
 */
public final class SelectDestinationDialogContinuation extends ContinuationImpl {
    public final MainActivity activity;
    public int count;
    public int index;
    public ArrayList firstList;
    public ArrayList secondList;
    public MainActivity currentActivity;
    public Object result;
    public int label;

    public SelectDestinationDialogContinuation(MainActivity mainActivity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so showSelectDestinationDialog reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return MainActivity.showSelectDestinationDialog(this.activity, 0, 0, this);
    }
}
