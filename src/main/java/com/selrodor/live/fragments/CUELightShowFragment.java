/*
 * Drives the live light-show screen on top of BaseLightShowFragment. It binds the views, shows or
 * hides the listening label, icon and section bottom sheet as shows start, end or are cancelled,
 * and routes camera-control callbacks into recording, picture capture and camera switching.
 * Incoming LightCommand requests go to the base class first; an unhandled type 11 instead
 * registers score observers and submits a code through ScoreViewModel. A winning result is kept in
 * mScoreResult until the show ends, when the winner form is shown. mIsRecording, mScoreResult and
 * mSubmitted are shared by these paths, and releaseLightShow and onLightShowCanceled reset them
 * before listening resumes.
 */
package com.selrodor.live.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ccue.AppExecutors;
import ccue.AudioFileUtils;
import ccue.CameraController;
import ccue.CodeEvent;
import ccue.Constants2;
import ccue.ImageViewKt;
import ccue.LightCommand;
import ccue.Logger2;
import ccue.NavigationListener;
import ccue.PermissionHelper;
import ccue.Player;
import ccue.ReviewPrompter;
import ccue.ScoreViewModel;
import ccue.SectionAdapter;
import ccue.SectionPreferences;
import ccue.ToastUtils;
import ccue.ViewFader;

