/*
 * Provides the set of FeatureFlag from the module object, which needs no instance, so one shared
 * factory is enough. create() returns the InstanceHolder singleton, which the JVM builds once and
 * thread-safely when the holder class first loads. get() still calls the module each time.
 */
package com.galrotro.android.sdk.anvil.application.module;

import com.galrotro.domain.common.constraint.FeatureFlag;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Set;

public final class SdkFeatureFlagsModule_ProvidesFeatureFlagsFactory implements Factory<Set<FeatureFlag>> {
  @Override
  public Set<FeatureFlag> get() {
    return providesFeatureFlags();
  }

  public static SdkFeatureFlagsModule_ProvidesFeatureFlagsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<FeatureFlag> providesFeatureFlags() {
    return Preconditions.checkNotNullFromProvides(SdkFeatureFlagsModule.INSTANCE.providesFeatureFlags());
  }

  private static final class InstanceHolder {
    private static final SdkFeatureFlagsModule_ProvidesFeatureFlagsFactory INSTANCE = new SdkFeatureFlagsModule_ProvidesFeatureFlagsFactory();
  }
}
