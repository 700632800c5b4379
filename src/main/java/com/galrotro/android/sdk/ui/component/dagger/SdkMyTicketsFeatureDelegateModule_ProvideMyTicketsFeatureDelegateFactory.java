/*
 * Supplies MyTicketsFeatureDelegate to the Dagger graph. get() sends the held
 * SdkMyTicketsFeatureDelegateModule to the static provide method, which calls the module's
 * provideMyTicketsFeatureDelegate.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.mytickets.legacy.MyTicketsFeatureDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkMyTicketsFeatureDelegateModule_ProvideMyTicketsFeatureDelegateFactory implements Factory<MyTicketsFeatureDelegate> {
  // The same module object serves every get(). It holds no state, so each call still yields a new
  // DummyMyTicketsFeatureDelegate.
  private final SdkMyTicketsFeatureDelegateModule module;

  public SdkMyTicketsFeatureDelegateModule_ProvideMyTicketsFeatureDelegateFactory(SdkMyTicketsFeatureDelegateModule module) {
    this.module = module;
  }

  @Override
  public MyTicketsFeatureDelegate get() {
    return provideMyTicketsFeatureDelegate(module);
  }

  public static SdkMyTicketsFeatureDelegateModule_ProvideMyTicketsFeatureDelegateFactory create(SdkMyTicketsFeatureDelegateModule module) {
    return new SdkMyTicketsFeatureDelegateModule_ProvideMyTicketsFeatureDelegateFactory(module);
  }

  public static MyTicketsFeatureDelegate provideMyTicketsFeatureDelegate(SdkMyTicketsFeatureDelegateModule instance) {
    // The module calls a constructor, so this null check never fails for it.
    return Preconditions.checkNotNullFromProvides(instance.provideMyTicketsFeatureDelegate());
  }
}
