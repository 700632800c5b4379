/*
 * Supplies the payout FragmentFeatureProvider set entry from the object module. The factory holds
 * no state, so create() always returns one shared instance.
 */
package com.galrotro.android.payout.di;

import com.galrotro.anvil.feature.FragmentFeatureProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayoutFragment_Module_ProvidePayoutFragmentFragmentProviderFactory implements Factory<FragmentFeatureProvider<?, ?, ?>> {
  @Override
  public FragmentFeatureProvider<?, ?, ?> get() {
    return providePayoutFragmentFragmentProvider();
  }

  public static PayoutFragment_Module_ProvidePayoutFragmentFragmentProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentFeatureProvider<?, ?, ?> providePayoutFragmentFragmentProvider() {
    return Preconditions.checkNotNullFromProvides(PayoutFragment_Module.INSTANCE.providePayoutFragmentFragmentProvider());
  }

  /**
   * The holder class is loaded on the first create(), so the shared instance is made lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final PayoutFragment_Module_ProvidePayoutFragmentFragmentProviderFactory INSTANCE = new PayoutFragment_Module_ProvidePayoutFragmentFragmentProviderFactory();
  }
}
