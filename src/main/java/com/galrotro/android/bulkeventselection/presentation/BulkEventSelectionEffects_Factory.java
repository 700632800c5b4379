/*
 * Builds BulkEventSelectionEffects through Dagger's Factory interface from four dependencies: the
 * selection repository, the main dispatcher, a navigator and a news effects provider typed to
 * DayOfEventNavigationNews. The constructor only stores the providers. get reads each provider
 * once and passes the results to newInstance, so every get yields a new effects object. create and
 * newInstance are static entry points, one for callers holding providers and one for callers
 * holding ready values.
 */
package com.galrotro.android.bulkeventselection.presentation;

import com.galrotro.android.bulkeventselection.core.repository.BulkEventSelectionRepository;
import com.galrotro.android.dayofevent.ui.DayOfEventNavigationNews;
import com.galrotro.contract.navigation.Navigator;
import com.galrotro.coroutines.core.MainDispatcher;
import com.galrotro.news.presentation.NewsEffectsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulkEventSelectionEffects_Factory implements Factory<BulkEventSelectionEffects> {
  private final Provider<BulkEventSelectionRepository> repositoryProvider;

  private final Provider<MainDispatcher> mainDispatcherProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * The type argument pins this dependency to DayOfEventNavigationNews, and it must match the
   * matching constructor parameter of BulkEventSelectionEffects.
   */
  private final Provider<NewsEffectsProvider.Impl<DayOfEventNavigationNews>> dayOfEventNavigationNewsEffectsProvider;

  public BulkEventSelectionEffects_Factory(Provider<BulkEventSelectionRepository> repositoryProvider,
      Provider<MainDispatcher> mainDispatcherProvider, Provider<Navigator> navigatorProvider,
      Provider<NewsEffectsProvider.Impl<DayOfEventNavigationNews>> dayOfEventNavigationNewsEffectsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.navigatorProvider = navigatorProvider;
    this.dayOfEventNavigationNewsEffectsProvider = dayOfEventNavigationNewsEffectsProvider;
  }

  @Override
  public BulkEventSelectionEffects get() {
    // Arguments follow the constructor's order: repository, dispatcher, navigator, news effects
    // provider. Reordering them here breaks the call.
    return newInstance(repositoryProvider.get(), mainDispatcherProvider.get(), navigatorProvider.get(), dayOfEventNavigationNewsEffectsProvider.get());
  }

  public static BulkEventSelectionEffects_Factory create(
      Provider<BulkEventSelectionRepository> repositoryProvider,
      Provider<MainDispatcher> mainDispatcherProvider, Provider<Navigator> navigatorProvider,
      Provider<NewsEffectsProvider.Impl<DayOfEventNavigationNews>> dayOfEventNavigationNewsEffectsProvider) {
    return new BulkEventSelectionEffects_Factory(repositoryProvider, mainDispatcherProvider, navigatorProvider, dayOfEventNavigationNewsEffectsProvider);
  }

  public static BulkEventSelectionEffects newInstance(BulkEventSelectionRepository repository,
      MainDispatcher mainDispatcher, Navigator navigator,
      NewsEffectsProvider.Impl<DayOfEventNavigationNews> dayOfEventNavigationNewsEffectsProvider) {
    return new BulkEventSelectionEffects(repository, mainDispatcher, navigator, dayOfEventNavigationNewsEffectsProvider);
  }
}
