/*
 * Fills the imageLoader field of a MyTicketsBuzzfeedTransferIncomingNormalView that already
 * exists. The constructor or create captures a Provider of SgImageLoader. Each injectMembers call
 * asks that provider for a loader and passes it to injectImageLoader, which writes the field
 * directly. The field therefore has to be reachable from this package.
 */
package com.galrotro.mytickets.legacy.view;

import com.galrotro.android.image.core.SgImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injectable image loader field on the incoming transfer view after the view already exists.
 */
public final class MyTicketsBuzzfeedTransferIncomingNormalView_MembersInjector implements MembersInjector<MyTicketsBuzzfeedTransferIncomingNormalView> {
  private final Provider<SgImageLoader> imageLoaderProvider;

  public MyTicketsBuzzfeedTransferIncomingNormalView_MembersInjector(
      Provider<SgImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MyTicketsBuzzfeedTransferIncomingNormalView> create(
      Provider<SgImageLoader> imageLoaderProvider) {
    return new MyTicketsBuzzfeedTransferIncomingNormalView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(MyTicketsBuzzfeedTransferIncomingNormalView instance) {
    // get() runs on every injection. Whether two views share one loader depends on how the
    // provider is scoped, not on this class.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(MyTicketsBuzzfeedTransferIncomingNormalView instance,
      SgImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
