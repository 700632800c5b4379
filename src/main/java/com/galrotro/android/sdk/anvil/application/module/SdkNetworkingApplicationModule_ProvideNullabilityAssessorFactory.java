/*
 * Supplies the module's nullability assessor as a bare Object. The factory is stateless, so one
 * shared instance serves every create() call.
 */
package com.galrotro.android.sdk.anvil.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkNetworkingApplicationModule_ProvideNullabilityAssessorFactory implements Factory<Object> {
  @Override
  public Object get() {
    return provideNullabilityAssessor();
  }

  public static SdkNetworkingApplicationModule_ProvideNullabilityAssessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Object provideNullabilityAssessor() {
    // This is the one provider in the module without checkNotNullFromProvides. Whatever the module
    // method returns, null included, goes straight to the caller.
    return SdkNetworkingApplicationModule.INSTANCE.provideNullabilityAssessor();
  }

  /**
   * The holder class is initialised, and the instance made, on the first create() call, with the
   * JVM's class-initialisation guarantee.
   */
  private static final class InstanceHolder {
    private static final SdkNetworkingApplicationModule_ProvideNullabilityAssessorFactory INSTANCE = new SdkNetworkingApplicationModule_ProvideNullabilityAssessorFactory();
  }
}
