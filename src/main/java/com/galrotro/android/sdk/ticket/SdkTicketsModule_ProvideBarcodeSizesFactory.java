/*
 * Builds the barcode Rect by passing the application context to provideBarcodeSizes. The module is
 * a Kotlin object reached through INSTANCE, so this factory stores no module.
 */
package com.galrotro.android.sdk.ticket;

import android.content.Context;
import android.graphics.Rect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkTicketsModule_ProvideBarcodeSizesFactory implements Factory<Rect> {
  private final Provider<Context> contextProvider;

  public SdkTicketsModule_ProvideBarcodeSizesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Rect get() {
    return provideBarcodeSizes(contextProvider.get());
  }

  public static SdkTicketsModule_ProvideBarcodeSizesFactory create(Provider<Context> contextProvider) {
    return new SdkTicketsModule_ProvideBarcodeSizesFactory(contextProvider);
  }

  // Throws NullPointerException if the module hands back a null Rect.
  public static Rect provideBarcodeSizes(Context context) {
    return Preconditions.checkNotNullFromProvides(SdkTicketsModule.INSTANCE.provideBarcodeSizes(context));
  }
}
