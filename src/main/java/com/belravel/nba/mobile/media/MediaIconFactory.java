/*
 * Makes a new 16 by 9 pixel bitmap filled with one fixed colour chosen by media type. VIDEO and
 * AUDIO each have their own colour and every other type shares a third, so the placeholder keeps a
 * 16:9 shape when scaled.
 */
package com.belravel.nba.mobile.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.belravel.common.android.model.MediaItem;

/** The picture a media item shows until its own image loads: one solid colour per kind. */
public class MediaIconFactory {
    public static Bitmap getGenericBitmap(Context context, MediaItem.Type type) {
        // Each call allocates a new bitmap; nothing is cached.
        Bitmap bitmap = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
        switch (type) {
            case VIDEO:
                bitmap.eraseColor(Color.rgb(12, 35, 64));
                break;
            case AUDIO:
                bitmap.eraseColor(Color.rgb(200, 16, 46));
                break;
            default:
                bitmap.eraseColor(Color.rgb(133, 113, 77));
                break;
        }
        return bitmap;
    }
}
