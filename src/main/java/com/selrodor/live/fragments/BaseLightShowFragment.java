/*
 * Runs a light show over the camera screen. A tone given to triggerTone is checked and handed to
 * LightShowViewModel, and this fragment observes that view model's running flag and its stream of
 * LightCommand requests. processRequest sends each request by its type code to one handler, which
 * drives the flash, the colour background and image views, vibration, links, audio, resource
 * prefetch or the tone view model. mIsLightShowRunning guards the start, end and cancel paths so
 * each acts once per show, and releaseLightShow resets all per-show state before tone listening
 * resumes. Audio whose resource is not ready waits in mDelayedPlayback until the prefetch observer
 * reports that resource loaded.
 */
package com.selrodor.live.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import ccue.AnalyticsEvent;
import ccue.AnalyticsTracker;
import ccue.AnimationCommand;
import ccue.CameraController;
import ccue.ColorTransitionEffect;
import ccue.CueDefaults;
import ccue.ImageViewKt;
import ccue.LightCommand;
import ccue.LightShowUtils;
import ccue.LightShowViewModel;
import ccue.Logger2;
import ccue.PermissionHelper;
import ccue.ProgressEvent;
import ccue.PulseCommand;
import ccue.ResourceRepository;
import ccue.SampleEvent;
import ccue.StopEffect;
import ccue.TextEffect;
import ccue.TextEvent;
import ccue.TorchEffect;
import ccue.UriMessage;
import ccue.ValueCommand;

import com.selrodor.live.LightShowListener;
import com.selrodor.live.R;
import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.CUETone;
import com.selrodor.live.model.lightshow.LightShow;
import com.selrodor.live.utils.LiveDataUtils;
import com.selrodor.live.viewmodel.CUEDataViewModel;
import com.selrodor.live.viewmodel.CUEToneViewModel;
import com.selrodor.live.viewmodel.CUEViewModelFactory;

import java.util.HashMap;
import java.util.Map;

public class BaseLightShowFragment extends BaseCameraFragment {
    private final static String TAG = "BaseLightShowFragment";

    private LightShowViewModel mLightShowViewModel;
    /**
     * Tone of the current or pending show; triggerTone sets it and releaseLightShow sets it back
     * to null.
     */
    private CUETone mTone = null;
    /**
     * Id of the tone whose show last ended normally; it stays -2 until the first show ends, and a
     * cancel does not change it.
     */
    private int mFinishedToneId = -2;
    /**
     * True from onLightShowStarted until the show ends or is cancelled; it blocks new triggers and
     * makes repeated end or cancel calls do nothing.
     */
    private boolean mIsLightShowRunning = false;
    private CUEToneViewModel mToneViewModel;
    private View mRootView;
    private int mPrimaryColor;
    private View mCameraOverlay;
    private View mLightShowBackground;
    private ImageView mLightShowImageForeground;
    /**
     * At most one player is held at a time, because playMedia releases the previous player before
     * starting another.
     */
    private MediaPlayer mMediaPlayer;
    private LightShowListener mListener;
    // Play requests waiting for their resource to be prefetched, keyed by resource
    private final Map<String, ProgressEvent> mDelayedPlayback = new HashMap<>();

    public static BaseLightShowFragment newInstance() {
        return new BaseLightShowFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is optional; without it the start, end and cancel callbacks are skipped.
        if (context instanceof LightShowListener) {
            mListener = (LightShowListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cue_fragment_base_light_show, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRootView = view.findViewById(R.id.light_show_root);
        mCameraOverlay = view.findViewById(R.id.light_show_camera_overlay);
        mLightShowBackground = view.findViewById(R.id.light_show_color_background);
        mLightShowImageForeground = view.findViewById(R.id.light_show_image_foreground);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPrimaryColor = ContextCompat.getColor(requireContext(), R.color.cue_primary_color);
        // Taken from the activity's ViewModel store, so it outlives this fragment's view being
        // recreated.
        mLightShowViewModel = ViewModelProviders.of(requireActivity()).get(LightShowViewModel.class);
        // Uses the fragment itself as lifecycle owner, unlike the observers below, which use the
        // view lifecycle; a null value, or a change when no current show exists, is ignored.
        LiveDataUtils.reObserve(mLightShowViewModel.getRunningLiveData(), this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean running) {
                if (running == null) {
                    return;
                }
                final LightShow show = mLightShowViewModel.getCurrentShow();
                if (show == null) {
                    return;
                }
                if (running) {
                    onLightShowStarted(show);
                } else {
                    onLightShowEnded(show);
                }
            }
        });
        // Each non-null LightCommand emitted by the view model is dispatched through
        // processRequest.
        LiveDataUtils.reObserve(mLightShowViewModel.getLightShowLiveData(), getViewLifecycleOwner(), request -> {
            if (request == null) {
                return;
            }
            processRequest(request);
        });
        CUEDataViewModel viewModel = getCueDataViewModel();
        // A newly delivered light show map retriggers the stored tone, and a loaded prefetch
        // resource may start audio that was waiting.
        LiveDataUtils.reObserve(viewModel.getLightShows(), getViewLifecycleOwner(), mLightShowsObserver);
        LiveDataUtils.reObserve(viewModel.getPrefetchResource(), getViewLifecycleOwner(), mLightShowsAudioObserver);
        // Built from the data view model through CUEViewModelFactory; it must exist before any
        // tone, trigger or cancel request reaches mToneViewModel.
        mToneViewModel = ViewModelProviders.of(requireActivity(), new CUEViewModelFactory(viewModel)).get(CUEToneViewModel.class);
    }

