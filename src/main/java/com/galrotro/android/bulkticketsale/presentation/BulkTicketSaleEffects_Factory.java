/*
 * Builds BulkTicketSaleEffects for Dagger from seven injected providers, one per constructor
 * argument. The constructor and the static create only store the providers, and nothing is
 * resolved until get() is called. Each get() asks every provider for a value, in the order of the
 * constructor's arguments, and hands them to newInstance, which constructs a new
 * BulkTicketSaleEffects. The factory caches nothing itself, so any sharing of dependencies depends
 * on how the providers are scoped. newInstance can also be called directly with values already in
 * hand, which skips the providers.
 */
package com.galrotro.android.bulkticketsale.presentation;

import com.galrotro.android.bulkticketsale.listing.core.repository.BulkTicketSaleRepository;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier;
import com.galrotro.android.dayofevent.ui.DayOfEventNavigationNews;
import com.galrotro.contract.navigation.Navigator;
import com.galrotro.coroutines.core.IODispatcher;
import com.galrotro.coroutines.core.MainDispatcher;
import com.galrotro.news.presentation.NewsEffectsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulkTicketSaleEffects_Factory implements Factory<BulkTicketSaleEffects> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BulkTicketSaleRepository> repositoryProvider;

  private final Provider<MainDispatcher> mainDispatcherProvider;

  private final Provider<IODispatcher> ioDispatcherProvider;

  private final Provider<DayOfEventUpdateNotifier> updateNotifierProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Provider for the news-effects helper typed to DayOfEventNavigationNews; get() resolves it
   * last, matching the last parameter of the BulkTicketSaleEffects constructor.
   */
  private final Provider<NewsEffectsProvider.Impl<DayOfEventNavigationNews>> dayOfEventNavigationNewsEffectsProvider;

  public BulkTicketSaleEffects_Factory(Provider<Navigator> navigatorProvider,
      Provider<BulkTicketSaleRepository> repositoryProvider,
      Provider<MainDispatcher> mainDispatcherProvider,
      Provider<IODispatcher> ioDispatcherProvider,
      Provider<DayOfEventUpdateNotifier> updateNotifierProvider, Provider<Logger> loggerProvider,
      Provider<NewsEffectsProvider.Impl<DayOfEventNavigationNews>> dayOfEventNavigationNewsEffectsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.updateNotifierProvider = updateNotifierProvider;
    this.loggerProvider = loggerProvider;
    this.dayOfEventNavigationNewsEffectsProvider = dayOfEventNavigationNewsEffectsProvider;
  }

  @Override
  public BulkTicketSaleEffects get() {
    // Each call resolves all seven providers again, so a provider that creates new objects gives
    // each BulkTicketSaleEffects its own dependencies. An exception from any provider stops
    // construction before newInstance runs.
    return newInstance(navigatorProvider.get(), repositoryProvider.get(), mainDispatcherProvider.get(), ioDispatcherProvider.get(), updateNotifierProvider.get(), loggerProvider.get(), dayOfEventNavigationNewsEffectsProvider.get());
  }

  /**
   * Static equivalent of the constructor that does no null checks on the providers, so a null
   * provider fails only later, when get() dereferences it.
   */
  public static BulkTicketSaleEffects_Factory create(Provider<Navigator> navigatorProvider,
      Provider<BulkTicketSaleRepository> repositoryProvider,
      Provider<MainDispatcher> mainDispatcherProvider,
      Provider<IODispatcher> ioDispatcherProvider,
      Provider<DayOfEventUpdateNotifier> updateNotifierProvider, Provider<Logger> loggerProvider,
      Provider<NewsEffectsProvider.Impl<DayOfEventNavigationNews>> dayOfEventNavigationNewsEffectsProvider) {
    return new BulkTicketSaleEffects_Factory(navigatorProvider, repositoryProvider, mainDispatcherProvider, ioDispatcherProvider, updateNotifierProvider, loggerProvider, dayOfEventNavigationNewsEffectsProvider);
  }

  public static BulkTicketSaleEffects newInstance(Navigator navigator,
      BulkTicketSaleRepository repository, MainDispatcher mainDispatcher,
      IODispatcher ioDispatcher, DayOfEventUpdateNotifier updateNotifier, Logger logger,
      NewsEffectsProvider.Impl<DayOfEventNavigationNews> dayOfEventNavigationNewsEffects) {
    return new BulkTicketSaleEffects(navigator, repository, mainDispatcher, ioDispatcher, updateNotifier, logger, dayOfEventNavigationNewsEffects);
  }
}
