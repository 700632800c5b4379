/*
 * Backs IdFactory: get() reads an IdFactory.Impl from its provider and returns it unchanged
 * through SdkUtilModule.providesIdFactory. Whether calls share an Impl therefore depends only on
 * how that provider is bound. checkNotNullFromProvides throws a NullPointerException should the
 * module return null.
 */
package com.galrotro.android.sdk.dagger.modules;

import com.galrotro.identifying.IdFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SdkUtilModule_ProvidesIdFactoryFactory implements Factory<IdFactory> {
  private final SdkUtilModule module;

  private final Provider<IdFactory.Impl> implProvider;

  public SdkUtilModule_ProvidesIdFactoryFactory(SdkUtilModule module, Provider<IdFactory.Impl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public IdFactory get() {
    return providesIdFactory(module, implProvider.get());
  }

  public static SdkUtilModule_ProvidesIdFactoryFactory create(SdkUtilModule module, Provider<IdFactory.Impl> implProvider) {
    return new SdkUtilModule_ProvidesIdFactoryFactory(module, implProvider);
  }

  public static IdFactory providesIdFactory(SdkUtilModule instance, IdFactory.Impl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesIdFactory(impl));
  }
}
