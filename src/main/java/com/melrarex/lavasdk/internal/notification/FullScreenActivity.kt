/*
 * Shows one piece of content full screen, chosen by a type and a URL passed as intent extras. Web
 * pages and GIFs go to a WebView, images are downloaded on a background thread into an ImageView,
 * videos play in an LVideoView, and text links open in a Custom Tab, after which the activity
 * closes itself. onCreate reads the extras, binds the views and hands off to loadView, which picks
 * the loader for the type. The seek field carries the video position across the lifecycle: onPause
 * stores it, and onResume or the player's onPrepared seeks back to it.
 */
package com.melrarex.lavasdk.internal.notification

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import com.melrarex.lavasdk.LavaPIConsentFlag.StrictlyNecessary
import com.melrarex.lavasdk.R
import com.melrarex.lavasdk.internal.StringUtils
import com.melrarex.lavasdk.internal.Wrapper
import com.melrarex.lavasdk.internal.core.ExecutionContext
import java.util.Locale
import java.util.Objects.nonNull
import java.util.concurrent.Executors

class FullScreenActivity : FragmentActivity() {
    private var url: String? = null
    private var vvFullscreen: LVideoView? = null
    private var ivFullscreen: ImageView? = null
    private var wvFullscreen: WebView? = null
    private var ivClose: ImageView? = null
    private var rlVideoImageLoadingContainer: RelativeLayout? = null
    private var activityFullScreen: RelativeLayout? = null
    private var pbProgressWeb: ProgressBar? = null
    private var tvLoadingText: TextView? = null
    /**
     * Video position saved by onPause. onPrepared uses it once and resets it to 0, and completion,
     * error and replay also clear it, so a later prepare starts from the beginning.
     */
    private var seek: Int = 0

    /**
     * Intent extra keys. VIEW_TYPE carries a serializable AppArgType and URL a string; the two
     * loading-text keys select an optional caption for tvLoadingText.
     */
    companion object {
        const val URL = "url"
        const val VIEW_TYPE = "view_type"
        const val IMAGE_LOADING_TEXT = "IMAGE_LOADING_TEXT"
        const val VIDEO_LOADING_TEXT = "VIDEO_LOADING_TEXT"
    }

