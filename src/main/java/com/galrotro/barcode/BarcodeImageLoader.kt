package com.galrotro.barcode

import android.net.Uri
import com.galrotro.android.ClientId
import com.galrotro.domain.common.model.tickets.EventTicket

public fun EventTicket.generateBarcodeUri(
    allowRotation: Boolean = false,
    buildVersion: String,
    clientId: ClientId,
    expanded: Boolean,
): Uri {
    return Uri.Builder()
        .scheme("barcode")
        .authority(id)
        .apply {
            barcode?.let {
                val barcode: String =
                    BarcodeGenerator(
                        it,
                        allowRotation,
                        serverClientDiff ?: 0,
                        buildVersion,
                        clientId
                    )
                        .getBarcodeString(expanded = expanded)

                appendPath(barcode)
                // A null type is appended as the text "null".
                appendPath(it.type.toString())
            }
        }
        .build()
}
