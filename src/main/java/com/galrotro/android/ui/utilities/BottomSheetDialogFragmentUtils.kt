/*
 * Reaches into a shown bottom sheet dialog fragment for its sheet view and that view's
 * BottomSheetBehavior, and sets the tone of an activity's status bar icons.
 */
package com.galrotro.android.ui.utilities

import android.app.Activity
import android.view.View
import androidx.core.view.WindowCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The sheet of a shown bottom sheet dialog fragment, and its behaviour. */
object BottomSheetDialogFragmentUtils {
    /**
     * Throws if the fragment has no dialog yet, and checkNotNull throws IllegalStateException with
     * the message when the sheet view is missing.
     */
    fun getBottomSheet(fragment: BottomSheetDialogFragment): View =
        checkNotNull((fragment.requireDialog() as BottomSheetDialog).findViewById(com.google.android.material.R.id.design_bottom_sheet)) {
            "The dialog has no bottom sheet"
        }

    fun getBehavior(fragment: BottomSheetDialogFragment): BottomSheetBehavior<View> =
        BottomSheetBehavior.from(getBottomSheet(fragment))
}

/** Dark status bar icons over a light screen ([lightBackground]), light ones otherwise. */
fun Activity.syncStatusBarIconColor(lightBackground: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightBackground
}
