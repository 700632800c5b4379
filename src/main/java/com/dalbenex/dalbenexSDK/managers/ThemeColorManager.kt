/*
 * Resolves the primary and secondary theme colors once, at construction, from the hex strings in
 * SdkState's web view data. If either string is blank or either fails to parse, both fall back to
 * the resource defaults. The two colors are always replaced together, so a valid primary is
 * dropped when the secondary is bad.
 */
package com.dalbenex.dalbenexSDK.managers

import android.content.Context
import android.graphics.Color
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.dalbenex.dalbenex.fanaticswebview.R
import com.dalbenex.dalbenexSDK.db.SdkState

class ThemeColorManager(private var context: Context) {

    private val TAG = "ThemeColorManager"
    private var _primaryColor: Int? = null
    private var _secondaryColor: Int? = null

    /**
     * After init this is non-null, since every branch there assigns both colors.
     */
    val primaryColor: Int get() = _primaryColor!!
    val secondaryColor: Int get() = _secondaryColor!!

    init {
        val webViewdata = SdkState.getwebViewData()!!
        val primaryColor = webViewdata.primaryColor
        val secondaryColor = webViewdata.secondaryColor

        if (primaryColor.isNullOrBlank() || secondaryColor.isNullOrBlank()) {
            Log.d(TAG, "Primary/Secondary colors not provided. Setting to default colors")
            _primaryColor = getDefaultPrimaryColor()
            _secondaryColor = getDefaultSecondaryColor()
        }
        else {
            try  {
                // A missing leading # is added, so "FF0000" becomes "#FF0000" before
                // Color.parseColor.
                _primaryColor = if (primaryColor[0] == '#') Color.parseColor(primaryColor) else Color.parseColor("#$primaryColor")

                _secondaryColor =  if (secondaryColor[0] == '#') Color.parseColor(secondaryColor) else Color.parseColor("#$secondaryColor")

            }
            catch (ex : Exception) {
                Log.d(TAG, "Failed to convert hex value setting to default colors")
                _primaryColor = getDefaultPrimaryColor()
                _secondaryColor = getDefaultSecondaryColor()
            }
        }
    }

    private fun getDefaultPrimaryColor(): Int {
        return ContextCompat.getColor(context, R.color.dalbenex_primary)
    }
    
    private fun getDefaultSecondaryColor(): Int {
        return ContextCompat.getColor(context, R.color.dalbenex_secondary)
    }

    /**
     * Luminance runs from 0 to 1, and below 0.5 counts as dark. For example, black gives 0 and
     * returns true, while white gives 1 and returns false.
     */
    fun isPrimaryColorDark(): Boolean {
        return ColorUtils.calculateLuminance(primaryColor) < 0.5
    }
}
