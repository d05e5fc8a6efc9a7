package com.elvovia.ad.internal.movie.exoplayer;

import A0.k_2;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.PlaybackException;

import com.elvovia.ad.internal.AdErrorCode;
import com.elvovia.ad.internal.AdError2;
import com.elvovia.ad.internal.view.ResizableVideoContainer;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.model.H_2;
import app.model.J_2;
import app.model.M;
import app.model.P_2;
import app.model.Q_2;
import app.model.S_2;
import app.model.T_2;
import app.model.U_2;
import app.model.V_2;
import app.model.d0_2;
import app.model.h0_2;
import app.model.j0_2;
import app.model.k0_2;
import app.model.l_2;

import t2.r_2;

import u0.q_2;
import u0.s;

import y0.D_2;
import y0.G_2;
import y0.I_2;
import y0.W_2;
import y0.o_2;

/**
 * ExoPlayer is designed to be accessed from a single thread (the UI thread).
 */
@MainThread
public final class ExoPlayerController implements ExoPlayerCallbacks, T_2 {
    @NonNull
    public final o_2 player;

    @NonNull
    public final Handler handler;
    @NonNull
    public final ResizableVideoContainer view;
    // Time after which a pending deadline reports a timeout error; null disables the check.
    public final Long timeoutMillis;
    @NonNull
    public final ExoPlayerEventListener listener;

    /**
     * At most one deadline chain is live. Every path that arms or stops it first removes the old
     * token's callbacks.
     */
    public Deadline pendingDeadline;

    /**
     * Each arming creates a new instance because it also serves as the handler token. Reusing one
     * would let a cancel hit polls from another arming.
     */
    public static final class Deadline {
        public final long deadlineMillis;
        public Deadline(long deadlineMillis) {
            this.deadlineMillis = deadlineMillis;
        }
    }

    private void onDeadlineReached(@NonNull Deadline d) {
        checkDeadline(d);
    }


    // Callback methods for ExoPlayerCallbacks
    @Override
    @MainThread
    public int getPosition() {
        // The long position is truncated to int. Positions above Integer.MAX_VALUE ms (about 24.8
        // days) wrap to negative.
        return (int) ((D_2) player).h();
    }

    @Override
    @MainThread
    public void seekTo(int positionMillis) {
        // Seek within the current media item.
        long positionMs = positionMillis;
        D_2 impl = (D_2) player;
        int mediaItemIndex = impl.g();
        impl.y();
        u0.a_2.e(mediaItemIndex >= 0);
        z0.e_2 analyticsCollector = impl.r;
        // The flag is set before the event is sent, so this block fires only once per collector.
        if (!analyticsCollector.i) {
            z0.a_2 eventTime = analyticsCollector.k();
            analyticsCollector.i = true;
            analyticsCollector.p(eventTime, -1, new r_2(28));
        }
        d0_2 timeline = impl.X.a;
        // If mediaItemIndex is out of range for the timeline, no seek is issued. The overlay and
        // deadline steps below still run.
        if (timeline.p() || mediaItemIndex < timeline.o()) {
            impl.C++;
            if (impl.n()) {
                u0.a_2.v();
                W_2 playbackInfo = impl.X;
                G_2 playbackInfoUpdate = new G_2(playbackInfo);
                playbackInfoUpdate.a(1);
                D_2 updateTarget = impl.j.a;
                updateTarget.i.c(new k_2(16, updateTarget, playbackInfoUpdate));
            } else {
                W_2 playbackInfo = impl.X;
                int playbackState = playbackInfo.e;
                // Because && binds tighter than ||, state 3 is always masked to 2. State 4 is
                // masked only when timeline.p() is false.
                W_2 maskedInfo = playbackState == 3 || playbackState == 4 && !timeline.p() ? impl.X.f(2) : playbackInfo;
                int oldMediaItemIndex = impl.g();
                W_2 seekedInfo = impl.o(maskedInfo, timeline, impl.p(timeline, mediaItemIndex, positionMs));
                long positionUs = s.y(positionMs);
                impl.k.h.a(3, new I_2(timeline, mediaItemIndex, positionUs)).b();
                impl.w(seekedInfo, 0, 1, true, 1, impl.i(seekedInfo), oldMediaItemIndex);
            }
        }
        view.showOverlay();
        // A seek restarts the timeout window. The old chain is removed before the new one is
        // armed, so two chains never poll at once.
        if (pendingDeadline != null) {
            handler.removeCallbacksAndMessages(pendingDeadline);
            pendingDeadline = null;
        }
        if (timeoutMillis != null) {
            pendingDeadline = new Deadline(SystemClock.uptimeMillis() + timeoutMillis);
            checkDeadline(pendingDeadline);
        }
    }

