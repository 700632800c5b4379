/*
 * Looks up in the background whether a media item has been read, then shows or hides an overlay
 * view. execute must get the item id as its first argument, because doInBackground reads only
 * ids[0]. The overlay is held weakly and the context is kept as the application context, so the
 * task keeps neither the view nor an activity alive. If the view is gone when the result arrives,
 * nothing happens.
 */
package com.belravel.nba.mobile.home.recycler;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.belravel.nba.mobile.media.MediaActivity;

import java.lang.ref.WeakReference;

/** Looks up whether a media item was opened before and shows or hides its read overlay. */
public class IsItemReadTask extends AsyncTask<String, Void, Boolean> {
    private final WeakReference<View> overlay;
    private final Context context;

    public IsItemReadTask(View overlay, Context context) {
        this.overlay = new WeakReference<>(overlay);
        this.context = context.getApplicationContext();
    }

    @Override
    protected Boolean doInBackground(String... ids) {
        return MediaActivity.isItemRead(context, ids[0]);
    }

    @Override
    protected void onPostExecute(Boolean read) {
        View view = overlay.get();
        if (view != null) {
            // A read item shows the overlay; an unread one removes it from the layout.
            view.setVisibility(read ? View.VISIBLE : View.GONE);
        }
    }
}
