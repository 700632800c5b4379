/*
 * Dagger factory for the Coil loader. The module is an object, so no module field is held, and
 * each get builds a loader from the context provider's current value.
 */
package com.galrotro.android.sdk.dagger.modules;

import android.content.Context;
import coil.ImageLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SdkImageLoadingModule_ProvideImageLoader$sdk_api_releaseFactory implements Factory<ImageLoader> {
  private final Provider<Context> contextProvider;

  public SdkImageLoadingModule_ProvideImageLoader$sdk_api_releaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    // No caching here; any reuse under @Reusable is applied around this factory.
    return provideImageLoader$sdk_api_release(contextProvider.get());
  }

  public static SdkImageLoadingModule_ProvideImageLoader$sdk_api_releaseFactory create(Provider<Context> contextProvider) {
    return new SdkImageLoadingModule_ProvideImageLoader$sdk_api_releaseFactory(contextProvider);
  }

  public static ImageLoader provideImageLoader$sdk_api_release(Context context) {
    // Reaches the object module through INSTANCE and throws a NullPointerException if it returns
    // null.
    return Preconditions.checkNotNullFromProvides(SdkImageLoadingModule.INSTANCE.provideImageLoader$sdk_release(context));
  }
}