    /**
     * Opens the URL in a Custom Tab with sharing on and the pink toolbar set for the system color
     * scheme. Any throwable, such as one from parsing or launching, is logged instead of being
     * rethrown.
     */
    private fun loadChromeCustomTab(chromeUrl: String?, logCtx: ExecutionContext) {
        try {
            val builder = CustomTabsIntent.Builder()
            val params: CustomTabColorSchemeParams =
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(this, R.color.pink)).build()
            builder.setShareState(CustomTabsIntent.SHARE_STATE_ON)
            builder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_SYSTEM, params)

            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(this, Uri.parse(chromeUrl))
        } catch (e: Throwable) {
            logCtx.e("loadChromeCustomTab error", e)
        }
    }

    /**
     * Network access is not allowed on the main thread, so the download runs on its own
     * single-thread executor. The decoded bitmap is posted back through a main-looper handler,
     * because views may only be touched there.
     */
    private fun loadImage(imageUrl: String?, logCtx: ExecutionContext) {
        if (nonNull(ivFullscreen)) {
            ivFullscreen!!.visibility = View.VISIBLE
            val executor = Executors.newSingleThreadExecutor()
            val handler = Handler(Looper.getMainLooper()) // Handler to post result to main thread

            executor.execute(Runnable {
                var image: Bitmap? = null
                try {
                    // Any exception here, including one from a malformed URL, is only logged and
                    // leaves the image view empty.
                    val `in` = java.net.URL(imageUrl).openStream()
                    image = BitmapFactory.decodeStream(`in`)
                    handler.post {
                        ivFullscreen?.setImageBitmap(image)
                    }
                } catch (e: Exception) {
                    logCtx.e("loadImage error", e)
                }
            })
        }
    }

    /**
     * Only prepares the player and shows the loading overlay. Playback starts in onPrepared, so
     * the overlay stays up until preparation finishes or fails. videoUrl must be non-null here.
     */
    private fun loadVideo(videoUrl: String?, logCtx: ExecutionContext) {
        if (nonNull(vvFullscreen)) {
            rlVideoImageLoadingContainer?.visibility = View.VISIBLE
            vvFullscreen!!.visibility = View.VISIBLE
            vvFullscreen!!.setVideoURI(videoUrl!!.toUri())
            vvFullscreen!!.requestFocus()
            vvFullscreen!!.setCloseResource(R.drawable.close)
            vvFullscreen!!.setReplayResource(R.drawable.replay)
            vvFullscreen!!.videoStateListener = (object : VideoStateListener {
                override fun onCompletion(mediaPlayer: MediaPlayer) {
                    rlVideoImageLoadingContainer?.visibility = View.GONE
                    seek = 0
                }

                override fun onError(mediaPlayer: MediaPlayer, i: Int, i1: Int) {
                    vvFullscreen!!.stop()
                    rlVideoImageLoadingContainer?.visibility = View.GONE
                    seek = 0
                }

                override fun onReplay() {
                    seek = 0
                }

                override fun onPrepared(mediaPlayer: MediaPlayer) {
                    try {
                        // Resumes from the stored position, then clears it so it applies once. For
                        // example, pausing at 12000 ms makes the next prepare start at 12000, and
                        // any prepare after that starts at 0.
                        vvFullscreen!!.seekTo(seek)
                        seek = 0
                        vvFullscreen!!.start()
                        rlVideoImageLoadingContainer?.visibility = View.GONE
                    } catch (t: Throwable) {
                        logCtx.e("loadVideo error", t)
                    }
                }

                // Closing the player ends the whole activity.
                override fun onCloseClicked() {
                    finish()
                }
            })
        }
    }

    /**
     * The URL is refined first, with null treated as an empty string. HTML and GIF both render in
     * the WebView and IMAGE uses the image loader; all three show ivClose. VIDEO lets the sensor
     * drive rotation and relies on the player's own close control. Any other type does nothing.
     */
    private fun loadView(type: AppArgType, urlString: String?, logCtx: ExecutionContext) {
        var urlString = urlString
        urlString = StringUtils.getRefinedUrlString(urlString ?: "")

        when (type) {
            AppArgType.HTML -> {
                showLoadingText(IMAGE_LOADING_TEXT)
                loadWeb(urlString)
                ivClose?.visibility = View.VISIBLE
            }
            AppArgType.IMAGE -> {
                showLoadingText(IMAGE_LOADING_TEXT)
                loadImage(urlString, logCtx)
                ivClose?.visibility = View.VISIBLE
            }
            AppArgType.GIF -> {
                showLoadingText(IMAGE_LOADING_TEXT)
                loadWeb(urlString)
                ivClose?.visibility = View.VISIBLE
            }
            AppArgType.VIDEO -> {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
                showLoadingText(VIDEO_LOADING_TEXT)
                loadVideo(urlString, logCtx)
            }
            AppArgType.TEXT -> {
                ivClose?.visibility = View.VISIBLE
                urlString = validateUrl(urlString)
                loadChromeCustomTab(urlString, logCtx)
                finish()
            }
            else -> {}
        }
    }

    /**
     * Overview mode and the wide viewport make the page fit the screen, and JavaScript is enabled
     * for the loaded content. The progress bar shown here is hidden by the client when the page
     * finishes or reports an error.
     */
    private fun loadWeb(webUrl: String?) {
        if (nonNull(wvFullscreen)) {
            wvFullscreen!!.settings.loadWithOverviewMode = true
            wvFullscreen!!.settings.useWideViewPort = true
            wvFullscreen!!.settings.javaScriptEnabled = true
            wvFullscreen!!.setVisibility(View.VISIBLE)
            wvFullscreen!!.loadUrl(webUrl!!)

            // Change progress loader
            pbProgressWeb?.visibility = View.VISIBLE

            wvFullscreen!!.webViewClient = (object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    pbProgressWeb?.visibility = View.GONE
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    super.onReceivedError(view, request, error)
                    pbProgressWeb?.visibility = View.GONE
                }
            })
        }
    }

    /**
     * The caption changes only when the extra is present and non-null; otherwise the layout's own
     * text stays. HTML, IMAGE and GIF all read the image key.
     */
    private fun showLoadingText(key: String) {
        val intent = getIntent()
        if (nonNull(intent) && intent.hasExtra(key)) {
            val loadingText = intent.getStringExtra(key)
            if (loadingText != null) {
                tvLoadingText?.text = loadingText
            }
        }
    }

    private fun validateUrl(url: String?): String? {
        var url = url
        if (nonNull(url)
            && !url!!.lowercase(Locale.ROOT).startsWith("http://")
            && !url.lowercase(Locale.ROOT).startsWith("https://")
        ) url = "http://$url"
        return url
    }

    /**
     * Hides both loaders and replaces the WebView content with about:blank before the default back
     * handling runs.
     */
    public override fun onBackPressed() {
        Wrapper.execWithCatch(setOf(StrictlyNecessary), false, {
            pbProgressWeb?.visibility = View.GONE
            rlVideoImageLoadingContainer?.visibility = View.GONE

            wvFullscreen?.loadUrl("about:blank")
        })
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Wrapper.execWithCatch(setOf(StrictlyNecessary), false, { logCtx ->
            setContentView(R.layout.activity_full_screen)
            // Orientation starts unspecified; loadView switches to the sensor only for VIDEO.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)

            val intent = getIntent()
            var type = AppArgType.UNKNOWN
            if (nonNull(intent)) {
                type = intent.getSerializableExtra(VIEW_TYPE) as AppArgType
                url = intent.getStringExtra(URL)
                if (type == AppArgType.UNKNOWN) {
                    // An explicit UNKNOWN type is treated as HTML, so web content is the fallback.
                    type = AppArgType.HTML // Default to HTML
                    logCtx.i("No body_content_redirection_type, defaulting to HTML")
                }
            }

            if (TextUtils.isEmpty(url)) {
                logCtx.e("FullScreenActivity invoked with empty URL")
                finish()
            }

            if (type == AppArgType.UNKNOWN) {
                logCtx.e("FullScreenActivity invoked with URL=" + url + " and unknown argType")
                finish()
            }

            // Views are bound after setContentView. Every loader reaches them through these
            // nullable fields.
            vvFullscreen = findViewById<LVideoView>(R.id.vvFullscreen)
            ivFullscreen = findViewById<ImageView>(R.id.ivFullscreen)
            wvFullscreen = findViewById<WebView>(R.id.wvFullscreen)
            ivClose = findViewById<ImageView>(R.id.ivClose)
            rlVideoImageLoadingContainer = findViewById<RelativeLayout>(R.id.rlVideoImageLoadingContainer)
            activityFullScreen = findViewById<RelativeLayout>(R.id.activity_full_screen)
            pbProgressWeb = findViewById<ProgressBar>(R.id.pbProgressWeb)
            tvLoadingText = findViewById<TextView>(R.id.tvLoadingText)

            // Only images get the dialog background color behind them.
            if (type == AppArgType.IMAGE) {
                activityFullScreen?.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.dialog_bg)
                )
            }

            ivClose?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })

            // Tints the video spinner pink to match the Custom Tab toolbar.
            val progressBar = findViewById<ProgressBar>(R.id.pbProgressVideo)
            ViewUtils.setProgressBarColor(progressBar, R.color.pink)

            loadView(type, url, logCtx)
        })
    }

    /**
     * Pauses the WebView. The video position is recorded only when the player reports that it can
     * pause, and this runs before super.onPause.
     */
    override fun onPause() {
        Wrapper.execWithCatch(setOf(StrictlyNecessary), false, {
            wvFullscreen?.onPause()

            vvFullscreen?.let {
                if (nonNull(it.videoView) && it.videoView!!.canPause()) {
                    seek = it.videoView?.currentPosition ?: 0
                    it.videoView?.pause()
                }
            }
        })
        super.onPause()
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Runs after super.onResume. Only a positive saved position restarts the video, so a position
     * of 0 leaves the player as it is.
     */
    override fun onResume() {
        super.onResume()
        Wrapper.execWithCatch(setOf(StrictlyNecessary), false, {
            wvFullscreen?.onResume()

            if (seek > 0) {
                vvFullscreen?.seekTo(seek)
                vvFullscreen?.start()
            }
        })
    }
}
