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
            // A ticket without a barcode yields a URI with no path segments, and load answers that
            // URI with null.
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

                // appendPath encodes the value and pathSegments decodes it back, so underscores or
                // other characters in it stay inside one segment.
                appendPath(barcode)
                appendPath(it.type.toString())
            }
        }
        .build()
}

/**
 * Loads the `barcode://` URIs of [generateBarcodeUri] into image views: the first path segment is the
 * value, the second the barcode type's name.
 */
public class BarcodeImageLoader(private val renderer: BarcodeRenderer) : com.squareup.picasso.RequestHandler() {

    override fun canHandleRequest(data: com.squareup.picasso.Request): Boolean = data.uri?.scheme == "barcode"

    override fun load(data: com.squareup.picasso.Request, networkPolicy: Int): com.squareup.picasso.RequestHandler.Result? {
        val segments = data.uri.pathSegments
        val value = segments.getOrNull(0) ?: return null
        // A type name that is missing or matches no entry, such as a null type written as "null",
        // reaches the renderer as a null type.
        val type = com.galrotro.domain.common.model.tickets.BarcodeType.entries.firstOrNull { it.name == segments.getOrNull(1) }
        val bitmap = renderer.render(value, type) ?: return null
        return com.squareup.picasso.RequestHandler.Result(bitmap, com.squareup.picasso.Picasso.LoadedFrom.MEMORY)
    }
}
