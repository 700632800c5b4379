/*
 * Supplies IsRotatingBarcodeAnimationEnabledLogic to the Dagger graph. With no module instance and
 * no dependencies, the factory holds no state, so create() shares one factory while every get()
 * still asks SdkRotatingBarcodeModule.INSTANCE for a new logic.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.android.dayofevent.ui.view.shared.IsRotatingBarcodeAnimationEnabledLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkRotatingBarcodeModule_ProvideIsRotatingBarcodeAnimationEnabledLogicFactory implements Factory<IsRotatingBarcodeAnimationEnabledLogic> {
  @Override
  public IsRotatingBarcodeAnimationEnabledLogic get() {
    return provideIsRotatingBarcodeAnimationEnabledLogic();
  }

  public static SdkRotatingBarcodeModule_ProvideIsRotatingBarcodeAnimationEnabledLogicFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsRotatingBarcodeAnimationEnabledLogic provideIsRotatingBarcodeAnimationEnabledLogic() {
    return Preconditions.checkNotNullFromProvides(SdkRotatingBarcodeModule.INSTANCE.provideIsRotatingBarcodeAnimationEnabledLogic());
  }

  // A holder class: INSTANCE is built when create() first touches this class, and JVM class
  // initialisation keeps it to one.
  private static final class InstanceHolder {
    private static final SdkRotatingBarcodeModule_ProvideIsRotatingBarcodeAnimationEnabledLogicFactory INSTANCE = new SdkRotatingBarcodeModule_ProvideIsRotatingBarcodeAnimationEnabledLogicFactory();
  }
}
