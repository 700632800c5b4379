package com.selrodor.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import ccue.BaseCueFragment;
import ccue.BaseToneFragment;
import ccue.Logger2;
import ccue.SectionPreferences;

import com.selrodor.live.fragments.CUELightShowFragment;
import com.selrodor.live.fragments.CUEOnboardingFragment;
import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.CUETone;
import com.selrodor.live.utils.LiveDataUtils;
import com.selrodor.live.utils.SupportFragmentUtils;
import com.selrodor.live.viewmodel.CUEDataViewModel;
import com.selrodor.live.viewmodel.CUEToneViewModel;
import com.selrodor.live.viewmodel.CUEViewModelFactory;

/**
 * Hosts the CUE screens and connects them to a CUEController.
 */
public class CUEFragment extends Fragment implements CUEPermissionController, CUEControllerHolder {
    // used for configKey overriding
    public static final String ARG_CUE_API_KEY = "arg:api_key";
    // used for deep-links
    public static final String ARG_CUE_TRIGGER = "arg:trigger";
    // ignore trivia winner prize
    public static final String ARG_IGNORE_TRIVIA_WINNER_PRIZE = "arg:ignore_trivia_winner_prize";
    // ignore trivia loser prize
    public static final String ARG_IGNORE_TRIVIA_LOSER_PRIZE = "arg:ignore_trivia_loser_prize";

    // default for whether child fragments show the navigation menu
    private static final boolean DEFAULT_HAS_NAVIGATION_MENU = true;

    private static final String TAG = "CUEFragment";
    private static final String MAIN_FRAGMENT_TAG = "cue-main";

    private CUEController mCUEController;
    private CUEFragmentManager mCUEFragmentManager;
    private CUEToneViewModel mToneViewModel;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final FragmentActivity activity = requireActivity();

        // LifecycleObserver takes control over state-dependent methods
        mCUEController = new CUEController(activity, this, getApiKey());

        mCUEFragmentManager = new CUEFragmentManager(getChildFragmentManager(), MAIN_FRAGMENT_TAG);

        final CUEDataViewModel dataViewModel = ViewModelProviders.of(activity)
                .get(CUEDataViewModel.class);

        // Observed with the view lifecycle, so deep links are handled only while the view exists.
        LiveDataUtils.reObserve(dataViewModel.getCueData(), getViewLifecycleOwner(), mCueDataObserver);

        mToneViewModel = ViewModelProviders.of(activity, new CUEViewModelFactory(dataViewModel))
                .get(CUEToneViewModel.class);

        // Tone triggers are tied to the activity lifecycle, so they keep arriving across view
        // recreation. triggerTone checks isAdded for this reason.
        LiveDataUtils.reObserve(mToneViewModel.getTrigger(), activity, mToneObserver);

        final SectionPreferences sectionPreferences = SectionPreferences.getInstance(requireContext());

