/*
 * Performs one of many unrelated deferred actions as a Runnable, so a single class can be posted
 * to handlers and executors for each of them. The constructor stores a numeric kind plus two
 * untyped slots, and run() switches on the kind and casts receiver and argument to the types that
 * branch expects; a mismatched pair throws ClassCastException. The branches cover releasing an
 * audio track against a shared counter, forwarding renderer and network events, pre-acquiring DRM
 * sessions, applying a seek map, chaining sequential executor tasks, filling deferred and lazy
 * providers, merging playback state updates, and completing a future from a callable.
 */
package app.task

import android.app.job.JobParameters
import android.graphics.Typeface
import android.media.AudioTrack
import android.os.Process
import android.os.StrictMode
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.extractor.SeekMap
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.ConditionVariable
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.video.VideoSize
import com.google.firebase.inject.Provider
import backpress.BackPressCallback
import backpress.BackPressDispatcher
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import components.DeferredProvider
import components.LazyValueSet
import drm.SessionReference
import events.SimpleEvent
import executor.SequentialExecutor
import androidx.core.content.res.ResourcesCompat.FontCallback
import futures.FutureHolder
import java.util.concurrent.Callable
import player.CompositeTimeline
import player.PlaybackStateUpdate
import player.PlayerCore
import player.VideoSizeChangedEvent
import source.ProgressivePeriod
import threads.ScheduledResolvableFuture
import threads.ThreadSettings

/** Runs one of several deferred actions, selected by [kind], on [receiver] and [argument]. */
class DispatchTask(val kind: Int, val receiver: Any?, val argument: Any?) : Runnable {

    /**
     * Opens the latch and decrements the shared pending count in finally, so a waiter is released
     * and the count stays correct even if flush or release throws; the task that brings the count
     * to zero shuts down the shared release executor and clears the field.
     */
    private fun releaseAudioTrack() {
        val track = receiver as AudioTrack
        val latch = argument as ConditionVariable
        try {
            track.flush()
            track.release()
        } finally {
            latch.open()
            // The shared lock keeps the decrement and the executor shutdown atomic with respect to
            // other release tasks touching the same counter and executor.
            synchronized(AudioOutput.releaseLock) {
                if (--AudioOutput.pendingReleaseCount == 0) {
                    AudioOutput.releaseExecutor!!.shutdown()
                    AudioOutput.releaseExecutor = null
                }
            }
        }
    }

    private fun sendDecoderStatsEvent() {
        val dispatcher = receiver as RendererEventDispatcher
        val stats = argument as DecoderCounters
        // Waits until no writer holds the stats lock.
        synchronized(stats) {}
        // The event is timed against the analytics period queue's reading period and is sent with
        // id 1020 and an EventTask of kind 29 that carries the counters.
        val listener = dispatcher.listener
        val analytics = listener.player.analytics
        val eventTime = analytics.eventTimeFor(analytics.periodQueue.readingPeriod)
        analytics.sendEvent(eventTime, 1020, EventTask(29, eventTime, stats))
    }

