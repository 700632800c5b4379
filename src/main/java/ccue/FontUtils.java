package ccue;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.collection.SparseArrayCompat;

import com.selrodor.live.R;

/**
 * Helpers to load and apply fonts.
 */
public abstract class FontUtils {

	public static final int preferenceFont = R.string.cue_font_pref;
	public static final int scoreboardFont = R.string.cue_font_scoreboardFont;
	public static final int listeningLabelFont = R.string.cue_font_prefListeningLabelFont;
	public static final int directionsLabelFont = R.string.cue_font_directionsLabelFont;

	public static final int defaultFont = scoreboardFont;

	public static final int infoBoldFont = R.string.cue_font_infoFontBold;
	public static final int infoRegularFont = R.string.cue_font_infoFontReg;
	public static final int infoItalicFont = R.string.cue_font_infoFontItalics;

	public static final int triviaScoreFont = R.string.cue_font_triviaScore;

	// Maps <code>R.styleable.TextTypefaceStyle_typeface_type</code>
	// values to the font resources of various <code>Typeface</code>s.
	// To style an element differently from the default the attribute
	// can be set in the XML
	public static final SparseArrayCompat fontResourceIds = new SparseArrayCompat();

	static {
		fontResourceIds.put(1, preferenceFont);
		// Types 2 and 5 both use the scoreboard font.
		fontResourceIds.put(2, defaultFont);
		fontResourceIds.put(3, listeningLabelFont);
		fontResourceIds.put(4, directionsLabelFont);
		fontResourceIds.put(5, defaultFont);

		fontResourceIds.put(6, infoBoldFont);
		fontResourceIds.put(7, infoRegularFont);
		fontResourceIds.put(8, infoItalicFont);
		fontResourceIds.put(9, triviaScoreFont);
	}

	/** Cache of previously loaded typefaces. */
	public static final SparseArrayCompat<Typeface> typefaceCache = new SparseArrayCompat<>();

	public static void applyAttributes(TextView textView, AttributeSet attrs) {
		TypedArray typedArray = textView.getContext().obtainStyledAttributes(attrs, R.styleable.TextTypefaceStyle);
		// Defaults to type 1, the preference font, when the attribute is not set; type 0 means the
		// view keeps its own typeface.
		int typefaceType = typedArray.getInteger(R.styleable.TextTypefaceStyle_typeface_type, 1);
		typedArray.recycle();
		applyFont(textView, typefaceType);
	}

	/**
	 * Load the {@link Typeface} and apply to a {@link TextView}.
	 */
	public static void applyFont(TextView textView, int typefaceType) {
		// Skipped in the layout editor, where fonts cannot be loaded from the app's assets.
		if (textView.isInEditMode()) {
			return;
		}
		if (typefaceType == 0) {
			return;
		}
		Typeface tf = loadTypeface(textView.getContext(), typefaceType);
		if (tf != null) {
			textView.setTypeface(tf);
		}
	}

	/**
	 * Load the {@link Typeface} and apply to a {@link MenuItem}.
	 */
	public static void applyMenuFont(Context context, MenuItem item, int typefaceType) {
		if (typefaceType == 0) {
			return;
		}
		Typeface tf = loadTypeface(context, typefaceType);
		if (tf != null) {
			SpannableString mNewTitle = new SpannableString(item.getTitle());
			// The span covers the whole title; INCLUSIVE_INCLUSIVE also applies it to text later
			// inserted at either end.
			mNewTitle.setSpan(new TypefaceSpan(tf), 0, mNewTitle.length(),
					Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			item.setTitle(mNewTitle);
		}
	}

	/**
	 * Load a typeface using the context.
	 *
	 * @param context      The {@link Context}.
	 * @param typefaceType The type of typeface.
	 * @return The loaded {@link Typeface}
	 */
	public static Typeface loadTypeface(Context context, int typefaceType) {
		if (typefaceType == 0) {
			return null;
		}
		// Typefaces are cached by type so each asset is read only once; the cache is static and
		// has no locking.
		Typeface tf = typefaceCache.get(typefaceType);
		if (tf == null) {
			// A type with no entry in fontResourceIds makes get return null, and unboxing that
			// null throws NullPointerException.
			String fontName = context.getString(((int) fontResourceIds.get(typefaceType)));
			tf = Typeface.createFromAsset(
					context.getAssets(), fontName
			);
			typefaceCache.put(typefaceType, tf);
		}
		return tf;
	}
}
