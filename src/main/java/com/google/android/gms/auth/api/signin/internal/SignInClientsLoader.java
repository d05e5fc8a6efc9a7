/*
 * Loader that starts sign-in on each given GoogleApiClient, then blocks its background thread
 * until each client that accepted reports through onComplete or five seconds pass, and returns
 * null. onStartLoading resets the semaphore before each load.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.SignInConnectionListener;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class SignInClientsLoader extends AsyncTaskLoader implements SignInConnectionListener {

    /**
     * Starts with no permits. Each onComplete adds one, and loadInBackground waits for as many as
     * the sign-ins it started.
     */
    private final Semaphore signInSemaphore = new Semaphore(0);
    private final Set apiClients;

    public SignInClientsLoader(Context context, Set apiClients) {
        super(context);
        this.apiClients = apiClients;
    }

    @Override
    public final Object loadInBackground() {
        int count = 0;
        Iterator apiClients = this.apiClients.iterator();
        while (apiClients.hasNext()) {
            if (((GoogleApiClient) apiClients.next()).maybeSignIn(this)) ++count;
        }
        // Wait up to five seconds for every started sign-in to report completion.
        try {
            this.signInSemaphore.tryAcquire(count, 5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return null;
    }

    @Override
    public final void onComplete() {
        this.signInSemaphore.release();
    }

    @Override
    public final void onStartLoading() {
        // Drains permits left from an earlier load so that stale completions cannot satisfy the
        // next wait.
        this.signInSemaphore.drainPermits();
        this.forceLoad();
    }
}