    @Override
    public boolean isVolumeOn() {
        D_2 impl = (D_2) player;
        impl.y();
        return impl.S > 0.0F;
    }

    @Override
    public void setMuted(boolean volumeOn) {
        D_2 impl = (D_2) player;
        // Despite the method name, true means sound on (volume 1.0) and false means muted (0.0).
        float requested = volumeOn ? 1.0F : 0.0F;
        impl.y();
        float volume = s.g(requested, 0.0F, 1.0F);
        // Listeners get event 22 only when the clamped volume actually changes. Repeated calls
        // with the same value are no-ops.
        if (impl.S != volume) {
            impl.S = volume;
            // The applied value is scaled by impl.y.f, so the stored volume S and the volume
            // actually applied can differ. isVolumeOn() reads S only.
            impl.s(1, 2, impl.y.f * volume);
            y0.r_2 volumeEvent = new y0.r_2(volume);
            impl.l.e(22, volumeEvent);
        }
    }

    @Override
    @MainThread
    public void pause() {
        // A paused player is never timed out, because no new deadline is armed here.
        if (pendingDeadline != null) {
            // Stop calling checkDeadline().
            handler.removeCallbacksAndMessages(pendingDeadline);
            pendingDeadline = null;
        }
        ((D_2) player).t(false);

        view.captureAndReleaseScreen();
    }

    @Override
    @MainThread
    public void resume() {
        // Unlike start() and seekTo(), resume() cancels the deadline without arming a new one.
        // After resume the timeout is not checked until the next start() or seekTo().
        if (pendingDeadline != null) {
            handler.removeCallbacksAndMessages(pendingDeadline);
            pendingDeadline = null;
        }
        ((D_2) player).t(true);
        view.showVideo();
    }

    @Override
    public void start() {
        ((D_2) player).t(true);

        // Playback is requested first, then the timeout window starts from the current uptime.
        if (pendingDeadline != null) {
            handler.removeCallbacksAndMessages(pendingDeadline);
            pendingDeadline = null;
        }
        if (timeoutMillis != null) {
            pendingDeadline = new Deadline(SystemClock.uptimeMillis() + timeoutMillis);
            checkDeadline(pendingDeadline);
        }
    }

    @Override
    public void prepare() {
        D_2 impl = (D_2) player;
        impl.y();
        boolean playWhenReady = impl.l();
        y0.d_2 audioFocusManager = impl.y;
        int focusCommand = audioFocusManager.c(2, playWhenReady);
        // The second argument is 2 only when playWhenReady is true and the focus command is not 1.
        // Otherwise it is 1.
        impl.v(focusCommand, playWhenReady && focusCommand != 1 ? 2 : 1, playWhenReady);
        W_2 playbackInfo = impl.X;
        // Only an idle player gets prepared.
        if (playbackInfo.e == 1) {
            W_2 clearedInfo = playbackInfo.e(null);
            // The new state is 4 when clearedInfo.a.p() is true, otherwise 2.
            W_2 preparedInfo = clearedInfo.f(clearedInfo.a.p() ? 4 : 2);
            impl.C++;
            q_2 internalHandler = impl.k.h;
            u0.p_2 message = q_2.b();
            message.a = internalHandler.a.obtainMessage(0);
            message.b();
            // -9223372036854775807L equals Long.MIN_VALUE + 1.
            impl.w(preparedInfo, 1, 1, false, 5, -9223372036854775807L, -1);
        }
    }

