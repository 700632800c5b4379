/*
 * A stateless factory for the remove-guests fragment-provider binding; get and the static method
 * both call the Kotlin object module and reject a null result.
 */
package com.galrotro.parties.di;

import com.galrotro.anvil.feature.FragmentFeatureProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartiesRemoveGuestsFragment_Module_ProvidePartiesRemoveGuestsFragmentFragmentProviderFactory implements Factory<FragmentFeatureProvider<?, ?, ?>> {
  @Override
  public FragmentFeatureProvider<?, ?, ?> get() {
    return providePartiesRemoveGuestsFragmentFragmentProvider();
  }

  /**
   * Always returns the one instance that InstanceHolder builds on first access, since the factory
   * has no fields to differ by.
   */
  public static PartiesRemoveGuestsFragment_Module_ProvidePartiesRemoveGuestsFragmentFragmentProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentFeatureProvider<?, ?, ?> providePartiesRemoveGuestsFragmentFragmentProvider() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(PartiesRemoveGuestsFragment_Module.INSTANCE.providePartiesRemoveGuestsFragmentFragmentProvider());
  }

  private static final class InstanceHolder {
    private static final PartiesRemoveGuestsFragment_Module_ProvidePartiesRemoveGuestsFragmentFragmentProviderFactory INSTANCE = new PartiesRemoveGuestsFragment_Module_ProvidePartiesRemoveGuestsFragmentFragmentProviderFactory();
  }
}
