package topics

import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.ext.SdkExtensions
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture
import app.topics.ModeTopicsClient
import app.topics.TopicsClient
import app.topics.TopicsRequest

class TopicsProvider(val service: TopicsClient) {

    /**
     * Each call starts the job at once on a new main-dispatcher scope and hands out the resulting
     * Deferred as a ListenableFuture.
     */
    fun fetchTopics(request: TopicsRequest) =
            CoroutineScope(Dispatchers.Main).async {
                (TopicsFetchJob(this@TopicsProvider, request)).run()
            }.asListenableFuture()

    companion object {
        // Mode 1 needs ad services extension version 5 or later, mode 0 exactly version 4.
        @JvmStatic
        fun fromContext(context: Context): TopicsProvider? {
            // Below API 30 the version is taken as 0, so older devices always get null. Versions 3
            // and lower also give null.
            return when {
                (if (Build.VERSION.SDK_INT >= 30) SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES) else 0) >= 5 -> TopicsProvider(
                    ModeTopicsClient(context.getSystemService(TopicsManager::class.java)!!, 1)
                )

                (if (Build.VERSION.SDK_INT >= 30) SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES) else 0) == 4 -> TopicsProvider(
                    ModeTopicsClient(context.getSystemService(TopicsManager::class.java)!!, 0)
                )

                else -> null
            }
        }
    }
}
