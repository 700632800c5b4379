/*
 * Supplies BarcodeImageLoader to Dagger. Each get() takes a renderer from its provider and passes
 * it, with the held module, to the module's provide method.
 */
package com.galrotro.barcode.dagger;

import com.galrotro.barcode.BarcodeImageLoader;
import com.galrotro.barcode.BarcodeRenderer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BarcodeModule_ProvideBarcodeRequestHandler$barcode_releaseFactory implements Factory<BarcodeImageLoader> {
  private final BarcodeModule module;

  private final Provider<BarcodeRenderer> rendererProvider;

  public BarcodeModule_ProvideBarcodeRequestHandler$barcode_releaseFactory(BarcodeModule module, Provider<BarcodeRenderer> rendererProvider) {
    this.module = module;
    this.rendererProvider = rendererProvider;
  }

  @Override
  public BarcodeImageLoader get() {
    return provideBarcodeRequestHandler$barcode_release(module, rendererProvider.get());
  }

  /**
   * create and the static method let a component build this factory, or call the binding, around
   * its module instance.
   */
  public static BarcodeModule_ProvideBarcodeRequestHandler$barcode_releaseFactory create(BarcodeModule module, Provider<BarcodeRenderer> rendererProvider) {
    return new BarcodeModule_ProvideBarcodeRequestHandler$barcode_releaseFactory(module, rendererProvider);
  }

  public static BarcodeImageLoader provideBarcodeRequestHandler$barcode_release(BarcodeModule instance, BarcodeRenderer renderer) {
    // checkNotNullFromProvides throws NullPointerException on a null loader. The module always
    // builds one.
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeRequestHandler$sdk_release(renderer));
  }
}
