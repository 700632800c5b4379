/*
 * Runs a timed front-camera selfie session that a matching CUE tone starts, then lets the user
 * pick an overlay filter and save or share the picture. onCUEDataUpdate computes an end time and
 * calls startSelfieCam. After the cam's delay, a PhotoCountDownTimer counts down and takePicture
 * asks the camera controller for a frame. Captured bytes go through onPictureTaken to the
 * MediaViewModel, whose imageResult, uploadResult and lookupResult feed back into the three
 * observers. The processed photo switches the screen to edit mode, where a filter carousel
 * inflated on first use and the save, retake and share controls act on selfiePhoto and
 * mLastUsedSource. After sharing, a lookup result plus a stop and resume cycle triggers forwarding
 * to the cam's URL.
 */
package com.selrodor.live.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import ccue.AnalyticsEvent
import ccue.AnalyticsTracker
import ccue.AppExecutors
import ccue.AudioFileUtils
import ccue.CameraController
import ccue.CueTriggers
import ccue.ImageLoader2
import ccue.Logger2
import ccue.MediaViewModel
import ccue.PermissionHelper
import ccue.ResourceUtils
import com.selrodor.live.R
import com.selrodor.live.SelfieCamListener
import com.selrodor.live.model.CUEData
import com.selrodor.live.model.CUETone
import com.selrodor.live.model.selfiecam.Filter
import com.selrodor.live.model.selfiecam.SelfieCam
import com.selrodor.live.utils.LiveDataUtils
import com.selrodor.live.view.AutoFitTextureView
import com.google.android.material.snackbar.Snackbar

/**
 * [Fragment] that displays the selfie cam screen and listens to CUE synchronous events
 */
class CUESelfieCamFragment : BaseCameraFragment(), CameraController.PictureCallback, ShareOptionDialogFragment.ShareOptionListener {

	private var mRootContainer: View? = null
	private var mCountDownView: TextView? = null
	private var mTitleView: TextView? = null
	private var mBottomImageView: ImageView? = null
	private var mSelfieCam: SelfieCam? = null
	private var mFiltersStub: ViewStub? = null
	private var mFiltersLayout: View? = null
	/**
	 * Holds the filter layout and its save, retake and share controls so that onPhotoReady can
	 * show them and retakePhoto can hide them together; it stays empty until inflateFiltersLayout
	 * runs.
	 */
	private val filterLayoutControls: MutableList<View> = ArrayList(5)
	private var mCountDownTimer: CountDownTimer? = null
	/**
	 * Overlay source of the filter now snapped in the carousel, null for the no-filter item;
	 * onFilterSelected compares against it to skip reloading, and save and share pass it to
	 * submitUpload.
	 */
	private var mLastUsedSource: String? = null
	/**
	 * Set in onStop and cleared at the end of onResume, so onResume can tell that it follows a
	 * stop, such as a return from a share target app.
	 */
	private var mLeftToShare = false

	private lateinit var mCameraLayout: View
	private lateinit var cameraView: AutoFitTextureView
	private lateinit var selfieImage: ImageView
	private lateinit var shutterView: View
	private lateinit var filtersList: RecyclerView
	/**
	 * Non-null once a captured photo has been processed; takePicture does nothing while it is set,
	 * and retakePhoto clears it.
	 */
	private var selfiePhoto : AudioFileUtils.ConvertedAudio? = null
	private lateinit var filtersAdapter: FiltersAdapter
	private lateinit var filtersSnapHelper: SnapHelper
	private lateinit var filterImage: ImageView
	/**
	 * Text from the CUE data, handed to the share option dialog.
	 */
	private var mShareText: String? = null

	private var mListener: SelfieCamListener? = null
	private var mSelfieCamViewModel: MediaViewModel? = null
	/**
	 * Last saved or shared picture URI, written by the save path and by shareVia.
	 */
	private var mResult: Uri? = null
	/**
	 * Set by the lookup observer and consumed once by forwardTo.
	 */
	private var mForwardingEnabled = false
	private val mMainHandler = Handler(Looper.getMainLooper())
	/**
	 * The delayed countdown start while it is still queued; the runnable clears it when it runs,
	 * and onStart and onStop use it to re-post or cancel.
	 */
	private var mPendingCountDown: Runnable? = null

