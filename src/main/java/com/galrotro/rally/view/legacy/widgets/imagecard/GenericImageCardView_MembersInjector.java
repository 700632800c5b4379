/*
 * Gives a GenericImageCardView its image loader by writing it into the view's imageLoader field.
 * injectMembers asks the provider for a loader on every call and hands it to injectImageLoader.
 */
package com.galrotro.rally.view.legacy.widgets.imagecard;

import com.galrotro.android.image.core.SgImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericImageCardView_MembersInjector implements MembersInjector<GenericImageCardView> {
  private final Provider<SgImageLoader> imageLoaderProvider;

  public GenericImageCardView_MembersInjector(Provider<SgImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<GenericImageCardView> create(
      Provider<SgImageLoader> imageLoaderProvider) {
    return new GenericImageCardView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(GenericImageCardView instance) {
    // The provider is asked again on each injection, so each view gets whatever the provider
    // returns at that moment.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(GenericImageCardView instance, SgImageLoader imageLoader) {
    // The field is written directly, so it must stay visible to this package.
    instance.imageLoader = imageLoader;
  }
}
