/*
 * Supplies the Navigator to the Dagger graph from SdkNavigatorModule. The module is a Kotlin
 * object, so no module is held: the static provide method calls SdkNavigatorModule.INSTANCE with
 * the scheduler, NavigatorFactory and OAuthClient, which get() draws from their Providers.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.android.sdk.auth.OAuthClient;
import com.galrotro.contract.navigation.Navigator;
import com.galrotro.contract.navigation.NavigatorFactory;
import com.galrotro.navigation.utils.GlobalContextPoolLifecycleAwareScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkNavigatorModule_ProvideNavigatorFactory implements Factory<Navigator> {
  // These are Providers rather than values, so each dependency is resolved when get() runs and not
  // when the factory is built.
  private final Provider<GlobalContextPoolLifecycleAwareScheduler> schedulerProvider;

  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  private final Provider<OAuthClient> oAuthClientProvider;

  public SdkNavigatorModule_ProvideNavigatorFactory(Provider<GlobalContextPoolLifecycleAwareScheduler> schedulerProvider, Provider<NavigatorFactory> navigatorFactoryProvider, Provider<OAuthClient> oAuthClientProvider) {
    this.schedulerProvider = schedulerProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.oAuthClientProvider = oAuthClientProvider;
  }

  @Override
  public Navigator get() {
    // Each call builds a new anonymous Navigator with its own SdkNavigator, so the single
    // Navigator per SdkUiScope is not kept here.
    return provideNavigator(schedulerProvider.get(), navigatorFactoryProvider.get(), oAuthClientProvider.get());
  }

  public static SdkNavigatorModule_ProvideNavigatorFactory create(Provider<GlobalContextPoolLifecycleAwareScheduler> schedulerProvider, Provider<NavigatorFactory> navigatorFactoryProvider, Provider<OAuthClient> oAuthClientProvider) {
    return new SdkNavigatorModule_ProvideNavigatorFactory(schedulerProvider, navigatorFactoryProvider, oAuthClientProvider);
  }

  public static Navigator provideNavigator(GlobalContextPoolLifecycleAwareScheduler scheduler, NavigatorFactory navigatorFactory, OAuthClient oAuthClient) {
    // The module returns an object expression, so this null check never fails.
    return Preconditions.checkNotNullFromProvides(SdkNavigatorModule.INSTANCE.provideNavigator(scheduler, navigatorFactory, oAuthClient));
  }
}