	/**
	 * Receives the lookup result requested in shareVia; any non-null value while attached arms
	 * forwarding for the next onResume after a stop.
	 */
	private val mShareObserver = Observer<String?> { target ->
		if (target == null) {
			return@Observer
		}
		if (activity == null) {
			return@Observer
		}
		mForwardingEnabled = true
	}

	/**
	 * Receives the processed capture requested through submitImage in onPictureTaken.
	 */
	private val mPhotoObserver = Observer<AudioFileUtils.ConvertedAudio> { photo ->
		onPhotoReady(photo)
	}


	/**
	 * Handles the result of submitUpload as a (type, uri) pair; a missing type or picture is
	 * reported as an analytics error and dropped.
	 */
	private val mPictureObserver = Observer<Pair<String?, Uri?>?> { returnValue ->
		if (returnValue == null) {
			return@Observer
		}
		val activity = activity ?: return@Observer
		val type = returnValue.first
		if (type == null) {
			AnalyticsTracker.sendErrorMessage(requireContext(), "Selfiecam: No type is defined")
			return@Observer
		}
		val picture = returnValue.second
		if (picture == null) {
			AnalyticsTracker.sendErrorMessage(requireContext(), "Selfiecam: No picture created")
			return@Observer
		}
		// Sharing on a demo tone skips the option dialog and goes straight to shareVia; otherwise
		// the user chooses in ShareOptionDialogFragment, which calls back onShareOptionSelected.
		// commitAllowingStateLoss lets the dialog be added even after the state has been saved.
		if (PICTURE_TYPE_SHARE == type) {
			if (tone.isDemo) {
				shareVia(picture)
			} else {
				childFragmentManager.beginTransaction()
					.add(ShareOptionDialogFragment.newInstance(picture, mShareText), SHARE_OPTION_DIALOG_TAG)
					.commitAllowingStateLoss()
			}
		} else if (PICTURE_TYPE_SAVE == type) {
			// Saving stores the returned URI in mResult; a null result leads to the generic error
			// snackbar.
			mResult = AudioFileUtils.saveToGallery(activity, picture, mSelfieCam?.shareText)
			displayPictureSavedMessage(mResult)
		}
	}

	override fun getCameraType(): Int = Camera.CameraInfo.CAMERA_FACING_FRONT
	override fun isToneRequired(): Boolean = true
	override fun isRunning(): Boolean = false
	override fun isCaptureEnabled(): Boolean = true

	override fun hasAutoFocus(): Boolean {
		return true
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		if (context is SelfieCamListener) {
			mListener = context
		}
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// The ViewModel is scoped to this fragment, and each of its three results is bound to its
		// observer through LiveDataUtils.reObserve with this fragment as owner.
		mSelfieCamViewModel = ViewModelProvider(this).get(MediaViewModel::class.java)
		LiveDataUtils.reObserve(mSelfieCamViewModel!!.imageResult, this, mPhotoObserver)
		LiveDataUtils.reObserve(mSelfieCamViewModel!!.uploadResult, this, mPictureObserver)
		LiveDataUtils.reObserve(mSelfieCamViewModel!!.lookupResult, this, mShareObserver)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = inflater.inflate(R.layout.cue_fragment_selfie_cam, container, false)
		mRootContainer = view
		mCameraLayout = view.findViewById(R.id.selfie_cam_camera_layout)
		mTitleView = view.findViewById(R.id.selfie_cam_title_view)
		cameraView = view.findViewById(R.id.cue_texture_view)
		mCountDownView = view.findViewById(R.id.selfie_cam_count_down_view)
		mBottomImageView = view.findViewById(R.id.selfie_cam_bottom_image_view)
		mFiltersStub = view.findViewById(R.id.selfie_cam_filters_stub)
		filterImage = view.findViewById(R.id.selfie_cam_filters_image)
		selfieImage = view.findViewById(R.id.selfie_cam_image)
		shutterView = view.findViewById(R.id.selfie_cam_shutter_view)
		mBottomImageView!!.scaleType = ImageView.ScaleType.FIT_CENTER
		cameraView.setAspectRatio(CAMERA_ASPECT_RATION_WIDTH, CAMERA_ASPECT_RATION_HEIGHT)
		return view
	}

