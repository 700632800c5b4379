/*
 * Exposes the SDK's version name plus build-level values read from Constants2.
 */
package com.selrodor.live

import ccue.Constants2

object CUESdkInfo {
    val VERSION_CODE: Int? = Constants2.VERSION_CODE
    val VERSION_NAME: String = "3.12.1"
    val MIN_SDK_VERSION: Int? = Constants2.MIN_SDK_VERSION
    val TARGET_SDK_VERSION: Int? = Constants2.TARGET_SDK_VERSION
}
