/*
 * Gives a bottom sheet an MvRx view id that survives recreation, and redraws the sheet each time
 * it starts.
 */
package com.galrotro.android.mvrx

import android.os.Bundle
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewId
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet that is an MvRx view: [invalidate] runs after each state change of its view
 * models while the sheet is started.
 */
abstract class SgMvRxBottomSheetDialogFragment : BottomSheetDialogFragment(), MvRxView {

    private val mvrxViewIdProperty = MvRxViewId()
    override val mvrxViewId: String by mvrxViewIdProperty

    override fun onCreate(savedInstanceState: Bundle?) {
        // The id is restored before super.onCreate, so it is ready for anything that reads
        // mvrxViewId during creation.
        mvrxViewIdProperty.restoreFrom(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved into the same bundle that onCreate later restores it from.
        mvrxViewIdProperty.saveTo(outState)
    }

    override fun onStart() {
        super.onStart()
        // Requests an invalidate on start, so the sheet renders the current state even if no state
        // change follows.
        postInvalidate()
    }
}
