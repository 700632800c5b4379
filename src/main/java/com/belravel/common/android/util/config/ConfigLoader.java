/*
 * Loads the remote XML config. When nothing is loaded yet, load first fills the in-memory root
 * from the cached file. It then fetches a fresh copy on a new thread and replaces the root and the
 * file on success. Readers may call retrieveConfig at any time. Listeners added while a load runs
 * are queued and posted to the main thread when it ends, whatever the outcome; listeners added
 * when no load runs are posted at once.
 */
package com.belravel.common.android.util.config;

import android.content.Context;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import android.os.Handler;
import android.os.Looper;

/**
 * The app's remote configuration: one XML document whose top-level sections (draft_config, ...)
 * screens read by name. The last copy fetched is kept in a file, so a start without network still
 * has it.
 */
public class ConfigLoader {
    private static final String CACHE_FILE = "yc_app_config.xml";

    /**
     * volatile, so a root set on the loader thread is seen by main-thread readers without locking.
     */
    private static volatile Node config;
    /**
     * Guarded by the loadedListeners lock together with the queue. A listener is therefore either
     * queued before notifyLoaded drains the queue, or posted directly, and is never lost between
     * the two.
     */
    private static boolean loading;
    private static final List<Runnable> loadedListeners = new ArrayList<>();

    /** Fetches the config from url on a background thread; the cached copy serves meanwhile. */
    public static void load(final Context context, final String url) {
        final File cache = new File(context.getFilesDir(), CACHE_FILE);
        if (config == null) {
            Node cached = readCache(cache);
            if (cached != null) {
                config = cached;
            }
        }
        // Set before the thread starts, so a listener added right after load returns is queued for
        // this load.
        synchronized (loadedListeners) {
            loading = true;
        }
        new Thread(() -> {
            ConnectionFactory.Result result = ConnectionFactory.execute(ConnectionFactory.RequestMethod.GET,
                    ConnectionFactory.addQueryParameters(url, ConnectionFactory.DEFAULT_PARAMETERS), null, null);
            // Any status other than 200 keeps the current root, cached or earlier, and listeners
            // are still notified.
            if (result.code == 200) {
                try {
                    // The root is replaced before the file is written, so a failed write still
                    // leaves the new config in memory. If parsing throws IllegalArgumentException,
                    // both the assignment and the write are skipped, and the old root and file
                    // stay.
                    config = NodeFactory.nodeFromString(result.body);
                    try (FileOutputStream out = new FileOutputStream(cache)) {
                        out.write(result.body.getBytes(StandardCharsets.UTF_8));
                    }
                } catch (IllegalArgumentException | IOException e) {
                    DLog.e("Config not stored", e);
                }
            } else {
                DLog.v("ConfigLoader", "Config not loaded: HTTP " + result.code);
            }
            // Reached after both the success and the failure branch, so queued listeners run
            // either way.
            notifyLoaded();
        }, "config-loader").start();
    }

    /** Runs listener on the main thread once the current load has finished (at once if it has). */
    public static void addLoadedListener(Runnable listener) {
        synchronized (loadedListeners) {
            if (!loading) {
                new Handler(Looper.getMainLooper()).post(listener);
                return;
            }
            loadedListeners.add(listener);
        }
    }

    private static void notifyLoaded() {
        List<Runnable> listeners;
        synchronized (loadedListeners) {
            loading = false;
            // Listeners are copied and cleared under the lock but posted outside it, so each runs
            // once per load.
            listeners = new ArrayList<>(loadedListeners);
            loadedListeners.clear();
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable listener : listeners) {
            main.post(listener);
        }
    }

    public static boolean isLoaded() {
        return config != null;
    }

    /** The named section of the config, or an empty node while none is loaded. */
    public static Node retrieveConfig(String name) {
        Node root = config;
        // With no root yet this returns a new empty node with the requested name. getChildWithName
        // also gives an empty node for a missing section, so callers get "" texts rather than
        // null.
        return root == null ? new Node(name) : root.getChildWithName(name);
    }

    private static Node readCache(File cache) {
        if (!cache.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(cache)) {
            // The buffer is sized by the file length and filled by one read call. Clamping with
            // max(read, 0) makes the String use only the bytes actually read.
            byte[] bytes = new byte[(int) cache.length()];
            int read = in.read(bytes);
            return NodeFactory.nodeFromString(new String(bytes, 0, Math.max(read, 0), StandardCharsets.UTF_8));
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
