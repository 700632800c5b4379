/*
 * Process-wide image loader. getImage answers from an in-memory LRU cache when it can. Otherwise
 * it downloads on a two-thread pool, stores the decoded bitmap and posts the result to the main
 * thread.
 */
package com.belravel.common.android.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Images by URL, fetched off the main thread and kept in memory; listeners hear on the main thread. */
public class ImageCache {

    public interface ImageCacheListener {
        void onImageRetreived(String url, Bitmap bm, Object tag);
    }

    private static final ImageCache INSTANCE = new ImageCache();

    /**
     * With the default sizeOf each entry counts as one, so the cache holds up to 64 bitmaps
     * whatever their byte size.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<>(64);
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ImageCache getInstance() {
        return INSTANCE;
    }

    /** Hands the image to listener, from memory at once or after fetching it; null when it fails. */
    public void getImage(final String url, final ImageCacheListener listener, final Object tag) {
        // An empty or null url returns without calling the listener at all.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Bitmap cached = cache.get(url);
        if (cached != null) {
            // A hit calls the listener synchronously on the caller's thread, while a miss calls it
            // later on the main thread.
            listener.onImageRetreived(url, cached, tag);
            return;
        }
        executor.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                DLog.v("ImageCache", "Image not loaded: " + url);
            }
            // Failed loads are not cached, so a later request for the same url downloads again and
            // the listener then receives null.
            if (bitmap != null) {
                cache.put(url, bitmap);
            }
            final Bitmap result = bitmap;
            mainHandler.post(() -> listener.onImageRetreived(url, result, tag));
        });
    }
}
