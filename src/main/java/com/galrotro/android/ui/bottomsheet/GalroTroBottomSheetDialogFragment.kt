/*
 * Makes every SDK bottom sheet a GalroTroBottomSheetDialog in one fixed theme.
 */
package com.galrotro.android.ui.bottomsheet

import android.os.Bundle
import com.galrotro.android.ui.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Base of the SDK's bottom sheets: a [GalroTroBottomSheetDialog] in the SDK's sheet theme. */
open class GalroTroBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.SgBottomSheetDialogTheme

    /**
     * theme here is the getTheme above, so a subclass changes the sheet theme by overriding it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): GalroTroBottomSheetDialog =
        GalroTroBottomSheetDialog(requireContext(), theme)
}
