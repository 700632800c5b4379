/*
 * Builds all of its content in code: a frame layout holding one wrap-sized progress bar, centered
 * by the layout params' gravity.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialog

/** A sheet with a spinner, shown while the screen waits on a request it started (e.g. a venue order session). */
class LoadingBottomSheetDialog(context: Context) : GalroTroBottomSheetDialog(context) {
    init {
        // With cancel off, neither back nor a tap outside closes the sheet, so only the code that
        // showed it can dismiss it.
        setCancelable(false)
        setContentView(
            FrameLayout(context).apply {
                addView(ProgressBar(context), FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            },
        )
    }
}
