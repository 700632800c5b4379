/*
 * Logs a share event, then opens the system chooser with a plain-text intent whose subject is the
 * item title and whose text is the title followed by the URL.
 */
package com.belravel.nba.mobile.ui;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.model.MediaItem;

/** A share button: a tap offers the item's title and link to the apps that take text. */
public class YCShareButtonView extends AppCompatImageView {
    public YCShareButtonView(Context context) {
        super(context);
    }

    public YCShareButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShareData(final MediaItem item, final String major, final String minor) {
        // Captures the item and the analytics labels when set; a later call replaces the listener.
        setOnClickListener(v -> share(getContext(), item, major, minor));
    }

    public static void share(Context context, MediaItem item, String major, String minor) {
        AnalyticsManager.registerMediaItemClickEvent(major, minor, item.id, "share");
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, item.title);
        send.putExtra(Intent.EXTRA_TEXT, item.title + " " + item.url);
        Intent chooser = Intent.createChooser(send, item.title);
        // NEW_TASK lets share start the chooser from a context that is not an activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
