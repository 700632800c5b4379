/*
 * Supplies BarcodeRenderer to Dagger. Each get() takes the Rect and the CrashReporter from their
 * providers and calls the module's provide method through the static entry.
 */
package com.galrotro.barcode.dagger;

import android.graphics.Rect;
import com.galrotro.android.contract.CrashReporter;
import com.galrotro.barcode.BarcodeRenderer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BarcodeModule_ProvideBarcodeRenderer$barcode_releaseFactory implements Factory<BarcodeRenderer> {
  /**
   * The module is a class with instance methods, so this factory keeps the instance the component
   * owns.
   */
  private final BarcodeModule module;

  private final Provider<Rect> barcodeSizesProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  public BarcodeModule_ProvideBarcodeRenderer$barcode_releaseFactory(BarcodeModule module, Provider<Rect> barcodeSizesProvider, Provider<CrashReporter> crashReporterProvider) {
    this.module = module;
    this.barcodeSizesProvider = barcodeSizesProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public BarcodeRenderer get() {
    return provideBarcodeRenderer$barcode_release(module, barcodeSizesProvider.get(), crashReporterProvider.get());
  }

  /**
   * create lets a component build this factory from its module and its providers.
   */
  public static BarcodeModule_ProvideBarcodeRenderer$barcode_releaseFactory create(BarcodeModule module, Provider<Rect> barcodeSizesProvider, Provider<CrashReporter> crashReporterProvider) {
    return new BarcodeModule_ProvideBarcodeRenderer$barcode_releaseFactory(module, barcodeSizesProvider, crashReporterProvider);
  }

  public static BarcodeRenderer provideBarcodeRenderer$barcode_release(BarcodeModule instance, Rect barcodeSizes, CrashReporter crashReporter) {
    // checkNotNullFromProvides throws NullPointerException on a null renderer. The module always
    // constructs one, so the renderer passes through.
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeRenderer$sdk_release(barcodeSizes, crashReporter));
  }
}
