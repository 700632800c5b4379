/*
 * Caches Typeface objects by font name, so each asset file is read once. getTypeface is
 * synchronized because the plain HashMap is shared by all callers.
 */
package com.belravel.common.android.util;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/** Fonts shipped in the app's assets (assets/fonts/NAME), loaded once each. */
public class FontService {
    private static final Map<String, Typeface> typefaces = new HashMap<>();

    public static synchronized Typeface getTypeface(Context context, String fontName) {
        Typeface typeface = typefaces.get(fontName);
        if (typeface == null) {
            // The name must match the file name under assets/fonts exactly, including any
            // extension.
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
            typefaces.put(fontName, typeface);
        }
        return typeface;
    }

    /** Sets the named font on the view in the given style (Typeface.BOLD, ...). */
    public static void applyTypeface(Context context, String fontName, TextView view, int style) {
        // A missing asset makes createFromAsset throw a RuntimeException. It is logged and the
        // view keeps its current typeface, and because nothing was stored the next call tries the
        // asset again.
        try {
            view.setTypeface(getTypeface(context, fontName), style);
        } catch (RuntimeException e) {
            DLog.e("Font " + fontName + " not found", e);
        }
    }
}
