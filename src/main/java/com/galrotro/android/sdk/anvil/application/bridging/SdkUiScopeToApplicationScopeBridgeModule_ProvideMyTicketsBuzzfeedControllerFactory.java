/*
 * Provides the MyTicketsBuzzfeedController held by the UI-scope bridge module to the application
 * graph. Each get() calls provideMyTicketsBuzzfeedController on the stored module and wraps the
 * result in checkNotNullFromProvides. A null controller therefore stops injection with a
 * NullPointerException instead of surfacing later. No copy is kept here, so sharing one controller
 * depends on the module or a scope on the binding.
 */
package com.galrotro.android.sdk.anvil.application.bridging;

import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkUiScopeToApplicationScopeBridgeModule_ProvideMyTicketsBuzzfeedControllerFactory implements Factory<MyTicketsBuzzfeedController> {
  private final SdkUiScopeToApplicationScopeBridgeModule module;

  public SdkUiScopeToApplicationScopeBridgeModule_ProvideMyTicketsBuzzfeedControllerFactory(SdkUiScopeToApplicationScopeBridgeModule module) {
    this.module = module;
  }

  @Override
  public MyTicketsBuzzfeedController get() {
    return provideMyTicketsBuzzfeedController(module);
  }

  public static SdkUiScopeToApplicationScopeBridgeModule_ProvideMyTicketsBuzzfeedControllerFactory create(SdkUiScopeToApplicationScopeBridgeModule module) {
    return new SdkUiScopeToApplicationScopeBridgeModule_ProvideMyTicketsBuzzfeedControllerFactory(module);
  }

  public static MyTicketsBuzzfeedController provideMyTicketsBuzzfeedController(SdkUiScopeToApplicationScopeBridgeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyTicketsBuzzfeedController());
  }
}
