/*
 * Builds a MembershipCardsRepository from seven collaborators: the membership cards API service
 * and persistence, plus scheduling, update notification, crash reporting, background work and
 * authentication. The module's provideMembershipCardsRepository does the construction. The factory
 * only captures providers, resolves them on each get() in parameter order and checks that the
 * result is non-null. No result is kept, so reuse of one repository across calls has to come from
 * outside this factory.
 */
package com.galrotro.android.dayofevent.repository;

import com.galrotro.android.contract.AuthController;
import com.galrotro.android.contract.CrashReporter;
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsApiService;
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsPersistence;
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsRepository;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.android.work.GalroTroWorkManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DayOfEventRepositoryModule_ProvideMembershipCardsRepositoryFactory implements Factory<MembershipCardsRepository> {
  private final DayOfEventRepositoryModule module;

  private final Provider<MembershipCardsApiService> apiProvider;

  /**
   * Interface-typed; its instance comes from whatever binds MembershipCardsPersistence, such as
   * the persistence factory in this package.
   */
  private final Provider<MembershipCardsPersistence> persistenceProvider;

  private final Provider<RxSchedulerFactory2> schedulerFactoryProvider;

  private final Provider<DayOfEventUpdateNotifier> updateNotifierProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<GalroTroWorkManager> workManagerProvider;

  private final Provider<AuthController> authControllerProvider;

  /**
   * Only stores references; neither the API service nor any other collaborator is created here.
   */
  public DayOfEventRepositoryModule_ProvideMembershipCardsRepositoryFactory(DayOfEventRepositoryModule module, Provider<MembershipCardsApiService> apiProvider, Provider<MembershipCardsPersistence> persistenceProvider, Provider<RxSchedulerFactory2> schedulerFactoryProvider, Provider<DayOfEventUpdateNotifier> updateNotifierProvider, Provider<CrashReporter> crashReporterProvider, Provider<GalroTroWorkManager> workManagerProvider, Provider<AuthController> authControllerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.persistenceProvider = persistenceProvider;
    this.schedulerFactoryProvider = schedulerFactoryProvider;
    this.updateNotifierProvider = updateNotifierProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.workManagerProvider = workManagerProvider;
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public MembershipCardsRepository get() {
    // The scheduler factory comes third here, ahead of the update notifier, unlike in the legacy
    // widgets factory. This order matches the module method's signature, so keep the two lists
    // aligned when editing.
    return provideMembershipCardsRepository(module, apiProvider.get(), persistenceProvider.get(), schedulerFactoryProvider.get(), updateNotifierProvider.get(), crashReporterProvider.get(), workManagerProvider.get(), authControllerProvider.get());
  }

  public static DayOfEventRepositoryModule_ProvideMembershipCardsRepositoryFactory create(DayOfEventRepositoryModule module, Provider<MembershipCardsApiService> apiProvider, Provider<MembershipCardsPersistence> persistenceProvider, Provider<RxSchedulerFactory2> schedulerFactoryProvider, Provider<DayOfEventUpdateNotifier> updateNotifierProvider, Provider<CrashReporter> crashReporterProvider, Provider<GalroTroWorkManager> workManagerProvider, Provider<AuthController> authControllerProvider) {
    // Takes the same argument order as the constructor and resolves nothing.
    return new DayOfEventRepositoryModule_ProvideMembershipCardsRepositoryFactory(module, apiProvider, persistenceProvider, schedulerFactoryProvider, updateNotifierProvider, crashReporterProvider, workManagerProvider, authControllerProvider);
  }

  /**
   * Callers with ready instances can use this directly and still get the non-null guarantee.
   */
  public static MembershipCardsRepository provideMembershipCardsRepository(DayOfEventRepositoryModule instance, MembershipCardsApiService api, MembershipCardsPersistence persistence, RxSchedulerFactory2 schedulerFactory, DayOfEventUpdateNotifier updateNotifier, CrashReporter crashReporter, GalroTroWorkManager workManager, AuthController authController) {
    // A null from the module becomes a NullPointerException before it reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideMembershipCardsRepository(api, persistence, schedulerFactory, updateNotifier, crashReporter, workManager, authController));
  }
}
