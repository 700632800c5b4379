/*
 * Wraps the module's provider method as a Dagger Factory, so components can reach it either
 * through get() or through the static method.
 */
package com.galrotro.android.bulkticketsale.di;

import com.galrotro.anvil.feature.FragmentFeatureProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BulkTicketSaleFragment_Module_ProvideBulkTicketSaleFragmentFragmentProviderFactory implements Factory<FragmentFeatureProvider<?, ?, ?>> {
  @Override
  public FragmentFeatureProvider<?, ?, ?> get() {
    return provideBulkTicketSaleFragmentFragmentProvider();
  }

  public static BulkTicketSaleFragment_Module_ProvideBulkTicketSaleFragmentFragmentProviderFactory create() {
    // The factory holds no state, so one shared instance serves every caller. The holder class
    // delays creating that instance until create() first runs.
    return InstanceHolder.INSTANCE;
  }

  public static FragmentFeatureProvider<?, ?, ?> provideBulkTicketSaleFragmentFragmentProvider() {
    // checkNotNullFromProvides throws NullPointerException if the module ever returns null, so
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(BulkTicketSaleFragment_Module.INSTANCE.provideBulkTicketSaleFragmentFragmentProvider());
  }

  private static final class InstanceHolder {
    private static final BulkTicketSaleFragment_Module_ProvideBulkTicketSaleFragmentFragmentProviderFactory INSTANCE = new BulkTicketSaleFragment_Module_ProvideBulkTicketSaleFragmentFragmentProviderFactory();
  }
}
