/*
 * Drives an ExoPlayer for ad video playback on the main thread. It turns control calls from the
 * ExoPlayerCallbacks side into player and view operations, and turns player events into calls on
 * the listener. Buffering, ready and ended state changes and every player error are forwarded; the
 * other Player.Listener callbacks do nothing. start and seekTo arm a timeout: a Deadline is stored
 * in pendingDeadline, and checkDeadline polls it every 500 ms through the main-looper handler,
 * using the Deadline as the message token. pause, resume, release and each new arm cancel the
 * chain tagged by pendingDeadline before replacing or clearing it.
 */
package com.elvovia.ad.internal.movie.exoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import com.elvovia.ad.internal.AdErrorCode;
import com.elvovia.ad.internal.AdError;
import com.elvovia.ad.internal.view.ResizableVideoContainer;

import java.util.List;

/**
 * ExoPlayer is designed to be accessed from a single thread (the UI thread).
 */
@MainThread
public final class ExoPlayerController implements ExoPlayerCallbacks, Player.Listener {
    /**
     * The wrapped player; the constructor registers this controller as its listener, so player
     * events arrive in the callbacks below.
     */
    @NonNull
    public final ExoPlayer player;

    @NonNull
    public final Handler handler;
    @NonNull
    public final ResizableVideoContainer view;
    // Time after which a pending deadline reports a timeout error; null disables the check.
    public final Long timeoutMillis;
    /**
     * Receives ready, ended, buffering and error events; every use casts it to
     * ExoPlayerMoviePlayer, so the instance passed in must be one or those callbacks throw
     * ClassCastException.
     */
    @NonNull
    public final ExoPlayerEventListener listener;

    /**
     * The deadline currently being polled, or null when none is armed; it doubles as the handler
     * token, so removeCallbacksAndMessages(pendingDeadline) drops its queued check.
     */
    public Deadline pendingDeadline;

    /**
     * Holds one absolute cutoff; each arm makes a fresh instance, so its identity tags that arm's
     * handler messages apart from any earlier one.
     */
    public static final class Deadline {
        /**
         * Measured on the SystemClock.uptimeMillis clock, the same one checkDeadline compares
         * against and postAtTime schedules on.
         */
        public final long deadlineMillis;
        public Deadline(long deadlineMillis) {
            this.deadlineMillis = deadlineMillis;
        }
    }

    /**
     * Runs each queued poll step with the Deadline it was posted with, not pendingDeadline, so a
     * chain keeps checking its own cutoff until its messages are removed.
     */
    private void onDeadlineReached(@NonNull Deadline d) {
        checkDeadline(d);
    }


    // Callback methods for ExoPlayerCallbacks
    @Override
    @MainThread
    public int getPosition() {
        // Narrows the player's long millisecond position to int to fit the callback's signature.
        return (int) player.getCurrentPosition();
    }

    @Override
    @MainThread
    public void seekTo(int positionMillis) {
        // Seek within the current media item.
        player.seekTo(positionMillis);
        view.showOverlay();
        // Seeking restarts the timeout: the old chain is cancelled before a new deadline replaces
        // it, otherwise the old chain would keep polling under a token no longer stored anywhere.
        if (pendingDeadline != null) {
            handler.removeCallbacksAndMessages(pendingDeadline);
            pendingDeadline = null;
        }
        // With timeoutMillis 5000 at uptime 10000 the deadline is 15000; the immediate check posts
        // the next one for 10500, and the error fires at the first check that sees uptime above
        // 15000.
        if (timeoutMillis != null) {
            pendingDeadline = new Deadline(SystemClock.uptimeMillis() + timeoutMillis);
            checkDeadline(pendingDeadline);
        }
    }

    @Override
    public boolean isVolumeOn() {
        // Any nonzero volume counts as on, so 0.3 reads as on and only exactly 0 reads as off.
        return player.getVolume() > 0.0F;
    }

    @Override
    public void setMuted(boolean volumeOn) {
        // True selects full volume 1.0 and false silences the player, matching what isVolumeOn
        // reads back.
        float requested = volumeOn ? 1.0F : 0.0F;
        player.setVolume(requested);
    }

    @Override
    @MainThread
    public void pause() {
        // The timeout is disarmed here and not rearmed, so no deadline error can fire while
        // paused.
        if (pendingDeadline != null) {
            // Stop calling checkDeadline().
            handler.removeCallbacksAndMessages(pendingDeadline);
            pendingDeadline = null;
        }
        player.setPlayWhenReady(false);

        view.onPlaybackPaused();
    }

