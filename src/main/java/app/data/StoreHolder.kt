/*
 * Exposes a store typed as Any, which users must cast; TransportContextLoader adds a
 * WorkScheduler.
 */
package app.data

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler

/** What MultiTaskAdapter's store tasks are handed: the event store, and for kind 3 the scheduler too. */
interface StoreHolder {
    val store: Any
}

interface TransportContextLoader : StoreHolder {
    val scheduler: WorkScheduler
}
