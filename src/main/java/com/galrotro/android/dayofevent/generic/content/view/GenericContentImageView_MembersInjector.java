/*
 * Dagger members injector that sets the imageLoader field of a GenericContentImageView from an
 * SgImageLoader provider.
 */
package com.galrotro.android.dayofevent.generic.content.view;

import com.galrotro.android.image.core.SgImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericContentImageView_MembersInjector implements MembersInjector<GenericContentImageView> {
  private final Provider<SgImageLoader> imageLoaderProvider;

  public GenericContentImageView_MembersInjector(Provider<SgImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<GenericContentImageView> create(Provider<SgImageLoader> imageLoaderProvider) {
    return new GenericContentImageView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(GenericContentImageView instance) {
    // The provider is called afresh on every injection; two views share a loader only if the
    // provider returns the same one.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(GenericContentImageView instance, SgImageLoader imageLoader) {
    // This is a direct field write, so imageLoader must not be private in GenericContentImageView.
    instance.imageLoader = imageLoader;
  }
}