    @Override
    @MainThread
    public void release() {
        // The deadline is cancelled first, so no poll can report a timeout against a released
        // player.
        if (pendingDeadline != null) {
            handler.removeCallbacksAndMessages(pendingDeadline);
            pendingDeadline = null;
        }
        D_2 impl = (D_2) player;
        Integer.toHexString(System.identityHashCode(impl));
        int sdkInt = s.a;
        HashSet modules = H_2.a;
        synchronized (H_2.class) {
            HashSet registeredModules = H_2.a;
        }
        u0.a_2.q();
        impl.y();
        if (s.a < 21) {
            AudioTrack track = impl.K;
            if (track != null) {
                track.release();
                impl.K = null;
            }
        }
        impl.x.a();
        y0.d_2 audioFocusManager = impl.y;
        audioFocusManager.c = null;
        audioFocusManager.a();
        if (!impl.k.x()) {
            impl.l.e(10, new r_2(5));
        }
        impl.l.d();
        impl.i.a.removeCallbacksAndMessages(null);
        // Detach the analytics collector from the bandwidth meter.
        H0.d_2 bandwidthMeter = impl.t;
        z0.e_2 analyticsCollector = impl.r;
        // Removing while iterating works because CopyOnWriteArrayList iterators walk a snapshot.
        // Every holder whose b is the collector is marked and removed, including duplicates.
        CopyOnWriteArrayList handlers = (CopyOnWriteArrayList) ((H0.g_2) bandwidthMeter).b.b;
        for (H0.c_2 holder : (CopyOnWriteArrayList<H0.c_2>) handlers) {
            if (holder.b == analyticsCollector) {
                holder.c = true;
                handlers.remove(holder);
            }
        }
        W_2 playbackInfo = impl.X;
        if (playbackInfo.o) {
            impl.X = playbackInfo.a();
        }
        // State is forced to 1 before the remaining reset steps, whatever it was before.
        W_2 idleInfo = impl.X.f(1);
        impl.X = idleInfo;
        W_2 resetInfo = idleInfo.b(idleInfo.b);
        impl.X = resetInfo;
        resetInfo.p = resetInfo.r;
        impl.X.q = 0L;
        z0.e_2 collector = impl.r;
        q_2 collectorHandler = collector.h;
        u0.a_2.i(collectorHandler);
        collectorHandler.c(new B0.f_2(collector, 23));
        impl.h.a();
        impl.r();
        Surface surface = app.model.M;
        if (surface != null) {
            surface.release();
            app.model.M = null;
        }
        int cueGroupValue = t0.c_2.b;
    }

    // callbacks for Player.Listener

    public void onAudioAttributesChanged(r0.e_2 audioAttributes) {}

    public void onAudioSessionIdChanged(int audioSessionId) {}

    @Override
    public void onAvailableCommandsChanged(Q_2 availableCommands) {}

    @Override
    @Deprecated
    public void onCues(List cues) {}

    @Override
    public void onCues(t0.c_2 cueGroup) {}

    public void onDeviceInfoChanged(l_2 deviceInfo) {}

    public void onDeviceVolumeChanged(int volume, boolean muted) {}

    @Override
    public void onEvents(V_2 eventPlayer, S_2 events) {}

    @Override
    public void onIsLoadingChanged(boolean isLoading) {}

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {}

    @Override
    @Deprecated
    public void onLoadingChanged(boolean isLoading) {}

    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {}

    @Override
    public void onMediaItemTransition(r0.G_2 mediaItem, int reason) {}

    @Override
    public void onMediaMetadataChanged(J_2 mediaMetadata) {}

    @Override
    public void onMetadata(M metadata) {}

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