    @SuppressWarnings("SameParameterValue")
    public boolean possibleLightShowByTone(CUEData cueData, String tone) {
        return true;
    }

    /**
     * Hook called after LightShowViewModel.handleTone accepts a tone; it is empty here.
     */
    public void onToneHandled(CUETone cueTone) {
    }

    /**
     * Reached only through triggerTone, which stores the tone first. It returns without acting
     * when the fragment is detached, a show is already running or no CUE data is loaded yet, so
     * the trigger is dropped rather than queued.
     */
    private void gotTrigger(CUETone tone) {
        if (!isAdded()) {
            return;
        }
        Logger2.INSTANCE.info(TAG, "Tone Retrieved", null);
        if (mIsLightShowRunning) {
            return;
        }
        CUEDataViewModel viewModel = getCueDataViewModel();
        if (viewModel == null) {
            return;
        }
        CUEData cueData = viewModel.getCueData().getValue();
        if (cueData == null) {
            return;
        }
        if (possibleLightShowByTone(cueData, tone.getTrigger())) {
            // getSection returns null here, so handleTone gets no section unless a subclass
            // supplies one.
            if (mLightShowViewModel.handleTone(cueData, tone, getSection())) {
                onToneHandled(tone);
            }
        }
    }

    /**
     * Retriggers the stored tone whenever the light show map arrives, provided permissions are
     * granted and the tone has a non-empty trigger; a null map does nothing.
     */
    private final Observer<Map<String, LightShow>> mLightShowsObserver = map -> {
        if (map != null) {
            final CUETone tone = getTone();
            if (checkPermissions() && tone != null && !TextUtils.isEmpty(tone.getTrigger())) {
                triggerTone(tone);
            }
        }
    };

    /**
     * Matches the loaded resource's URL against the labels stored by processPlayRequest. Only a
     * resource of type raw starts playback, and the entry is removed once it plays, so each
     * waiting request plays once.
     */
    private final Observer<ResourceRepository.CUEResource> mLightShowsAudioObserver = resource -> {
        if (resource == null || !resource.isLoaded()) {
            return;
        }
        final String url = resource.getUrl();
        final String type = resource.getType();
        final ProgressEvent request = mDelayedPlayback.get(url);
        if (request != null && "raw".equals(type)) {
            playMedia(requireContext(), request.label, request.ratio, request.startMillis, request.endMillis);
            mDelayedPlayback.remove(url);
        }
    };

