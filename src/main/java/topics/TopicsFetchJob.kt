/*
 * Sends one stored topics request through the provider's client and returns whatever the client
 * answers.
 */
package topics

import app.topics.TopicsRequest

class TopicsFetchJob(
    private val provider: TopicsProvider,
    private val request: TopicsRequest
) {
    suspend fun run(): Any? {
        return provider.service.getTopics(request)
    }
}
