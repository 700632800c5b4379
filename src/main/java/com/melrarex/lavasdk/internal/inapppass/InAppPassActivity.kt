/*
 * Shows an in-app pass inside a WebView and manages screen brightness while the pass is on screen.
 * onCreate reads optional intent extras, configures the WebView and asks
 * InAppPassManager.instance.loadPass(this) for the pass. The result comes back through
 * onInAppPassFetched, which loads either the HTML or a fixed error message. A JavaScript bridge is
 * attached in onResume and removed in onPause, and its callbacks either finish the activity or
 * toggle isInfoPage. That flag decides how back presses are handled and whether a fetched pass is
 * loaded. Brightness settings are saved at creation, raised in onResume when allowed, and written
 * back in onPause.
 */
package com.melrarex.lavasdk.internal.inapppass

import android.app.AlertDialog
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.FragmentActivity

import com.melrarex.lavasdk.LavaPIConsentFlag
import com.melrarex.lavasdk.R
import com.melrarex.lavasdk.internal.InAppPassListener
import com.melrarex.lavasdk.internal.Wrapper
import com.melrarex.lavasdk.internal.core.ErrorMode
import com.melrarex.lavasdk.internal.core.ExecutionContext

internal class InAppPassActivity : FragmentActivity(),InAppPassListener {

    private var progressBar: ProgressBar? = null

    /**
     * The user's brightness as read in fetchDeviceBrightnessValue, which decreaseBrightness writes
     * back; it stays 127 if that read never succeeds.
     */
    private var mBrightness:Int=127
    /**
     * The saved brightness mode, where 1 means automatic as checked in increaseBrightness; it is
     * restored as-is in decreaseBrightness.
     */
    private var mIsAdaptiveBrightnessEnabled:Int=0
    private var deepLinkData: String? = null
    /**
     * The page script calls the bridge by this name, and onPause removes the bridge by the same
     * string.
     */
    private val lavaJsInterface: String = "LavaJSInterface"

    private var customAuthToken:String?=null

    private var webView: WebView? = null

    private var mAlert:AlertDialog?=null

    /**
     * Built once in onCreate, then attached and detached on every resume and pause.
     */
    private var passJsHandler:InAppPassJsHandler?=null

    /**
     * Together with the write-settings permission, this gates raising the brightness in onResume.
     */
    internal var isShowMaxBrightnessCallTriggered:Boolean=false

    /**
     * True while the page shows its info view; it routes back presses to the page and stops a
     * fetched pass from replacing that view.
     */
    internal var isInfoPage:Boolean=false
    /**
     * Any WebViewClient makes the WebView load navigations itself instead of handing them to
     * another app.
     */
    private val webViewClient: WebViewClient = object : WebViewClient() {}

    private fun fetchDeviceBrightnessValue() {
        Wrapper.execWithCatch(setOf(LavaPIConsentFlag.StrictlyNecessary), false, {
            // If the setting is absent, 127 is returned.
            mBrightness = Settings.System.getInt(
                contentResolver,
                Settings.System.SCREEN_BRIGHTNESS,
                127
            )
            // This read has no default, so a missing setting throws after mBrightness has already
            // been updated.
            mIsAdaptiveBrightnessEnabled =
                Settings.System.getInt(contentResolver, SCREEN_BRIGHTNESS_MODE)
        })
    }

    internal fun hasSettingPermission():Boolean
    {
        // default = true means an exception while checking reports the permission as
        // granted; the elvis below only turns a null result into false.
        val hasPermission= Wrapper.retVal(setOf(LavaPIConsentFlag.StrictlyNecessary), false, {
            // This is true only once the user has granted modify-system-settings access for this
            // app.
            Settings.System.canWrite(applicationContext)
        }, ErrorMode.CATCH_EXCEPTIONS,
            default = true)
        return hasPermission ?:false
    }