    /**
     * The microphone is checked only when the cue_show_microphone_screen resource flag is set,
     * while the camera is always checked. If either is missing, camera and audio permissions are
     * both requested and false is returned, so the caller must try again after the grant.
     */
    public boolean checkPermissions() {
        Context context = requireContext();
        boolean isMicrophonePermitted = true;
        boolean isCameraPermitted = true;
        if (context.getResources().getBoolean(R.bool.cue_show_microphone_screen)) {
            isMicrophonePermitted = context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED;
        }
        if (context.checkCallingOrSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            isCameraPermitted = false;
        }

        if (isMicrophonePermitted && isCameraPermitted) {
            return true;
        } else {
            getPermissionController().requestPermissions(PermissionHelper.INSTANCE.getCameraAndAudioPermissions());
            return false;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Passing true shows the cancel alert through the tone view model before the default back
        // handling runs.
        onLightShowCanceled(Boolean.TRUE);
        return super.onBackPressed();
    }

    @Override
    public void onStop() {
        // Leaving the screen cancels a running show without the alert, which releases the camera
        // handler and the media player while the fragment is stopped.
        onLightShowCanceled(Boolean.FALSE);
        mLightShowsObserver.onChanged(null);
        super.onStop();
    }

    @Override
    public boolean onBackPressedPopToLightShow() {
        return false;
    }

    @Override
    public boolean isToneRequired() {
        return false;
    }

    @Override
    public int getCameraType() {
        return -1;
    }

    public boolean isUiBlocked() {
        return false;
    }

    @Override
    public boolean isRunning() {
        return mIsLightShowRunning;
    }

    public int getFinishedToneId() {
        return mFinishedToneId;
    }

    @Override
    public void onCUEDataUpdate(@NonNull CUEData cueData) {
        super.onCUEDataUpdate(cueData);
        // The theme colour from the CUE data replaces the default primary colour; releaseLightShow
        // and colour transitions both read mPrimaryColor, so they use the updated colour from then
        // on.
        mPrimaryColor = CueDefaults.getThemeColor(requireContext(), cueData);
        mRootView.setBackgroundColor(mPrimaryColor);
        if (mCameraOverlay != null) {
            mCameraOverlay.setVisibility(View.VISIBLE);
            mCameraOverlay.setBackgroundColor(mPrimaryColor);
        }
    }

    public String getSection() {
        return null;
    }

    /**
     * Does nothing unless a show is running. The order is: the optional alert, the full release,
     * clearing the running flag, then telling the listener with the same flag.
     */
    public void onLightShowCanceled(Boolean showCanceledAlert) {
        if (!mIsLightShowRunning) {
            return;
        }
        Logger2.INSTANCE.info(TAG, "LightShow Canceled", null);
        if (showCanceledAlert) {
            mToneViewModel.onLightShowCanceled();
        }
        releaseLightShow();
        mIsLightShowRunning = false;
        if (mListener != null) {
            mListener.onLightShowCanceled(showCanceledAlert);
        }
    }

    /**
     * Records the finished tone id before releaseLightShow clears mTone; the listener is told
     * before the release runs.
     */
    public void onLightShowEnded(LightShow lightShow) {
        if (!mIsLightShowRunning) {
            return;
        }
        Logger2.INSTANCE.info(TAG, "Ended LightShow: " + getTone(), null);
        mFinishedToneId = mTone.getId();
        mIsLightShowRunning = false;
        if (mListener != null) {
            mListener.onLightShowEnded();
        }
        releaseLightShow();
    }

    /**
     * Sets the running flag before notifying the listener. When a tone is stored, it sends a
     * light_show or light_show_demo analytics event carrying the tone's trigger.
     */
    public void onLightShowStarted(LightShow lightShow) {
        if (mIsLightShowRunning) {
            return;
        }
        final CUETone cueTone = getTone();
        Logger2.INSTANCE.info(TAG, "Started LightShow: " + cueTone, null);
        mIsLightShowRunning = true;
        if (mListener != null) {
            mListener.onLightShowStarted(cueTone);
        }
        if (cueTone != null) {
            final String eventKey = cueTone.isDemo() ? "light_show_demo" : "light_show";
            final AnalyticsEvent event = new AnalyticsEvent.Builder(eventKey).param("trigger", cueTone.getTrigger()).build();
            AnalyticsTracker.sendEvent(requireContext(), event);
        }
    }

    public LightShow getLightShow() {
        return mLightShowViewModel.getCurrentShow();
    }

    @Override
    public CUETone getTone() {
        return mTone;
    }

    /**
     * Casts each request to the class paired with its type code and returns true when a handler
     * ran; any other code, such as 11, is left unhandled and returns false.
     */
    public boolean processRequest(LightCommand request) {
        switch (request.type) {
            case 1:
                processTorchRequest((TorchEffect) request);
                return true;
            case 2:
                processStrobeRequest((PulseCommand) request);
                return true;
            case 3:
                processToneRequest((ValueCommand) request);
                return true;
            case 4:
                processTriggerRequest((TextEffect) request);
                return true;
            case 5:
                processVibrateRequest((StopEffect) request);
                return true;
            case 6:
                processLinkRequest((UriMessage) request);
                return true;
            case 7:
                processColorRequest((ColorTransitionEffect) request);
                return true;
            case 8:
                processImageRequest((AnimationCommand) request);
                return true;
            case 9:
                processPlayRequest((ProgressEvent) request);
                return true;
            case 10:
                processPrefetchRequest((TextEvent) request);
                return true;
            case 12:
                processScreenStrobeRequest((SampleEvent) request);
                return true;
        }
        return false;
    }

    /**
     * The tone is stored before gotTrigger runs, so getTone and later retriggers from
     * mLightShowsObserver can see it.
     */
    public void triggerTone(CUETone cueTone) {
        mTone = cueTone;
        gotTrigger(cueTone);
    }

    private void processVibrateRequest(StopEffect request) {
        LightShowUtils.vibrate(requireContext());
    }

    /**
     * The background is made visible only when the UI is not blocked, but the strobe starts either
     * way.
     */
    private void processScreenStrobeRequest(SampleEvent request) {
        if (!isUiBlocked()) {
            mLightShowBackground.setVisibility(View.VISIBLE);
        }
        LightShowUtils.startScreenStrobe(mLightShowBackground, request.startTime, request.endTime, request.indices, request.weights);
    }

    /**
     * The loading result comes back through getPrefetchResource to mLightShowsAudioObserver.
     */
    private void processPrefetchRequest(TextEvent request) {
        final CUEDataViewModel viewModel = getCueDataViewModel();
        viewModel.prefetchResource(request.text);
    }

    /**
     * A null player means the audio could not start yet, so the request waits under its label
     * until the matching resource is reported loaded.
     */
    private void processPlayRequest(ProgressEvent request) {
        MediaPlayer mediaPlayer = playMedia(requireContext(), request.label, request.ratio, request.startMillis, request.endMillis);
        if (mediaPlayer == null) {
            mDelayedPlayback.put(request.label, request);
        }
    }

    /**
     * The start time is absolute: the show's start time plus the request offset, so a request that
     * waited keeps its place on the show timeline. For example, a show start of 10000 and
     * startMillis of 2500 give 12500. endMillis is passed as the last argument.
     */
    private MediaPlayer playMedia(Context context, String label, float ratio, long startMillis, long duration) {
        long referenceTime = mLightShowViewModel.getShowStartTime();
        releaseMediaPlayer();
        mMediaPlayer = LightShowUtils.playAudio(context, label, ratio, referenceTime + startMillis, duration);
        return mMediaPlayer;
    }

    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * A label gives an image source, which may also be animated; with no label, only the animation
     * is applied to the current image; with neither, nothing is drawn.
     */
    private void processImageRequest(AnimationCommand request) {
        if (!isUiBlocked()) {
            ImageViewKt.setMatchParent(mLightShowImageForeground, true);
        }
        final String source = request.label;
        if (source != null) {
            LightShowUtils.showImage(mLightShowImageForeground, source, request.animation, request.loop);
        } else if (request.animation != null) {
            LightShowUtils.animateView(mLightShowImageForeground, request.animation, request.loop);
        }
    }

    /**
     * The transition receives mPrimaryColor together with the request's colour transition and
     * repeat flag.
     */
    private void processColorRequest(ColorTransitionEffect request) {
        if (!isUiBlocked()) {
            mLightShowBackground.setVisibility(View.VISIBLE);
        }
        LightShowUtils.applyColorTransition(mLightShowBackground, request.colorTransition, mPrimaryColor, request.repeat);
    }

    /**
     * flag chooses between an in-app alert dialog for the URI and an ACTION_VIEW intent that opens
     * it at once.
     */
    private void processLinkRequest(UriMessage request) {
        if (request.flag) {
            LightShowUtils.showAlertDialog(requireContext(), request.uri, getLightShow());
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, request.uri);
            requireContext().startActivity(intent);
        }
    }

