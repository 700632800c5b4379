/*
 * Dagger members injector for the sync worker. It first fills the logger field that
 * LifecycleBoundWorker declares, through that class's own injector. It then fills the worker's API
 * and auth-controller fields, calling each provider once per injection.
 */
package com.galrotro.android.sdk.auth.sync;

import com.galrotro.android.contract.AuthController;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.sdk.network.SdkApi;
import com.galrotro.android.work.LifecycleBoundWorker_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AuthUserSyncWorker_MembersInjector implements MembersInjector<AuthUserSyncWorker> {
  /**
   * Feeds the superclass's field, not one declared on AuthUserSyncWorker.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<SdkApi> coreGalroTroApiProvider;

  private final Provider<AuthController> authControllerProvider;

  public AuthUserSyncWorker_MembersInjector(Provider<Logger> loggerProvider, Provider<SdkApi> coreGalroTroApiProvider, Provider<AuthController> authControllerProvider) {
    this.loggerProvider = loggerProvider;
    this.coreGalroTroApiProvider = coreGalroTroApiProvider;
    this.authControllerProvider = authControllerProvider;
  }

  public static MembersInjector<AuthUserSyncWorker> create(Provider<Logger> loggerProvider, Provider<SdkApi> coreGalroTroApiProvider, Provider<AuthController> authControllerProvider) {
    return new AuthUserSyncWorker_MembersInjector(loggerProvider, coreGalroTroApiProvider, authControllerProvider);
  }

  @Override
  public void injectMembers(AuthUserSyncWorker instance) {
    // The superclass field is set first, then the subclass's two fields.
    LifecycleBoundWorker_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectCoreGalroTroApi(instance, coreGalroTroApiProvider.get());
    injectAuthController(instance, authControllerProvider.get());
  }

  /**
   * Static setters let a component assign a field directly without building this injector. They
   * need the field visible to Java in this package, which a public lateinit property gives.
   */
  public static void injectCoreGalroTroApi(AuthUserSyncWorker instance, SdkApi coreGalroTroApi) {
    instance.coreGalroTroApi = coreGalroTroApi;
  }

  public static void injectAuthController(AuthUserSyncWorker instance, AuthController authController) {
    instance.authController = authController;
  }
}