    private fun requestSettingPermission() {
        Wrapper.execWithCatch(setOf(LavaPIConsentFlag.StrictlyNecessary), false, {
            // Opens the system screen for this package's write-settings access; on return,
            // onResume rechecks the permission.
            val intent = Intent("android.settings.action.MANAGE_WRITE_SETTINGS")
                .setData(Uri.parse("package:$packageName"))
                .addFlags(FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        })
    }

    internal fun showOpenSettingDialog() {
        Wrapper.execWithCatch(setOf(LavaPIConsentFlag.StrictlyNecessary), false, {
            val contextThemeWrapper = ContextThemeWrapper(this, android.R.style.Theme_Material_Light_Dialog_Alert)
            val builder = AlertDialog.Builder(contextThemeWrapper)
            builder.setMessage("In order to better scan the QR code, the app would like to set the brightness to a higher value. Please click on the settings button to provide the permission.")
                .setCancelable(false)
                .setPositiveButton("Settings") { dialog, id ->
                    requestSettingPermission()
                }
                .setNegativeButton("Cancel") { dialog, id ->
                    // dismiss the dialog
                    dialog.cancel()

                }
            // Kept in a field so onPause can dismiss it when the activity leaves the foreground.
            mAlert = builder.create()
            mAlert?.show()
        })

    }

    /**
     * The order matters: the layout must be set before findViewById, and the handler and WebView
     * settings must be ready before reloadPage starts the fetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Wrapper.exec(setOf(LavaPIConsentFlag.Functional), false, {logCtx ->
            setContentView(R.layout.activity_in_app_pass)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

            // Both extras are optional; when absent, the fields stay null.
            val intent: Intent? = intent
            if (intent != null && intent.hasExtra("DATA_KEY")) {
                deepLinkData = intent.getStringExtra("DATA_KEY")
            }

            logCtx.addValue("deepLinkData",deepLinkData)

            if (intent != null && intent.hasExtra("TOKEN_KEY")) {
                customAuthToken = intent.getStringExtra("TOKEN_KEY")
            }

            // only record whether a token was supplied, never the token itself
            logCtx.addValue("customAuthToken",customAuthToken?.let { "***" })

            webView = findViewById(R.id.webView)
            progressBar = findViewById(R.id.progressBar)
            // Brightness is read before anything changes it, so that onPause restores the user's
            // own values.
            fetchDeviceBrightnessValue()
            // Each override runs the parent's handling first and then the activity-side effect.
            // The annotation is repeated because method annotations are not inherited, and without
            // it page script could not call the override.
            passJsHandler = object : InAppPassJsHandler(this) {
                @JavascriptInterface
                override fun onInAppPassCloseButtonClick() {
                    Wrapper.execWithCatch(setOf(LavaPIConsentFlag.StrictlyNecessary), false, {
                        super.onInAppPassCloseButtonClick()
                        // Finishing runs onPause, which restores brightness and removes the
                        // bridge.
                        finish()
                    })
                }

                @JavascriptInterface
                override fun onInAppInfoButtonClick() {
                    Wrapper.execWithCatch(setOf(LavaPIConsentFlag.StrictlyNecessary), false, {
                        super.onInAppInfoButtonClick()
                        isInfoPage=true
                    })
                }

                @JavascriptInterface
                override fun onInAppGoBackButtonClick() {
                    Wrapper.execWithCatch(setOf(LavaPIConsentFlag.StrictlyNecessary), false, {
                        super.onInAppGoBackButtonClick()
                        isInfoPage=false
                    })
                }
            }
            // JavaScript must be enabled for both the page and the bridge. LOAD_CACHE_ELSE_NETWORK
            // serves cached content even when it is stale.
            webView?.settings?.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                displayZoomControls = false
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                loadsImagesAutomatically = true
                builtInZoomControls = false
            }

            webView?.webChromeClient = WebChromeClient()

            webView?.webViewClient = webViewClient
            // The fetched pass arrives later through onInAppPassFetched.
            reloadPage()
        })
    }


    override fun onResume() {
        super.onResume()
        Wrapper.execWithCatch(setOf(LavaPIConsentFlag.StrictlyNecessary), false, {
            // Re-added on every resume because onPause removes it.
            passJsHandler?.let {
                webView?.addJavascriptInterface(it, lavaJsInterface)
            }
            // Both conditions must hold. For example, returning from the settings screen with
            // permission now granted and the flag set raises brightness to 255.
            if (hasSettingPermission() && isShowMaxBrightnessCallTriggered) {
                increaseBrightness()
            }
        })
    }
    override fun onPause() {
        super.onPause()

        Wrapper.execWithCatch(setOf(LavaPIConsentFlag.StrictlyNecessary), false, {
            mAlert?.dismiss()
            // Writing system settings without the permission throws, so the restore runs only when
            // it is granted.
            if (hasSettingPermission()) {
                decreaseBrightness()
            }

            webView?.removeJavascriptInterface(lavaJsInterface)
        })
    }
    override fun onBackPressed() {
        Wrapper.execWithCatch(setOf(LavaPIConsentFlag.StrictlyNecessary), false, {
            // On the info page, back is passed to the page's goBackButtonClicked function;
            // isInfoPage is cleared only when the page calls onInAppGoBackButtonClick.
            if (isInfoPage)
                webView?.loadUrl("javascript:goBackButtonClicked()")
            else
                super.onBackPressed()
        })

    }

    internal fun increaseBrightness() {
        Wrapper.execWithCatch(setOf(LavaPIConsentFlag.StrictlyNecessary), false, {
            // In automatic mode the stored brightness value is not what the screen uses, so the
            // mode is switched to manual first so that 255 takes effect.
            if (mIsAdaptiveBrightnessEnabled == 1) { // Means Auto Brightness is Enabled
                Settings.System.putInt(
                    contentResolver,
                    SCREEN_BRIGHTNESS_MODE,
                    Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
                )
            }
            Settings.System.putInt(
                contentResolver,
                Settings.System.SCREEN_BRIGHTNESS, MAX_BRIGHTNESS
            )
        })
    }

    /**
     * Shared by onCreate and the retry button in showRetryAlert.
     */
    private fun reloadPage(){
        InAppPassManager.instance.loadPass(this)
    }

    internal fun decreaseBrightness() {
        Wrapper.execWithCatch(setOf(LavaPIConsentFlag.StrictlyNecessary), false, {
            // The mode is restored before the value, so that a saved manual mode keeps the
            // restored level.
            Settings.System.putInt(contentResolver, SCREEN_BRIGHTNESS_MODE, mIsAdaptiveBrightnessEnabled);
            Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, mBrightness)
        })
    }

