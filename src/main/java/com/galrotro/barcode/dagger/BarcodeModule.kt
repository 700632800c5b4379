/*
 * Builds the barcode renderer from the graph's Rect and crash reporter, then builds
 * BarcodeImageLoader on that same renderer. Both carry LegacySingleton.
 */
package com.galrotro.barcode.dagger

import android.graphics.Rect
import com.galrotro.android.contract.CrashReporter
import com.galrotro.barcode.BarcodeImageLoader
import com.galrotro.barcode.BarcodeRenderer
import com.galrotro.dagger.scope.LegacySingleton
import dagger.Module
import dagger.Provides

@Module
class BarcodeModule {

    /**
     * The Rect's width sets the bitmap width for every barcode.
     */
    @Provides
    @LegacySingleton
    internal fun provideBarcodeRenderer(barcodeSizes: Rect, crashReporter: CrashReporter): BarcodeRenderer =
        BarcodeRenderer(barcodeSizes, crashReporter)

    @Provides
    @LegacySingleton
    internal fun provideBarcodeRequestHandler(renderer: BarcodeRenderer): BarcodeImageLoader =
        BarcodeImageLoader(renderer)
}
