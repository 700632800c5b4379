/*
 * Parcelable description of one notification view. createView copies the type, value, name,
 * loading message and display text from an AppArg, then picks a width and height for that type.
 * The sizes are either LinearLayout MATCH_PARENT and WRAP_CONTENT constants or pixel heights from
 * relativeHeight. UNKNOWN leaves both sizes as they were.
 */
package com.melrarex.lavasdk.internal.notification

import android.app.Activity
import android.os.Parcelable
import android.widget.LinearLayout

import com.melrarex.lavasdk.LavaPIConsentFlag
import com.melrarex.lavasdk.internal.Wrapper
import com.melrarex.lavasdk.internal.core.ErrorMode

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class NotificationView(
    var viewData: String? = null,
    var displayTest: String? = null,
    var hint: String? = null,
    var viewType: AppArgType = AppArgType.UNKNOWN,
    var argName: String? = null,
    var loadingMsg: String? = null,
    var isHidden: Boolean = false,
    var width: Int = -1,
    var height: Int = -1,
    var argOperationList: MutableMap<ArgDepValue, MutableList<ArgOperation>> = mutableMapOf()
) : Parcelable {
    // A quarter of the screen height
    private fun relativeHeight(activity: Activity): Int {
        // Example: a display 2000 pixels high gives 500. If Wrapper.retVal yields null, the result
        // is 0. The lambda also stores the full pixel height in the height field, which the caller
        // then overwrites.
        return Wrapper.retVal(
            setOf(LavaPIConsentFlag.StrictlyNecessary),
            false,
            {
                val displayMetrics = activity.resources.displayMetrics
                height = displayMetrics.heightPixels
                (height.toFloat() / 4).toInt()
            },
            errorMode = ErrorMode.CATCH_EXCEPTIONS
        ) ?: 0
    }

    fun createView(activity: Activity, appArg: AppArg) {
        viewType = appArg.argType
        viewData = appArg.argValue
        argName = appArg.argName
        loadingMsg = appArg.loadingMsg
        displayTest = appArg.argDisplayText

        when (viewType) {
            AppArgType.IMAGE -> {
                width = LinearLayout.LayoutParams.MATCH_PARENT
                height = relativeHeight(activity)
            }

            AppArgType.VIDEO -> {
                width = LinearLayout.LayoutParams.WRAP_CONTENT
                height = relativeHeight(activity)
            }

            // The box is square because width copies the computed height, for example 500 by 500
            // pixels.
            AppArgType.GIF -> {
                height = relativeHeight(activity)
                width = height
            }

            AppArgType.TEXT,
            AppArgType.HTML -> {
                width = LinearLayout.LayoutParams.MATCH_PARENT
                height = LinearLayout.LayoutParams.WRAP_CONTENT
            }

            // Keeps whatever width and height were set before, such as the -1 defaults.
            AppArgType.UNKNOWN -> {}
            AppArgType.BUTTON -> {
                width = LinearLayout.LayoutParams.WRAP_CONTENT
                height = LinearLayout.LayoutParams.WRAP_CONTENT
            }
        }
    }
}
