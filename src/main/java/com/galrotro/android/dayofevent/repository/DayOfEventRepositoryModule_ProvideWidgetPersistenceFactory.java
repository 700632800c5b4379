/*
 * Dagger factory that exposes WidgetsPersistenceImpl under its interface, WidgetsPersistence.
 * get() takes an impl from implProvider and returns whatever the module's provideWidgetPersistence
 * makes of it. A caller that asks for the interface therefore gets the impl by way of the module
 * method. Nothing is cached here, so each get() asks the provider again. A null from the module
 * throws NullPointerException.
 */
package com.galrotro.android.dayofevent.repository;

import com.galrotro.android.dayofevent.repository.widgets.WidgetsPersistence;
import com.galrotro.android.dayofevent.repository.widgets.WidgetsPersistenceImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DayOfEventRepositoryModule_ProvideWidgetPersistenceFactory implements Factory<WidgetsPersistence> {
  private final DayOfEventRepositoryModule module;

  private final Provider<WidgetsPersistenceImpl> implProvider;

  public DayOfEventRepositoryModule_ProvideWidgetPersistenceFactory(DayOfEventRepositoryModule module, Provider<WidgetsPersistenceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public WidgetsPersistence get() {
    return provideWidgetPersistence(module, implProvider.get());
  }

  public static DayOfEventRepositoryModule_ProvideWidgetPersistenceFactory create(DayOfEventRepositoryModule module, Provider<WidgetsPersistenceImpl> implProvider) {
    return new DayOfEventRepositoryModule_ProvideWidgetPersistenceFactory(module, implProvider);
  }

  public static WidgetsPersistence provideWidgetPersistence(DayOfEventRepositoryModule instance, WidgetsPersistenceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetPersistence(impl));
  }
}
