/*
 * Shows a themed WebView screen. ThemeColorManager colors tint the status bar, toolbar, back
 * button and bottom navigation. A MainViewModel supplies the site logo and the host that the page
 * URL is built from. The back button steps through WebView history before closing the activity.
 * Tab selection goes to BottomNavigationListener, which shares the same view model and WebView.
 */
package com.dalbenex.dalbenexSDK.ui

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.content.res.ColorStateList
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.dalbenex.dalbenex.fanaticswebview.R
import com.dalbenex.dalbenexSDK.managers.ThemeColorManager
import com.dalbenex.dalbenexSDK.models.viewmodel.MainViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainActivity : AppCompatActivity() {

    private val TAG = "MainActivity"

    private lateinit var themeColorManager : ThemeColorManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is created before super.onCreate, so its colors are available to every later step
        // in this method.
        themeColorManager = ThemeColorManager(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val actionbar = supportActionBar
        val primaryColor = themeColorManager.primaryColor
        val secondaryColor = themeColorManager.secondaryColor

        // With a dark primary color, the status bar is drawn opaque in that color, and
        // FLAG_TRANSLUCENT_STATUS must be cleared for setStatusBarColor to take effect. Otherwise
        // the status bar stays translucent.
        if (themeColorManager.isPrimaryColorDark()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val window = window
            window.setStatusBarColor(themeColorManager.primaryColor)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        actionbar?.setBackgroundDrawable(ColorDrawable(primaryColor))

        val logoText = findViewById<TextView>(R.id.title_text)
        logoText.setText("")
        logoText.setTextColor(secondaryColor)

        val logoButton = findViewById<ImageView>(R.id.logo_button)

        val mainViewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        // The logo is filled in only when this LiveData emits, and a null bitmap selects the
        // bundled default logo.
        mainViewModel.getSiteLogoLiveData().observe(this, Observer {
                bitmap: Bitmap? -> updateSiteLogo(logoButton, bitmap)
        })

        val host = mainViewModel.getData()?.host

        val webView = findViewById<WebView>(R.id.webview)
        webView.setWebViewClient(WebViewClient())
        val webSettings = webView.getSettings()
        webSettings.setJavaScriptEnabled(true)

        val intent = this.intent
        val appLinkIntent = intent
        val appLinkScheme = intent.getScheme()
        val appLinkData = appLinkIntent.data

        var url = "https://$host?_s=mobapp"
        if (appLinkScheme != null && appLinkData != null) {
            val linkPath = appLinkData.path.orEmpty()
            val deepLLink = if (linkPath.startsWith("/")) linkPath else "/$linkPath"
            url = "https://$host$deepLLink?_s=mobapp"
        }

        webView.loadUrl(url)

        val backButton = findViewById<ImageButton>(R.id.webBackBtn)
        val backButtonDrawable = backButton.drawable
        backButton.setImageDrawable(getIcon(backButtonDrawable, secondaryColor))
        // The WebView is looked up again by id. The button goes back while history allows, and
        // otherwise closes the activity.
        backButton.setOnClickListener({
            val localWebView = this.findViewById<WebView>(R.id.webview)
            if (localWebView.canGoBack()) {
                localWebView.goBack()
            } else {
                finish()
            }
        })

        val navigation = findViewById<BottomNavigationView>(R.id.bottomNavigationView)

        navigation.setItemBackground(ColorDrawable(primaryColor))
        navigation.setItemIconTintList(ColorStateList.valueOf(secondaryColor))
        navigation.setOnNavigationItemSelectedListener(
            BottomNavigationListener(mainViewModel, webView)
        )
    }

    /**
     * mutate() gives this drawable its own state, so tinting it leaves other uses of the same
     * resource unchanged. SRC_IN paints the icon's opaque pixels in the given color.
     */
    private fun getIcon(drawable: Drawable, color: Int): Drawable {
        var wrappedDrawable = DrawableCompat.wrap(drawable.mutate())
        DrawableCompat.setTint(wrappedDrawable, color)
        DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN)
        return wrappedDrawable
    }

    /**
     * A dark primary color gets the light logo and a light one gets the dark logo, for contrast.
     */
    private fun getDefaultLogo(): Drawable {
        return if ((themeColorManager.isPrimaryColorDark())) {
            getDrawable(R.drawable.dalbenex_experience_light)!!
        } else {
            getDrawable(R.drawable.dalbenex_experience_dark)!!
        }
    }

    /**
     * The logo view is made visible in both branches.
     */
    private fun updateSiteLogo(logoView: ImageView, bitmap: Bitmap?) {
        if (bitmap != null) {
            logoView.setImageBitmap(bitmap)
        } else {
            logoView.setImageDrawable(getDefaultLogo())
        }
        logoView.visibility = View.VISIBLE
    }

}
