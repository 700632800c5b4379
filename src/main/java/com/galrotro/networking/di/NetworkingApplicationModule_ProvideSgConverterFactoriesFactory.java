/*
 * Dagger factory for SgConverterFactories. It keeps one provider for each parameter of
 * provideSgConverterFactories, resolves all three on each get, and passes them through the static
 * method to the module.
 */
package com.galrotro.networking.di;

import com.galrotro.coroutines.core.ParallelComputationDispatcher;
import com.galrotro.networking.di.constraint.SgConverterFactories;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Converter;

public final class NetworkingApplicationModule_ProvideSgConverterFactoriesFactory implements Factory<SgConverterFactories> {
  private final NetworkingApplicationModule module;

  /**
   * Resolving this provider goes through the unscoped module methods, so it builds a new converter
   * factory and a new Json each time.
   */
  private final Provider<Converter.Factory> lenientConverterFactoryProvider;

  /**
   * Object corresponds to the module's Any? parameter type.
   */
  private final Provider<Object> nullabilityAssessorProvider;

  private final Provider<ParallelComputationDispatcher> parallelComputationDispatcherProvider;

  /**
   * Stores the providers without calling them.
   */
  public NetworkingApplicationModule_ProvideSgConverterFactoriesFactory(NetworkingApplicationModule module, Provider<Converter.Factory> lenientConverterFactoryProvider, Provider<Object> nullabilityAssessorProvider, Provider<ParallelComputationDispatcher> parallelComputationDispatcherProvider) {
    this.module = module;
    this.lenientConverterFactoryProvider = lenientConverterFactoryProvider;
    this.nullabilityAssessorProvider = nullabilityAssessorProvider;
    this.parallelComputationDispatcherProvider = parallelComputationDispatcherProvider;
  }

  @Override
  public SgConverterFactories get() {
    // The three providers are resolved in parameter order on every call; nothing is cached.
    return provideSgConverterFactories(module, lenientConverterFactoryProvider.get(), nullabilityAssessorProvider.get(), parallelComputationDispatcherProvider.get());
  }

  /**
   * create only wraps the constructor.
   */
  public static NetworkingApplicationModule_ProvideSgConverterFactoriesFactory create(NetworkingApplicationModule module, Provider<Converter.Factory> lenientConverterFactoryProvider, Provider<Object> nullabilityAssessorProvider, Provider<ParallelComputationDispatcher> parallelComputationDispatcherProvider) {
    return new NetworkingApplicationModule_ProvideSgConverterFactoriesFactory(module, lenientConverterFactoryProvider, nullabilityAssessorProvider, parallelComputationDispatcherProvider);
  }

  public static SgConverterFactories provideSgConverterFactories(NetworkingApplicationModule instance, Converter.Factory lenientConverterFactory, Object nullabilityAssessor, ParallelComputationDispatcher parallelComputationDispatcher) {
    // A null list wrapper from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSgConverterFactories(lenientConverterFactory, nullabilityAssessor, parallelComputationDispatcher));
  }
}
