/*
 * Implements MoviePlayer by posting each command to a Handler on the main Looper, so playback
 * state changes run on the main thread whichever thread calls. Playback is modelled as an
 * ExoPlayerState object: each apply method replaces the state field with whatever the current
 * state's transition returns. Task objects are built with this player or its listener and a small
 * integer code. The static access methods let those tasks reach the private methods. The handle
 * methods turn player events into updates on the MovieController's playback state, the ad's
 * beacons and its optional AdEventListener. Posted work runs in the order it was posted.
 */
package com.elvovia.ad.internal.movie.exoplayer;

import app.task.FlagTask;

import callbacks.ErrorEventTask;

import com.elvovia.ad.internal.movie.exoplayer.IntPlayerTask;
import com.elvovia.ad.internal.movie.exoplayer.ListenerTask;
import com.elvovia.ad.internal.movie.exoplayer.SimplePlayerTask;

import android.os.Handler;
import android.os.Looper;

import com.elvovia.ad.AdInstance;
import com.elvovia.ad.MovieController;
import com.elvovia.ad.internal.AdError;
import com.elvovia.ad.internal.AdEventListener;
import com.elvovia.ad.internal.ad.beacon.BeaconSettings;
import com.elvovia.ad.internal.beacon.Beacon;
import com.elvovia.ad.internal.movie.MoviePlayer;


public final class MainThreadMoviePlayer implements MoviePlayer, ExoPlayerEventListener, ExoPlayerState.ExoPlayerStateListener {
    /**
     * Bound to the main Looper, so every posted task runs on the main thread, one at a time, first
     * in first out.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Every event path casts this to MovieController, so a listener of another type fails with
     * ClassCastException when the first event arrives.
     */
    public final MoviePlayer.MoviePlayerListener listener;
    public ExoPlayerState state;

    public MainThreadMoviePlayer(
            ExoPlayerSource exoPlayerSource,
            MoviePlayer.MoviePlayerListener listener) {
        this.listener = listener;
        exoPlayerSource.setEventListener(this);
        // Playback starts in the idle state, which gets the source and this player as its state
        // listener.
        this.state = new ExoPlayerState.ExoPlayerIdleState(exoPlayerSource, this, 0, true);
    }

    private void notifyEvent(int warning) {
        ((MovieController) this.listener).onPlayerEvent(warning);
    }

    private void notifyErrorEvent(int errorCode, AdError error) {
        ((MovieController) this.listener).onPlayerError(error);
    }

    private void applyError(AdError error) {
        // Each transition returns the next state object, so the result must be stored; calling it
        // without assigning would leave the player in its old state.
        this.state = this.state.handleError(error);
    }

    private void applyPrepare() {
        this.state = this.state.prepare();
    }

    private void handlePause(int start) {
        MovieController controller = (MovieController) this.listener;
        // Only PLAYING moves to PAUSED; any other state is left as is, but beacons are still
        // stopped and onPause still fires.
        if (controller.playbackState == MovieController.PlaybackState.PLAYING) {
            controller.playbackState = MovieController.PlaybackState.PAUSED;
        }
        // The controller's event handler is expected to be an AdInstance; its beacon tracker and
        // event listener are what the pause updates.
        AdInstance adInstance = (AdInstance) controller.movieEventHandler;
        // Stop running beacons of trigger type 1; those of duration type 2 restart from zero.
        for (Beacon beacon : adInstance.beaconTracker.beacons) {
            if (!beacon.completed) {
                BeaconSettings settings = beacon.settings;
                if (settings.triggerType != 1 || !beacon.running) {
                    continue;
                }
                if (settings.durationType == 2) {
                    beacon.elapsedTime = 0L;
                }
                beacon.running = false;
            }
        }
        // The listener is optional; playback state and beacons are updated even when it is null.
        AdEventListener eventListener = adInstance.eventListener;
        if (eventListener != null) {
            eventListener.onPause(start, adInstance.adData);
        }
    }

    private void applyMute(boolean isMuted) {
        // Muting changes the current state in place instead of moving to a new state, so state is
        // not reassigned here.
        this.state.setMuted(isMuted);
    }

    private void handleBuffering(int start) {
        AdInstance adInstance = (AdInstance) ((MovieController) this.listener).movieEventHandler;
        AdEventListener eventListener = adInstance.eventListener;
        if (eventListener != null) {
            eventListener.onBuffering(start, adInstance.adData);
        }
    }

    private void applyStop() {
        this.state = this.state.stop();
    }

    private void handleResume(int start) {
        MovieController controller = (MovieController) this.listener;
        // onResume fires only on a PAUSED to PLAYING change, so a resume event while already
        // playing produces no callback.
        if (controller.playbackState == MovieController.PlaybackState.PAUSED) {
            controller.playbackState = MovieController.PlaybackState.PLAYING;
            AdInstance adInstance = (AdInstance) controller.movieEventHandler;
            AdEventListener eventListener = adInstance.eventListener;
            if (eventListener != null) {
                eventListener.onResume(start, adInstance.adData);
            }
        }
    }

    private void applyPause() {
        this.state = this.state.pause();
    }

    private void applyStart() {
        this.state = this.state.start();
    }

