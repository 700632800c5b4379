/*
 * Dagger factory for the SgImageLoader. On each get it takes the context and the Coil loader from
 * their providers. It passes both to the object module's method, which wraps the loader in
 * CoilSgImageLoader.
 */
package com.galrotro.android.sdk.dagger.modules;

import android.content.Context;
import coil.ImageLoader;
import com.galrotro.android.image.core.SgImageLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SdkImageLoadingModule_ProvideSgImageLoader$sdk_api_releaseFactory implements Factory<SgImageLoader> {
  private final Provider<Context> contextProvider;

  /**
   * The factory keeps nothing, so whether successive gets share one Coil loader depends on what
   * this provider returns.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public SdkImageLoadingModule_ProvideSgImageLoader$sdk_api_releaseFactory(Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public SgImageLoader get() {
    return provideSgImageLoader$sdk_api_release(contextProvider.get(), imageLoaderProvider.get());
  }

  public static SdkImageLoadingModule_ProvideSgImageLoader$sdk_api_releaseFactory create(Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new SdkImageLoadingModule_ProvideSgImageLoader$sdk_api_releaseFactory(contextProvider, imageLoaderProvider);
  }

  public static SgImageLoader provideSgImageLoader$sdk_api_release(Context context, ImageLoader imageLoader) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SdkImageLoadingModule.INSTANCE.provideSgImageLoader$sdk_release(context, imageLoader));
  }
}
