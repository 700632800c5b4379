/*
 * Dagger members injector that writes an AuthController and a CalendarRouter into a
 * CalendarCustomRoutingActivity's lateinit fields; each injectMembers call draws fresh values from
 * both providers.
 */
package com.galrotro.android.dayofevent.calendar;

import com.galrotro.android.contract.AuthController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarCustomRoutingActivity_MembersInjector implements MembersInjector<CalendarCustomRoutingActivity> {
  private final Provider<AuthController> authControllerProvider;

  private final Provider<CalendarRouter> routerProvider;

  public CalendarCustomRoutingActivity_MembersInjector(Provider<AuthController> authControllerProvider, Provider<CalendarRouter> routerProvider) {
    this.authControllerProvider = authControllerProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CalendarCustomRoutingActivity> create(Provider<AuthController> authControllerProvider, Provider<CalendarRouter> routerProvider) {
    return new CalendarCustomRoutingActivity_MembersInjector(authControllerProvider, routerProvider);
  }

  @Override
  public void injectMembers(CalendarCustomRoutingActivity instance) {
    // The auth controller is set before the router; neither field is read here, so this order
    // matters only for any side effects the providers have.
    injectAuthController(instance, authControllerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Writes the field directly, which works because a Kotlin lateinit property exposes its backing
   * field with the property's own visibility.
   */
  public static void injectAuthController(CalendarCustomRoutingActivity instance, AuthController authController) {
    instance.authController = authController;
  }

  public static void injectRouter(CalendarCustomRoutingActivity instance, CalendarRouter router) {
    instance.router = router;
  }
}
