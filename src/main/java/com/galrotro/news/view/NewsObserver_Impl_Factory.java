/*
 * Dagger factory for NewsObserver.Impl, combining a NewsRepository with a
 * ParallelComputationDispatcher. get reads both providers and delegates to newInstance.
 * newInstance can also be called directly when the two dependencies are already in hand. create is
 * the static way to wrap the two providers into a factory.
 */
package com.galrotro.news.view;

import com.galrotro.coroutines.core.ParallelComputationDispatcher;
import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel;
import com.galrotro.news.core.repository.NewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsObserver_Impl_Factory<News extends IdentifiedByNewsChannel> implements Factory<NewsObserver.Impl<News>> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<ParallelComputationDispatcher> parallelComputationDispatcherProvider;

  public NewsObserver_Impl_Factory(Provider<NewsRepository> newsRepositoryProvider,
      Provider<ParallelComputationDispatcher> parallelComputationDispatcherProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.parallelComputationDispatcherProvider = parallelComputationDispatcherProvider;
  }

  @Override
  public NewsObserver.Impl<News> get() {
    // The repository is requested before the dispatcher, and no instance is held here, so every
    // call returns a new observer built from whatever the providers hand back at that moment.
    return newInstance(newsRepositoryProvider.get(), parallelComputationDispatcherProvider.get());
  }

  public static <News extends IdentifiedByNewsChannel> NewsObserver_Impl_Factory<News> create(
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<ParallelComputationDispatcher> parallelComputationDispatcherProvider) {
    return new NewsObserver_Impl_Factory<News>(newsRepositoryProvider, parallelComputationDispatcherProvider);
  }

  public static <News extends IdentifiedByNewsChannel> NewsObserver.Impl<News> newInstance(
      NewsRepository newsRepository, ParallelComputationDispatcher parallelComputationDispatcher) {
    return new NewsObserver.Impl<News>(newsRepository, parallelComputationDispatcher);
  }
}
