/*
 * Derives a MyTicketsRepositoryFileManager from the shared DayOfEventRepositoryFileManager through
 * the module's provideMyTicketsFileManager. It requests the same DayOfEventRepositoryFileManager
 * type that the event tickets file manager and screenshot store factories use.
 */
package com.galrotro.android.dayofevent.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DayOfEventRepositoryModule_ProvideMyTicketsFileManagerFactory implements Factory<MyTicketsRepositoryFileManager> {
  private final DayOfEventRepositoryModule module;

  /**
   * Only dependency; its get() is deferred until this factory's own get().
   */
  private final Provider<DayOfEventRepositoryFileManager> fileManagerProvider;

  public DayOfEventRepositoryModule_ProvideMyTicketsFileManagerFactory(DayOfEventRepositoryModule module, Provider<DayOfEventRepositoryFileManager> fileManagerProvider) {
    this.module = module;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public MyTicketsRepositoryFileManager get() {
    // Resolves the file manager on each call and delegates; no instance is cached.
    return provideMyTicketsFileManager(module, fileManagerProvider.get());
  }

  public static DayOfEventRepositoryModule_ProvideMyTicketsFileManagerFactory create(DayOfEventRepositoryModule module, Provider<DayOfEventRepositoryFileManager> fileManagerProvider) {
    return new DayOfEventRepositoryModule_ProvideMyTicketsFileManagerFactory(module, fileManagerProvider);
  }

  public static MyTicketsRepositoryFileManager provideMyTicketsFileManager(DayOfEventRepositoryModule instance, DayOfEventRepositoryFileManager fileManager) {
    // A null module result raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMyTicketsFileManager(fileManager));
  }
}
