/*
 * Supplies MyTicketsPresentation by combining a MyTicketsEffects instance with a news-effects
 * provider typed for MlbAccountLinkingNews. get() resolves both providers and hands the results to
 * newInstance. create() only stores the providers, and each get() builds a new presentation
 * object.
 */
package com.galrotro.mytickets.presentation;

import com.galrotro.news.presentation.NewsEffectsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTicketsPresentation_Factory implements Factory<MyTicketsPresentation> {
  private final Provider<MyTicketsEffects> effectsProvider;

  private final Provider<NewsEffectsProvider<MlbAccountLinkingNews>> mlbAccountLinkingNewsEffectsProvider;

  public MyTicketsPresentation_Factory(Provider<MyTicketsEffects> effectsProvider,
      Provider<NewsEffectsProvider<MlbAccountLinkingNews>> mlbAccountLinkingNewsEffectsProvider) {
    this.effectsProvider = effectsProvider;
    this.mlbAccountLinkingNewsEffectsProvider = mlbAccountLinkingNewsEffectsProvider;
  }

  @Override
  public MyTicketsPresentation get() {
    // Effects are resolved before the account-linking news provider, matching the constructor's
    // parameter order.
    return newInstance(effectsProvider.get(), mlbAccountLinkingNewsEffectsProvider.get());
  }

  public static MyTicketsPresentation_Factory create(
      Provider<MyTicketsEffects> effectsProvider,
      Provider<NewsEffectsProvider<MlbAccountLinkingNews>> mlbAccountLinkingNewsEffectsProvider) {
    return new MyTicketsPresentation_Factory(effectsProvider, mlbAccountLinkingNewsEffectsProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies, bypassing providers.
   */
  public static MyTicketsPresentation newInstance(MyTicketsEffects effects,
      NewsEffectsProvider<MlbAccountLinkingNews> mlbAccountLinkingNewsEffects) {
    return new MyTicketsPresentation(effects, mlbAccountLinkingNewsEffects);
  }
}
