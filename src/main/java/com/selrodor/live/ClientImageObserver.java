/*
 * Handles the first non-null CUEData delivered to a ThemeFetchTask's LiveData: it detaches itself,
 * prefetches the client image when a URL is present, then reports the task's theme key to the
 * callback, if one was given.
 */
package com.selrodor.live;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import ccue.ResourceUtils;

import com.selrodor.live.model.CUEData;

public class ClientImageObserver implements Observer<CUEData> {
    public final ThemeFetchTask fetchTask;

    public ClientImageObserver(final ThemeFetchTask fetchTask) {
        this.fetchTask = fetchTask;
    }

    @Override
    public void onChanged(final CUEData data) {
        onCueDataReceived(data);
    }

    public void onCueDataReceived(final CUEData data) {
        // A null value leaves the observer attached, so a later non-null value is still handled.
        if (data == null) {
            // ignore invalid data
            return;
        }

        // Remove observer on theme retrieve
        fetchTask.liveData.removeObserver(this);

        final String clientImageUrl = data.getClientImageUrl();

        if (!TextUtils.isEmpty(clientImageUrl)) {
            // Fetch image to ensure that image is ready asap
            ResourceUtils.prefetchResource(fetchTask.context, clientImageUrl);
        }

        if (fetchTask.callback != null) {
            fetchTask.callback.onThemeFetched(fetchTask.themeKey);
        }
    }
}
