// Stand-in for ExoPlayer's DefaultAudioSink release bookkeeping (served, but private): the executor that releases
// audio tracks off the playback thread, and how many releases are pending.
package app.task;

import java.util.concurrent.ExecutorService;

public final class AudioOutput {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;

    private AudioOutput() {
    }
}
