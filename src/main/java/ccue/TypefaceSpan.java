/*
 * A text span that sets a given Typeface on the paint used both to measure and to draw, so the
 * laid-out width matches the glyphs that are drawn.
 */
package ccue;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Style a {@link android.text.Spanned} with a custom {@link Typeface}.
 */
public class TypefaceSpan extends MetricAffectingSpan {
	public Typeface typeface;

	public TypefaceSpan(Typeface typeface) {
		this.typeface = typeface;
	}

	@Override
	public void updateMeasureState(TextPaint ds) {
		applyCustomTypeFace(ds, typeface);
	}

	@Override
	public void updateDrawState(TextPaint paint) {
		applyCustomTypeFace(paint, typeface);
	}

	private static void applyCustomTypeFace(Paint paint, Typeface tf) {
		paint.setTypeface(tf);
		// The OR keeps the paint's other flags while adding subpixel positioning.
		paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
	}
}
