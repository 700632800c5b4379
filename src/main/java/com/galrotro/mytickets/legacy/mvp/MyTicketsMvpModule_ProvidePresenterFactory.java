/*
 * Supplies a MyTicketsPresenter for Dagger by calling MyTicketsMvpModule.providePresenter with ten
 * dependencies. The factory holds the module plus one Provider per dependency. get() resolves
 * every provider in a fixed order and hands the values to the static providePresenter, which
 * forwards them to the module and throws if the module returns null. create and the constructor
 * take the same eleven arguments, so either one yields a working factory.
 */
package com.galrotro.mytickets.legacy.mvp;

import com.galrotro.android.contract.AuthController;
import com.galrotro.android.contract.NetworkStatusService;
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController;
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier;
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepository;
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.mytickets.legacy.MyTicketsTransferAcceptController;
import com.galrotro.mytickets.legacy.ingestions.MyTicketsIngestionsController;
import com.galrotro.mytickets.legacy.prompts.MyTicketsPromptController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Argument order is the same in the constructor, create, get and providePresenter; since all
 * eleven types differ, swapping two arguments fails to compile, but adding a dependency means
 * editing all four places in the same order.
 */
public final class MyTicketsMvpModule_ProvidePresenterFactory implements Factory<MyTicketsPresenter> {
  /**
   * The module whose providePresenter does the actual construction; the same module reference
   * serves every get() call on this factory.
   */
  private final MyTicketsMvpModule module;

  private final Provider<MyTicketsRepository> myTicketsRepositoryProvider;

  private final Provider<MyTicketsBuzzfeedController> buzzfeedControllerProvider;

  private final Provider<DayOfEventNavigator> dayOfEventNavigatorProvider;

  private final Provider<NetworkStatusService> networkStatusServiceProvider;

  private final Provider<MyTicketsIngestionsController> ingestionsControllerProvider;

  private final Provider<MyTicketsPromptController> promptControllerProvider;

  private final Provider<MyTicketsTransferAcceptController> transferAcceptControllerProvider;

  private final Provider<AuthController> authControllerProvider;

  private final Provider<DayOfEventUpdateNotifier> dayOfEventUpdateNotifierProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  /**
   * Only stores references; no provider is called here, so nothing is resolved until get() runs.
   */
  public MyTicketsMvpModule_ProvidePresenterFactory(MyTicketsMvpModule module,
      Provider<MyTicketsRepository> myTicketsRepositoryProvider,
      Provider<MyTicketsBuzzfeedController> buzzfeedControllerProvider,
      Provider<DayOfEventNavigator> dayOfEventNavigatorProvider,
      Provider<NetworkStatusService> networkStatusServiceProvider,
      Provider<MyTicketsIngestionsController> ingestionsControllerProvider,
      Provider<MyTicketsPromptController> promptControllerProvider,
      Provider<MyTicketsTransferAcceptController> transferAcceptControllerProvider,
      Provider<AuthController> authControllerProvider,
      Provider<DayOfEventUpdateNotifier> dayOfEventUpdateNotifierProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    this.module = module;
    this.myTicketsRepositoryProvider = myTicketsRepositoryProvider;
    this.buzzfeedControllerProvider = buzzfeedControllerProvider;
    this.dayOfEventNavigatorProvider = dayOfEventNavigatorProvider;
    this.networkStatusServiceProvider = networkStatusServiceProvider;
    this.ingestionsControllerProvider = ingestionsControllerProvider;
    this.promptControllerProvider = promptControllerProvider;
    this.transferAcceptControllerProvider = transferAcceptControllerProvider;
    this.authControllerProvider = authControllerProvider;
    this.dayOfEventUpdateNotifierProvider = dayOfEventUpdateNotifierProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
  }

  @Override
  public MyTicketsPresenter get() {
    // Each call resolves all ten providers left to right and asks the module again; whether the
    // repository, controllers and other dependencies are shared or fresh between calls is decided
    // by each Provider, not by this class.
    return providePresenter(module, myTicketsRepositoryProvider.get(), buzzfeedControllerProvider.get(), dayOfEventNavigatorProvider.get(), networkStatusServiceProvider.get(), ingestionsControllerProvider.get(), promptControllerProvider.get(), transferAcceptControllerProvider.get(), authControllerProvider.get(), dayOfEventUpdateNotifierProvider.get(), rxSchedulerFactoryProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the module first and then the ten providers in
   * the same order as the fields.
   */
  public static MyTicketsMvpModule_ProvidePresenterFactory create(MyTicketsMvpModule module,
      Provider<MyTicketsRepository> myTicketsRepositoryProvider,
      Provider<MyTicketsBuzzfeedController> buzzfeedControllerProvider,
      Provider<DayOfEventNavigator> dayOfEventNavigatorProvider,
      Provider<NetworkStatusService> networkStatusServiceProvider,
      Provider<MyTicketsIngestionsController> ingestionsControllerProvider,
      Provider<MyTicketsPromptController> promptControllerProvider,
      Provider<MyTicketsTransferAcceptController> transferAcceptControllerProvider,
      Provider<AuthController> authControllerProvider,
      Provider<DayOfEventUpdateNotifier> dayOfEventUpdateNotifierProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    return new MyTicketsMvpModule_ProvidePresenterFactory(module, myTicketsRepositoryProvider, buzzfeedControllerProvider, dayOfEventNavigatorProvider, networkStatusServiceProvider, ingestionsControllerProvider, promptControllerProvider, transferAcceptControllerProvider, authControllerProvider, dayOfEventUpdateNotifierProvider, rxSchedulerFactoryProvider);
  }

  /**
   * Can be called directly with already-resolved values, bypassing the providers;
   * checkNotNullFromProvides turns a null from the module's providePresenter into an immediate
   * exception instead of letting it be injected.
   */
  public static MyTicketsPresenter providePresenter(MyTicketsMvpModule instance, MyTicketsRepository myTicketsRepository, MyTicketsBuzzfeedController buzzfeedController, DayOfEventNavigator dayOfEventNavigator, NetworkStatusService networkStatusService, MyTicketsIngestionsController ingestionsController, MyTicketsPromptController promptController, MyTicketsTransferAcceptController transferAcceptController, AuthController authController, DayOfEventUpdateNotifier dayOfEventUpdateNotifier, RxSchedulerFactory2 rxSchedulerFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(myTicketsRepository, buzzfeedController, dayOfEventNavigator, networkStatusService, ingestionsController, promptController, transferAcceptController, authController, dayOfEventUpdateNotifier, rxSchedulerFactory));
  }
}