    private void processToneRequest(ValueCommand request) {
        mToneViewModel.processToneFromLightShow(request.value);
    }

    private void processTriggerRequest(TextEffect request) {
        mToneViewModel.processTriggerFromLightShow(request.text);
    }

    /**
     * period, when present, sets the flash level, and enabled decides the schedule. With enabled
     * true, offset 200 and duration 500, auto focus is scheduled at 200 and capture at 700. A
     * missing offset counts as 0, and enabled false schedules capture at 0.
     */
    private void processStrobeRequest(PulseCommand request) {
        CameraController cameraController = getCameraController();
        if (request.period != null) {
            cameraController.setFlashLevel(request.period);
        }
        if (request.enabled != null) {
            final long offset = (request.offset != null) ? request.offset : 0L;
            if (request.enabled) {
                cameraController.scheduleAutoFocus(offset);
                if (request.duration != null) {
                    cameraController.scheduleCapture(request.duration + offset);
                }
            } else {
                cameraController.scheduleCapture(0L);
            }
        }
    }

    /**
     * duration chooses a timed pulse over a lasting switch, and enabled chooses which flash call
     * is made in each case.
     */
    private void processTorchRequest(TorchEffect request) {
        CameraController cameraController = getCameraController();
        Long duration = request.duration;
        if (duration != null) {
            if (request.enabled) {
                cameraController.pulseFlashOff(duration);
            } else {
                cameraController.pulseFlashOn(duration);
            }
        } else {
            if (request.enabled) {
                cameraController.turnFlashOff();
            } else {
                cameraController.turnFlashOn();
            }
        }
    }

    /**
     * Clears all per-show state: the tone, show playback, media player, waiting plays, camera
     * handler, background colour and foreground image. It then resumes tone listening so the next
     * tone can start a new show.
     */
    public void releaseLightShow() {
        mTone = null;
        mLightShowViewModel.stopShow();
        releaseMediaPlayer();
        mDelayedPlayback.clear();
        getCameraController().stopHandler();
        mLightShowBackground.setBackgroundColor(mPrimaryColor);
        mLightShowImageForeground.setImageResource(0);
        startToneListening();
    }
}
