/*
 * Dagger factory for SgApiFactory.Standard, built from the same four inputs as the Essential
 * factory. Each get resolves the base URL, OkHttp client factory, converter list and Rx scheduler
 * factory, then builds a new Standard over a new ApiFactorySpec. Since nothing is cached, two
 * Standard instances from this factory never share the spec's lazily created OkHttp client.
 */
package com.galrotro.networking.di;

import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.networking.di.constraint.SgApiBaseHttpUrl;
import com.galrotro.networking.di.constraint.SgApiFactory;
import com.galrotro.networking.di.constraint.SgConverterFactories;
import com.galrotro.networking.di.factory.GalroTroOkHttpClientFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkingApplicationModule_ProvideStandardApiFactorySpecFactory implements Factory<SgApiFactory.Standard> {
  private final NetworkingApplicationModule module;

  /**
   * Base URL provider; its value comes from the current environment each time it is resolved.
   */
  private final Provider<SgApiBaseHttpUrl> baseUrlProvider;

  private final Provider<GalroTroOkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<SgConverterFactories> converterFactoriesProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  /**
   * Only stores the providers; the first resolution happens in get.
   */
  public NetworkingApplicationModule_ProvideStandardApiFactorySpecFactory(NetworkingApplicationModule module, Provider<SgApiBaseHttpUrl> baseUrlProvider, Provider<GalroTroOkHttpClientFactory> okHttpClientFactoryProvider, Provider<SgConverterFactories> converterFactoriesProvider, Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.converterFactoriesProvider = converterFactoriesProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
  }

  @Override
  public SgApiFactory.Standard get() {
    // Resolves each provider once per call, in the order the module method takes them.
    return provideStandardApiFactorySpec(module, baseUrlProvider.get(), okHttpClientFactoryProvider.get(), converterFactoriesProvider.get(), rxSchedulerFactoryProvider.get());
  }

  /**
   * create only wraps the constructor, letting a component build this factory from its module and
   * providers.
   */
  public static NetworkingApplicationModule_ProvideStandardApiFactorySpecFactory create(NetworkingApplicationModule module, Provider<SgApiBaseHttpUrl> baseUrlProvider, Provider<GalroTroOkHttpClientFactory> okHttpClientFactoryProvider, Provider<SgConverterFactories> converterFactoriesProvider, Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    return new NetworkingApplicationModule_ProvideStandardApiFactorySpecFactory(module, baseUrlProvider, okHttpClientFactoryProvider, converterFactoriesProvider, rxSchedulerFactoryProvider);
  }

  public static SgApiFactory.Standard provideStandardApiFactorySpec(NetworkingApplicationModule instance, SgApiBaseHttpUrl baseUrl, GalroTroOkHttpClientFactory okHttpClientFactory, SgConverterFactories converterFactories, RxSchedulerFactory2 rxSchedulerFactory) {
    // A null return from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStandardApiFactorySpec(baseUrl, okHttpClientFactory, converterFactories, rxSchedulerFactory));
  }
}
