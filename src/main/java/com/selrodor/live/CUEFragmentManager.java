/*
 * Chooses which fragment should replace the one held under the given tag for a triggered CUETone,
 * or returns null when the tone is dropped or passed to the fragment already shown. triggerTone
 * checks the current fragment first, then the tone id, then its type, and builds a new fragment
 * through triggerFragment only when no shown fragment takes the tone. triggerDemoTone builds
 * fragments for id 0 tones without looking at what is shown, and a non-null result is for the
 * caller to put into the container.
 */
package com.selrodor.live;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ccue.Logger2;

import com.selrodor.live.fragments.BaseLightShowFragment;
import com.selrodor.live.fragments.CUEDemoListFragment;
import com.selrodor.live.fragments.CUELightShowFragment;
import com.selrodor.live.fragments.CUESelfieCamFragment;
import com.selrodor.live.fragments.CUETriviaGameFragment;
import com.selrodor.live.fragments.CUETriviaInstructionsFragment;
import com.selrodor.live.fragments.CUEUpnFragment;
import com.selrodor.live.model.CUETone;

/**
 * Decides which CUE fragment to show for a triggered tone.
 */
public class CUEFragmentManager {
    private static final String TAG = "CUEFragmentManager";

    private final FragmentManager mFragmentManager;
    private final String mFragmentTag;

    /**
     * @param fragmentManager FragmentManager of parent Fragment container
     * @param fragmentTag tag associated with specific fragment container
     */
    public CUEFragmentManager(@NonNull FragmentManager fragmentManager, @NonNull String fragmentTag) {
        mFragmentManager = fragmentManager;
        mFragmentTag = fragmentTag;
    }

    @Nullable
    public Fragment triggerTone(CUETone tone) {
        Logger2.INSTANCE.debug(TAG, "trigger tone: " + tone, null);

        // May be null when nothing is shown yet; every instanceof check below is then false, so
        // the tone falls through to the id and type rules.
        final Fragment fragment = mFragmentManager.findFragmentByTag(mFragmentTag);

        if (fragment instanceof CUESelfieCamFragment) {
            // no new fragment while the selfie cam is shown
            return null;
        }

        if (tone.getId() == -3) {
            // this id is ignored
            Logger2.INSTANCE.warn(TAG, "ignored: " + tone.getTrigger(), null);
            return null;
        }

        if (tone.getId() == 0) {
            // id 0 tones only go to the demo list
            if (fragment instanceof CUEDemoListFragment) {
                ((CUEDemoListFragment) fragment).triggerTone(tone);
            }

            // Returns null even when the demo list took the tone, so the caller never replaces the
            // demo list.
            return null;
        }

        // Example: a type 5 tone with id 7 while a CUELightShowFragment is shown goes to that
        // fragment and null is returned; with another fragment shown, triggerFragment gets it and,
        // having no case for 5, also returns null.
        switch (tone.getType()) {
            case 0:
                // ignore triggers of this type
                return null;
            case 2:
            case 5:
                if (fragment instanceof CUELightShowFragment) {
                    ((CUELightShowFragment) fragment).triggerTone(tone);
                    return null;
                }
                return triggerFragment(tone);
            case 4:
                if (fragment instanceof CUETriviaGameFragment) {
                    // trivia game already shown
                    return null;
                }
                return triggerFragment(tone);
            default:
                return triggerFragment(tone);
        }
    }

    @Nullable
    public Fragment triggerDemoTone(CUETone tone) {
        Logger2.INSTANCE.debug(TAG, "trigger demo tone: " + tone, null);

        if (tone.getId() != 0) {
            // we handle only tones with id 0
            return null;
        }

        // Unlike triggerTone, the demo path builds a plain BaseLightShowFragment for type 2 and
        // has no case for type 1.
        switch (tone.getType()) {
            case 2:
                final BaseLightShowFragment lightShowFragment = BaseLightShowFragment.newInstance();
                lightShowFragment.triggerTone(tone);
                return lightShowFragment;
            case 4:
                return CUETriviaInstructionsFragment.newInstance(tone);
            case 3:
                return CUESelfieCamFragment.newInstance(tone);
            default:
                // other types are not triggered in demo mode
                return null;
        }
    }

    @Nullable
    private Fragment triggerFragment(CUETone tone) {
        switch (tone.getType()) {
            case 2:
                // The new fragment receives the tone before it is returned, so this happens before
                // any fragment manager attaches it.
                final BaseLightShowFragment lightShowFragment = CUELightShowFragment.newInstance();
                lightShowFragment.triggerTone(tone);
                return lightShowFragment;
            case 1:
                return CUEUpnFragment.newInstance(tone);
            case 4:
                return CUETriviaInstructionsFragment.newInstance(tone);
            case 3:
                return CUESelfieCamFragment.newInstance(tone);
            // Unknown types return null, which the caller treats as nothing to open.
            default:
                return null;
        }
    }
}
