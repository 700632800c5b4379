/*
 * Lets callers reach the sheet's behavior once the dialog shows and veto back presses; the back
 * callback decides from the record of cancelability that setCancelable keeps.
 */
package com.galrotro.android.ui.bottomsheet

import android.content.Context
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The SDK's bottom sheet dialog. It tells [onBottomSheetBehaviorCreated] the sheet's behavior once
 * shown, and asks [setOnBackPressListener]'s listener first on back: true means it handled back.
 */
open class GalroTroBottomSheetDialog @JvmOverloads constructor(
    context: Context,
    theme: Int = 0,
) : BottomSheetDialog(context, theme) {

    var onBottomSheetBehaviorCreated: ((BottomSheetBehavior<FrameLayout>) -> Unit)? = null

    private var onBackPress: (() -> Boolean)? = null

    private var sheetCancelable = true

    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        // Recorded here so the back callback can decide without reading the superclass.
        sheetCancelable = cancelable
    }

    init {
        // Dialog keeps a single show listener, so setting another one later replaces this hook.
        setOnShowListener { onBottomSheetBehaviorCreated?.invoke(behavior) }
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // For example, a listener that returns false on a dialog made non-cancelable
                // leaves back doing nothing.
                if (onBackPress?.invoke() != true && sheetCancelable) cancel()
            }
        })
    }

    fun setOnBackPressListener(listener: () -> Boolean) {
        onBackPress = listener
    }
}