        // Onboarding is shown if either the completion flag or the enabled flag is false.
        if (!sectionPreferences.isOnboardingComplete() || !sectionPreferences.isEnabled()) {
            // show onboarding until it is complete and enabled
            switchFragment(CUEOnboardingFragment.newInstance(), false);
        }
        else {
            // if all steps completed we just show dashboard
            switchFragment(CUELightShowFragment.newInstance(), false);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cue_fragment_main, container, false);
    }

    // method from CUEControllerHolder interface
    @Override
    public void startToneListening() {
        mCUEController.startListening();
    }

    // method from CUEControllerHolder interface
    @Override
    public void stopToneListening() {
        mCUEController.stopListening();
    }

    // method from CUEControllerHolder interface
    @Override
    public void setMode(@CUEController.Mode int mode) {
        mCUEController.setMode(mode);
    }

    @Override
    public void requestPermissions(String[] permissions) {
        // show onboarding instead of requesting permissions directly
        if (getChildFragmentManager().findFragmentByTag(MAIN_FRAGMENT_TAG) instanceof CUEOnboardingFragment) {
            // do not replace onboarding with itself
            return;
        }

        switchFragment(CUEOnboardingFragment.newInstance(), false);
    }

    @Override
    public void onPermissionsAccepted() {
        // With the microphone screen enabled, onboarding stays until listening actually starts.
        // Otherwise the dashboard opens without starting listening here.
        if (getResources().getBoolean(R.bool.cue_show_microphone_screen) && !mCUEController.startListening()) {
            // in case when microphone screen enabled - this screen should shown until CUEEngine successfully started
            return;
        }

        onEngineReady();
    }

    // overridable method triggered when CUE Engine is ready
    public void onEngineReady() {
        switchFragment(CUELightShowFragment.newInstance());
    }

    public void switchFragment(Fragment fragment) {
        switchFragment(fragment, false);
    }

    /**
     * replaces fragment inside child container
     */
    public void switchFragment(Fragment fragment, boolean addToBackStack) {
        // Existing arguments are changed in place, so the caller's Bundle also gains the
        // navigation flag.
        final Bundle fragmentArgs = fragment.getArguments() != null
                ? fragment.getArguments()
                : new Bundle(1);

        // put navigation panel visibility argument
        fragmentArgs.putBoolean("arg:enable_navigation_menu", hasNavigationMenu());

        fragment.setArguments(fragmentArgs);

        SupportFragmentUtils.replaceFragment(
                getChildFragmentManager(),
                R.id.cue_fragment_container,
                fragment,
                MAIN_FRAGMENT_TAG,
                addToBackStack
        );
    }

    /**
     * Reads the trigger and removes it, so one deep link is processed only once. Fragment
     * arguments take priority over intent extras.
     */
    private String dumpDeepLinkTrigger() {
        final Bundle fragmentArgs = getArguments();

        if (fragmentArgs != null && fragmentArgs.containsKey(CUEFragment.ARG_CUE_TRIGGER)) {
            final String trigger = fragmentArgs.getString(CUEFragment.ARG_CUE_TRIGGER);
            fragmentArgs.remove(CUEFragment.ARG_CUE_TRIGGER);
            return trigger;
        }

        final Bundle intentArgs = requireActivity()
                .getIntent().getExtras();

        if (intentArgs != null) {
            final String trigger = intentArgs.getString(CUEFragment.ARG_CUE_TRIGGER);
            // getExtras may return a copy, so the extra is removed from the Intent itself.
            requireActivity().getIntent().removeExtra(CUEFragment.ARG_CUE_TRIGGER);
            return trigger;
        }

        return null;
    }

    /**
     * Reads configKey from arguments
     * @return configKey found or null if nothing present
     */

    private String getApiKey() {
        final Bundle fragmentArgs = getArguments();

        // A key that is present with a null value still wins over the intent extras.
        if (fragmentArgs != null && fragmentArgs.containsKey(ARG_CUE_API_KEY)) {
            return fragmentArgs.getString(ARG_CUE_API_KEY);
        }

        final Bundle intentArgs = requireActivity()
                .getIntent().getExtras();

        if (intentArgs != null) {
            return intentArgs.getString(ARG_CUE_API_KEY);
        }

        return null;
    }

    private boolean hasNavigationMenu() {
        final Bundle fragmentArgs = getArguments();

        if (fragmentArgs != null && fragmentArgs.containsKey("arg:enable_navigation_menu")) {
            return fragmentArgs.getBoolean(
                    "arg:enable_navigation_menu",
                    DEFAULT_HAS_NAVIGATION_MENU
            );
        }

        final Bundle intentArgs = requireActivity()
                .getIntent().getExtras();

        // With no args anywhere the default is true. Intent extras are only read when the fragment
        // arguments lack the key.
        return intentArgs == null || intentArgs.getBoolean(
                "arg:enable_navigation_menu",
                DEFAULT_HAS_NAVIGATION_MENU
        );
    }

    private void triggerDeepLink() {
        final String trigger = dumpDeepLinkTrigger();

        if (TextUtils.isEmpty(trigger)) {
            return;
        }

        Logger2.INSTANCE.info(TAG, "process deep link: " + trigger, null);

        mToneViewModel.processTone(trigger);
    }

    private final Observer<CUEData> mCueDataObserver = new Observer<CUEData>() {
        @Override
        public void onChanged(@Nullable CUEData cueData) {
            // Deep links wait for the first non-null data so the tone can be resolved against it.
            if (cueData != null) {
                // trigger any pending deep links, once the tone data (observed after this one) has
                // this data too: the trigger is read only once
                final View view = getView();
                if (view != null) {
                    view.post(() -> {
                        if (isAdded()) {
                            triggerDeepLink();
                        }
                    });
                }
            }
        }
    };

    private final Observer<CUETone> mToneObserver = new Observer<CUETone>() {
        @Override
        public void onChanged(@Nullable CUETone cueTone) {
            if (cueTone != null) {
                triggerTone(cueTone);
            }
        }
    };

    private void triggerTone(CUETone tone) {
        // Checked before dispatch, because the child fragment manager is unavailable while this
        // fragment is not added.
        if (!isAdded()) {
            // ignore tone while fragment is not added
            return;
        }

        if (dispatchTriggerTone(tone)) {
            // handled by the current child fragment
            return;
        }

        final Fragment fragment = mCUEFragmentManager.triggerTone(tone);

        if (fragment == null) {
            // nothing opened
            return;
        }

        // Tones of types 1, 3 and 4 are added to the back stack. Other types replace the screen
        // without it.
        switchFragment(fragment,
                tone.getType() == 3 ||
                        tone.getType() == 1 || tone.getType() == 4);
    }

    /**
     * Checks whether the current child fragment is running and handles the tone itself.
     * Override this method to specify custom dispatching.
     * @return true if the tone needs no further handling
     */

    public boolean dispatchTriggerTone(CUETone tone) {
        // Forced tones always bypass the running child fragment.
        if (tone.isForced()) {
            return false;
        }

        final Fragment fragment = getChildFragmentManager().findFragmentByTag(MAIN_FRAGMENT_TAG);

        if (fragment instanceof BaseToneFragment) {
            // A running tone fragment handles the tone itself, so no new screen is opened.
            return ((BaseToneFragment) fragment).isRunning();
        }

        return false;
    }

    public boolean isDataReady() {
        final Fragment fragment = getChildFragmentManager().findFragmentByTag(MAIN_FRAGMENT_TAG);

        if (fragment instanceof BaseCueFragment) {
            return ((BaseCueFragment) fragment).isDataReady();
        }

        return false;
    }
}
