/*
 * Sets the suggestion row's image loader from a provider. injectMembers takes a loader from the
 * provider on each call and writes it to the lateinit field. The static method lets a component
 * write a loader it already holds.
 */
package com.galrotro.android.dayofevent.transfer;

import com.galrotro.android.image.core.SgImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferSuggestionViewHolder_MembersInjector implements MembersInjector<TransferSuggestionViewHolder> {
  private final Provider<SgImageLoader> imageLoaderProvider;

  public TransferSuggestionViewHolder_MembersInjector(Provider<SgImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<TransferSuggestionViewHolder> create(Provider<SgImageLoader> imageLoaderProvider) {
    return new TransferSuggestionViewHolder_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(TransferSuggestionViewHolder instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(TransferSuggestionViewHolder instance, SgImageLoader imageLoader) {
    // Assigns the lateinit property's public backing field directly.
    instance.imageLoader = imageLoader;
  }
}
