/*
 * Fetches ad topics from a TopicsManager and turns them into a TopicSet: fetchTopics asks the
 * client to build a request, suspends until the callback-based API answers, then copies each
 * returned topic into a Topic. ModeTopicsClient overrides only buildRequest, and getTopics goes
 * through the same fetchTopics path.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import compat.TopicsApi
import executors.SimpleExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import receivers.ContinuationReceiver

abstract class TopicsClient(val manager: TopicsManager) {

    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        val withDefaults: GetTopicsRequest.Builder = TopicsApi.withDefaults(TopicsApi.newBuilder())
        return TopicsApi.build(withDefaults)
    }

    open suspend fun getTopics(request: TopicsRequest): TopicSet {
        return fetchTopics(this, request)
    }

    companion object {
        @JvmStatic
        suspend fun fetchTopics(client: TopicsClient, request: TopicsRequest): TopicSet {
            val topicsRequest: GetTopicsRequest = client.buildRequest(request)
            // The callback resumes this coroutine through ContinuationReceiver; each call creates
            // a new SimpleExecutor(1) to run that callback.
            val response: Any = suspendCancellableCoroutine<Any> { cont ->
                TopicsApi.requestTopics(
                    client.manager,
                    topicsRequest,
                    SimpleExecutor(1),
                    ContinuationReceiver(cont),
                )
            }
            
            val topicsResponse: GetTopicsResponse = TopicsApi.toResponse(response)
            val topicsList = ArrayList<Topic>()
            for (item in TopicsApi.topicsOf(topicsResponse)) {
                val t: android.adservices.topics.Topic = TopicsApi.topicOf(item)
                // Each Topic takes taxonomy version, model version and topic code, in that order.
                topicsList.add(Topic(TopicsApi.taxonomyVersion(t), TopicsApi.modelVersion(t), TopicsApi.topicCode(t)))
            }
            
            return TopicSet(topicsList)
        }
    }
}
