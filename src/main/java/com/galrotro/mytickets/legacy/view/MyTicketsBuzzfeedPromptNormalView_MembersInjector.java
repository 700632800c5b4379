/*
 * Writes an image loader into a prompt view that already exists, because that view is constructed
 * in buildView and its field must be filled afterwards. injectMembers takes one value from the
 * provider per call and hands it to the static injectImageLoader.
 */
package com.galrotro.mytickets.legacy.view;

import com.galrotro.android.image.core.SgImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injectable image loader field on the prompt view after the view already exists.
 */
public final class MyTicketsBuzzfeedPromptNormalView_MembersInjector implements MembersInjector<MyTicketsBuzzfeedPromptNormalView> {
  private final Provider<SgImageLoader> imageLoaderProvider;

  public MyTicketsBuzzfeedPromptNormalView_MembersInjector(
      Provider<SgImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MyTicketsBuzzfeedPromptNormalView> create(
      Provider<SgImageLoader> imageLoaderProvider) {
    return new MyTicketsBuzzfeedPromptNormalView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(MyTicketsBuzzfeedPromptNormalView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(MyTicketsBuzzfeedPromptNormalView instance,
      SgImageLoader imageLoader) {
    // This is a direct field write, so imageLoader must be visible to this package; no null check
    // is made.
    instance.imageLoader = imageLoader;
  }
}
