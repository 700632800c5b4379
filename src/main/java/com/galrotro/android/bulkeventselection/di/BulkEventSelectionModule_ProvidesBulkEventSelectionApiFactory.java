/*
 * Wraps the API module's provider method as a Factory that holds the module instance and a
 * provider of the standard API factory.
 */
package com.galrotro.android.bulkeventselection.di;

import com.galrotro.networking.di.constraint.SgApiFactory;
import com.galrotro.android.bulkeventselection.data.api.BulkEventSelectionApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BulkEventSelectionModule_ProvidesBulkEventSelectionApiFactory implements Factory<BulkEventSelectionApi> {
  private final BulkEventSelectionModule module;

  /**
   * This is a provider, not an instance, so the standard factory is resolved only when get runs.
   */
  private final Provider<SgApiFactory.Standard> factoryProvider;

  public BulkEventSelectionModule_ProvidesBulkEventSelectionApiFactory(BulkEventSelectionModule module, Provider<SgApiFactory.Standard> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BulkEventSelectionApi get() {
    // Each get fetches a standard factory and creates a new API object. This class caches nothing.
    return providesBulkEventSelectionApi(module, factoryProvider.get());
  }

  public static BulkEventSelectionModule_ProvidesBulkEventSelectionApiFactory create(BulkEventSelectionModule module, Provider<SgApiFactory.Standard> factoryProvider) {
    return new BulkEventSelectionModule_ProvidesBulkEventSelectionApiFactory(module, factoryProvider);
  }

  public static BulkEventSelectionApi providesBulkEventSelectionApi(BulkEventSelectionModule instance, SgApiFactory.Standard factory) {
    // Throws NullPointerException through Preconditions if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesBulkEventSelectionApi(factory));
  }
}
