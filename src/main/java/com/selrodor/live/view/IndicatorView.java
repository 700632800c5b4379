/*
 * Draws a horizontal, centred row of indicator views and keeps exactly one of them selected. The
 * count comes from the indicators XML attribute, default 1, or from setIndicators. Each change
 * rebuilds the row and resets the active position to 0. setActive updates every child's selected
 * state so the inflated indicator layout can style the active one.
 */
package com.selrodor.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.selrodor.live.R;

public class IndicatorView extends LinearLayout {

    public int indicatorCount = 1;
    public int activeIndex = 0;

    public IndicatorView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);
            indicatorCount = a.getInteger(R.styleable.IndicatorView_indicators, 1);
            a.recycle();
        }
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(HORIZONTAL);
        rebuildIndicators();
    }

    public final void rebuildIndicators() {
        removeAllViews();
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < indicatorCount; i++) {
            addView(inflater.inflate(R.layout.cue_view_indicator, this, false));
        }
        // Resets to the first indicator after every rebuild. With a count of 0 or less there are
        // no children, so setActive(0) throws.
        setActive(0);
    }

    public int getActive() {
        return activeIndex;
    }

    public void setActive(int position) {
        // The range is checked against the actual child count. The message reports indicatorCount
        // - 1, for example [0, 2] for three indicators.
        if (position < 0 || position >= getChildCount()) {
            int lastIndex = indicatorCount - 1;
            throw new IllegalArgumentException("position is out of indicator range: [0, " + lastIndex + "]");
        }
        activeIndex = position;
        for (int i = 0, l = getChildCount(); i < l; i++) {
            // Every child is updated, so the previously active indicator is deselected.
            getChildAt(i).setSelected(i == position);
        }
    }

    public void setIndicators(int indicatorCount) {
        this.indicatorCount = indicatorCount;
        rebuildIndicators();
    }
}
