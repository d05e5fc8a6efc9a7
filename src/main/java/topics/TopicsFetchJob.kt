package topics

import app.topics.a_2

class TopicsFetchJob(
    private val provider: TopicsProvider,
    private val request: a_2
) {
    /**
     * Forwards the stored request unchanged to the provider's service and returns its result
     * untyped.
     */
    suspend fun run(): Any? {
        return provider.service.b(request)
    }
}
