/*
 * Shows an in-app media notification as a dialog. initData reads the parcelled notification, its
 * metadata info and an extra bundle from the fragment arguments. setupViews then builds a close
 * button, an optional title and one child view for each non-empty app argument. Text arguments
 * become TextViews, videos a VideoView, and images or GIFs a WebView that loads the URL. Each
 * built view carries its AppArg as its tag, so a click goes through onClick to performDependency,
 * which closes the dialog, records an analytics event or opens FullScreenActivity. All styling
 * comes from the shared NotificationInAppManager style.
 */
package com.melrarex.lavasdk.internal.notification

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.DialogFragment

import com.melrarex.lavasdk.LavaPIConsentFlag
import com.melrarex.lavasdk.R
import com.melrarex.lavasdk.Track
import com.melrarex.lavasdk.internal.TrackEventManager
import com.melrarex.lavasdk.internal.Wrapper
import com.melrarex.lavasdk.internal.core.ExecutionContext

import kotlin.math.roundToInt

class MediaNotificationFragment :
    DialogFragment(R.layout.dialog_fragment_media), View.OnClickListener {

    /**
     * Filled by initData from the DYNAMIC_NOTIFICATION argument; its metaData.appArgs drives which
     * views setupElements builds.
     */
    internal var dynamicNotification: DynamicNotification? = null
    /**
     * Filled from the NOTIFICATION_INFO argument and only used through getTitle to decide whether
     * a title row is shown.
     */
    internal var notificationInfo: NotificationMetaDataInfo? = null
    /**
     * Extra bundle from the DATA argument; its "video_loading_text" entry becomes the loading
     * message for video and web views.
     */
    var data: Bundle? = null
    /**
     * Set by the caller and told about every dismissal, always with true.
     */
    var dismissListener: DialogDismissListener? = null

    private var llContainer: LinearLayout? = null
    private var frame: FrameLayout? = null
    /**
     * Base spacing before scaling; setupViews multiplies it by the display density, e.g. 10 at
     * density 2.0 gives 20 px.
     */
    private val margin = 10

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(true)
    }

    /**
     * Both steps run in this order with the same ExecutionContext, because setupViews reads the
     * fields that initData fills.
     */
    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)

        Wrapper.execWithCatch(
            setOf(LavaPIConsentFlag.StrictlyNecessary),
            false,
            {
                initData(it)
                setupViews(root, it)
            }
        )
    }

    private fun initData(logCtx: ExecutionContext) {
        // Each key is read only if present, so a missing key leaves the field null and is just
        // logged.
        val arguments = arguments
        if (arguments != null) {
            if (arguments.containsKey(DYNAMIC_NOTIFICATION)) {
                // The bundle's class loader is set before each getParcelable so unparcelling can
                // find the SDK's parcelable class.
                arguments.classLoader = DynamicNotification::class.java.classLoader
                dynamicNotification =
                    arguments.getParcelable(DYNAMIC_NOTIFICATION)
            } else {
                logCtx.d("MediaNotificationFragment bundle does not contain dynamic notification")
            }
            if (arguments.containsKey(NOTIFICATION_INFO)) {
                arguments.classLoader = NotificationMetaDataInfo::class.java.classLoader
                notificationInfo =
                    arguments.getParcelable(NOTIFICATION_INFO)
            } else {
                logCtx.d("MediaNotificationFragment bundle does not contain notification info")
            }
            if (arguments.containsKey(DATA)) {
                data = arguments.getParcelable(DATA)
            } else {
                logCtx.d("MediaNotificationFragment bundle does not contain data")
            }
            // Dismisses without a notification, but setupViews still runs afterwards;
            // setupElements then returns early because dynamicNotification is null.
            if (dynamicNotification == null) {
                logCtx.e("MediaNotificationFragment dismissing because dynamic notification is null")
                dismiss()
            }
        } else {
            logCtx.e("MediaNotificationFragment bundle is null")
            dismiss()
        }
        isCancelable = true
    }

    private fun setupViews(root: View, logCtx: ExecutionContext) {
        setupContainer(root)
        val density = resources.displayMetrics.density
        // Close button size follows the content text size scaled by density, e.g. 12 at density
        // 2.0 gives 24 px; the local margin shadows the field with its density-scaled value.
        val closeSize = (NotificationInAppManager.getInstance().style.contentTextSize * density).roundToInt()
        val margin = (this.margin * density).roundToInt()
        // The same closeSize and margin feed the title padding, so the title leaves room for the
        // close button drawn over it in the frame.
        setupCloseButton(closeSize, margin)
        setupTitle(closeSize, margin)
        setupElements(logCtx)
    }

    private fun setupContainer(root: View) {
        val style = NotificationInAppManager.getInstance().style
        llContainer = root.findViewById(R.id.llContainer)
        frame = root.findViewById(R.id.frame)
        llContainer?.setBackgroundColor(style.backgroundColor)
    }

    private fun setupTitle(closeSize: Int, margin: Int) {
        val style = NotificationInAppManager.getInstance().style
        // Returns without adding anything when getTitle yields null, so the container then starts
        // with the first element.
        val title = getTitle(notificationInfo) ?: return
        val titleView = TextView(activity)
        titleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_title))
        titleView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        titleView.text = title
        titleView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        titleView.textSize = style.titleTextSize
        titleView.typeface = style.titleFont
        titleView.setTextColor(style.titleTextColor)
        // Right padding reserves the close button width plus a margin, e.g. 24 + 20 = 44 px, so
        // centred text does not run under the button.
        titleView.setPadding(margin, margin, closeSize + margin, margin)
        llContainer?.addView(titleView)
    }

    private fun setupCloseButton(closeSize: Int, margin: Int) {
        val style = NotificationInAppManager.getInstance().style
        val params = FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, -1)
        params.width = closeSize
        params.height = closeSize
        params.topMargin = margin
        params.rightMargin = margin
        // The frame holds the close button at its top-right corner above the container content.
        params.gravity = Gravity.TOP or Gravity.RIGHT
        val imageView = ImageView(activity)
        imageView.layoutParams = params
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // A style-supplied resource id takes precedence; otherwise the bundled close icon is
        // tinted with the content text colour.
        if (style.closeImage != null) {
            imageView.setImageResource(style.closeImage!!)
        } else {
            val closeIcon = ResourcesCompat.getDrawable(
                resources,
                R.drawable.icons8_close,
                activity?.theme
            )

            val wrappedCloseIcon = DrawableCompat.wrap(closeIcon!!)
            wrappedCloseIcon.setTint(style.contentTextColor)
            imageView.setImageDrawable(closeIcon)
        }
        // Tapping the close button dismisses the dialog, which also reaches dismissListener
        // through onDismiss.
        imageView.setOnClickListener { dismiss() }
        frame?.addView(imageView)
    }

    private fun buildWebView(appArg: AppArg, logCtx: ExecutionContext): View {
        // Empty text when there is no data bundle; getString can still return null when the key is
        // absent.
        val loadingMessageText = data.let { if (it != null) it.getString("video_loading_text") else "" }
        val view = layoutInflater.inflate(R.layout.layout_webview, null)
        val webView = view.findViewById<WebView>(R.id.webView)
        val rlProgress = view.findViewById<RelativeLayout>(R.id.rlProgress)
        val tvLoadingText = view.findViewById<TextView>(R.id.tvLoadingText)
        tvLoadingText.text = loadingMessageText
        // The progress overlay stays visible until the page finishes loading.
        val webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                rlProgress?.visibility = View.INVISIBLE
            }
        }
        webView.webViewClient = webViewClient
        val webSettings = webView.settings
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webView.isVerticalScrollBarEnabled = false
        logCtx.d("MediaNotificationFragment loads " + appArg.argValue + " in webview")
        webView.loadUrl(appArg.argValue)
        // Every touch is consumed, so the page itself never receives touches; only ACTION_UP is
        // treated as a click on the inflated root, whose tags setupElements and this method set.
        webView.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                logCtx.d("MediaNotificationFragment onClick")
                onClick(view)
            }
            true
        }
        // Stored under its own key so onClick can pass the loading text on to FullScreenActivity.
        view.setTag(LOADING_MESSAGE_TAG, loadingMessageText)
        return view
    }

    private fun buildImageView(appArg: AppArg, logCtx: ExecutionContext): View {
        // Images are shown by loading their URL in the same WebView layout.
        return buildWebView(appArg, logCtx)
    }

    /**
     * GIFs use the WebView path as well.
     */
    private fun buildGIFView(appArg: AppArg, logCtx: ExecutionContext): View {
        return buildWebView(appArg, logCtx)
    }

    private fun buildVideoView(appArg: AppArg, logCtx: ExecutionContext): View {
        val loadingMessageText = data.let { if (it != null) it.getString("video_loading_text") else "" }
        val videoUrl = appArg.argValue
        val view = layoutInflater.inflate(R.layout.layout_video, null)
        val videoView = view.findViewById<VideoView>(R.id.videoView)
        val rlProgress = view.findViewById<RelativeLayout>(R.id.rlProgress)
        val tvLoadingText = view.findViewById<TextView>(R.id.tvLoadingText)
        tvLoadingText.text = loadingMessageText
        videoView.setVideoURI(Uri.parse(videoUrl))
        videoView.requestFocus()
        // Playback starts only once the video is prepared; clearing the background and hiding the
        // progress overlay reveal the video.
        videoView.setOnPreparedListener {
            logCtx.d("VideoView Play")
            videoView.start()
            videoView.setBackgroundResource(0)
            rlProgress?.visibility = View.INVISIBLE
        }
        // Returning false leaves VideoView's default error handling in place after the overlay is
        // hidden and playback stopped.
        videoView.setOnErrorListener { _, i, i2 ->
            logCtx.e("MediaNotificationFragment onError: i: $i, ii: $i2")
            rlProgress?.visibility = View.INVISIBLE
            videoView.stopPlayback()
            false
        }
        videoView.setOnCompletionListener {
            logCtx.d("VideoView On Complete")
            rlProgress?.visibility = View.INVISIBLE
        }
        view.setTag(LOADING_MESSAGE_TAG, loadingMessageText)
        // Unlike the web view, a plain click listener works here because the video view does not
        // consume touches in the same way.
        view.setOnClickListener(this)
        return view
    }

    private fun buildTextView(appArg: AppArg): View {
        val style = NotificationInAppManager.getInstance().style
        val textView = TextView(activity)
        textView.text = appArg.argValue
        textView.typeface = style.contentFont
        textView.textSize = style.contentTextSize
        textView.setTextColor(style.contentTextColor)
        textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        // Seven is passed to ViewUtils and the result is used on all four sides.
        val padding = ViewUtils.getDPFromPixels(requireActivity(), 7)
        textView.setPadding(padding, padding, padding, padding)
        textView.setOnClickListener(this)
        return textView
    }

    private fun setupElements(logCtx: ExecutionContext) {
        val metaData = dynamicNotification?.metaData
        val appArgs = metaData?.appArgs ?: return
        val title = getTitle(notificationInfo)
        val isTitlePresent = title != null
        val style = NotificationInAppManager.getInstance().style
        // Media height is a 16:9 box across the full display width, e.g. 1080 * 9 / 16 = 607 px
        // after integer division.
        val heightPx = Resources.getSystem().displayMetrics.widthPixels * 9 / 16
        if (appArgs.isEmpty()) {
            logCtx.e("MediaNotificationFragment setupElements found no args in metadata")
        }
        // Index of the first argument that will actually be shown; -1 when every argValue is
        // empty, in which case the loop adds nothing.
        val firstEligibleArgIndex = appArgs.indexOfFirst { !TextUtils.isEmpty(it.argValue) }
        for ((index, appArg) in appArgs.withIndex()) {
            if (TextUtils.isEmpty(appArg.argValue)) {
                logCtx.d("MediaNotificationFragment setupElements skipping ${appArg.argName} because it has no argValue")
                continue
            }
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Without a title, the first shown element gets a larger top margin
            val propTopMargin =
                if (!isTitlePresent && index == firstEligibleArgIndex) style.contentTextSize.roundToInt() else 8
            params.topMargin = ViewUtils.getDPFromPixels(requireContext(), propTopMargin)

            // Media types get weight 1 and the fixed 16:9 height, while text keeps WRAP_CONTENT.
            val view = when (appArg.argType) {
                AppArgType.TEXT -> {
                    buildTextView(appArg)
                }
                AppArgType.VIDEO -> {
                    buildVideoView(appArg, logCtx).apply {
                        params.weight = 1F
                        params.height = heightPx
                    }
                }
                AppArgType.IMAGE -> {
                    buildImageView(appArg, logCtx).apply {
                        params.weight = 1F
                        params.height = heightPx
                    }
                }
                AppArgType.GIF -> {
                    buildGIFView(appArg, logCtx).apply {
                        params.weight = 1F
                        params.height = heightPx
                    }
                }
                else -> {
                    logCtx.e("MediaNotificationFragment setupElements encounters unhandled type ${appArg.argType}")
                    null
                }
            }
            // Unhandled types yield null and are logged, not added; the AppArg tag is what onClick
            // later reads.
            view?.let {
                it.tag = appArg
                it.layoutParams = params
                llContainer?.addView(it)
            }
        }
    }

    override fun onClick(view: View?) {
        Wrapper.execWithCatch(
            setOf(LavaPIConsentFlag.StrictlyNecessary),
            false,
            {
                if (view != null) {
                    val appArg = view.tag as? AppArg
                    val loadingMessageText = view.getTag(LOADING_MESSAGE_TAG) as? String
                    // Dependencies run in list order, and a CLOSE dependency does not stop later
                    // ones, because its return only leaves performDependency.
                    if (appArg != null && appArg.argDependencies != null) {
                        for (dependency in appArg.argDependencies!!) {
                            performDependency(appArg, dependency, loadingMessageText, it)
                        }
                    }
                }
            }
        )
    }

    internal fun performDependency(
        appArg: AppArg,
        dependency: ArgDependency,
        loadingText: String?,
        logCtx: ExecutionContext
    ) {
        // Any Throwable while building or starting the intent is logged, not rethrown.
        try {
            val argOperation = dependency.argOperation
            var intent: Intent? = null
            when (argOperation) {
                ArgDepOperation.CLOSE -> {
                    dismiss()
                    return
                }
                ArgDepOperation.ERROR -> {
                    logCtx.e("MediaNotificationFragment unknown argOperation")
                    return
                }
                ArgDepOperation.SHOW_TEXT -> {
                    intent = Intent(context, FullScreenActivity::class.java)
                    // SHOW_TEXT always opens the text view type, whatever the argument's own type
                    // is.
                    intent.putExtra("view_type", AppArgType.TEXT)
                    intent.putExtra("url", appArg.argValue)
                }
                ArgDepOperation.SHOW_VIDEO -> {
                    intent = Intent(context, FullScreenActivity::class.java)
                    // SHOW_VIDEO and VIEW build the same intent: the argument's own type and
                    // value, with the loading text under both loading keys.
                    intent.putExtra("view_type", appArg.argType)
                    intent.putExtra("url", appArg.argValue)
                    intent.putExtra("VIDEO_LOADING_TEXT", loadingText)
                    intent.putExtra("IMAGE_LOADING_TEXT", loadingText)
                }
                ArgDepOperation.VIEW -> {
                    intent = Intent(context, FullScreenActivity::class.java)
                    intent.putExtra("view_type", appArg.argType)
                    intent.putExtra("url", appArg.argValue)
                    intent.putExtra("VIDEO_LOADING_TEXT", loadingText)
                    intent.putExtra("IMAGE_LOADING_TEXT", loadingText)
                }
                ArgDepOperation.OPEN_URL -> {
                    intent = Intent(context, FullScreenActivity::class.java)
                    // OPEN_URL takes its type and URL from the dependency's argData instead of the
                    // argument, and opens nothing when either is missing.
                    val argDataType = dependency.argData?.type
                    val url = dependency.argData?.url
                    if (argDataType == null || url == null) {
                        logCtx.e("Either argData.type or argData.url is empty.")
                        return
                    }
                    intent.putExtra("view_type", argDataType)
                    intent.putExtra("url", url)
                    intent.putExtra("VIDEO_LOADING_TEXT", loadingText)
                    intent.putExtra("IMAGE_LOADING_TEXT", loadingText)
                }
                // Analytics logs the action, category and every parameter, then sends a Track
                // built from them; no activity is started.
                ArgDepOperation.ANALYTICS -> {
                    val argData = dependency.argData
                    if (argData != null) {
                        logCtx.d("SHOW_ANALYTICS action : " + argData.action + " category : " + argData.category)
                        for (key in argData.params.keys) {
                            logCtx.d("SHOW_ANALYTICS params " + key + " : " + argData.params[key])
                        }
                        val track = Track(
                            argData.action,
                            argData.category,
                            userParams = argData.params
                        )
                        TrackEventManager.trackFunctional(track)
                    }
                    return
                }
                else -> return
            }
            // Only SHOW_TEXT, SHOW_VIDEO, VIEW and OPEN_URL reach this point, and each has set
            // intent.
            startActivity(intent)
        } catch (e: Throwable) {
            logCtx.e("MediaNotificationFragment error in performDependency", e)
        }
    }

    companion object {
        /**
         * Argument keys that initData looks for in the fragment's arguments.
         */
        const val DYNAMIC_NOTIFICATION = "DYNAMIC_NOTIFICATION"
        const val NOTIFICATION_INFO = "NOTIFICATION_INFO"
        const val DATA = "DATA"
        /**
         * Key for the loading message stored on element views with setTag(int, Object), separate
         * from the AppArg in the plain tag.
         */
        const val LOADING_MESSAGE_TAG = 0x2000001

        private fun getTitle(notificationInfo: NotificationMetaDataInfo?): String? {
            // A repeat_title of null counts the same as true; only an explicit false hides the
            // title.
            val title =
                if (notificationInfo != null && notificationInfo.repeat_title != false) notificationInfo.title else null

            // An empty title is treated as none, so "" returns null and no title row is added.
            return if (TextUtils.isEmpty(title)) {
                null
            } else title
        }
    }
}
