/*
 * Fills the five lateinit fields of a MyTicketsFetchWorker from providers. The constructor and
 * create only keep the providers. injectMembers asks each provider for a value and passes it to
 * the matching static setter, and each static setter writes exactly one field, so a field can also
 * be set on its own.
 */
package com.galrotro.android.dayofevent.repository.mytickets;

import com.galrotro.android.contract.AuthController;
import com.galrotro.android.contract.CrashReporter;
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyTicketsFetchWorker_MembersInjector implements MembersInjector<MyTicketsFetchWorker> {
  /**
   * Supplies the AuthController that doWork checks before loading anything.
   */
  private final Provider<AuthController> authControllerProvider;

  private final Provider<MyTicketsBuzzfeedController> myTicketsBuzzfeedControllerProvider;

  private final Provider<MyTicketsRepository> myTicketsRepositoryProvider;

  /**
   * Supplies the preferences in which doWork stores the time of the last successful reload.
   */
  private final Provider<DayOfEventRepositoryPreferences> preferencesProvider;

  /**
   * Supplies the reporter that doWork passes runtime exceptions to before it asks for a retry.
   */
  private final Provider<CrashReporter> crashReporterProvider;

  public MyTicketsFetchWorker_MembersInjector(Provider<AuthController> authControllerProvider, Provider<MyTicketsBuzzfeedController> myTicketsBuzzfeedControllerProvider, Provider<MyTicketsRepository> myTicketsRepositoryProvider, Provider<DayOfEventRepositoryPreferences> preferencesProvider, Provider<CrashReporter> crashReporterProvider) {
    this.authControllerProvider = authControllerProvider;
    this.myTicketsBuzzfeedControllerProvider = myTicketsBuzzfeedControllerProvider;
    this.myTicketsRepositoryProvider = myTicketsRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  /**
   * Only wraps the five providers; no provider is asked for a value until injectMembers runs.
   */
  public static MembersInjector<MyTicketsFetchWorker> create(Provider<AuthController> authControllerProvider, Provider<MyTicketsBuzzfeedController> myTicketsBuzzfeedControllerProvider, Provider<MyTicketsRepository> myTicketsRepositoryProvider, Provider<DayOfEventRepositoryPreferences> preferencesProvider, Provider<CrashReporter> crashReporterProvider) {
    return new MyTicketsFetchWorker_MembersInjector(authControllerProvider, myTicketsBuzzfeedControllerProvider, myTicketsRepositoryProvider, preferencesProvider, crashReporterProvider);
  }

  @Override
  public void injectMembers(MyTicketsFetchWorker instance) {
    // Fields are filled in declaration order, auth controller first. Every call asks the providers
    // afresh, so a second injectMembers may hand the worker different objects unless the providers
    // return shared instances.
    injectAuthController(instance, authControllerProvider.get());
    injectMyTicketsBuzzfeedController(instance, myTicketsBuzzfeedControllerProvider.get());
    injectMyTicketsRepository(instance, myTicketsRepositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectCrashReporter(instance, crashReporterProvider.get());
  }

  public static void injectAuthController(MyTicketsFetchWorker instance, AuthController authController) {
    instance.authController = authController;
  }

  public static void injectMyTicketsBuzzfeedController(MyTicketsFetchWorker instance, MyTicketsBuzzfeedController myTicketsBuzzfeedController) {
    instance.myTicketsBuzzfeedController = myTicketsBuzzfeedController;
  }

  public static void injectMyTicketsRepository(MyTicketsFetchWorker instance, MyTicketsRepository myTicketsRepository) {
    instance.myTicketsRepository = myTicketsRepository;
  }

  public static void injectPreferences(MyTicketsFetchWorker instance, DayOfEventRepositoryPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectCrashReporter(MyTicketsFetchWorker instance, CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }
}
