/*
 * Loader callbacks for SignInHubActivity. They create a SignInClientsLoader over every registered
 * GoogleApiClient and, once it finishes, set the activity's result and close it.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Set;

final class SignInHubLoaderCallbacks implements LoaderManager.LoaderCallbacks {

    final SignInHubActivity activity;

    public SignInHubLoaderCallbacks(SignInHubActivity signInHubActivity, zbv signInHubHelper) {
        this.activity = signInHubActivity;
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        Set<GoogleApiClient> clients = GoogleApiClient.getAllClients();
        return new SignInClientsLoader(activity, clients);
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        // The loader's data is always null, so the result code and intent come from
        // SignInHubResults for the activity instead.
        activity.setResult(SignInHubResults.resultCode(activity), SignInHubResults.resultData(activity));
        activity.finish();
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }
}
