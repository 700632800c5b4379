/*
 * A TextView that passes its XML attribute set to FontUtils.applyAttributes after the superclass
 * constructor runs. A view created in code without attributes gets only the standard
 * AppCompatTextView setup.
 */
package com.selrodor.live.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import ccue.FontUtils;

public class TypefaceTextView extends AppCompatTextView {
    public TypefaceTextView(Context context) {
        super(context);
        applyTypeface(null);
    }

    public TypefaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(attrs);
    }

    public TypefaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface(attrs);
    }

    public final void applyTypeface(AttributeSet attrs) {
        if (attrs != null) {
            FontUtils.applyAttributes(this, attrs);
        }
    }
}