    override fun onDestroy() {
        Wrapper.execWithCatch(setOf(LavaPIConsentFlag.StrictlyNecessary), false, {
            // Inside apply, webView refers to the activity's field, so the reference is dropped
            // after JavaScript is turned off.
            webView?.apply {
                settings.javaScriptEnabled = false
                webView=null
            }
        })
        super.onDestroy()
    }
    /**
     * Opens the URL in a Custom Tab outside the WebView; an empty string is logged and ignored.
     */
    internal fun loadUrl(url:String, logCtx: ExecutionContext){

        if(TextUtils.isEmpty(url)){
            logCtx.e("url is null")
            return
        }

        val mIntent = CustomTabsIntent.Builder().build()

        mIntent.launchUrl(this, Uri.parse(url))

    }
    companion object {
        private const val MAX_BRIGHTNESS = 255
        private const val DEFAULT_BRIGHTNESS = 127
    }

    /**
     * Retry runs reloadPage again; cancel only closes the dialog and leaves the page as it is.
     */
    internal fun showRetryAlert(){

        androidx.appcompat.app.AlertDialog.Builder(androidx.appcompat.view.ContextThemeWrapper(this, R.style.alertDialog))
            .setTitle("Connection Error")
            .setMessage("Cannot establish network connection")
            .setPositiveButton(R.string.retry) { _, _ -> reloadPage() }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.cancel() }
            .setCancelable(false)
            .show()

    }

    /**
     * The WebView and progress bar are touched only inside runOnUiThread, so this callback can
     * arrive on any thread.
     */
    override fun onInAppPassFetched(isSuccess: Boolean, message: String, htmlString: String?,logCtx: ExecutionContext) {
        // Success also needs non-empty HTML; for example, isSuccess true with "" goes to the error
        // branch.
        if (isSuccess && !htmlString.isNullOrEmpty()) {
            if (!isInfoPage) {
                runOnUiThread {
                    progressBar?.visibility = View.GONE
                    webView?.apply {
                        // A fresh plain client is set on each load, so navigations from the pass
                        // page stay inside the WebView.
                        webViewClient = object : WebViewClient() {}

                        // The HTML is loaded with an empty base URL and empty history URL.
                        loadDataWithBaseURL(
                            "",
                            htmlString,
                            "text/html",
                            "UTF-8",
                            ""
                            )

                    }
                }

            } else {
                logCtx.d("isInfoPage=false, not loading the pass")
            }
        } else {
            // The user sees a fixed message, while the failure message goes only to the log.
            runOnUiThread {
                webView?.apply {
                    loadDataWithBaseURL(
                        "", "<p style=\"text-align:center; font-size: 2.4rem;\">Oops! We couldn't retrieve your in-app pass right now.<br />" +
                                " Please try login again.</p>", "text/html", "UTF-8", ""
                    )
                }
                progressBar?.visibility = View.GONE
            }
            logCtx.e("Page load failed error: $message")
        }
    }
}
