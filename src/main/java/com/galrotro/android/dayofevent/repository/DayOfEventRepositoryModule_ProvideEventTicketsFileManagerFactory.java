/*
 * Turns the shared DayOfEventRepositoryFileManager into an EventTicketsFileManager by delegating
 * to the module each time get() is called. The factory stores only the module and one provider, so
 * repeated calls may return distinct objects unless the provider or the module reuses one.
 */
package com.galrotro.android.dayofevent.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DayOfEventRepositoryModule_ProvideEventTicketsFileManagerFactory implements Factory<EventTicketsFileManager> {
  private final DayOfEventRepositoryModule module;

  private final Provider<DayOfEventRepositoryFileManager> fileManagerProvider;

  public DayOfEventRepositoryModule_ProvideEventTicketsFileManagerFactory(DayOfEventRepositoryModule module, Provider<DayOfEventRepositoryFileManager> fileManagerProvider) {
    this.module = module;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public EventTicketsFileManager get() {
    // The file manager is fetched when get() runs, not when the factory is built, so building the
    // factory creates no file manager.
    return provideEventTicketsFileManager(module, fileManagerProvider.get());
  }

  public static DayOfEventRepositoryModule_ProvideEventTicketsFileManagerFactory create(DayOfEventRepositoryModule module, Provider<DayOfEventRepositoryFileManager> fileManagerProvider) {
    return new DayOfEventRepositoryModule_ProvideEventTicketsFileManagerFactory(module, fileManagerProvider);
  }

  public static EventTicketsFileManager provideEventTicketsFileManager(DayOfEventRepositoryModule instance, DayOfEventRepositoryFileManager fileManager) {
    // A null result from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEventTicketsFileManager(fileManager));
  }
}
