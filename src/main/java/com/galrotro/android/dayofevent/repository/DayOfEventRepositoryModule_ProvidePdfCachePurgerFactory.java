/*
 * Dagger factory that builds the PDF DayOfEventCachePurger. get() takes a PdfRepository from its
 * provider and hands it to the module's providePdfCachePurger. Nothing here keeps the result, so
 * each get() asks the provider and the module again. The static providePdfCachePurger lets a
 * caller that already holds a repository skip the provider. checkNotNullFromProvides turns a null
 * from the module into a NullPointerException.
 */
package com.galrotro.android.dayofevent.repository;

import com.galrotro.android.dayofevent.repository.pdf.PdfRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DayOfEventRepositoryModule_ProvidePdfCachePurgerFactory implements Factory<DayOfEventCachePurger> {
  private final DayOfEventRepositoryModule module;

  private final Provider<PdfRepository> repositoryProvider;

  public DayOfEventRepositoryModule_ProvidePdfCachePurgerFactory(DayOfEventRepositoryModule module, Provider<PdfRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DayOfEventCachePurger get() {
    return providePdfCachePurger(module, repositoryProvider.get());
  }

  public static DayOfEventRepositoryModule_ProvidePdfCachePurgerFactory create(DayOfEventRepositoryModule module, Provider<PdfRepository> repositoryProvider) {
    return new DayOfEventRepositoryModule_ProvidePdfCachePurgerFactory(module, repositoryProvider);
  }

  public static DayOfEventCachePurger providePdfCachePurger(DayOfEventRepositoryModule instance, PdfRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providePdfCachePurger(repository));
  }
}
