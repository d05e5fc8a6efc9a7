/*
 * Holds the suspended state of BaseBillingActivity.handlePurchase; when resumed, it stores the
 * result and calls that method again with itself.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation extends ContinuationImpl {
    public final BaseBillingActivity owner;
    public int state;
    public int label;
    public Object result;

    public TaskContinuation(BaseBillingActivity activity, Continuation completion) {
        super(completion);
        this.owner = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the lower bits of state intact, so handlePurchase receives
        // both the saved bits and the set flag to test.
        this.state |= Integer.MIN_VALUE;
        return this.owner.handlePurchase(null, this);
    }
}
