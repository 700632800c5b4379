/*
 * Defines the contract for a secure-entry ticket display. A toggle cycles ToggleImage values,
 * which are reported through toggleImageChanged. prep takes a function so that Data is read on
 * demand rather than once.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import androidx.annotation.LayoutRes
import com.galrotro.domain.common.model.tickets.EventTicket
import io.reactivex.Observable

interface SecureEntryFeatureProvider {

    enum class ToggleImage {
        PDF_417,
        QR,
        HIDE,
    }

    data class Data(
        val ticket: EventTicket?,
        val fullScreen: Boolean,
        val brightnessModeEnabled: Boolean
    )

    fun onToggleClicked()

    val toggleImageChanged: Observable<ToggleImage>

    @LayoutRes
    fun getLayoutRes(): Int

    fun prep(parent: EventTicketMsv, dataProvider: () -> Data)
    fun reattach(parent: EventTicketMsv)

    val canHandleSecureEntry: Boolean
}
