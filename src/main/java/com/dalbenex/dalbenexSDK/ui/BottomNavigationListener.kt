package com.dalbenex.dalbenexSDK.ui

import android.view.MenuItem
import android.webkit.WebView
import com.dalbenex.dalbenex.fanaticswebview.R
import com.dalbenex.dalbenexSDK.models.viewmodel.MainViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Opens the store page of the bottom navigation item the user picks, on the store's host.
 */
class BottomNavigationListener(private val mainViewModel: MainViewModel, private val webView: WebView) :
    BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val path = when (item.itemId) {
            R.id.navigation_home -> ""
            R.id.navigation_cart -> "/cart"
            R.id.navigation_account -> "/account"
            else -> return false
        }
        // The host is read from the view model on every tap.
        webView.loadUrl("https://${mainViewModel.getData()?.host}$path?_s=mobapp")
        return true
    }
}
