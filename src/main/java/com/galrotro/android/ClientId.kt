/*
 * A one-property interface with a data-class implementation whose equality and printing both
 * follow the id string.
 */
package com.galrotro.android

/** The client id the host app registered with the ticketing API (GalroTroBuilder.setClientId). */
interface ClientId {
    val value: String
}

/** Prints as the bare id, as barcodes and API queries carry it. */
data class ClientIdImpl(override val value: String) : ClientId {
    override fun toString(): String = value
}
