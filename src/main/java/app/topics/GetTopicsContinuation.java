/*
 * Holds the suspended state of TopicsClient.fetchTopics; when resumed, it stores the result, flags
 * itself and re-enters fetchTopics with a null argument and this continuation.
 */
package app.topics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetTopicsContinuation extends ContinuationImpl {
    public TopicsClient owner;
    public final TopicsClient manager;
    public Object result;
    public int state;

    public GetTopicsContinuation(TopicsClient topicsClient, Continuation continuation) {
        super(continuation);
        this.manager = topicsClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state, the resumed marker that suspend functions check in the usual
        // Kotlin pattern.
        this.state |= Integer.MIN_VALUE;
        return TopicsClient.fetchTopics(this.manager, null, this);
    }
}