    @Override
    @MainThread
    public void resume() {
        // Resuming only cancels a pending deadline; unlike start it arms no new one, so playback
        // after resume runs without a timeout until the next start or seekTo.
        if (pendingDeadline != null) {
            handler.removeCallbacksAndMessages(pendingDeadline);
            pendingDeadline = null;
        }
        player.setPlayWhenReady(true);
        view.onPlaybackStarted();
    }

    @Override
    public void start() {
        // Play is requested first; the cancel-then-arm order below matches seekTo.
        player.setPlayWhenReady(true);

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
        // Only forwards to the player; state changes from preparing come back through
        // onPlaybackStateChanged.
        player.prepare();
    }

    @Override
    @MainThread
    public void release() {
        // The poll chain is cancelled before the player is released, so no queued check runs
        // afterwards and reports a deadline error for a released player.
        if (pendingDeadline != null) {
            handler.removeCallbacksAndMessages(pendingDeadline);
            pendingDeadline = null;
        }
        player.release();
    }

    // callbacks for Player.Listener

    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {}

    public void onAudioSessionIdChanged(int audioSessionId) {}

    /**
     * Callbacks with empty bodies ignore their events; only onPlaybackStateChanged and
     * onPlayerError act.
     */
    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {}

    @Override
    @Deprecated
    public void onCues(List cues) {}

    @Override
    public void onCues(CueGroup cueGroup) {}

    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {}

    public void onDeviceVolumeChanged(int volume, boolean muted) {}

    @Override
    public void onEvents(Player eventPlayer, Player.Events events) {}

    @Override
    public void onIsLoadingChanged(boolean isLoading) {}

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {}

    @Override
    @Deprecated
    public void onLoadingChanged(boolean isLoading) {}

    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {}

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {}

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}

    @Override
    public void onMetadata(Metadata metadata) {}

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // Each of the three handled states maps to one listener call; any other state, such as
        // idle, reaches default and triggers no callback.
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
        // Maps each listed PlaybackException.errorCode to one AdErrorCode constant, for example
        // 2001 to EXOPLAYER_IO_NETWORK_CONNECTION_FAILED and 6008 to
        // EXOPLAYER_DRM_LICENSE_EXPIRED; case order does not matter since each case ends with
        // break.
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
            // Codes not listed still produce an error, tagged EXOPLAYER_UNRECOGNIZED_ERROR, so
            // every player error reaches the listener.
            default:
                adErrorCode = AdErrorCode.EXOPLAYER_UNRECOGNIZED_ERROR;
        }
        // The player's exception travels with the AdError, so the listener can still see the
        // underlying cause.
        final AdError error = new AdError(adErrorCode, e);
        ((ExoPlayerMoviePlayer) listener).onError(error);
    }

    /**
     * Errors are handled once in onPlayerError; this change notification, which also reports a
     * cleared error as null, is ignored.
     */
    @Override
    public void onPlayerErrorChanged(PlaybackException error) {}

    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {}

    @Override
    @Deprecated
    public void onPositionDiscontinuity(int reason) {}

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {}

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
    public void onTimelineChanged(Timeline timeline, int reason) {}

    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {}

    @Override
    public void onTracksChanged(Tracks tracks) {}

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {}

    /**
     * Ignored because isVolumeOn reads the volume straight from the player.
     */
    @Override
    public void onVolumeChanged(float volume) {}

    /**
     * Polls rather than posting one message at the cutoff: each call either reports
     * EXOPLAYER_DEADLINE_EXCEEDED once uptime is strictly past the cutoff, or reschedules itself
     * 500 ms later, so the error arrives up to about 500 ms after the cutoff. After reporting it
     * posts nothing more, so the chain ends, while pendingDeadline keeps the spent deadline until
     * the next cancel.
     */
    public void checkDeadline(@NonNull Deadline deadline) {
        if (SystemClock.uptimeMillis() > deadline.deadlineMillis) {
            final AdError error = new AdError(AdErrorCode.EXOPLAYER_DEADLINE_EXCEEDED);
            ((ExoPlayerMoviePlayer) listener).onError(error);
        } else {
            // The Deadline is passed as the token, so cancelling by pendingDeadline removes
            // exactly this chain's pending step.
            handler.postAtTime(() -> onDeadlineReached(deadline), deadline, SystemClock.uptimeMillis() + 500L);
        }
    }

    public ExoPlayerController(
            @NonNull ExoPlayer player,
            @NonNull ResizableVideoContainer view,
            @Nullable Long timeoutMillis,
            @NonNull ExoPlayerEventListener listener) {
        this.player = player;
        player.addListener(this);
        this.handler = new Handler(Looper.getMainLooper());
        this.view = view;
        this.timeoutMillis = timeoutMillis;
        this.listener = listener;
        // Starts with no deadline armed; nothing polls until start or seekTo is called.
        this.pendingDeadline = null;
    }
}
