/*
 * Wraps one OolongRuntimeHelper around the sheet's presentation; the fragment attaches to
 * runtimeHelper in onCreate.
 */
package com.galrotro.wallet.view.manager

import android.os.Parcelable
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.wallet.presentation.WalletManagerMessage
import com.galrotro.wallet.presentation.WalletManagerModel
import com.galrotro.wallet.presentation.WalletManagerPresentation
import com.galrotro.wallet.presentation.WalletManagerProps

/** Runs the wallet sheet's presentation (one per sheet graph). */
class WalletManagerOolongRuntimeHelper(presentation: WalletManagerPresentation) {
    /**
     * Typed by the presentation's message, model and props; saved state is Parcelable, though the
     * fragment saves none.
     */
    val runtimeHelper = OolongRuntimeHelper<WalletManagerMessage, WalletManagerModel, WalletManagerProps, Parcelable>(presentation)
}
