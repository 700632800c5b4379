/*
 * Dagger factory for the PDF disk cache. get() pulls a DayOfEventRepositoryFileManager from its
 * provider and passes it to the module's providePdfDiskCache, then returns that PdfCache. The
 * constructor and create() only store the module and provider, so no work runs until get(). The
 * result is not kept, so every get() repeats both steps.
 */
package com.galrotro.android.dayofevent.repository;

import com.galrotro.android.dayofevent.repository.pdf.PdfCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DayOfEventRepositoryModule_ProvidePdfDiskCacheFactory implements Factory<PdfCache> {
  private final DayOfEventRepositoryModule module;

  private final Provider<DayOfEventRepositoryFileManager> fileManagerProvider;

  public DayOfEventRepositoryModule_ProvidePdfDiskCacheFactory(DayOfEventRepositoryModule module, Provider<DayOfEventRepositoryFileManager> fileManagerProvider) {
    this.module = module;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public PdfCache get() {
    return providePdfDiskCache(module, fileManagerProvider.get());
  }

  public static DayOfEventRepositoryModule_ProvidePdfDiskCacheFactory create(DayOfEventRepositoryModule module, Provider<DayOfEventRepositoryFileManager> fileManagerProvider) {
    return new DayOfEventRepositoryModule_ProvidePdfDiskCacheFactory(module, fileManagerProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here, rather than a null handed on to
   * whatever depends on PdfCache.
   */
  public static PdfCache providePdfDiskCache(DayOfEventRepositoryModule instance, DayOfEventRepositoryFileManager fileManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePdfDiskCache(fileManager));
  }
}