import com.airbnb.lottie.LottieAnimationView;
import com.selrodor.live.R;
import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.CUETone;
import com.selrodor.live.model.lightshow.LightShow;
import com.selrodor.live.repository.ScoreRepository;
import com.selrodor.live.utils.LiveDataUtils;
import com.selrodor.live.view.cameracontrols.BaseCameraControlsView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CUELightShowFragment extends BaseLightShowFragment {

	/**
	 * Maps the Player callbacks from the camera controls view onto camera actions: start selects
	 * the back camera, pause the front one, resume begins video recording, stop ends it, and
	 * isPlaying takes a picture and reports whether the capture was launched.
	 */
	public class CameraControlsListener implements Player {

		@Override
		public void start() {
			Logger2.INSTANCE.info(TAG, "Switch to back camera.", null);
			switchToCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
		}

		@Override
		public void pause() {
			Logger2.INSTANCE.info(TAG, "Switch to front camera.", null);
			switchToCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
		}

		@Override
		public void resume() {
			// Recording needs both camera and audio permissions. With true as the second argument,
			// a missing permission is requested through the fragment's own requestPermissions with
			// REQUEST_PERMISSIONS, and nothing starts.
			if (!checkShouldShowPermissionsFragment(PermissionHelper.INSTANCE.getCameraAndAudioPermissions(), true))
				return;

			File videoFile = AudioFileUtils.createMediaFile(requireContext(), ".mp4", false);
			Logger2.INSTANCE.info(TAG, "Start recording: " + videoFile, null);

			// The flag and the recording layout are set before startRecording is tried;
			// setRecordingEnabled also writes true into mIsRecording.
			mIsRecording = true;
			setRecordingEnabled(true);

			// Hides the dim camera overlay while recording; stop fades it back to 0.6 alpha.
			ViewFader.animateAlpha(mCameraOverlay, 0.0F);
			if (videoFile != null)
				if (getCameraController().startRecording(videoFile)) {
					mCameraControlsView.onRecordingStateChanged(true);
				} else {
					mCameraControlsView.onRecordingStateChanged(false);
					ToastUtils.showToast(requireContext(), R.string.cue_unable_to_record_a_video);
				}
		}

		@Override
		public void stop() {
			Logger2.INSTANCE.info(TAG, "Stop recording", null);

			// A stop without an active recording returns here, for example a second stop, or one
			// after resume failed its permission check and never set the flag.
			if (!mIsRecording) {
				return;
			}

			ViewFader.animateAlpha(mCameraOverlay, 0.6F);
			setRecordingEnabled(false);
			stopCameraRecording();
		}

		@Override
		public boolean isPlaying() {
			Logger2.INSTANCE.info(TAG, "Take picture", null);
			// A photo only checks storage permissions. With false, the permission controller makes
			// the request and false goes back to the controls.
			if (!checkShouldShowPermissionsFragment(PermissionHelper.INSTANCE.getStoragePermissions(), false))
				return false;

			// Briefly switches to the capture layout as a shutter effect. It is reverted after
			// 1000 ms by the posted call, and also by restoreToneListening when the picture
			// callback arrives.
			setRecordingEnabled(true);
			getCameraController().takePicture(onPictureTakenListener);

			mCameraOverlay.postDelayed(() -> setRecordingEnabled(false), 1000);
			return true;
		}
	}

	/**
	 * Receives the captured image bytes. It saves them on the background executor, then restarts
	 * the preview and tone listening on the calling thread.
	 */
	public class PictureListener implements CameraController.PictureCallback {
		@Override
		public void onShutter() {
		}

		@Override
		public void onPictureTaken(final byte[] data, int orientationPortrait, int orientationLandscape) {
			// The two orientations are summed and wrapped, e.g. 90 + 270 = 360 gives 0, and 270 +
			// 180 = 450 gives 90.
			int rotation = (orientationPortrait + orientationLandscape) % 360;

			// A callback that arrives after the fragment is no longer added is dropped, because
			// requireContext would throw.
			if (!isAdded()) {
				return;
			}

			Logger2.INSTANCE.info(TAG, "Picture taken", null);
			// The context is taken on this thread so the background task never calls
			// requireContext after a possible detach.
			final Context context = requireContext();
			AppExecutors.getInstance().getBackgroundExecutor().execute(() -> {
				AudioFileUtils.ConvertedAudio file = AudioFileUtils.savePicture(context, data, rotation, false);
				if (file != null) {
					// Only a successful save is added to the gallery; a null result is skipped
					// without notice.
					AudioFileUtils.addToGallery(context, file.getPath(), "");
				}
			});

			getCameraController().startPreview();
			restoreToneListening();
		}
	}

	private static final String TAG = "CUELightShowFragment";

	/**
	 * Request code used only for the recording permission request made in
	 * checkShouldShowPermissionsFragment.
	 */
	private static final int REQUEST_PERMISSIONS = 4;

	private BaseCameraControlsView mCameraControlsView;

	private View mCameraOverlay;
	private View mContentContainer;
	private ImageView mLightShowImageForeground;
	private ImageView mLightShowImageBackground;
	private View mLightShowColorBackground;
	private View mIconContainer;
	private View mInstructionsButton;
	private TextView mLightShowDirectionsLabel;
	private View mSectionsSelector;
	private TextView mSectionsTitle;
	private RecyclerView mSectionsList;
	private SectionAdapter mSectionsAdapter;
	private BottomSheetBehavior mSectionsBehavior;

	private ViewStub mFormStub;
	private View mFormView;
	private EditText mFormFullname;
	private TextInputLayout mFormFullnameLayout;
	private EditText mFormEmail;
	private TextInputLayout mFormEmailLayout;
	private EditText mFormPhone;
	private TextInputLayout mFormPhoneLayout;
	private TextView mSubmitForm;
	private TextView mWinnerMessage;

	/**
	 * Mirrors the last non-null value from the form result observer; releaseLightShow resets it to
	 * false.
	 */
	private boolean mSubmitted;
	private ScoreViewModel mScoreViewModel;
	/**
	 * Holds the submit result only when it reports a winner. onLightShowEnded reads it, and cancel
	 * and release clear it.
	 */
	private ScoreRepository.Results mScoreResult;
	/**
	 * True during a video recording or the short picture effect; isUiBlocked reports it directly.
	 */
	private boolean mIsRecording;

	private ReviewPrompter mReviewController;
	private CUEData mCueData;
	/**
	 * Type of the last LightCommand seen by processRequest. It is zeroed on cancel and passed to
	 * the review prompter when a show ends.
	 */
	private int mLastFlashRequest = 0;


	/**
	 * One listener instance is reused for every picture taken.
	 */
	private CameraController.PictureCallback onPictureTakenListener = new PictureListener();

	/**
	 * Keeps only winning submit results. A null or losing result leaves any earlier winner in
	 * place until cancel or release clears it.
	 */
	private final Observer<ScoreRepository.Results> mWinnerObserver = new Observer<ScoreRepository.Results>() {
		@Override
		public void onChanged(@Nullable ScoreRepository.Results result) {
			handleWinnerResult(result);
		}

		private void handleWinnerResult(@Nullable ScoreRepository.Results result) {
			if (result != null && result.getWinner()) {
				mScoreResult = result;
			}
		}
	};

	/**
	 * Reacts to the form submission outcome. True ends the show; false re-enables the submit
	 * button so the user can retry; false with no form inflated also ends the show.
	 */
	private final Observer<Boolean> mFormDataObserver = new Observer<Boolean>() {
		@Override
		public void onChanged(@Nullable Boolean submitted) {
			handleFormDataChanged(submitted);
		}

		private void handleFormDataChanged(@Nullable Boolean submitted) {
			if (submitted == null) {
				return;
			}
			mSubmitted = submitted;
			if (mSubmitted) {
				releaseLightShow();
			} else if (mSubmitForm != null) {
				mSubmitForm.setEnabled(true);
			} else {
				releaseLightShow();
			}
		}
	};

	/**
	 * Must run after inflation and before any other method touches the view fields, which stay
	 * null until here.
	 */
	private void bindAndSetupViews(View view) {
		mContentContainer = view.findViewById(R.id.cue_ls_content_container);
		mCameraControlsView = view.findViewById(R.id.cue_ls_camera_controls);

		mSectionsSelector = view.findViewById(R.id.cue_section_selector);
		mSectionsList = view.findViewById(R.id.cue_section_selector_list);
		// BottomSheetBehavior.from throws unless the view's layout params belong to a
		// CoordinatorLayout and carry a BottomSheetBehavior.
		mSectionsBehavior = BottomSheetBehavior.from(mSectionsSelector);
		mSectionsTitle = view.findViewById(R.id.cue_section_selector_title);

		mCameraOverlay = view.findViewById(R.id.light_show_camera_overlay);
		mIconContainer = view.findViewById(R.id.light_show_logo_container);
		mLightShowImageBackground = view.findViewById(R.id.light_show_image_background);
		mLightShowColorBackground = view.findViewById(R.id.light_show_color_background);
		mLightShowImageForeground = view.findViewById(R.id.light_show_image_foreground);
		mFormStub = view.findViewById(R.id.light_show_winner_form);

		mInstructionsButton = view.findViewById(R.id.cue_ls_instructions);
		mInstructionsButton.setOnClickListener(v -> showInstructions());

		mLightShowDirectionsLabel = view.findViewById(R.id.light_show_directions_label);

		mCameraControlsView.setCameraListener(new CameraControlsListener());


		if (Constants2.guard.get()) {
			// Keep the logo animation still while the flag is set
			LottieAnimationView animationView = view.findViewById(R.id.light_show_logo_animation);
			animationView.cancelAnimation();
		}

		setupListeners(view.findViewById(R.id.cue_section_selector_submit));
	}

	/**
	 * Returns true only when every listed permission is granted. Otherwise it launches a request,
	 * by one of two routes chosen by the flag, and returns false so the caller aborts. Throws if
	 * the fragment has no activity.
	 */
	private boolean checkShouldShowPermissionsFragment(String[] permissions, final boolean openSettingsOnCancel) {
		FragmentActivity activity = getActivity();
		if (activity == null)
			throw new IllegalStateException("Not attached to activity");

		boolean granted = true;
		for (String p : permissions) {
			// The && short-circuits, so checking stops at the first denied permission; an empty
			// array counts as granted.
			granted = granted && ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
		}

		if (!granted) {
			if(openSettingsOnCancel)
				requestPermissions(permissions, REQUEST_PERMISSIONS);
			else {
				getPermissionController().requestPermissions(permissions);
			}
			return false;
		}

		return true;
	}

	/**
	 * Shows the idle listening UI only when display is true and no tone is active; an active tone
	 * forces everything hidden. Does nothing once the fragment is no longer added.
	 */
	private void displayListeningLabelWithFadeTime(boolean display) {
		if (!isAdded()) {
			return;
		}

		if (getTone() != null || !display) {
			mIconContainer.setVisibility(View.GONE);
			mInstructionsButton.setVisibility(View.GONE);
			mLightShowDirectionsLabel.clearAnimation();
			mLightShowDirectionsLabel.setVisibility(View.GONE);
			setSectionSelectorVisibility(false);
		} else {
			mIconContainer.setVisibility(View.VISIBLE);
			mInstructionsButton.setVisibility(View.VISIBLE);
			mLightShowDirectionsLabel.setVisibility(View.VISIBLE);
			// The directions animation is skipped while Constants2.guard is set, like the logo
			// animation stopped in bindAndSetupViews.
			if (!Constants2.guard.get()) {
				ViewFader.startAnimation(mLightShowDirectionsLabel, R.anim.cue_ligthshow_direction_animation);
			}
			// The sheet is shown only when hasSectionsSelector holds, so enabled data with no
			// sections still hides it.
			setSectionSelectorVisibility(hasSectionsSelector());
		}
	}

	public static CUELightShowFragment newInstance() {
		return new CUELightShowFragment();
	}

	/**
	 * A finished tone id of 0 marks the code as in-person. The code string and current service go
	 * to the view model, and the result comes back through the observers registered just before.
	 */
	private void processScoreRequest(CodeEvent code) {
		boolean isInPersonCode = getFinishedToneId() == 0;
		mScoreViewModel.submitLightShow(mCueData, getLightShow().getService(), isInPersonCode, code.code);
	}

	@SuppressWarnings("unchecked")
	private void registerScoreObserver() {
		// Registration happens on every score request and is undone in releaseLightShow.
		LiveDataUtils.reObserve(mScoreViewModel.getSubmitResult(), this, mWinnerObserver);
		LiveDataUtils.reObserve(mScoreViewModel.getFormResult(), this, mFormDataObserver);
	}

	/**
	 * Returns the screen to its idle listening look; onResume, onLightShowCanceled and
	 * releaseLightShow call it.
	 */
	private void resetListeningState() {
		displayListeningLabelWithFadeTime(true);
		mLightShowImageBackground.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.cue_nmbg));
		ImageViewKt.setMatchParent(mLightShowImageForeground, false);
		mLightShowColorBackground.setVisibility(View.GONE);
		setSectionSelectorVisibility(hasSectionsSelector());
	}

	private void restoreToneListening() {
		startToneListening();
		setRecordingEnabled(false);
	}

	private void setDirectionsTextView(CUEData data) {
		String directionsText = data.getDirections();
		if (directionsText != null) {
			mLightShowDirectionsLabel.setText(directionsText);
		}
	}

	/**
	 * Switches between the capture layout (icon faded, overlay and colour background hidden,
	 * images not matching parent) and the normal layout. The listening label returns only if no
	 * show is running. Either way, enabled is written into mIsRecording.
	 */
	private void setRecordingEnabled(boolean enabled) {
		if (enabled) {
			ViewFader.animateAlpha(mIconContainer, 0.0F);
			mCameraOverlay.setVisibility(View.GONE);
			displayListeningLabelWithFadeTime(false);
			ImageViewKt.setMatchParent(mLightShowImageForeground, false);
			ImageViewKt.setMatchParent(mLightShowImageBackground, false);
			mLightShowColorBackground.setVisibility(View.GONE);
		} else {
			ViewFader.animateAlpha(mIconContainer, 1.0F);
			mCameraOverlay.setVisibility(View.VISIBLE);
			if (!isRunning()) {
				displayListeningLabelWithFadeTime(true);
			}

			ImageViewKt.setMatchParent(mLightShowImageForeground, true);
			ImageViewKt.setMatchParent(mLightShowImageBackground, true);
			mLightShowColorBackground.setVisibility(View.VISIBLE);
		}

		mIsRecording = enabled;
	}

	/**
	 * When visible, the content gets bottom padding equal to the collapsed title height so the
	 * sheet does not cover it, and the title is refreshed from the saved section if there is one.
	 */
	private void setSectionSelectorVisibility(boolean visible) {
		if (visible) {
			mSectionsSelector.setVisibility(View.VISIBLE);
			mContentContainer.setPadding(
				0, 0, 0, getResources().getDimensionPixelSize(R.dimen.cue_section_selector_title_height)
			);

			String s = getSection();
			if (s != null) {
				setSectionTitleText(s);
			}
		} else {
			mSectionsSelector.setVisibility(View.GONE);
			mContentContainer.setPadding(0, 0, 0, 0);
		}
	}

	private void setSectionTitleText(String sectionTitle) {
		String title = getResources().getString(R.string.cue_section_selector_title_section_template, sectionTitle);
		mSectionsTitle.setText(title);

	}

	/**
	 * Swaps the arrow at the title's end. setCompoundDrawables needs explicit bounds, so they are
	 * set to the drawable's intrinsic size.
	 */
	private void setSectionsSelectorState(boolean expanded) {
		Drawable iconDrawable;

		if (expanded)
			iconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.cue_ic_collapse_arrow);
		else
			iconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.cue_ic_expand_arrow);

		iconDrawable.setBounds(
			0, 0, iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight()
		);

		mSectionsTitle.setCompoundDrawables(null, null, iconDrawable, null);
	}

	/**
	 * Shows or hides the camera controls
	 */
	private void setupCameraViews(CUEData cueData) {
		// With no data the controls stay visible; otherwise the data's hide flag decides.
		if (cueData == null) {
			ViewFader.show(mCameraControlsView);
			return;
		}

		if (cueData.getHideCameraUi()) {
			ViewFader.hide(mCameraControlsView);
		} else {
			ViewFader.show(mCameraControlsView);
		}
	}

	/**
	 * Wires the apply button, the title toggle and the sheet state callback. The arrow icon
	 * changes only on fully collapsed or fully expanded states, not while dragging or settling.
	 */
	@SuppressLint("ClickableViewAccessibility")
	private void setupListeners(View applySectionView) {
		applySectionView.setOnClickListener(v -> {
			// A negative position means nothing is selected. The sheet still collapses, but the
			// saved section and title stay as they were.
			int selectedItemPos = mSectionsAdapter.getSelectedPosition();

			if (selectedItemPos >= 0) {
				String selectedSectionName = mSectionsAdapter.getSection(selectedItemPos);
				SectionPreferences.getInstance(requireContext()).setSection(selectedSectionName);
				setSectionTitleText(selectedSectionName);
			}

			mSectionsBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		});

		mSectionsTitle.setOnClickListener(v -> {
			if (mSectionsBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
				mSectionsBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
			} else {
				mSectionsBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
			}
		});

		mSectionsBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
			@Override
			public void onStateChanged(@NonNull View bottomSheet, int newState) {
				switch (newState) {
					case BottomSheetBehavior.STATE_COLLAPSED:
						setSectionsSelectorState(false);
						break;
					case BottomSheetBehavior.STATE_EXPANDED:
						setSectionsSelectorState(true);
						break;
					default:
						break;
				}
			}

			@Override
			public void onSlide(@NonNull View bottomSheet, float slideOffset) {
			}
		});
	}

	/**
	 * Null or empty sections hide the selector. The layout manager is set only while no adapter
	 * exists yet, but a new adapter is built on every call so the list shows the latest sections.
	 */
	private void setupSectionSelector(String[] sections) {
		if (sections == null || sections.length == 0) {
			setSectionSelectorVisibility(false);
			return;
		}

		setSectionSelectorVisibility(true);

		Context ctx = requireContext();

		if (mSectionsAdapter == null) {
			LinearLayoutManager layoutManager = new LinearLayoutManager(ctx, RecyclerView.VERTICAL, false);
			mSectionsList.setLayoutManager(layoutManager);
		}

		mSectionsAdapter = new SectionAdapter(ctx, sections);
		mSectionsList.setAdapter(mSectionsAdapter);

		String s = getSection();
		if (!TextUtils.isEmpty(s)) {
			// If the saved section is not in the list, indexOf gives -1. That becomes the selected
			// position, which the apply button treats as no selection.
			int itemPos = Arrays.asList(sections).indexOf(s);
			mSectionsList.scrollToPosition(itemPos);
			mSectionsAdapter.setSelectedPosition(itemPos);
		}
	}

	private void showInstructions() {
		if (requireActivity() instanceof NavigationListener) {
			((NavigationListener) requireActivity()).onLightShowInstructionsSelected();
		}
	}

	/**
	 * Stops the controller's recording. When a URI comes back, its path is added to the gallery
	 * and the media scanner. The controls are reset and tone listening restarts even when no file
	 * was produced; onPause calls this even when nothing is recording.
	 */
	private void stopCameraRecording() {
		Uri videoOutputUri = getCameraController().stopRecording();
		if (videoOutputUri != null) {
			Logger2.INSTANCE.debug(TAG, "Video is saved: " + videoOutputUri, null);
			AudioFileUtils.addToGallery(
				requireContext(), videoOutputUri.getPath(), "video" + System.currentTimeMillis()
			);
			AudioFileUtils.scanMediaFile(requireContext(), videoOutputUri.getPath());
		}

		mCameraControlsView.onRecordingStateChanged(false);
		restoreToneListening();
	}

	/**
	 * All three fields are checked before deciding, so every invalid field shows its error at
	 * once; setErrorEnabled(false) collapses the error space of fields that pass. For example, an
	 * email without an at sign fails Patterns.EMAIL_ADDRESS. On success the button stays disabled
	 * until mFormDataObserver re-enables it on a false result.
	 */
	private void submitForm() {
		String fullname = mFormFullname.getText().toString();
		String email = mFormEmail.getText().toString();
		String phone = mFormPhone.getText().toString();
		boolean valid = true;
		if (TextUtils.isEmpty(fullname)) {
			mFormFullnameLayout.setError(getText(R.string.trivia_form_fullname_error));
			valid = false;
		} else {
			mFormFullnameLayout.setError(null);
			mFormFullnameLayout.setErrorEnabled(false);
		}
		if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
			mFormEmailLayout.setError(getText(R.string.trivia_form_email_error));
			valid = false;
		} else {
			mFormEmailLayout.setError(null);
			mFormEmailLayout.setErrorEnabled(false);
		}
		if (TextUtils.isEmpty(phone) || !Patterns.PHONE.matcher(phone).matches()) {
			mFormPhoneLayout.setError(getText(R.string.trivia_form_phone_error));
			valid = false;
		} else {
			mFormPhoneLayout.setError(null);
			mFormPhoneLayout.setErrorEnabled(false);
		}
		if (valid) {
			mScoreViewModel.submitForm(getLightShow().getService(), fullname, email, phone);
			mSubmitForm.setEnabled(false);
		}
	}

	/**
	 * Counterpart of registerScoreObserver, called from releaseLightShow.
	 */
	private void unregisterScoreObserver() {
		mScoreViewModel.getSubmitResult().removeObserver(mWinnerObserver);
		mScoreViewModel.getFormResult().removeObserver(mFormDataObserver);
	}

	////////
	// Implementations
	/////////////////////////////////////////////////////////////////////

	@Override
	public String getSection() {
		return SectionPreferences.getInstance(requireContext()).getSection();
	}

	@Override
	public int getTitle() {
		return R.string.cue_app_name;
	}

	/**
	 * True only when data is present, the selector is enabled and at least one section exists.
	 */
	public boolean hasSectionsSelector() {
		return mCueData != null
			&& mCueData.isSectionSelectorEnabled()
			&& mCueData.getServices().getSections() != null
			&& mCueData.getServices().getSections().length > 0;
	}

	@Override
	public boolean isUiBlocked() {
		return mIsRecording;
	}

	////////
	// Lifecycle
	/////////////////////////////////////////////////////////////////////

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mReviewController = new ReviewPrompter(requireContext());
		mScoreViewModel = ViewModelProviders.of(this).get(ScoreViewModel.class);
	}

	/**
	 * Order of handling: a running show is cancelled first, then an open section sheet is
	 * collapsed; only when neither applies does the base class handle back.
	 */
	@Override
	public boolean onBackPressed() {
		if (isRunning()) {
			onLightShowCanceled(Boolean.TRUE);
			return true;
		}

		if (hasSectionsSelector() && mSectionsBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
			mSectionsBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

			return true;
		}

		if (hasSectionsSelector() && mSectionsBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
			mSectionsBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

			return true;
		}

		return super.onBackPressed();
	}

	/**
	 * The base update runs first. Turning the selector off also clears the saved section, so a
	 * stale value is not shown if it is enabled again.
	 */
	@Override
	public void onCUEDataUpdate(CUEData cueData) {
		super.onCUEDataUpdate(cueData);

		mCueData = cueData;
		if (cueData.isSectionSelectorEnabled()) {
			setupSectionSelector(cueData.getServices().getSortedSections());
		} else {
			SectionPreferences.getInstance(requireContext()).setSection(null);
			setupSectionSelector(null);
		}

		setDirectionsTextView(cueData);
		setupCameraViews(cueData);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.cue_fragment_light_show, container, false);
	}

	@Override
	public void onDetach() {
		// The view model is null when the fragment detaches before onActivityCreated has run.
		if (mScoreViewModel != null) {
			mScoreViewModel.cancelScores();
		}
		super.onDetach();
	}

	/**
	 * Clears the last command and any winner before resetting the UI, then lets the base class
	 * cancel, and clears the tone last.
	 */
	@Override
	public void onLightShowCanceled(Boolean userCancelled) {
		mLastFlashRequest = 0;
		mScoreResult = null;
		resetListeningState();
		super.onLightShowCanceled(userCancelled);
		clearTone();
	}

	@Override
	public void onLightShowEnded(LightShow service) {
		super.onLightShowEnded(service);

		// Winners get the form. Otherwise the review prompter may ask for a review based on the
		// last command type, and a finished tone id of -2 skips it.
		if (mScoreResult != null && mScoreResult.getWinner()) {
			// The stub inflates once per view; a later winner in the same view reuses its form.
			if (mFormStub.getParent() != null) {
				mFormView = mFormStub.inflate();
			} else {
				mFormView.setVisibility(View.VISIBLE);
			}
			mFormFullname = mFormView.findViewById(R.id.cue_trivia_form_fullname);
			mFormEmail = mFormView.findViewById(R.id.cue_trivia_form_email);
			mFormPhone = mFormView.findViewById(R.id.cue_trivia_form_phone);
			mSubmitForm = mFormView.findViewById(R.id.cue_trivia_form_submit);
			mFormFullnameLayout = mFormView.findViewById(R.id.cue_trivia_form_fullname_layout);
			mFormEmailLayout = mFormView.findViewById(R.id.cue_trivia_form_email_layout);
			mFormPhoneLayout = mFormView.findViewById(R.id.cue_trivia_form_phone_layout);
			mWinnerMessage = mFormView.findViewById(R.id.cue_lightshow_winner_message);
			// An empty winner message leaves the view INVISIBLE rather than GONE, so the form
			// keeps its space.
			String winnerMessage = service.getWinnerMessage();
			if (!TextUtils.isEmpty(winnerMessage)) {
				mWinnerMessage.setText(winnerMessage);
				mWinnerMessage.setVisibility(View.VISIBLE);
			} else {
				mWinnerMessage.setVisibility(View.INVISIBLE);
			}
			// A submit that succeeded left the button disabled.
			mSubmitForm.setEnabled(true);
			mSubmitForm.setOnClickListener(v -> {
				submitForm();
			});
		} else if (mReviewController.shouldRequestReview(
			mLastFlashRequest, mCueData)) {
			int finishedId = getFinishedToneId();
			if (finishedId != -2) {
				mReviewController.requestReview(requireActivity(), finishedId);
			}
		}
		clearTone();
	}

	/**
	 * Hides the idle UI as soon as the base class has started the show.
	 */
	@Override
	public void onLightShowStarted(LightShow service) {
		super.onLightShowStarted(service);
		mIconContainer.setVisibility(View.GONE);
		displayListeningLabelWithFadeTime(false);
	}

	/**
	 * Recording is stopped on every pause, which also restarts tone listening.
	 */
	@Override
	public void onPause() {
		super.onPause();
		stopCameraRecording();

	}

	@Override
	public void onResume() {
		super.onResume();
		resetListeningState();
	}

	/**
	 * mScoreViewModel is assigned in onActivityCreated, which the lifecycle runs before onStart.
	 */
	@Override
	public void onStart() {
		super.onStart();
		getCueControllerHolder().setMode(0);
		mScoreViewModel.refreshScores();
		notifyFragmentShown(R.id.nav_live);
	}

	/**
	 * A handled tone hides the idle icon and listening label, as a started show does.
	 */
	@Override
	public void onToneHandled(CUETone type) {
		mIconContainer.setVisibility(View.GONE);
		displayListeningLabelWithFadeTime(false);
	}

	/**
	 * Views are bound before the first displayListeningLabelWithFadeTime call, which reads them.
	 */
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		bindAndSetupViews(view);
		displayListeningLabelWithFadeTime(true);
	}

	/**
	 * Rejects the demo trigger tone: the data's own demo trigger when it is set, otherwise the
	 * bundled default string. Any other tone falls through to the base check.
	 */
	@Override
	public boolean possibleLightShowByTone(CUEData cueData, String tone) {
		List<String> invalidTones;
		if (cueData != null && !TextUtils.isEmpty(cueData.getDemoTriggerLightShow())) {
			invalidTones = Collections.singletonList(cueData.getDemoTriggerLightShow());
		} else {
			invalidTones = Collections.singletonList(getResources().getString(R.string.cue_demo_ls_trigger_03));
		}
		if (invalidTones.contains(tone)) {
			return false;
		}
		return super.possibleLightShowByTone(cueData, tone);
	}

	/**
	 * The type is recorded before delegation, so the review logic sees every command. The base
	 * class gets the request first. An unhandled type 11 is cast to CodeEvent and submitted for
	 * scoring; any other unhandled type returns false.
	 */
	@Override
	public boolean processRequest(LightCommand request) {
		mLastFlashRequest = request.type;
		if (super.processRequest(request)) {
			return true;
		}
		if (request.type == 11) {
			registerScoreObserver();
			processScoreRequest((CodeEvent) request);
			return true;
		}
		return false;
	}

	/**
	 * Ends the show's score state: observers are removed, the form is hidden, the winner and
	 * submitted flags are cleared, and the idle UI is restored. The form observer also calls this
	 * after a successful submit.
	 */
	@Override
	public void releaseLightShow() {
		super.releaseLightShow();
		unregisterScoreObserver();
		if (mFormView != null) {
			mFormView.setVisibility(View.GONE);
		}
		mScoreResult = null;
		mSubmitted = false;
		resetListeningState();
	}

	@Override
	public int getCameraType() {
		return -1;
	}

	/**
	 * Fixed capability answers for this screen: autofocus, recording and capture are always
	 * reported as available.
	 */
	@Override
	public boolean hasAutoFocus() {
		return true;
	}

	@Override
	public boolean hasRecorder() {
		return true;
	}

	@Override
	public boolean isCaptureEnabled() {
		return true;
	}
}
