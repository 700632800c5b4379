package com.galrotro.android.ui.bottomsheet

import android.content.Context
import android.view.KeyEvent
import android.widget.FrameLayout
import com.galrotro.android.ui.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The SDK's bottom sheet dialog. [onBottomSheetBehaviorCreated] gets the sheet's behaviour once
 * the sheet is shown; a back press goes to the listener first and closes the sheet only when the
 * listener does not take it.
 */
class GalroTroBottomSheetDialog(
    context: Context,
    theme: Int = R.style.SgBottomSheetDialogTheme,
) : BottomSheetDialog(context, theme) {

    var onBottomSheetBehaviorCreated: ((BottomSheetBehavior<FrameLayout>) -> Unit)? = null

    private var onBackPressListener: (() -> Boolean)? = null

    fun setOnBackPressListener(listener: () -> Boolean) {
        onBackPressListener = listener
    }

    override fun onStart() {
        super.onStart()
        onBottomSheetBehaviorCreated?.invoke(behavior)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && onBackPressListener?.invoke() == true) return true
        return super.onKeyUp(keyCode, event)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (onBackPressListener?.invoke() != true) super.onBackPressed()
    }
}
