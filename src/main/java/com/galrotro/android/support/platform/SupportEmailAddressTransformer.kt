/*
 * Given the default support address, returns the address to send to.
 */
package com.galrotro.android.support.platform

/** Chooses the address a support email goes to. */
interface SupportEmailAddressTransformer {
    fun transformAddress(address: String): String
}
