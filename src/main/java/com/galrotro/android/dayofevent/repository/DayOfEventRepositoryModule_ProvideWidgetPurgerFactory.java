/*
 * Dagger factory that makes a DayOfEventCachePurger out of a LegacyWidgetsRepository. get() takes
 * the repository from its provider and passes it to the module's provideWidgetPurger. It is one of
 * three factories here that return a DayOfEventCachePurger; the other two are the PDF one and the
 * screenshot one. Each get() repeats both calls. checkNotNullFromProvides turns a null from the
 * module into a NullPointerException.
 */
package com.galrotro.android.dayofevent.repository;

import com.galrotro.android.dayofevent.repository.widgets.LegacyWidgetsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DayOfEventRepositoryModule_ProvideWidgetPurgerFactory implements Factory<DayOfEventCachePurger> {
  private final DayOfEventRepositoryModule module;

  private final Provider<LegacyWidgetsRepository> repositoryProvider;

  public DayOfEventRepositoryModule_ProvideWidgetPurgerFactory(DayOfEventRepositoryModule module, Provider<LegacyWidgetsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DayOfEventCachePurger get() {
    return provideWidgetPurger(module, repositoryProvider.get());
  }

  public static DayOfEventRepositoryModule_ProvideWidgetPurgerFactory create(DayOfEventRepositoryModule module, Provider<LegacyWidgetsRepository> repositoryProvider) {
    return new DayOfEventRepositoryModule_ProvideWidgetPurgerFactory(module, repositoryProvider);
  }

  public static DayOfEventCachePurger provideWidgetPurger(DayOfEventRepositoryModule instance, LegacyWidgetsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetPurger(repository));
  }
}
