/*
 * Plays one MediaItem taken from a Serializable intent extra. onCreate reads the item, opens an
 * analytics page view unless the launch is flagged as inline, marks the item read, then plays its
 * url in an ImaVideoView with a MediaController. The handle kept in pageView links onCreate to
 * onDestroy, which closes only a page view opened here.
 */
package com.belravel.nba.mobile.video.ima;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;

import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.model.MediaItem;
import com.belravel.nba.mobile.media.MediaActivity;

/**
 * Plays a video item full screen. Opened from an inline card player, it continues that card's
 * page view; opened otherwise, it has its own.
 */
public class FullScreenImaVideoPlayerActivity extends AppCompatActivity {
    public static final String EXTRA_MEDIA_ITEM = "Video player activity extra media item";
    public static final String EXTRA_ANALYTICS_MAJOR = "Video player activity extra analytics major res";
    public static final String EXTRA_ANALYTICS_MINOR = "Video player activity extra analytics minor res";
    public static final String EXTRA_FROM_INLINE = "Is called from Inline Player";

    /**
     * Stays null after an inline launch or an early finish, so onDestroy never ends a page view
     * that belongs to the card player.
     */
    private String pageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MediaItem item = (MediaItem) getIntent().getSerializableExtra(EXTRA_MEDIA_ITEM);
        // With no item, the activity closes before any analytics or view work, and pageView stays
        // null.
        if (item == null) {
            finish();
            return;
        }
        // An absent EXTRA_FROM_INLINE flag reads as false, so a plain launch opens its own page
        // view.
        if (!getIntent().getBooleanExtra(EXTRA_FROM_INLINE, false)) {
            pageView = AnalyticsManager.startPageView(getIntent().getStringExtra(EXTRA_ANALYTICS_MAJOR),
                    getIntent().getStringExtra(EXTRA_ANALYTICS_MINOR), null, null);
        }
        MediaActivity.markItemAsRead(item, this);
        ImaVideoView videoView = new ImaVideoView(this);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(item.url));
        setContentView(videoView);
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        if (pageView != null) {
            AnalyticsManager.endPageView(pageView);
        }
        super.onDestroy();
    }
}