	/**
	 * Starts a session only when the data has services with selfie cams, the camera and audio
	 * permissions pass without prompting, and a cam matches the current tone; any failed check
	 * returns without changes.
	 */
	override fun onCUEDataUpdate(cueData: CUEData) {
		super.onCUEDataUpdate(cueData)
		val services = cueData.services ?: return
		val selfieCams = services.selfieCams ?: return
		if (!checkShouldShowPermissionsFragment(PermissionHelper.cameraAndAudioPermissions, false)) {
			return
		}
		mShareText = cueData.shareToVideoboardText
		val trigger: String = tone.trigger
		val selfieCam = selfieCams.firstOrNull { CueTriggers.matchesTone(it, tone) } ?: return
		mListener?.onSelfieCamStarted(tone)
		// The end time is the tone's timestamp minus the trigger offset plus the cam duration; for
		// example, timestamp 10000, offset 2000 and duration 15000 give 23000 ms.
		val offset = CueTriggers.getTriggerOffset(selfieCam, trigger, tone.detectionLatency)
		val endTime = tone.timestamp - offset + selfieCam.duration
		startSelfieCam(selfieCam, endTime)
	}

	/**
	 * Stores the cam, sends analytics tagged for demo or live tones, fills the title and bottom
	 * image and starts the preview. It also builds the filter adapter, which must exist before
	 * inflateFiltersLayout attaches it to the list.
	 */
	private fun startSelfieCam(selfieCam: SelfieCam, endTime: Long) {
		mSelfieCam = selfieCam
		val context = requireContext()
		val tag = if (tone.isDemo) "selfie_cam_demo" else "selfie_cam"
		val selfieCamEvent = AnalyticsEvent.Builder(tag)
			.param("trigger", tone.trigger)
			.build()
		AnalyticsTracker.sendEvent(context, selfieCamEvent)
		mListener?.onSelfieCamStarted(tone)
		resetCountDown()
		Logger2.info(TAG, "Start SelfieCam: " + selfieCam.service.id)
		mTitleView!!.text = selfieCam.titleText
		val bottomImageUrl = selfieCam.bottomImageUrl
		// A value that resolves to a resource id above zero loads as a local drawable; any other
		// value loads as a URL.
		if (bottomImageUrl.isNullOrEmpty()) {
			mBottomImageView!!.setImageDrawable(null)
		} else {
			val imageResId = ResourceUtils.getResourceId(
				requireContext(), bottomImageUrl)
			if (imageResId > 0) {
				ImageLoader2.load(mBottomImageView!!, imageResId)
			} else {
				ImageLoader2.load(mBottomImageView!!, bottomImageUrl)
			}
		}
		cameraController.startPreview()
		// Tapping a carousel item snaps it with a smooth scroll, which in turn selects its filter
		// through the scroll listener.
		val clickListener = View.OnClickListener { v: View ->
			val position = filtersList.getChildAdapterPosition(v)
			Logger2.debug(TAG, "position=$position")
			Logger2.debug(TAG, "title=" + filtersAdapter.getFilterName(position))
			scrollToFilterPosition(v, true)
		}
		filtersAdapter = FiltersAdapter(context, selfieCam, clickListener)
		// The remaining time shows at once, but the timer starts only after selfieCam.delay, and
		// the runnable recomputes the remaining time when it fires. For example, 20000 ms left and
		// a 3000 ms delay start a 17000 ms countdown.
		val remainingTime = endTime - System.currentTimeMillis()
		mCountDownView!!.text = formatSeconds(remainingTime)
		mCountDownView!!.visibility = View.VISIBLE
		val pendingCountDown = Runnable {
			mPendingCountDown = null
			val remainingTime = endTime - System.currentTimeMillis()
			startCountDown(remainingTime) }
		mPendingCountDown = pendingCountDown
		mMainHandler.postDelayed(pendingCountDown, selfieCam.delay)
	}

	/**
	 * Cancels any running timer first, so that one PhotoCountDownTimer at a time drives
	 * mCountDownView.
	 */
	private fun startCountDown(duration: Long) {
		resetCountDown()
		mCountDownView!!.visibility = View.VISIBLE
		mCountDownTimer = PhotoCountDownTimer(duration, this)
		mCountDownTimer!!.start()
	}

