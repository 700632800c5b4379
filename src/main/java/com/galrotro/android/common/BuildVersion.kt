/*
 * Implementations supply the version as one read-only string.
 */
package com.galrotro.android.common

/** The version the SDK reports itself as, to its servers and analytics. */
interface BuildVersion {
    val value: String
}
