/*
 * Wraps the fragment module's provider method as a Factory with one shared instance.
 */
package com.galrotro.android.bulkeventselection.di;

import com.galrotro.anvil.feature.FragmentFeatureProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BulkEventSelectionFragment_Module_ProvideBulkEventSelectionFragmentFragmentProviderFactory implements Factory<FragmentFeatureProvider<?, ?, ?>> {
  @Override
  public FragmentFeatureProvider<?, ?, ?> get() {
    // Builds a new FragmentFeatureProvider on every call, because nothing is cached here.
    return provideBulkEventSelectionFragmentFragmentProvider();
  }

  public static BulkEventSelectionFragment_Module_ProvideBulkEventSelectionFragmentFragmentProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentFeatureProvider<?, ?, ?> provideBulkEventSelectionFragmentFragmentProvider() {
    // Preconditions throws NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(BulkEventSelectionFragment_Module.INSTANCE.provideBulkEventSelectionFragmentFragmentProvider());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder once, on the first create call, so the singleton is lazy and
     * needs no locking.
     */
    private static final BulkEventSelectionFragment_Module_ProvideBulkEventSelectionFragmentFragmentProviderFactory INSTANCE = new BulkEventSelectionFragment_Module_ProvideBulkEventSelectionFragmentFragmentProviderFactory();
  }
}
