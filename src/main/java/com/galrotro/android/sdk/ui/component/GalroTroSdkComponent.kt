/*
 * Reads SdkComponentManager.sdkComponent again on every access and turns the lateinit error into
 * null, so callers check for null instead of catching.
 */
package com.galrotro.android.sdk.ui.component

import com.galrotro.android.sdk.dagger.SdkComponent
import com.galrotro.android.sdk.dagger.SdkComponentManager

/** The SDK graph that the UI graph is built on: the one SdkComponentManager made, null before the SDK started. */
internal object GalroTroSdkComponent {
    val component: SdkComponent?
        get() = try {
            SdkComponentManager.sdkComponent
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
}
