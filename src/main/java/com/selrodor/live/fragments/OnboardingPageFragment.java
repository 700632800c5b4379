/*
 * Shows one onboarding page for a section of permissions. newInstance packs the section's required
 * flag and permissions, the section index and the page count into the arguments. onViewCreated
 * reads them back, picks the animation, background colour and texts from the first permission, and
 * wires submit, plus skip on optional sections, to the OnboardingPageListener resolved in
 * onAttach.
 */
package com.selrodor.live.fragments;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ccue.SectionPreferences.Section;

import com.airbnb.lottie.LottieAnimationView;
import com.selrodor.live.R;
import com.selrodor.live.utils.SupportFragmentUtils;

import java.util.Arrays;

public class OnboardingPageFragment extends Fragment {

    /**
     * The page keeps copies of the section's values in its arguments instead of the Section, and
     * reads them back in onViewCreated.
     */
    public static OnboardingPageFragment newInstance(final Section section, final int position, final int pages) {
        Bundle args = new Bundle(8);
        args.putBoolean("arg:required", section.required);
        args.putStringArray("arg:perm", section.permissions);
        args.putInt("arg:position", position);
        args.putInt("arg:pages", pages);

        OnboardingPageFragment fragment = new OnboardingPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public OnboardingPageListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cue_fragment_onboarding_page, container, false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        listener = SupportFragmentUtils.getListener(this, OnboardingPageListener.class);
    }

    /**
     * Cleared on detach so the page holds no reference to its host once detached.
     */
    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        final String[] permissions = args.getStringArray("arg:perm");
        // A missing permission array fails at once, since the page cannot be themed or reported
        // without it.
        if (permissions == null)
            throw new IllegalArgumentException("arg:perm shouldn't be null");
        // A missing required flag counts as required, which keeps the skip button hidden.
        boolean required = args.getBoolean("arg:required", true);

        LottieAnimationView image = view.findViewById(R.id.cue_onboarding_image);
        TextView titleView = view.findViewById(R.id.cue_onboarding_title);
        TextView descriptionView = view.findViewById(R.id.cue_onboarding_description);
        Button submit = view.findViewById(R.id.cue_onboarding_submit);

        // Only the first permission picks the page look: camera and storage share the camera
        // theme, the event entry has its own, and any other value throws instead of showing an
        // unthemed page.
        switch (permissions[0]) {
            case Manifest.permission.CAMERA:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                image.setAnimation(R.raw.cue_onboard_camera);
                image.setBackgroundResource(R.color.cue_onboarding_image_background_camera);
                titleView.setText(R.string.cue_onboarding_title_camera);
                descriptionView.setText(R.string.cue_onboarding_description_camera);
                submit.setText(R.string.cue_onboarding_submit_camera);
                break;
            case Manifest.permission.RECORD_AUDIO:
                image.setAnimation(R.raw.cue_onboard_mic);
                image.setBackgroundResource(R.color.cue_onboarding_image_background_mic);
                titleView.setText(R.string.cue_onboarding_title_mic);
                descriptionView.setText(R.string.cue_onboarding_description_mic);
                submit.setText(R.string.cue_onboarding_submit_mic);
                break;
            case "event":
                image.setAnimation(R.raw.cue_onboard_event);
                image.setBackgroundResource(R.color.cue_onboarding_image_background_event);
                titleView.setText(R.string.cue_onboarding_title_event);
                descriptionView.setText(R.string.cue_onboarding_description_event);
                submit.setText(R.string.cue_onboarding_submit_event);
                break;
            default:
                throw new IllegalArgumentException("Fail to find resources for permissions " + Arrays.toString(permissions));
        }

        // The section index goes back with every click so the host knows which page to advance
        // from.
        final int position = args.getInt("arg:position");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPageSubmitClick(permissions, position);
            }
        });

        View skip = view.findViewById(R.id.cue_onboarding_skip);
        // Skip is made visible only for optional sections; for required ones it keeps the
        // visibility set in the layout.
        if (!required) {
            skip.setVisibility(View.VISIBLE);
            skip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPageSkipClick(permissions, position);
                }
            });
        }
    }

    /**
     * Receives the page clicks; both callbacks get the page's permissions and section index.
     */
    public interface OnboardingPageListener {

        void onPageSubmitClick(String[] permissions, int position);

        void onPageSkipClick(String[] permissions, int position);
    }

}
