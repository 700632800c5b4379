package com.selrodor.live;

import android.content.Context;

import androidx.lifecycle.LiveData;

/**
 * Observes the theme data on each {@code run()} call
 * and prefetches the client image once it arrives
 *  */
public class ThemeFetchTask implements Runnable {
    /**
     * Raw LiveData type, so the value type is not checked at compile time. ClientImageObserver
     * expects CUEData.
     */
    public final LiveData liveData;
    public final Context context;

    public final CUEController.ThemeCallback callback;
    public final String themeKey;

    public ThemeFetchTask(final LiveData liveData, final Context context, final CUEController.ThemeCallback callback, final String themeKey) {
        this.liveData = liveData;
        this.context = context;
        this.callback = callback;
        this.themeKey = themeKey;
    }

    @Override
    public void run() {
        // Fetch theme from LiveData with listener invocation
        liveData.observeForever(new ClientImageObserver(this));
    }
}
