/*
 * loadWithNode runs on a worker thread and populate runs later on the main thread. Subclasses must
 * therefore keep what they parse in fields that populate reads afterwards. Every call to load,
 * whether from onCreate, the refresh click or the timer, starts its own thread. A failed fetch or
 * parse goes to onLoadingFailed instead of populate, so the views keep what they showed before.
 */
package com.belravel.common.android.loading;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobileapp.R;

/**
 * A screen built from one XML document: populateViews() sets up the views, the document at the
 * loading path is fetched off the main thread and handed to loadWithNode(), then populate() fills
 * the views on the main thread. Screens that auto-update reload while they are shown.
 */
public abstract class LoadingActivity extends YinzMenuActivity implements View.OnClickListener {
    /**
     * One minute between automatic reloads.
     */
    private static final long AUTO_UPDATE_MILLIS = 60_000;

    protected String mTitle;
    /**
     * Main-looper handler that carries results back from the loader thread and also schedules the
     * auto-update timer.
     */
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected final Format format = new Format();

    private boolean resumed;
    /**
     * Reschedules itself after each reload, so one post from onResume keeps the screen reloading
     * every minute until onPause removes it.
     */
    private final Runnable autoUpdate = new Runnable() {
        @Override
        public void run() {
            load();
            mainHandler.postDelayed(this, AUTO_UPDATE_MILLIS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves mTitle null, and populateTitlebar then leaves the existing title
        // in place.
        mTitle = getIntent().getStringExtra(TITLE_PARAM);
        // Views are set up before the first load, so populate, which is posted later, finds them
        // in place.
        populateViews();
        populateTitlebar();
        load();
    }

    protected void populateTitlebar() {
        if (!TextUtils.isEmpty(mTitle)) {
            setTitle(mTitle);
        }
    }

    /** Fetches the document at the loading path; the views are filled when it has been read. */
    protected void load() {
        final String url = ConnectionFactory.addQueryParameters(getString(getLoadingPath()), ConnectionFactory.DEFAULT_PARAMETERS);
        new Thread(() -> {
            ConnectionFactory.Result result = ConnectionFactory.execute(ConnectionFactory.RequestMethod.GET, url, null, null);
            Node root = null;
            // Only status 200 is parsed. Any other code, including -1 for an unreachable server,
            // ends in onLoadingFailed, and so does an unreadable body.
            if (result.code == 200) {
                try {
                    root = NodeFactory.nodeFromString(result.body);
                } catch (IllegalArgumentException e) {
                    DLog.e("Unreadable document at " + url, e);
                }
            }
            if (root == null) {
                mainHandler.post(this::onLoadingFailed);
                return;
            }
            // Runs on the worker thread before populate is posted, so populate sees whatever this
            // stored.
            loadWithNode(root);
            mainHandler.post(() -> {
                // The activity may have finished while the request ran; in that case the result is
                // dropped.
                if (!isFinishing()) {
                    populate();
                }
            });
        }, "loading-activity").start();
    }

    protected void onLoadingFailed() {
        // Uses the same guard as populate: no toast once the activity is finishing.
        if (!isFinishing()) {
            Toast.makeText(this, R.string.loading_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (shouldAutoupdate()) {
            // The first automatic reload comes a full minute after resuming; the load in onCreate
            // covers the first display.
            mainHandler.postDelayed(autoUpdate, AUTO_UPDATE_MILLIS);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        // Stops the timer so a paused screen does not keep fetching.
        mainHandler.removeCallbacks(autoUpdate);
    }

    /** Views whose click reloads the screen carry the refresh id. */
    @Override
    public void onClick(View view) {
        // Clicks are ignored unless the subclass opts in through usesRefreshButton.
        if (usesRefreshButton() && view.getId() == R.id.loading_refresh_button) {
            load();
        }
    }

    @Override
    public String getAnalyticsMajorString() {
        int resource = getAnalyticsMajorResource();
        // A resource of 0 means none, so the screen falls back to the superclass's name.
        return resource != 0 ? getString(resource) : super.getAnalyticsMajorString();
    }

    protected abstract void populateViews();

    protected abstract void populate();

    /** The string resource holding the document's URL. */
    protected abstract int getLoadingPath();

    /** Reads the document; runs off the main thread. */
    protected abstract void loadWithNode(Node root);

    protected int getAnalyticsMajorResource() {
        return 0;
    }

    protected boolean usesRefreshButton() {
        return false;
    }

    public boolean shouldAutoupdate() {
        return false;
    }

    /** View helpers of loading screens. */
    public static class Format {
        /**
         * A missing view is skipped silently.
         */
        public void setViewVisibility(Activity activity, int id, int visibility) {
            View view = activity.findViewById(id);
            if (view != null) {
                view.setVisibility(visibility);
            }
        }

        public ImageView formatImageView(View parent, int id, Bitmap bitmap) {
            // Requires the id to exist under parent; a missing view ends in a
            // NullPointerException.
            ImageView imageView = parent.findViewById(id);
            imageView.setImageBitmap(bitmap);
            return imageView;
        }
    }
}
