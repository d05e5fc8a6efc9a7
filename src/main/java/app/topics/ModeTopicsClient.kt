/*
 * Topics client whose request building depends on a mode number fixed at construction.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager
import compat.TopicsApi

class ModeTopicsClient(manager: TopicsManager, private val mode: Int) : TopicsClient(manager) {
    override fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        // Mode 1 adds the caller's shouldRecordObservation flag on top of the defaults; any other
        // mode, such as 0, gets the base class's defaults-only request.
        return when (mode) {
            1 -> {
                val builder = TopicsApi.newBuilder()
                val withDefaults: GetTopicsRequest.Builder = TopicsApi.withDefaults(builder)
                val withObservation: GetTopicsRequest.Builder = TopicsApi.setShouldRecordObservation(withDefaults, request.shouldRecordObservation)
                TopicsApi.build(withObservation)
            }
            else -> super.buildRequest(request)
        }
    }
}
