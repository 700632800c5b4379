/*
 * Reads a CUETone stored as a Parcelable under one fragment-argument key; subclasses decide
 * through isToneRequired whether its absence is an error.
 */
package ccue;

import android.os.Bundle;

import com.selrodor.live.model.CUETone;

public abstract class BaseToneFragment extends BaseCueFragment {

    protected static final String BUNDLE_ARG_TONE = "cue:tone";

    public abstract boolean isRunning();

    public boolean isToneRequired() {
        return false;
    }

    /**
     * When a tone is not required, missing arguments or a missing tone give null; when it is
     * required, missing arguments throw IllegalStateException and a missing tone throws
     * IllegalArgumentException.
     */
    public CUETone getTone() {
        Bundle args = getArguments();
        if (!isToneRequired()) {
            return args != null ? args.getParcelable(BUNDLE_ARG_TONE) : null;
        } else if (args == null) {
            throw new IllegalStateException("Missed mandatory argument " + BUNDLE_ARG_TONE);
        }
        CUETone tone = args.getParcelable(BUNDLE_ARG_TONE);
        if (tone == null) {
            throw new IllegalArgumentException(BUNDLE_ARG_TONE + " shouldn't be null");
        }
        return tone;
    }

    /**
     * After this, getTone returns null, or throws if the subclass requires a tone.
     */
    public void clearTone() {
        Bundle args = getArguments();
        if (args != null) {
            args.remove(BUNDLE_ARG_TONE);
        }
    }
}
