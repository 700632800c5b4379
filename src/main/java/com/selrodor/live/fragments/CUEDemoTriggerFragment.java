/*
 * Shows a demo page that waits for a trigger URI, animates a loading icon meanwhile, and then lets
 * the user play that trigger through the engine. CUE data reaches onCUEDataUpdate and goes, with
 * the demo type from the arguments, into an activity-scoped DemoViewModel. That view model's
 * trigger URI drives mTriggerObserver, which stores the URI and plays the closing animation
 * segment. The animation's end listener enables the submit button. A click notifies the host
 * listener, normalizes the volume and queues the trigger. Transmitting is on only between onStart
 * and onStop, and onStop restores any volume saved by a play.
 */
package com.selrodor.live.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import ccue.DemoViewModel;
import ccue.VolumeHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.selrodor.engine.CUEEngine;
import com.selrodor.live.R;
import com.selrodor.live.model.CUEData;
import com.selrodor.live.utils.LiveDataUtils;
import com.selrodor.live.utils.SupportFragmentUtils;

public class CUEDemoTriggerFragment extends BaseCameraFragment {
    private static final String BUNDLE_ARG_DEMO_TYPE = "cue:demo_type";
    /**
     * Milliseconds the submit button stays disabled after a click before mEnableDemoButton turns
     * it back on.
     */
    private static final long BUTTON_DISABLED_DELAY = 1500L;

    private LottieAnimationView mIconImage;

    private TextView mDemoTitle;
    private TextView mDemoDescription;
    private View mDemoSubmitButton;

    private DemoLoadingListener mListener;
    private DemoViewModel mViewModel;

    /**
     * Latest trigger URI from the view model, null until one arrives; the composition listener,
     * the animation-end listener and the click handler all read it.
     */
    private String mTriggerUri;

    /**
     * Volume from before the first demo play, held until onStop restores it; null means there is
     * nothing to restore.
     */
    private Integer mPreviousVolume = null;

    private final Runnable mEnableDemoButton = new Runnable() {
        @Override
        public void run() {
            mDemoSubmitButton.setEnabled(true);
        }
    };
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());

    private final Observer<String> mTriggerObserver = new Observer<String>() {
        @Override
        public void onChanged(String triggerUri) {
            // A null URI still overwrites mTriggerUri, but only a non-null one starts the closing
            // segment.
            boolean wasReady = triggerUri != null;
            mTriggerUri = triggerUri;
            if (wasReady) {
                // Start the animation and finish it
                mIconImage.cancelAnimation();
                // With a repeat count of 0 the 120 to 180 segment plays once and then ends, which
                // fires onAnimationEnd and enables the button.
                mIconImage.setRepeatCount(0);
                mIconImage.setMinAndMaxFrame(120, 180);
                mIconImage.playAnimation();
            }
        }
    };

    /**
     * The demo type is kept in the arguments bundle so that it survives fragment recreation, and
     * onCUEDataUpdate reads it back from there.
     */
    public static CUEDemoTriggerFragment newInstance(int demoType) {
        CUEDemoTriggerFragment fragment = new CUEDemoTriggerFragment();
        Bundle arguments = new Bundle(1);
        arguments.putInt(BUNDLE_ARG_DEMO_TYPE, demoType);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so other fragments of the same activity get this same view model
        // instance.
        DemoViewModel viewModel = ViewModelProviders.of(requireActivity()).get(DemoViewModel.class);
        mViewModel = viewModel;
        // Tied to the view lifecycle owner, so trigger updates reach the observer only while this
        // fragment's view exists.
        LiveDataUtils.reObserve(viewModel.getTriggerUri(), getViewLifecycleOwner(), mTriggerObserver);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = SupportFragmentUtils.getListener(this, DemoLoadingListener.class);
    }

    @Override
    public void onCUEDataUpdate(CUEData cueData) {
        // getInt yields 0 if the key is absent. mViewModel is set in onActivityCreated, so this
        // relies on that call having already run.
        int demoType = getArguments().getInt(BUNDLE_ARG_DEMO_TYPE);
        mViewModel.setDemoData(cueData, demoType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cue_fragment_demo_page, container, false);
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Transmitting stays on only while the fragment is started, and onStop switches it off
        // again.
        CUEEngine.getInstance().setTransmittingEnabled(true);
    }

    @Override
    public void onStop() {
        // Restores the level saved by the first play and clears it, so a later start records a
        // fresh level.
        if (mPreviousVolume != null) {
            VolumeHelper.restoreVolume(requireContext(), mPreviousVolume);
            mPreviousVolume = null;
        }

        CUEEngine.getInstance().setTransmittingEnabled(false);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set up the animating image
        mIconImage = view.findViewById(R.id.cue_demo_image);
        mIconImage.setAnimation(R.raw.cue_demo_loading);
        // The cap is added only when no trigger is known yet. The composition loads later, so the
        // listener checks again in case a trigger arrived in between.
        if (mTriggerUri == null) {
            mIconImage.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(LottieComposition composition) {
                    if (mTriggerUri == null) {
                        // Make sure it never goes past the resting frame
                        mIconImage.setMaxFrame(120);
                    }
                }
            });
        }
        mIconImage.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The texts switch to the ready state, but the button is enabled only if a trigger
                // URI is actually present.
                mDemoSubmitButton.setEnabled(mTriggerUri != null);
                mDemoTitle.setText(R.string.cue_demo_ready);
                mDemoDescription.setText(R.string.cue_demo_ready_description);
            }
        });

        // Set up the text objects
        mDemoTitle = view.findViewById(R.id.cue_demo_title);
        mDemoTitle.setText(R.string.cue_demo_loading);
        mDemoDescription = view.findViewById(R.id.cue_demo_description);
        mDemoDescription.setText(R.string.cue_demo_loading_description);

        // Set up the submit button
        mDemoSubmitButton = view.findViewById(R.id.cue_demo_submit);
        mDemoSubmitButton.setEnabled(false);
        mDemoSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The host hears about the trigger before the local playback and the 1500 ms
                // lockout start.
                mListener.onDemoLoadingFinished(mTriggerUri);

                // Disable the button and play the trigger manually
                mDemoSubmitButton.setEnabled(false);
                playDemoTrack(mTriggerUri);

                // Re-enable the button after a slight delay
                mUiHandler.postDelayed(mEnableDemoButton, BUTTON_DISABLED_DELAY);
            }
        });
    }

    @Override
    public int getCameraType() {
        return Integer.MIN_VALUE;
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public boolean onBackPressedPopToLightShow() {
        return false;
    }

    /**
     * Play the CUE demo trigger, if the fragment is still added.
     */
    private synchronized void playDemoTrack(String triggerUri) {
        if (!isAdded()) {
            return;
        }

        // Normalize the volume and remember the previous level for onStop
        Integer previousVolume = VolumeHelper.normalizeVolume(requireContext());
        // Only the first level is kept, so repeated clicks don't overwrite the user's own volume
        // with the already normalized one.
        if (mPreviousVolume == null) mPreviousVolume = previousVolume;

        // Actually queue the trigger
        CUEEngine.getInstance().queueTrigger(triggerUri);
    }

    /**
     * Implemented by the host. onAttach resolves it and onDetach clears it.
     */
    public interface DemoLoadingListener {
        void onDemoLoadingFinished(String triggerUri);
    }

}
