/*
 * Static steps over the platform Topics API that chain together. newBuilder, withDefaults and
 * setShouldRecordObservation configure a request, build makes it, and requestTopics sends it.
 * toResponse and topicOf cast the receiver's untyped results back before their fields are read.
 */
package compat;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.Topic;
import android.adservices.topics.TopicsManager;
import android.os.OutcomeReceiver;

import java.util.List;
import java.util.concurrent.Executor;

/** Forwarders to the platform's Topics API, kept apart from the callers that run on older levels. */
public final class TopicsApi {
    public static GetTopicsRequest.Builder newBuilder() {
        return new GetTopicsRequest.Builder();
    }

    /** The SDK name every request carries. */
    public static GetTopicsRequest.Builder withDefaults(GetTopicsRequest.Builder builder) {
        return builder.setAdsSdkName("com.google.android.gms.ads");
    }

    public static GetTopicsRequest.Builder setShouldRecordObservation(GetTopicsRequest.Builder builder, boolean record) {
        return builder.setShouldRecordObservation(record);
    }

    public static GetTopicsRequest build(GetTopicsRequest.Builder builder) {
        return builder.build();
    }

    @SuppressWarnings("unchecked")
    public static void requestTopics(TopicsManager manager, GetTopicsRequest request, Executor executor, OutcomeReceiver receiver) {
        // Returns at once; the receiver's onResult or onError runs later on executor.
        manager.getTopics(request, executor, receiver);
    }

    /**
     * A plain cast: any other object throws ClassCastException. topicOf casts the same way.
     */
    public static GetTopicsResponse toResponse(Object response) {
        return (GetTopicsResponse) response;
    }

    public static List<Topic> topicsOf(GetTopicsResponse response) {
        return response.getTopics();
    }

    public static Topic topicOf(Object item) {
        return (Topic) item;
    }

    public static long taxonomyVersion(Topic topic) {
        return topic.getTaxonomyVersion();
    }

    public static long modelVersion(Topic topic) {
        return topic.getModelVersion();
    }

    public static int topicCode(Topic topic) {
        return topic.getTopicId();
    }
}