    private fun deliverMessage() {
        val message = argument as PlayerMessage
        try {
            // Entering and leaving the message's monitor waits for any thread currently holding
            // that lock before the handler runs.
            synchronized(message) {}
            try {
                message.target.handleMessage(message.type, message.payload)
            } finally {
                // Marking the message processed in finally releases anything waiting on it even
                // when the handler throws.
                message.markAsProcessed(true)
            }
        } catch (e: ExoPlaybackException) {
            Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
            // Wraps the playback exception as unchecked so it propagates out of run() after being
            // logged.
            throw RuntimeException(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun provideDeferred() {
        val deferred = receiver as DeferredProvider<Any?>
        val provider = argument as Provider<Any?>
        if (deferred.delegate !== DeferredProvider.EMPTY_PROVIDER) {
            throw IllegalStateException("provide() can be called only once.")
        }
        val handler = synchronized(deferred) {
            val pending = deferred.handler
            deferred.handler = null
            deferred.delegate = provider
            pending
        }
        handler!!.handle(provider)
    }

    @Suppress("UNCHECKED_CAST")
    private fun addToLazySet() {
        val set = receiver as LazyValueSet<Any?>
        val provider = argument as Provider<Any?>
        synchronized(set) {
            if (set.values == null) {
                set.providers.add(provider)
            } else {
                set.values!!.add(provider.get())
            }
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                val dispatcher = receiver as RendererEventDispatcher
                val stats = argument as DecoderCounters
                synchronized(stats) {}
                val listener = dispatcher.listener
                        val analytics = listener.player.analytics
                // Sends event 1013 with SimpleEvent(25), timed the same way as
                // sendDecoderStatsEvent.
                analytics.sendEvent(analytics.eventTimeFor(analytics.periodQueue.readingPeriod), 1013, SimpleEvent(25))
            }

            1 -> releaseAudioTrack()

            2 -> {
                val reference = receiver as SessionReference
                val manager = reference.manager
                // A session is acquired only while the manager has a nonzero prepare count and the
                // reference has not been released; the reference is then recorded in the manager's
                // pre-acquired list.
                if (manager.prepareCount != 0 && !reference.released) {
                    val looper = manager.playbackLooper!!
                    reference.session = manager.acquireSession(looper, reference.eventDispatcher, argument as Format, false)
                    manager.preacquiredReferences.add(reference)
                }
            }

            3 -> {
                val period = receiver as ProgressivePeriod
                val headers = period.streamHeaders
                val table = argument as SeekMap
                // The given table is used only when there are no stream headers; otherwise the
                // period becomes unseekable with an unset duration.
                period.seekTable = if (headers == null) table else SeekMap.Unseekable(C.TIME_UNSET)
                // The duration always comes from the given table, even when the unseekable map was
                // chosen above.
                period.durationUs = table.durationUs
                // Example: length not known and table duration TIME_UNSET gives live true and
                // dataType 7; a known length or any set duration gives live false and dataType 1.
                val live = !period.lengthKnown && table.durationUs == C.TIME_UNSET
                period.live = live
                period.dataType = if (live) 7 else 1
                val durationUs = period.durationUs
                val seekable = table.isSeekable
                val isLive = period.live
                period.listener.onSourceInfoRefreshed(durationUs, seekable, isLive)
                // Preparation finishes only once; later seek maps only refresh source info.
                if (!period.prepared) {
                    period.finishPrepare()
                }
            }

            4 -> (receiver as FontCallback).onFontRetrieved(argument as Typeface)

            5 -> {
                val dispatcher = receiver as RendererEventDispatcher
                        val player = dispatcher.listener.player
                val event = VideoSizeChangedEvent(argument as VideoSize)
                // Delivers the new video size to player listeners under event id 25.
                player.listeners.sendEvent(25, event)
            }

            6 -> sendDecoderStatsEvent()

            // Passes receiver and argument straight to the static helpers on the named classes.
            7 -> BiddingBaseManager.a(receiver as BiddingBaseManager, argument as BiddingSignals)

            8 -> BiddingBaseManager.b(receiver as BiddingBaseManager, argument as String)

            9 -> ShowOperationState.b(receiver as ShowOperationState, argument as String)

            10 -> ShowOperationState.d(receiver as ShowOperationState, argument as UnityAds.UnityAdsShowCompletionState)

            11 -> (receiver as BackPressDispatcher).addObserverForBackInvoker(argument as BackPressCallback)

            // Calls scheduleNext in finally so the executor moves on to its next queued task even
            // if this one throws; kind 18 does the same with receiver and argument swapped.
            12 -> {
                val task = argument as Runnable
                val executor = receiver as SequentialExecutor
                try {
                    task.run()
                } finally {
                    executor.scheduleNext()
                }
            }

            13 -> com.elvovia.ad.internal.movie.exoplayer.MainThreadMoviePlayer.accessApplyError(
                receiver as com.elvovia.ad.internal.movie.exoplayer.MainThreadMoviePlayer,
                argument as com.elvovia.ad.internal.AdError
            )

            14 -> com.elvovia.ad.internal.movie.exoplayer.PlayerHandoff.deliver(
                receiver as com.elvovia.ad.internal.movie.exoplayer.PlayerHandoff,
                argument as com.elvovia.ad.internal.movie.exoplayer.PlayerHandoff.Item
            )

            15 -> {
                // Reads the observer's current network type and hands it to the listener.
                val networkType = (receiver as NetworkTypeObserver).networkType
                (argument as NetworkTypeObserver.Listener).onNetworkTypeChanged(networkType)
            }

            16 -> {
                val player = receiver as PlayerCore
                val update = argument as PlaybackStateUpdate
                // Example: 3 pending acks and an update carrying 2 leave 1, so only the pending
                // flags are recorded and the state is not applied until the count reaches zero.
                player.pendingOperationAcks -= update.operationAcks
                val remainingAcks = player.pendingOperationAcks
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason
                    player.pendingDiscontinuity = true
                }
                if (update.hasPlayWhenReadyReason) {
                    player.pendingPlayWhenReadyReason = update.playWhenReadyReason
                }
                if (remainingAcks == 0) {
                    val newTimeline = update.playbackState.timeline
                    // When the timeline goes from non-empty to empty, the masking index and
                    // position are reset to -1 and 0.
                    if (!player.playbackState.timeline.isEmpty() && newTimeline.isEmpty()) {
                        player.maskingWindowIndex = -1
                        player.maskingPositionMs = 0L
                    }
                    if (!newTimeline.isEmpty()) {
                        // A non-empty timeline must be a CompositeTimeline with exactly one child
                        // per source holder, and each holder takes the child at its index.
                        val timelines = (newTimeline as CompositeTimeline).timelines.asList()
                        Assertions.checkArgument(timelines.size == player.sourceHolders.size)
                        for (i in timelines.indices) {
                            player.sourceHolders[i].timeline = timelines[i]
                        }
                    }
                    var discontinuityPositionUs = C.TIME_UNSET
                    var positionDiscontinuity = true
                    if (player.pendingDiscontinuity) {
                        // A pending discontinuity is dropped when the update keeps the same period
                        // and its requested content position equals the current position.
                        if (update.playbackState.periodId == player.playbackState.periodId &&
                            update.playbackState.requestedContentPositionUs == player.playbackState.positionUs
                        ) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            if (!newTimeline.isEmpty() && !update.playbackState.periodId.isAd()) {
                                val state = update.playbackState
                                val periodId = state.periodId
                                val requestedPositionUs = state.requestedContentPositionUs
                                val periodUid = periodId.periodUid
                                val period = player.period
                                // Fills the player's reused period object so its window offset can
                                // be read.
                                newTimeline.getPeriodByUid(periodUid, period)
                                // Example: requested content position 5,000,000 us with
                                // positionInWindowUs 2,000,000 gives 7,000,000 us; ad periods or
                                // an empty timeline use the requested position as is.
                                discontinuityPositionUs = requestedPositionUs + period.positionInWindowUs
                            } else {
                                discontinuityPositionUs = update.playbackState.requestedContentPositionUs
                            }
                        }
                    } else {
                        discontinuityPositionUs = C.TIME_UNSET
                        positionDiscontinuity = false
                    }
                    // Cleared before the update is applied, so a later update starts with no
                    // pending discontinuity.
                    player.pendingDiscontinuity = false
                    player.updatePlaybackState(
                        update.playbackState,
                        1,
                        player.pendingPlayWhenReadyReason,
                        positionDiscontinuity,
                        player.pendingDiscontinuityReason,
                        discontinuityPositionUs,
                        -1
                    )
                }
            }

            17 -> deliverMessage()

            18 -> {
                val command = receiver as Runnable
                val executor = argument as SequentialExecutor
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }

            19 -> provideDeferred()

            20 -> addToLazySet()

            21 -> {
                (receiver as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            }

            22 -> {
                val settings = receiver as ThreadSettings
                // The priority and, when present, the StrictMode policy are applied to the current
                // thread before the wrapped runnable runs on it.
                Process.setThreadPriority(settings.priority)
                val policy = settings.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (argument as Runnable).run()
            }

            else -> {
                // Any kind outside 0 to 22 lands here; the callable's result completes the future,
                // and an Exception it throws becomes the future's failure instead of escaping
                // run().
                val callable = receiver as Callable<*>
                @Suppress("UNCHECKED_CAST")
                val future = (argument as FutureHolder).future as ScheduledResolvableFuture<Any?>
                try {
                    future.set(callable.call())
                } catch (e: Exception) {
                    future.setException(e)
                }
            }
        }
    }
}