	/**
	 * Works with no timer running and always hides the countdown view.
	 */
	private fun resetCountDown() {
		if (null != mCountDownTimer) {
			mCountDownTimer!!.cancel()
			mCountDownTimer = null
		}
		mCountDownView!!.visibility = View.GONE
	}

	/**
	 * A countdown start cancelled in onStop is posted again at once, so it begins with the
	 * remaining time recomputed at that moment instead of waiting the full delay again.
	 */
	override fun onStart() {
		super.onStart()
		mPendingCountDown?.let {
			mMainHandler.removeCallbacks(it)
			mMainHandler.post(it)
		}
	}

	/**
	 * Stopping cancels the pending start and the running timer; onStart restores only the pending
	 * start, not a timer that was already running.
	 */
	override fun onStop() {
		mPendingCountDown?.let { mMainHandler.removeCallbacks(it) }
		resetCountDown()
		mLeftToShare = true
		super.onStop()
	}

	override fun onDetach() {
		mListener = null
		super.onDetach()
	}

	/**
	 * This permission check does not prompt, and its result is ignored. Forwarding runs only after
	 * a stop, once a lookup result has armed it and a cam is set.
	 */
	override fun onResume() {
		super.onResume()
		checkShouldShowPermissionsFragment(PermissionHelper.cameraAndAudioPermissions, false)
		if (mLeftToShare) {
			if (mForwardingEnabled) {
				if (mSelfieCam != null) {
					forwardTo()
				}
			}
		}
		mLeftToShare = false
	}

	override fun onBackPressedPopToLightShow(): Boolean {
		return false
	}

	/**
	 * Back is always consumed and handled by popping to the first back stack entry.
	 */
	override fun onBackPressed(): Boolean {
		goBack()
		return true
	}

