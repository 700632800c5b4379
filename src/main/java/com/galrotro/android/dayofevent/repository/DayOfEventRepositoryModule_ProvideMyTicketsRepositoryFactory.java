/*
 * Exposes MyTicketsRepositoryImpl under the MyTicketsRepository interface by passing a provided
 * implementation through the module's provideMyTicketsRepository. Each get() asks the
 * implementation provider again and repeats the module call.
 */
package com.galrotro.android.dayofevent.repository;

import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepository;
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DayOfEventRepositoryModule_ProvideMyTicketsRepositoryFactory implements Factory<MyTicketsRepository> {
  private final DayOfEventRepositoryModule module;

  /**
   * Supplies the concrete repository; consumers of this factory see only the interface.
   */
  private final Provider<MyTicketsRepositoryImpl> implProvider;

  public DayOfEventRepositoryModule_ProvideMyTicketsRepositoryFactory(DayOfEventRepositoryModule module, Provider<MyTicketsRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MyTicketsRepository get() {
    return provideMyTicketsRepository(module, implProvider.get());
  }

  public static DayOfEventRepositoryModule_ProvideMyTicketsRepositoryFactory create(DayOfEventRepositoryModule module, Provider<MyTicketsRepositoryImpl> implProvider) {
    // Stores references only; the implementation is not requested until get().
    return new DayOfEventRepositoryModule_ProvideMyTicketsRepositoryFactory(module, implProvider);
  }

  public static MyTicketsRepository provideMyTicketsRepository(DayOfEventRepositoryModule instance, MyTicketsRepositoryImpl impl) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMyTicketsRepository(impl));
  }
}
