package topics

import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import app.topics.a_2
import app.topics.d_2
import app.topics.f_2

class TopicsProvider(val service: f_2) {

    /**
     * Each call starts the job at once on a new main-dispatcher scope and passes the resulting
     * Deferred to a2.a_2.b.
     */
    fun fetchTopics(request: a_2) =
        a2.a_2.b(
            CoroutineScope(Dispatchers.Main).async {
                (TopicsFetchJob(this@TopicsProvider, request)).run()
            })

    companion object {
        // Mode 1 needs ad services extension version 5 or later, mode 0 exactly version 4.
        @JvmStatic
        fun fromContext(context: Context): TopicsProvider? {
            // Below API 30 the version is taken as 0, so older devices always get null. Versions 3
            // and lower also give null.
            return when {
                (if (Build.VERSION.SDK_INT >= 30) p1.a_2.a.a() else 0) >= 5 -> TopicsProvider(
                    d_2(context.getSystemService(TopicsManager::class.java), 1)
                )

                (if (Build.VERSION.SDK_INT >= 30) p1.a_2.a.a() else 0) == 4 -> TopicsProvider(
                    d_2(context.getSystemService(TopicsManager::class.java), 0)
                )

                else -> null
            }
        }
    }
}