    private void handleEnd(int start) {
        // Stops beacons exactly as a pause does but leaves the controller's playback state
        // unchanged.
        AdInstance adInstance = (AdInstance) ((MovieController) this.listener).movieEventHandler;
        // Stop running beacons of trigger type 1; those of duration type 2 restart from zero.
        for (Beacon beacon : adInstance.beaconTracker.beacons) {
            if (!beacon.completed) {
                BeaconSettings settings = beacon.settings;
                if (settings.triggerType != 1 || !beacon.running) {
                    continue;
                }
                if (settings.durationType == 2) {
                    beacon.elapsedTime = 0L;
                }
                beacon.running = false;
            }
        }
        AdEventListener eventListener = adInstance.eventListener;
        if (eventListener != null) {
            eventListener.onEnd(start, adInstance.adData);
        }
    }

    private void applyRelease() {
        this.state = this.state.release();
    }

    private void applyReset() {
        this.state = this.state.reset();
    }

    private void applyFinish() {
        this.state = this.state.finish();
    }

    private void applyEnd() {
        this.state = this.state.end();
    }

    // Entry points for the tasks posted to the handler.

    public static void accessApplyError(MainThreadMoviePlayer player, AdError error) {
        player.applyError(error);
    }

    public static void accessHandleEnd(MainThreadMoviePlayer player, int start) {
        player.handleEnd(start);
    }

    public static void accessApplyStop(MainThreadMoviePlayer player) {
        player.applyStop();
    }

    public static void accessApplyRelease(MainThreadMoviePlayer player) {
        player.applyRelease();
    }

    public static void accessApplyEnd(MainThreadMoviePlayer player) {
        player.applyEnd();
    }

    public static void accessHandlePause(MainThreadMoviePlayer player, int start) {
        player.handlePause(start);
    }

    public static void accessApplyFinish(MainThreadMoviePlayer player) {
        player.applyFinish();
    }

    public static void accessApplyMute(MainThreadMoviePlayer player, boolean isMuted) {
        player.applyMute(isMuted);
    }

    public static void accessApplyReset(MainThreadMoviePlayer player) {
        player.applyReset();
    }

    public static void accessApplyStart(MainThreadMoviePlayer player) {
        player.applyStart();
    }

    public static void accessHandleResume(MainThreadMoviePlayer player, int start) {
        player.handleResume(start);
    }

    public static void accessApplyPrepare(MainThreadMoviePlayer player) {
        player.applyPrepare();
    }

    public static void accessNotifyErrorEvent(MainThreadMoviePlayer player, int errorCode, AdError error) {
        player.notifyErrorEvent(errorCode, error);
    }

    public static void accessHandleBuffering(MainThreadMoviePlayer player, int start) {
        player.handleBuffering(start);
    }

    public static void accessNotifyEvent(MainThreadMoviePlayer player, int warning) {
        player.notifyEvent(warning);
    }

    public static void accessApplyPause(MainThreadMoviePlayer player) {
        player.applyPause();
    }

    // Events posted to the main thread

    public final void postError(final AdError error) {
        // The error is captured by the Runnable and applied to the state later, on the main
        // thread.
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                MainThreadMoviePlayer.this.applyError(error);
            }
        });
    }

    public final void postSetVolume(final int volume) {
        // The third argument tells the task which operation to run with the value; volume, speed,
        // position, skip and seek each use a different code.
        this.handler.post(new IntPlayerTask(this, volume, 1));
    }

    public final void postSetSpeed(final int speed) {
        this.handler.post(new IntPlayerTask(this, speed, 2));
    }

    public final void postSetPosition(final int position) {
        this.handler.post(new IntPlayerTask(this, position, 0));
    }

    public final void postStateUpdate() {
        this.handler.post(new SimplePlayerTask(this, 5));
    }

    public final void postSkipTo(final int position) {
        this.handler.post(new IntPlayerTask(this, position, 3));
    }

    public final void postSeek(final int position) {
        this.handler.post(new IntPlayerTask(this, position, 4));
    }

    public final void postClose() {
        this.handler.post(new SimplePlayerTask(this, 1));
    }

    public final void postComplete() {
        this.handler.post(new SimplePlayerTask(this, 3));
    }

    public final void postErrorEvent(final int errorCode, final AdError error) {
        this.handler.post(new ErrorEventTask(this, errorCode, error, 3));
    }

    public final void postListenerReady() {
        // These tasks receive the listener instead of this player, so they reach the listener
        // without going through the access methods.
        this.handler.post(new ListenerTask(this.listener, 0));
    }

    public final void postListenerStarted() {
        this.handler.post(new ListenerTask(this.listener, 1));
    }

    @Override
    public final int getPosition() {
        // Reads the state directly on the caller's thread without posting, so commands still
        // queued on the handler are not reflected yet.
        return this.state.getPosition();
    }

    // MoviePlayer implementation

    @Override
    public final void prepare() {
        // Like the other MoviePlayer commands, this returns at once; the state transition happens
        // later on the main thread.
        this.handler.post(new SimplePlayerTask(this, 6));
    }

    @Override
    public final void stop() {
        this.handler.post(new SimplePlayerTask(this, 0));
    }

    @Override
    public final void release() {
        this.handler.post(new SimplePlayerTask(this, 4));
    }

    @Override
    public final void setMuted(final boolean isMuted) {
        // The boolean travels with the task, and code 1 selects the mute operation.
        this.handler.post(new FlagTask(this, 1, isMuted));
    }

    @Override
    public final void start() {
        this.handler.post(new SimplePlayerTask(this, 2));
    }

    @Override
    public final void pause() {
        this.handler.post(new SimplePlayerTask(this, 7));
    }
}
