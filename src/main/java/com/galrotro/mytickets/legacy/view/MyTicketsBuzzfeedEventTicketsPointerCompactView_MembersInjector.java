/*
 * Fills the imageLoader field of an existing MyTicketsBuzzfeedEventTicketsPointerCompactView
 * instead of constructing the view. injectMembers fetches one SgImageLoader from the provider on
 * each call and writes it through the static injectImageLoader.
 */
package com.galrotro.mytickets.legacy.view;

import com.galrotro.android.image.core.SgImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTicketsBuzzfeedEventTicketsPointerCompactView_MembersInjector implements MembersInjector<MyTicketsBuzzfeedEventTicketsPointerCompactView> {
  private final Provider<SgImageLoader> imageLoaderProvider;

  public MyTicketsBuzzfeedEventTicketsPointerCompactView_MembersInjector(
      Provider<SgImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MyTicketsBuzzfeedEventTicketsPointerCompactView> create(
      Provider<SgImageLoader> imageLoaderProvider) {
    return new MyTicketsBuzzfeedEventTicketsPointerCompactView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(MyTicketsBuzzfeedEventTicketsPointerCompactView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(MyTicketsBuzzfeedEventTicketsPointerCompactView instance,
      SgImageLoader imageLoader) {
    // Direct field write, so the field must be visible from this package; code in the view that
    // reads it before injectMembers runs sees whatever value it held before.
    instance.imageLoader = imageLoader;
  }
}
