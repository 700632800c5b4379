/*
 * Provides IsRotatingBarcodeAnimationEnabledLogic to the SDK's UI graph from a Kotlin object
 * module.
 */
package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.android.dayofevent.ui.view.shared.IsRotatingBarcodeAnimationEnabledLogic
import dagger.Module
import dagger.Provides

/** Rotating barcodes in the SDK: one animation logic per barcode that asks. */
@Module
object SdkRotatingBarcodeModule {
    /**
     * It takes no dependencies, which lets its factory be a single shared instance.
     */
    @Provides
    fun provideIsRotatingBarcodeAnimationEnabledLogic(): IsRotatingBarcodeAnimationEnabledLogic =
        IsRotatingBarcodeAnimationEnabledLogic()
}
