/*
 * The entry point for opening a media item, and the store of read items. playMediaItem sends YC
 * links to the app's link router and everything else to this activity, with the item as a
 * Serializable extra. onCreate shows an article page in a WebView and anything else in an
 * ImaVideoView with standard controls, which becomes the docked player. Read state is a set of ids
 * in private SharedPreferences, written by markItemAsRead and queried by isItemRead.
 */
package com.belravel.nba.mobile.media;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.media.dockedplayer.DockedMediaPlayer;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.video.ima.ImaVideoView;

import java.util.HashSet;
import java.util.Set;

/**
 * Shows one media item: a video or audio item plays with controls, an article opens its page.
 * Items opened here or played inline are remembered as read.
 */
public class MediaActivity extends AppCompatActivity {
    /**
     * EXTRA_MEDIA_ITEM must carry a Serializable MediaItem, because onCreate casts it to one.
     */
    public static final String EXTRA_MEDIA_ITEM = "media activity extra media item";
    public static final String EXTRA_VIDEO_TYPE = "media activity extra video type";
    /**
     * All read ids live under one key of one private preferences file.
     */
    private static final String READ_PREFS = "read media items";
    private static final String READ_KEY = "ids";

    private ImaVideoView videoView;

    /** Opens the item: a YC link goes to the router, anything else to this screen. */
    public static void playMediaItem(Context context, MediaItem item, String videoType, Bundle extras) {
        YCUrl link = new YCUrl(item.url);
        // A YC link is marked read here because it never reaches onCreate, which marks the items
        // it opens.
        if (link.isYCLink()) {
            markItemAsRead(item, context);
            YCUrlResolver.get().resolveUrl(link, context, YCUrlResolver.LaunchType.PUSH_TOP);
            return;
        }
        Intent intent = new Intent(context, MediaActivity.class);
        intent.putExtra(EXTRA_MEDIA_ITEM, item);
        intent.putExtra(EXTRA_VIDEO_TYPE, videoType);
        if (extras != null) {
            // The extras are merged after the item, so an entry in extras with the same key
            // replaces it.
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    /** Remembers the item (by id, else by group id) as read. */
    public static void markItemAsRead(MediaItem item, Context context) {
        // An item without an id falls back to its group id; with neither, nothing is stored.
        String id = TextUtils.isEmpty(item.id) ? item.groupId : item.id;
        if (TextUtils.isEmpty(id)) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(READ_PREFS, Context.MODE_PRIVATE);
        // The set returned by getStringSet must not be modified, so a copy is edited and written
        // back; apply writes asynchronously.
        Set<String> ids = new HashSet<>(prefs.getStringSet(READ_KEY, new HashSet<>()));
        ids.add(id);
        prefs.edit().putStringSet(READ_KEY, ids).apply();
    }

    public static boolean isItemRead(Context context, String id) {
        // Matches the id exactly, so an item stored by its group id is found only when it is asked
        // for by that group id.
        return context.getSharedPreferences(READ_PREFS, Context.MODE_PRIVATE)
                .getStringSet(READ_KEY, new HashSet<>()).contains(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MediaItem item = (MediaItem) getIntent().getSerializableExtra(EXTRA_MEDIA_ITEM);
        // Started without the item extra, the screen closes at once.
        if (item == null) {
            finish();
            return;
        }
        setTitle(item.title);
        markItemAsRead(item, this);
        FrameLayout root = new FrameLayout(this);
        FrameLayout.LayoutParams fill = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Only a BLOG item whose video_type is DEFAULT opens as a page; every other combination
        // plays, including a BLOG with another video type.
        if (item.type == MediaItem.Type.BLOG && item.video_type == MediaItem.VideoType.DEFAULT) {
            WebView web = new WebView(this);
            web.loadUrl(item.url);
            root.addView(web, fill);
        } else {
            videoView = new ImaVideoView(this);
            videoView.setMediaController(new MediaController(this));
            videoView.setVideoURI(Uri.parse(item.url));
            root.addView(videoView, fill);
            // Any earlier docked player is stopped before this view takes its place, so only one
            // of them sounds.
            DockedMediaPlayer.stopDockedPlayer(this);
            DockedMediaPlayer.setPlayer(videoView);
            videoView.start();
        }
        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        // Stops only if this view is still the docked player; if another screen has taken over
        // since, that playback is left running.
        if (videoView != null && DockedMediaPlayer.getPlayer() == videoView) {
            DockedMediaPlayer.stopDockedPlayer(this);
        }
        super.onDestroy();
    }
}
