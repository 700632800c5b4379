/*
 * Subclass of AppCompatTextView that adds no behaviour of its own. Its three constructors pass
 * straight to the parent, so it can be inflated from layouts or built in code, and
 * AutoResizeFontTextView builds on it.
 */
package com.belravel.common.android.ui.fonts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view of the app's layouts; it takes its font from the theme like any text view. */
public class FontTextView extends AppCompatTextView {
    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
