/*
 * Indeterminate progress bar whose start and stop only toggle visibility. The turning comes from
 * the platform's indeterminate animation, which both constructors switch on.
 */
package com.belravel.common.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The app's loading spinner: it turns while started and hides when stopped. */
public class ProgressSpinner extends ProgressBar {
    public ProgressSpinner(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public ProgressSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void startAnimation() {
        setVisibility(VISIBLE);
    }

    /**
     * GONE frees the spinner's layout space, so neighbouring views move while it is stopped.
     */
    public void stopAnimation() {
        setVisibility(GONE);
    }
}
