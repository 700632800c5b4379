/*
 * Dagger factory for the PdfRepository, and the one factory here that joins two dependencies.
 * get() pulls a PdfApi and then a PdfCache from their providers, in that order, and gives both to
 * the module's providePdfRepository. The static providePdfRepository lets a caller that already
 * holds both objects skip the providers. Nothing is cached here, so each get() builds again.
 */
package com.galrotro.android.dayofevent.repository;

import com.galrotro.android.dayofevent.eventtickets.api.pdf.PdfApi;
import com.galrotro.android.dayofevent.repository.pdf.PdfCache;
import com.galrotro.android.dayofevent.repository.pdf.PdfRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DayOfEventRepositoryModule_ProvidePdfRepositoryFactory implements Factory<PdfRepository> {
  private final DayOfEventRepositoryModule module;

  private final Provider<PdfApi> apiProvider;

  private final Provider<PdfCache> cacheProvider;

  public DayOfEventRepositoryModule_ProvidePdfRepositoryFactory(DayOfEventRepositoryModule module, Provider<PdfApi> apiProvider, Provider<PdfCache> cacheProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PdfRepository get() {
    return providePdfRepository(module, apiProvider.get(), cacheProvider.get());
  }

  public static DayOfEventRepositoryModule_ProvidePdfRepositoryFactory create(DayOfEventRepositoryModule module, Provider<PdfApi> apiProvider, Provider<PdfCache> cacheProvider) {
    return new DayOfEventRepositoryModule_ProvidePdfRepositoryFactory(module, apiProvider, cacheProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a
   * PdfRepository from this path is never null.
   */
  public static PdfRepository providePdfRepository(DayOfEventRepositoryModule instance, PdfApi api, PdfCache cache) {
    return Preconditions.checkNotNullFromProvides(instance.providePdfRepository(api, cache));
  }
}
