/*
 * Dagger factory for the disk cache type from the widgets package. get() pulls a
 * DayOfEventRepositoryFileManager from its provider and hands it to the matching module method.
 * That is the same file manager type the PDF disk cache factory takes, so both caches get their
 * folder from a file manager. create() only stores its arguments, and each get() repeats the work
 * because nothing is kept. A null from the module throws NullPointerException.
 */
package com.galrotro.android.dayofevent.repository;

import com.galrotro.android.dayofevent.repository.widgets.SnapchatDiskCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DayOfEventRepositoryModule_ProvideSnapchatDiskCacheFactory implements Factory<SnapchatDiskCache> {
  private final DayOfEventRepositoryModule module;

  private final Provider<DayOfEventRepositoryFileManager> fileManagerProvider;

  public DayOfEventRepositoryModule_ProvideSnapchatDiskCacheFactory(DayOfEventRepositoryModule module, Provider<DayOfEventRepositoryFileManager> fileManagerProvider) {
    this.module = module;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public SnapchatDiskCache get() {
    return provideSnapchatDiskCache(module, fileManagerProvider.get());
  }

  public static DayOfEventRepositoryModule_ProvideSnapchatDiskCacheFactory create(DayOfEventRepositoryModule module, Provider<DayOfEventRepositoryFileManager> fileManagerProvider) {
    return new DayOfEventRepositoryModule_ProvideSnapchatDiskCacheFactory(module, fileManagerProvider);
  }

  public static SnapchatDiskCache provideSnapchatDiskCache(DayOfEventRepositoryModule instance, DayOfEventRepositoryFileManager fileManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSnapchatDiskCache(fileManager));
  }
}
