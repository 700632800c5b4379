/*
 * Dagger factory for NewsEffectsProvider.Impl, whose only dependency is a NewsRepository obtained
 * from a provider on each get call. The News type parameter appears only in the result type, so
 * one factory shape serves any news type bounded by IdentifiedByNewsChannel.
 */
package com.galrotro.news.presentation;

import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel;
import com.galrotro.news.core.repository.NewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsEffectsProvider_Impl_Factory<News extends IdentifiedByNewsChannel> implements Factory<NewsEffectsProvider.Impl<News>> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsEffectsProvider_Impl_Factory(Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public NewsEffectsProvider.Impl<News> get() {
    // This class keeps no instance, so each call builds a new Impl around whatever repository the
    // provider returns.
    return newInstance(newsRepositoryProvider.get());
  }

  public static <News extends IdentifiedByNewsChannel> NewsEffectsProvider_Impl_Factory<News> create(
      Provider<NewsRepository> newsRepositoryProvider) {
    return new NewsEffectsProvider_Impl_Factory<News>(newsRepositoryProvider);
  }

  public static <News extends IdentifiedByNewsChannel> NewsEffectsProvider.Impl<News> newInstance(
      NewsRepository newsRepository) {
    return new NewsEffectsProvider.Impl<News>(newsRepository);
  }
}
