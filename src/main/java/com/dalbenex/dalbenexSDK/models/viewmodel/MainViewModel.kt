/*
 * getData reads SdkState on every call, so it returns null until the SDK has stored WebViewData;
 * the logo is exposed only as read-only LiveData that starts at null.
 */
package com.dalbenex.dalbenexSDK.models.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalbenex.dalbenexSDK.db.SdkState
import com.dalbenex.dalbenexSDK.db.WebViewData

/**
 * The store screen's data: the launch data of the app token, and the site logo (null until the
 * site gives one, which shows the bundled logo).
 */
class MainViewModel : ViewModel() {

    private val siteLogo = MutableLiveData<Bitmap?>(null)

    fun getSiteLogoLiveData(): LiveData<Bitmap?> = siteLogo

    fun getData(): WebViewData? = SdkState.getwebViewData()
}
