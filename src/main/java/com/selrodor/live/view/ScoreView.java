/*
 * Shows an integer score as a fixed row of single-digit TextViews, left-padded with zeros.
 * initAttributes reads the digit count and the per-digit layout from XML, inflates one view per
 * digit and computes the largest value that fits. setScore then spreads the decimal digits across
 * those views.
 */
package com.selrodor.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrodor.live.R;

public class ScoreView extends LinearLayout {

    public int digitCount = 4;
    public TextView[] digitViews;
    public int maxValue;
    public int score;

    public ScoreView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public ScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public ScoreView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        int resId = R.layout.cue_view_score_view_game;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScoreView);
            digitCount = a.getInteger(R.styleable.ScoreView_size, 4);
            resId = a.getResourceId(R.styleable.ScoreView_layout, R.layout.cue_view_score_view_game);
            a.recycle();
        }
        setOrientation(HORIZONTAL);
        digitViews = new TextView[digitCount];
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < digitCount; i++) {
            View v = inflater.inflate(resId, this, false);
            addView(v);

            // Builds the all-nines maximum as digits are added: 9, 99, 999, then 9999 for the
            // default of four digits.
            maxValue = maxValue * 10 + 9;

            digitViews[i] = v.findViewById(R.id.trivia_game_score_text);
        }
        setScore(0);
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        // The raw value is kept for getScore even when the shown value is clamped below.
        this.score = score;

        if (score > maxValue) {
            score = maxValue;
        }
        String scoreStr = Integer.toString(score);
        int last = scoreStr.length();
        // Gives the number of leading zeros. A score of 42 with four digits gives startIdx 2 and
        // shows 0 0 4 2, and a score above maxValue shows all nines.
        int startIdx = digitCount - last;
        for (int i = 0; i < digitCount; i++) {
            final char digit = i < startIdx ? '0' : scoreStr.charAt(i - startIdx);
            digitViews[i].setText(Character.toString(digit));
        }
    }
}
