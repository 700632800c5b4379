/*
 * Combines four subclass observables with zip, then builds one OkHttp request from their values.
 * On an io thread it runs the request through the shared client, parses the body into a Node and
 * builds a T by reflection. The result is delivered on the main thread only while the fragment is
 * attached. Each new load cancels the previous subscription, and destroying the view cancels the
 * current one. The auto-update timer only calls load again.
 */
package com.belravel.common.android.loading;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.network.OkConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;

import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A fragment built from one XML document: the loading path, extra query parameters, whether to
 * add the device position and extra headers are each an observable; once all have a value the
 * document is fetched, read into getClazz() (a class with a Node constructor) and handed to
 * onDataAvailable on the main thread. Fragments that auto-update reload while they are shown.
 */
public abstract class RxLoadingFragment<T> extends Fragment {
    /**
     * One minute between automatic reloads while the fragment is resumed.
     */
    private static final long AUTO_UPDATE_MILLIS = 60_000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Subscription subscription;
    /**
     * Reposts itself after each load, so the timer keeps running until onPause removes it.
     */
    private final Runnable autoUpdate = new Runnable() {
        @Override
        public void run() {
            load();
            handler.postDelayed(this, AUTO_UPDATE_MILLIS);
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load starts once the view exists, so onDataAvailable can safely touch views.
        load();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldAutoUpdate()) {
            // The first automatic reload comes a full minute after resuming; the load from
            // onViewCreated covers the initial display.
            handler.postDelayed(autoUpdate, AUTO_UPDATE_MILLIS);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(autoUpdate);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels an in-flight request so its result is not delivered after the view is gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    protected void load() {
        // Only the latest load delivers a result; an earlier one still running is unsubscribed.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // zip waits for one value from each observable and pairs their nth emissions. If any
        // observable completes without emitting, no request is made. Request building and fetching
        // run on an io thread, and delivery switches to the main thread. HTTP, parse and
        // reflection failures reach only the error callback, which logs them, so onDataAvailable
        // is not called.
        subscription = Observable.zip(getLoadingPathObservable(), getAdditionalParametersMapObservable(),
                        getShouldAddGeoParametersObservable(), getAdditionalHeadersObservable(), this::buildRequest)
                .map(this::fetch)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // Skips delivery if the fragment was detached in the meantime.
                    if (isAdded()) {
                        onDataAvailable(data);
                    }
                }, error -> DLog.e("Loading failed", error));
    }

    private Request buildRequest(String path, Map<String, String> parameters, Boolean addGeo, Map<String, String> headers) {
        // Parameters are appended in a fixed order: defaults, then position if requested, then the
        // subclass's own. A key given twice appears twice in the query.
        Uri.Builder builder = Uri.parse(path).buildUpon();
        for (Map.Entry<String, String> entry : ConnectionFactory.DEFAULT_PARAMETERS.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        // Boolean.TRUE.equals treats a null emission as false.
        if (Boolean.TRUE.equals(addGeo)) {
            // The map is empty when no position has been set, so nothing is added.
            for (Map.Entry<String, String> entry : ConnectionFactory.getGeoParameters().entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        Request.Builder request = new Request.Builder().url(builder.build().toString());
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // A null header value is sent as an empty string rather than left out.
            request.addHeader(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        return request.build();
    }

    private T fetch(Request request) {
        // try-with-resources closes the response, and its body with it, on every path.
        try (Response response = OkConnectionFactory.getCachedClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                // Any status outside 2xx becomes an error for the subscriber instead of being
                // parsed.
                throw new IllegalStateException("HTTP " + response.code() + " for " + request.url());
            }
            Node root = NodeFactory.nodeFromString(response.body().string());
            // getClazz must name a class with a public constructor taking a Node; otherwise
            // reflection throws and the load fails.
            return getClazz().getConstructor(Node.class).newInstance(root);
        } catch (RuntimeException e) {
            // Runtime exceptions pass through unchanged.
            throw e;
        } catch (Exception e) {
            // Checked exceptions, such as I/O or reflection failures, are wrapped because the map
            // function cannot throw them.
            throw new IllegalStateException(e);
        }
    }

    protected abstract Observable<String> getLoadingPathObservable();

    protected abstract Observable<Map<String, String>> getAdditionalParametersMapObservable();

    protected abstract Observable<Boolean> getShouldAddGeoParametersObservable();

    protected abstract Observable<Map<String, String>> getAdditionalHeadersObservable();

    protected abstract void onDataAvailable(T data);

    protected abstract Class<T> getClazz();

    public boolean shouldAutoUpdate() {
        return false;
    }

    /** Null lets the host activity name the screen. */
    public String getAnalyticsMajorString() {
        return null;
    }

    public String getAnalyticsMinorString() {
        return null;
    }
}
