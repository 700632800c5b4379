/*
 * A progress bar whose secondary-progress layer changes colour once progress reaches a threshold.
 * Every setProgress call runs updateProgressColor. That method picks backgroundColor below
 * timeExpiringTimeout and timeExpiringColor at or above it, and tints only when the choice differs
 * from the last one. The colour setters re-apply the current progress so a new colour shows at
 * once.
 */
package com.selrodor.live.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.graphics.drawable.DrawableCompat;

public class CountdownProgressBar extends ProgressBar {

    /**
     * -1 marks a colour as unset. updateProgressColor still records it as applied but applies no
     * tint for it.
     */
    public int backgroundColor = -1;
    /**
     * Starts at 0, so until a timeout is set every non-negative progress counts as expiring.
     */
    public int timeExpiringTimeout;
    public int timeExpiringColor = -1;
    public int appliedColor = -1;

    public CountdownProgressBar(Context context) {
        super(context);
    }

    public CountdownProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CountdownProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void disableTimeExpiring() {
        // Every progress below Integer.MAX_VALUE then stays under the threshold and uses
        // backgroundColor.
        timeExpiringTimeout = Integer.MAX_VALUE;
    }

    /**
     * Overrides View.setBackgroundColor to store the tint for the secondary-progress layer instead
     * of setting the view background.
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setProgress(getProgress());
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        updateProgressColor(progress);
    }

    public void setProgressColor(int color) {
        // Requires the progress drawable to be a LayerDrawable holding a layer with the id
        // android.R.id.progress.
        LayerDrawable layerDrawable = (LayerDrawable) getProgressDrawable();
        Drawable progress = layerDrawable.findDrawableByLayerId(android.R.id.progress);
        if (color != -1) {
            DrawableCompat.setTint(progress, color);
        }
    }

    public void setTimeExpiringColor(int timeExpiringColor) {
        this.timeExpiringColor = timeExpiringColor;
        setProgress(getProgress());
    }

    public void setTimeExpiringTimeout(int timeExpiringTimeout) {
        // Unlike the colour setters, this does not re-apply progress, so the new threshold takes
        // effect on the next setProgress.
        this.timeExpiringTimeout = timeExpiringTimeout;
    }

    public final void updateProgressColor(int progress) {
        final int color = progress < timeExpiringTimeout ? backgroundColor : timeExpiringColor;
        // appliedColor caches the last choice, so repeated progress ticks in the same range skip
        // the drawable lookup.
        if (appliedColor == color) {
            return;
        }
        appliedColor = color;
        LayerDrawable layerDrawable = (LayerDrawable) getProgressDrawable();
        Drawable background = layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress);
        if (color != -1) {
            DrawableCompat.setTint(background, color);
        }
    }
}
