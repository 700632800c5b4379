/*
 * Font text view that turns on uniform auto-sizing in its two-argument constructor. The
 * one-argument constructor delegates there with null attributes, so both paths enable it.
 */
package com.belravel.common.android.ui.fonts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.TextViewCompat;

/** A font text view whose text shrinks to fit its lines. */
public class AutoResizeFontTextView extends FontTextView {
    public AutoResizeFontTextView(Context context) {
        this(context, null);
    }

    public AutoResizeFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }
}
