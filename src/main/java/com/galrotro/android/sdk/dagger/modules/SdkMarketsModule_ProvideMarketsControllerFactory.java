/*
 * Backs the MarketsController binding: get() reads the SdkApi and the RxSchedulerFactory2 from
 * their providers and hands both to SdkMarketsModule.provideMarketsController, which constructs a
 * new controller.
 */
package com.galrotro.android.sdk.dagger.modules;

import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.android.sdk.listing.MarketsController;
import com.galrotro.android.sdk.network.SdkApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SdkMarketsModule_ProvideMarketsControllerFactory implements Factory<MarketsController> {
  private final SdkMarketsModule module;

  private final Provider<SdkApi> sdkApiProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider;

  public SdkMarketsModule_ProvideMarketsControllerFactory(SdkMarketsModule module, Provider<SdkApi> sdkApiProvider, Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider) {
    this.module = module;
    this.sdkApiProvider = sdkApiProvider;
    this.rxSchedulerFactory2Provider = rxSchedulerFactory2Provider;
  }

  @Override
  public MarketsController get() {
    // Unlike the module method with its @LegacySingleton, get() caches nothing: each call reads
    // both providers and builds a fresh controller, so sharing one depends on whatever wraps this
    // factory.
    return provideMarketsController(module, sdkApiProvider.get(), rxSchedulerFactory2Provider.get());
  }

  public static SdkMarketsModule_ProvideMarketsControllerFactory create(SdkMarketsModule module, Provider<SdkApi> sdkApiProvider, Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider) {
    return new SdkMarketsModule_ProvideMarketsControllerFactory(module, sdkApiProvider, rxSchedulerFactory2Provider);
  }

  public static MarketsController provideMarketsController(SdkMarketsModule instance, SdkApi sdkApi, RxSchedulerFactory2 rxSchedulerFactory2) {
    // A null from the module throws a NullPointerException here instead of reaching an injected
    // field.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketsController(sdkApi, rxSchedulerFactory2));
  }
}