	/**
	 * The pop includes entry 0, so the whole parent back stack is removed, and
	 * executePendingTransactions runs the pop at once. At least one entry must exist.
	 */
	private fun goBack() {
		val backEntry = parentFragmentManager.getBackStackEntryAt(0)
		parentFragmentManager.popBackStack(backEntry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
		parentFragmentManager.executePendingTransactions()
	}

	/**
	 * Delegates to PermissionHelper.ensurePermissions with request code REQUEST_PERMISSIONS;
	 * isRequest chooses whether the helper may ask the user, and callers go on only when it
	 * returns true.
	 */
	private fun checkShouldShowPermissionsFragment(permissions: Array<String>, isRequest: Boolean): Boolean {
		return with(PermissionHelper) { ensurePermissions(
			permissionController, permissions, isRequest, REQUEST_PERMISSIONS) }
	}

	/**
	 * Clears mForwardingEnabled before anything else, so forwarding runs once per lookup even when
	 * the URL is missing. With neither title nor body, the URL opens directly; otherwise a dialog
	 * asks first.
	 */
	private fun forwardTo() {
		val selfieCam = mSelfieCam ?: return
		mForwardingEnabled = false
		val url = selfieCam.forwardingURL ?: return
		if (TextUtils.isEmpty(url)) {
			return
		}
		val title = selfieCam.forwardingTitle
		val body = selfieCam.forwardingBody
		if (TextUtils.isEmpty(title) && TextUtils.isEmpty(body)) {
			AudioFileUtils.openUrl(requireContext(), url)
		} else {
			AlertDialog.Builder(requireContext())
				.setTitle(title)
				.setMessage(body)
				.setPositiveButton(R.string.selfie_cam_forwarding_dialog_open) { _, _ ->
				AudioFileUtils.openUrl(requireContext(), url) }
				.show()
		}
	}

	/**
	 * A null URI means the gallery save failed and gets a short generic error; otherwise a long
	 * snackbar offers to open the saved picture.
	 */
	private fun displayPictureSavedMessage(picture: Uri?) {
		if (picture == null) {
			Snackbar.make(
				mRootContainer!!,
				getString(R.string.cue_generic_error_message),
				Snackbar.LENGTH_SHORT
			).show()
		} else {
			val openImage = View.OnClickListener { AudioFileUtils.openPicture(mRootContainer!!.context, picture) }
			Snackbar.make(mRootContainer!!, getString(R.string.selfie_cam_open_saved_message), Snackbar.LENGTH_LONG)
				.setAction(R.string.selfie_cam_open_saved_picture, openImage)
				.show()
		}
	}

	/**
	 * Option 0 stores the URI under the tone id for the video board; values other than 0 or 1 are
	 * ignored.
	 */
	override fun onShareOptionSelected(option: Int, picture: Uri) {
		// 0: send to the video board, 1: share through another app
		if (option == 0) {
			mSelfieCamViewModel!!.persistUri(tone.id, picture)
			displayPictureSentToVideoBoardMessage()
		} else if (option == 1) {
			shareVia(picture)
		}
	}

	/**
	 * Shows the shutter overlay at full opacity and fades it out over 1000 ms, hiding it when the
	 * fade ends.
	 */
	override fun onShutter() {
		Logger2.info(TAG, "onShutter")
		shutterView.visibility = View.VISIBLE
		shutterView.alpha = 1.0f
		shutterView.animate()
			.alpha(0.0f)
			.withLayer()
			.setDuration(SHUTTER_ANIMATION_DURATION.toLong())
			.setListener(object : AnimatorListenerAdapter() {
				override fun onAnimationEnd(animation: Animator) {
					shutterView!!.visibility = View.GONE
				}
			})
	}

	/**
	 * Adds 180 degrees when the device is rotated 90 or 270 and wraps at 360; for example, camera
	 * orientation 270 on a device at 90 gives 90. The image then goes to the view model with that
	 * rotation.
	 */
	override fun onPictureTaken(data: ByteArray, deviceRotation: Int, cameraOrientation: Int) {
		var rotation = cameraOrientation
		var degree = 0
		if (deviceRotation == 90 || deviceRotation == 270) {
			degree = 180
		}
		rotation = (rotation + degree) % 360
		Logger2.info(TAG, "onPictureTaken: rotation=$rotation")
		mSelfieCamViewModel!!.submitImage(data, rotation)
	}

	/**
	 * Ignored while a processed photo exists, so a countdown that finishes in edit mode does not
	 * capture again.
	 */
	internal fun takePicture() {
		if (selfiePhoto == null) {
			cameraController.takePicture(this)
		}
	}

	/**
	 * Hides the preview first; if the filter layout already exists, as on a retake, nothing more
	 * is needed because onPhotoReady has already shown the controls. On first use, the camera
	 * layout slides up by the title height; then the title and bottom image are hidden, the
	 * translation is reset and the filters fade in, and FadeInListener releases the camera when
	 * the fade ends.
	 */
	private fun transitToEditMode() {
		Logger2.warn(TAG, "transitToEditMode")
		cameraView!!.visibility = View.GONE
		if (mFiltersLayout != null) {
			return
		}
		val infoHeight = mTitleView!!.height
		mCameraLayout.animate().translationY(-infoHeight.toFloat()).setDuration(TRANSITION_DURATION)
			.setListener(object : AnimatorListenerAdapter() {
				override fun onAnimationEnd(animation: Animator) {
					// The animation can end after the fragment is detached, when requireContext in
					// inflateFiltersLayout would throw.
					if (!isAdded) {
						return
					}
					mBottomImageView!!.visibility = View.GONE
					mTitleView!!.visibility = View.GONE
					mCameraLayout.translationY = 0f
					inflateFiltersLayout()
					val filtersLayout = mFiltersLayout ?: return
					filtersLayout.animate()
						.alpha(1.0f)
						.setDuration(TRANSITION_DURATION)
						.setListener(FadeInListener(this@CUESelfieCamFragment))
						.start()
				}
			}).start()
		mBottomImageView!!.animate().alpha(0.0f).setDuration(TRANSITION_DURATION).start()
	}


	/**
	 * Ignored when not attached. The photo is stored before loading so that takePicture stops
	 * capturing; edit mode starts only when the image load reports success.
	 */
	private fun onPhotoReady(image: AudioFileUtils.ConvertedAudio) {
		if (activity == null) {
			return
		}
		Logger2.warn(TAG, "onPhotoReady $image")
		selfiePhoto = image
		ImageLoader2.load(selfieImage, image.uri) {
			if (it)
				transitToEditMode()
		}
		selfieImage.visibility = View.VISIBLE
		// Mirrors the photo horizontally.
		selfieImage.scaleX = -1f
		// On the first photo this list is still empty, and the controls appear through the fade-in
		// instead.
		for (control in filterLayoutControls) {
			control.visibility = View.VISIBLE
		}
	}

	/**
	 * Asks the snap helper how far the view is from its snap position and scrolls by that x and y
	 * distance; a null layout manager or distance means no scroll.
	 */
	internal fun scrollToFilterPosition(v: View, animate: Boolean) {
		val layoutManager = filtersList.layoutManager ?: return
		val snapDistance = filtersSnapHelper.calculateDistanceToFinalSnap(layoutManager, v)
			?: return
		if (animate) {
			filtersList.smoothScrollBy(snapDistance[0], snapDistance[1])
		} else {
			filtersList.scrollBy(snapDistance[0], snapDistance[1])
		}
	}

	/**
	 * Runs at most once: the stub is inflated only while mFiltersLayout is null, since a ViewStub
	 * can be inflated once. The layout starts transparent for the fade-in.
	 */
	private fun inflateFiltersLayout() {
		if (!isAdded) {
			return
		}
		if (mFiltersLayout != null) {
			return
		}
		val context = requireContext()
		mFiltersLayout = mFiltersStub!!.inflate()
		val filtersLayout = mFiltersLayout ?: return
		filtersLayout.alpha = 0f
		filtersList = filtersLayout.findViewById(R.id.selfie_cam_filters_recycler_view)
		val savePicture = View.OnClickListener { savePicture() }
		val saveImage = filtersLayout.findViewById<View>(R.id.selfie_cam_filters_save_icon)
		saveImage.setOnClickListener(savePicture)
		val saveText = filtersLayout.findViewById<View>(R.id.selfie_cam_filters_save_text)
		saveText.setOnClickListener(savePicture)
		val retakePicture = View.OnClickListener { retakePhoto() }
		val retakeImage = filtersLayout.findViewById<View>(R.id.selfie_cam_filters_retake_icon)
		retakeImage.setOnClickListener(retakePicture)
		val retakeText = filtersLayout.findViewById<View>(R.id.selfie_cam_filters_retake_text)
		retakeText.setOnClickListener(retakePicture)
		val shareButton = filtersLayout.findViewById<View>(R.id.selfie_cam_filters_share_button)
		shareButton.setOnClickListener { sharePicture() }
		// Six views are kept: the layout itself and its five controls.
		filterLayoutControls.add(filtersLayout)
		filterLayoutControls.add(saveImage)
		filterLayoutControls.add(saveText)
		filterLayoutControls.add(retakeImage)
		filterLayoutControls.add(retakeText)
		filterLayoutControls.add(shareButton)
		val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context,
			RecyclerView.HORIZONTAL, false)
		filtersList.layoutManager = layoutManager
		filtersSnapHelper = LinearSnapHelper()
		filtersSnapHelper.attachToRecyclerView(filtersList)
		filtersList.adapter = filtersAdapter
		// The list first jumps to the no-filter item near the middle of the virtual range; the
		// global layout listener then snaps that item precisely once it has been laid out.
		val initialPosition = filtersAdapter.initialPosition
		filtersList.scrollToPosition(initialPosition)
		val viewTreeObserver = filtersList.viewTreeObserver
		viewTreeObserver.addOnGlobalLayoutListener(
			FilterLayoutListener(layoutManager, initialPosition, this, viewTreeObserver))
		// Each scroll step looks up the snapped view and applies its filter, and onFilterSelected
		// skips repeats of the same source.
		filtersList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				val snapView = filtersSnapHelper!!.findSnapView(layoutManager) ?: return
				val currentPosition = filtersList.getChildLayoutPosition(snapView)
				onFilterSelected(currentPosition)
			}
		})
	}

	/**
	 * A null or empty source, as on the no-filter item, clears and hides the overlay; other
	 * sources load as a drawable resource if one resolves, otherwise as a URL.
	 */
	private fun onFilterSelected(position: Int) {
		val filter = filtersAdapter.getFilter(position)
		val source = filter.url
		if (mLastUsedSource != null) {
			if (mLastUsedSource == source) {
				return
			}
		}
		if (source.isNullOrEmpty()) {
			filterImage.setImageDrawable(null)
			filterImage.visibility = View.GONE
		} else {
			val imageResId = ResourceUtils.getResourceId(requireContext(), source)
			if (imageResId > 0) {
				filterImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), imageResId))
			} else {
				ImageLoader2.load(filterImage, source)
			}
			filterImage.visibility = View.VISIBLE
		}
		mLastUsedSource = source
	}

	/**
	 * Returns from edit mode to a fresh preview: hides the controls, clears the photo so that
	 * capture is allowed again and re-initialises the camera released after the fade-in. Only if
	 * the texture surface exists does it restart the preview and a 5000 ms countdown.
	 */
	private fun retakePhoto() {
		for (control in filterLayoutControls) {
			control.visibility = View.GONE
		}
		selfiePhoto = null
		selfieImage.visibility = View.GONE
		cameraView.visibility = View.VISIBLE
		cameraController.initCamera2(requireContext(), cameraType, isCaptureEnabled, hasRecorder())
		val texture = cameraView.surfaceTexture
		if (texture != null) {
			cameraController.bindPreviewSurface(texture, textureView, cameraView.width, cameraView.height, true, cameraType)
			cameraController.startPreview()
			startCountDown(RETAKE_PREPARE_DURATION.toLong())
		}
	}

	/**
	 * Requests storage permissions, prompting if needed, and returns while they are not granted;
	 * the upload carries the photo URI and the current filter source, and its result reaches
	 * mPictureObserver as a save.
	 */
	private fun savePicture() {
		if (!checkShouldShowPermissionsFragment(PermissionHelper.storagePermissions, true)) {
			return
		}
		val photo = selfiePhoto
		if (photo == null) {
			Logger2.warn(TAG, "Photo is not ready")
		} else {
			mSelfieCamViewModel!!.submitUpload(PICTURE_TYPE_SAVE, photo.uri, mLastUsedSource)
		}
	}

	/**
	 * The same upload as savePicture, tagged as a share and without a storage permission check.
	 */
	private fun sharePicture() {
		val photo = selfiePhoto
		if (photo == null) {
			Logger2.warn(TAG, "Photo is not ready")
		} else {
			mSelfieCamViewModel!!.submitUpload(PICTURE_TYPE_SHARE, photo.uri, mLastUsedSource)
		}
	}

	/**
	 * If shareImage returns no result, nothing else happens; otherwise a lookup on the forwarding
	 * URL starts, and its result arms forwarding for when the user returns.
	 */
	private fun shareVia(picture: Uri) {
		val result = AudioFileUtils.shareImage(this, picture, "", mSelfieCam?.shareText, REQUEST_SHARE)
			?: return
		mSelfieCamViewModel!!.submitLookup(mSelfieCam?.forwardingURL)
		mResult = result
		mListener?.onSelfieCamResult(result)
	}

	private fun displayPictureSentToVideoBoardMessage() {
		Snackbar.make(
			mRootContainer!!, getString(R.string.selfie_cam_share_to_video_board_message), Snackbar.LENGTH_LONG
		).show()
	}

	/**
	 * One-shot listener that waits until the initial item's view exists, snaps to it without
	 * animation and unregisters itself; it stays registered through layouts in which the view is
	 * still missing.
	 */
	class FilterLayoutListener(private val layoutManager: RecyclerView.LayoutManager,
							   private val position: Int,
							   private val fragment: CUESelfieCamFragment,
							   private val observer: ViewTreeObserver)
		: ViewTreeObserver.OnGlobalLayoutListener {
		override fun onGlobalLayout() {
			val firstItemView = (layoutManager.findViewByPosition(position)
				?: return)
			fragment.scrollToFilterPosition(firstItemView, false)
			observer.removeOnGlobalLayoutListener(this)
		}
	}

	/**
	 * Presents the filters as an endless-seeming loop: the item count is Int.MAX_VALUE, and each
	 * position maps to a filter by modulo.
	 */
	class FiltersAdapter(context: Context, selfieCam: SelfieCam,
						 private val clickListener: View.OnClickListener)
		: RecyclerView.Adapter<FiltersAdapter.FilterViewHolder>() {

		class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
			/**
			 * The root of the item layout must be a TextView for this cast.
			 */
			val nameView: TextView = itemView as TextView
		}

		private val inflater = LayoutInflater.from(context)
		private val hasNoFilterItem = true
		private val filters = ArrayList(selfieCam.filters ?: emptyList())

		init {
			// The no-filter entry is appended last, so its index is filters.size - 1.
			filters.add(Filter(context.getString(R.string.selfie_cam_no_filter), null))
		}

		/**
		 * Starts at half the item count, rounds down to a multiple of the filter count and steps
		 * back one to land on the no-filter entry. With three cam filters plus no-filter,
		 * 1073741823 becomes 1073741820 and then 1073741819, and 1073741819 % 4 is 3.
		 */
		val initialPosition: Int
			get() {
				val itemCount = this.itemCount
				val realCount = filters.size
				var position = itemCount / 2
				position -= position % realCount
				if (hasNoFilterItem) {
					position--
				}
				return position
			}

		override fun getItemCount(): Int {
			return Int.MAX_VALUE
		}

		/**
		 * filters is never empty because of the appended no-filter entry, so the modulo cannot
		 * divide by zero.
		 */
		fun getFilter(position: Int): Filter {
			return filters.get(position % filters.size)
		}

		fun getFilterName(position: Int): String {
			return getFilter(position).name
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
			val root = inflater.inflate(R.layout.cue_li_selfie_cam_filter_text, parent, false)
			root.setOnClickListener(clickListener)
			return FilterViewHolder(root)
		}

		override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
			bindFilterName(holder, position)
		}

		fun bindFilterName(holder: FilterViewHolder, position: Int) {
			holder.nameView.text = getFilterName(position)
		}

	}

	/**
	 * Releases the camera once the filter layout has faded in; retakePhoto re-initialises it.
	 */
	class FadeInListener(private val fragment: CUESelfieCamFragment) : AnimatorListenerAdapter() {
		override fun onAnimationEnd(animation: Animator) {
			fragment.cameraController.releaseCamera()
		}
	}

	/**
	 * Ticks every 25 ms to show the remaining time; on finish it hides the view and calls
	 * takePicture from the background executor.
	 */
	class PhotoCountDownTimer(duration: Long, private val fragment: CUESelfieCamFragment) : CountDownTimer(duration, COUNT_DOWN_INTERVAL.toLong()) {

		override fun onFinish() {
			fragment.mCountDownView!!.visibility = View.GONE
			AppExecutors.getInstance().getBackgroundExecutor().execute { triggerCapture(fragment) }
		}

		override fun onTick(millisUntilFinished: Long) {
			fragment.mCountDownView!!.text = formatSeconds(millisUntilFinished)
		}

		companion object {
			fun triggerCapture(fragment: CUESelfieCamFragment) {
				fragment.takePicture()
			}
		}
	}

	companion object {

		private const val TAG = "CUESelfieCamFragment"

		private const val REQUEST_PERMISSIONS = 4
		private const val REQUEST_SHARE = 5

		private const val PICTURE_TYPE_SHARE = "share"
		private const val PICTURE_TYPE_SAVE = "save"
		private const val COUNT_DOWN_INTERVAL = 25
		private const val CAMERA_ASPECT_RATION_HEIGHT = 5
		private const val CAMERA_ASPECT_RATION_WIDTH = 4
		private const val SHUTTER_ANIMATION_DURATION = 1000
		private const val RETAKE_PREPARE_DURATION = 5000
		private const val TRANSITION_DURATION = 300L

		private const val SHARE_OPTION_DIALOG_TAG = "tag:share_options"

		/**
		 * Stores the tone under "cue:tone" in the arguments bundle.
		 */
		@JvmStatic
		fun newInstance(tone: CUETone): CUESelfieCamFragment {
			CUESelfieCamFragment().apply {
				arguments = Bundle(1).apply {
					putParcelable("cue:tone", tone)
				}
				return this
			}
		}

		/**
		 * Converts milliseconds to seconds with one decimal, so 4500 gives 4.5; String.format uses
		 * the default locale, so the separator may be a comma.
		 */
		fun formatSeconds(time: Long): String {
			var seconds = time.toFloat() / 1000
			return String.format("%.1f", seconds)
		}
	}


}
