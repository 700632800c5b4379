/*
 * A VideoView subclass that adds no behaviour; both constructors pass straight through, so it can
 * be built in code or inflated from a layout with attributes.
 */
package com.belravel.nba.mobile.video.ima;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The video surface of the app's players. Google IMA's preroll ads are an ad service that is not
 * served here, so the view plays the content alone.
 */
public class ImaVideoView extends VideoView {
    public ImaVideoView(Context context) {
        super(context);
    }

    public ImaVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
