/*
 * A Dagger factory for MyTicketsBuzzfeedController. On each get() it asks its providers for the
 * feed api and the AuthController, then lets MyTicketsApiModule build the controller from them. No
 * instance is kept here, so two calls reach the module twice.
 */
package com.galrotro.android.dayofevent.mytickets.api;

import com.galrotro.android.contract.AuthController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTicketsApiModule_ProvideMyTicketsBuzzfeedControllerFactory implements Factory<MyTicketsBuzzfeedController> {
  private final MyTicketsApiModule module;

  private final Provider<MyTicketsBuzzfeedApi> myTicketsBuzzfeedApiProvider;

  private final Provider<AuthController> authControllerProvider;

  public MyTicketsApiModule_ProvideMyTicketsBuzzfeedControllerFactory(MyTicketsApiModule module,
      Provider<MyTicketsBuzzfeedApi> myTicketsBuzzfeedApiProvider,
      Provider<AuthController> authControllerProvider) {
    this.module = module;
    this.myTicketsBuzzfeedApiProvider = myTicketsBuzzfeedApiProvider;
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public MyTicketsBuzzfeedController get() {
    return provideMyTicketsBuzzfeedController(module, myTicketsBuzzfeedApiProvider.get(), authControllerProvider.get());
  }

  public static MyTicketsApiModule_ProvideMyTicketsBuzzfeedControllerFactory create(
      MyTicketsApiModule module, Provider<MyTicketsBuzzfeedApi> myTicketsBuzzfeedApiProvider,
      Provider<AuthController> authControllerProvider) {
    return new MyTicketsApiModule_ProvideMyTicketsBuzzfeedControllerFactory(module, myTicketsBuzzfeedApiProvider, authControllerProvider);
  }

  /**
   * The static form lets a component call the module method directly with values it already holds.
   */
  public static MyTicketsBuzzfeedController provideMyTicketsBuzzfeedController(
      MyTicketsApiModule instance, MyTicketsBuzzfeedApi myTicketsBuzzfeedApi,
      AuthController authController) {
    // A null from the module becomes a NullPointerException at this point instead of a null
    // controller.
    return Preconditions.checkNotNullFromProvides(instance.provideMyTicketsBuzzfeedController(myTicketsBuzzfeedApi, authController));
  }
}