    @Override
    public void onPlaybackParametersChanged(P_2 playbackParameters) {}

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // Only states 2, 3 and 4 reach the listener. Any other state, including 1, is not
        // forwarded.
        switch (playbackState) {
            case 3: // ready
                ((ExoPlayerMoviePlayer) listener).onReady();
                break;
            case 4: // ended
                ((ExoPlayerMoviePlayer) listener).onEnded();
                break;
            case 2: // buffering
                ((ExoPlayerMoviePlayer) listener).onBuffering();
                break;
            default:
                String.format("onPlaybackStateChanged: %d", playbackState);
        }
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}

    @Override
    public void onPlayerError(PlaybackException e) {
        AdErrorCode adErrorCode;
        // Each PlaybackException code maps to one AdErrorCode. Case order does not matter, and any
        // code not listed becomes EXOPLAYER_UNRECOGNIZED_ERROR.
        switch (e.errorCode) {
            case 1000:
                adErrorCode = AdErrorCode.EXOPLAYER_UNSPECIFIED;
                break;
            case 1001:
                adErrorCode = AdErrorCode.EXOPLAYER_REMOTE_ERROR;
                break;
            case 1003:
                adErrorCode = AdErrorCode.EXOPLAYER_TIMEOUT;
                break;
            case 1002:
                adErrorCode = AdErrorCode.EXOPLAYER_BEHIND_LIVE_WINDOW;
                break;
            case 1004:
                adErrorCode = AdErrorCode.EXOPLAYER_FAILED_RUNTIME_CHECK;
                break;
            case 2001:
                adErrorCode = AdErrorCode.EXOPLAYER_IO_NETWORK_CONNECTION_FAILED;
                break;
            case 2000:
                adErrorCode = AdErrorCode.EXOPLAYER_IO_UNSPECIFIED;
                break;
            case 2007:
                adErrorCode = AdErrorCode.EXOPLAYER_IO_CLEARTEXT_NOT_PERMITTED;
                break;
            case 2008:
                adErrorCode = AdErrorCode.EXOPLAYER_IO_READ_POSITION_OUT_OF_RANGE;
                break;
            case 2003:
                adErrorCode = AdErrorCode.EXOPLAYER_IO_INVALID_HTTP_CONTENT_TYPE;
                break;
            case 2006:
                adErrorCode = AdErrorCode.EXOPLAYER_IO_NO_PERMISSION;
                break;
            case 2002:
                adErrorCode = AdErrorCode.EXOPLAYER_IO_NETWORK_CONNECTION_TIMEOUT;
                break;
            case 2005:
                adErrorCode = AdErrorCode.EXOPLAYER_IO_FILE_NOT_FOUND;
                break;
            case 2004:
                adErrorCode = AdErrorCode.EXOPLAYER_IO_BAD_HTTP_STATUS;
                break;
            case 3002:
                adErrorCode = AdErrorCode.EXOPLAYER_PARSING_MANIFEST_MALFORMED;
                break;
            case 3003:
                adErrorCode = AdErrorCode.EXOPLAYER_PARSING_CONTAINER_UNSUPPORTED;
                break;
            case 3004:
                adErrorCode = AdErrorCode.EXOPLAYER_PARSING_MANIFEST_UNSUPPORTED;
                break;
            case 3001:
                adErrorCode = AdErrorCode.EXOPLAYER_PARSING_CONTAINER_MALFORMED;
                break;
            case 4005:
                adErrorCode = AdErrorCode.EXOPLAYER_DECODING_FORMAT_UNSUPPORTED;
                break;
            case 4002:
                adErrorCode = AdErrorCode.EXOPLAYER_DECODER_QUERY_FAILED;
                break;
            case 4003:
                adErrorCode = AdErrorCode.EXOPLAYER_DECODING_FAILED;
                break;
            case 4004:
                adErrorCode = AdErrorCode.EXOPLAYER_DECODING_FORMAT_EXCEEDS_CAPABILITIES;
                break;
            case 4001:
                adErrorCode = AdErrorCode.EXOPLAYER_DECODER_INIT_FAILED;
                break;
            case 5001:
                adErrorCode = AdErrorCode.EXOPLAYER_AUDIO_TRACK_INIT_FAILED;
                break;
            case 5002:
                adErrorCode = AdErrorCode.EXOPLAYER_AUDIO_TRACK_WRITE_FAILED;
                break;
            case 6000:
                adErrorCode = AdErrorCode.EXOPLAYER_DRM_UNSPECIFIED;
                break;
            case 6007:
                adErrorCode = AdErrorCode.EXOPLAYER_DRM_DEVICE_REVOKED;
                break;
            case 6003:
                adErrorCode = AdErrorCode.EXOPLAYER_DRM_CONTENT_ERROR;
                break;
            case 6001:
                adErrorCode = AdErrorCode.EXOPLAYER_DRM_SCHEME_UNSUPPORTED;
                break;
            case 6005:
                adErrorCode = AdErrorCode.EXOPLAYER_DRM_DISALLOWED_OPERATION;
                break;
            case 6004:
                adErrorCode = AdErrorCode.EXOPLAYER_DRM_LICENSE_ACQUISITION_FAILED;
                break;
            case 6006:
                adErrorCode = AdErrorCode.EXOPLAYER_DRM_SYSTEM_ERROR;
                break;
            case 6008:
                adErrorCode = AdErrorCode.EXOPLAYER_DRM_LICENSE_EXPIRED;
                break;
            case 6002:
                adErrorCode = AdErrorCode.EXOPLAYER_DRM_PROVISIONING_FAILED;
                break;
            default:
                adErrorCode = AdErrorCode.EXOPLAYER_UNRECOGNIZED_ERROR;
        }
        // The original exception is kept in the error alongside the mapped code.
        final AdError2 error = new AdError2(adErrorCode, e);
        ((ExoPlayerMoviePlayer) listener).onError(error);
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {}

    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

    public void onPlaylistMetadataChanged(J_2 mediaMetadata) {}

    @Override
    @Deprecated
    public void onPositionDiscontinuity(int reason) {}

    @Override
    public void onPositionDiscontinuity(U_2 oldPosition, U_2 newPosition, int reason) {}

    @Override
    public void onRenderedFirstFrame() {}

    public void onRepeatModeChanged(int repeatMode) {}

    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {}

    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {}

    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

    @Override
    public void onSurfaceSizeChanged(int width, int height) {}

    @Override
    public void onTimelineChanged(d0_2 timeline, int reason) {}

    public void onTrackSelectionParametersChanged(h0_2 parameters) {}

    @Override
    public void onTracksChanged(j0_2 tracks) {}

    @Override
    public void onVideoSizeChanged(k0_2 videoSize) {}

    @Override
    public void onVolumeChanged(float volume) {}

    /**
     * Reports EXOPLAYER_DEADLINE_EXCEEDED once the deadline has passed, and otherwise polls again
     * in 500 ms. The Deadline object is the handler token, so removeCallbacksAndMessages(deadline)
     * stops only its own chain. With timeoutMillis 3000 armed at uptime 10000, the deadline is
     * 13000 and the first poll past it (about 13000 to 13500) reports the error, so the report can
     * be up to 500 ms late. After the error nothing is rescheduled.
     */
    public void checkDeadline(@NonNull Deadline deadline) {
        if (SystemClock.uptimeMillis() > deadline.deadlineMillis) {
            final AdError2 error = new AdError2(AdErrorCode.EXOPLAYER_DEADLINE_EXCEEDED);
            ((ExoPlayerMoviePlayer) listener).onError(error);
        } else {
            handler.postAtTime(() -> onDeadlineReached(deadline), deadline, SystemClock.uptimeMillis() + 500L);
        }
    }

    public ExoPlayerController(
            @NonNull o_2 player,
            @NonNull ResizableVideoContainer view,
            @Nullable Long timeoutMillis,
            @NonNull ExoPlayerEventListener listener) {
        this.player = player;
        ((D_2) player).l.a(this);
        // The handler is bound to the main looper, so deadline polls always run on the main
        // thread, whichever thread built this controller.
        this.handler = new Handler(Looper.getMainLooper());
        this.view = view;
        this.timeoutMillis = timeoutMillis;
        // Callbacks cast listener to ExoPlayerMoviePlayer. Any other ExoPlayerEventListener fails
        // with ClassCastException on the first state change, error or deadline report.
        this.listener = listener;
        this.pendingDeadline = null;
    }
}
