/*
 * Gives a GenericListBannerView its image loader: the stored provider is asked for a value only
 * when injectMembers runs, and injectImageLoader writes that value straight into the view's field,
 * so the field cannot be private.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.view;

import com.galrotro.android.image.core.SgImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericListBannerView_MembersInjector implements MembersInjector<GenericListBannerView> {
  private final Provider<SgImageLoader> imageLoaderProvider;

  public GenericListBannerView_MembersInjector(Provider<SgImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<GenericListBannerView> create(
      Provider<SgImageLoader> imageLoaderProvider) {
    return new GenericListBannerView_MembersInjector(imageLoaderProvider);
  }

  /**
   * Calls get() on every injection, so each view receives whatever the provider returns at that
   * moment.
   */
  @Override
  public void injectMembers(GenericListBannerView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(GenericListBannerView instance,
      SgImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
