/*
 * Supplies a TicketsCarouselPresenter by resolving seven providers and passing their values, with
 * the stored TicketsCarouselMvpModule, to the module's providePresenter. get is the path a
 * component takes through the factory, while create and the static providePresenter let callers
 * use it with providers or with values already in hand. Nothing is cached, so each get calls every
 * provider and the module method again. The result is checked for null before it is returned.
 */
package com.galrotro.eventtickets.view.legacy.carousel;

import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository;
import com.galrotro.android.dayofevent.repository.pdf.PdfRepository;
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator;
import com.galrotro.android.dayofevent.ui.util.ScheduleBrightnessHelper;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.contract.navigation.Navigator;
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketsCarouselMvpModule_ProvidePresenterFactory implements Factory<TicketsCarouselPresenter> {
  /**
   * Held as an instance rather than a provider because providePresenter is an instance method on
   * it. A null module fails only at the first get.
   */
  private final TicketsCarouselMvpModule module;

  private final Provider<EventTicketsRepository> eventTicketsRepositoryProvider;

  private final Provider<PdfRepository> pdfRepositoryProvider;

  private final Provider<DayOfEventNavigator> dayOfEventNavigatorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ScheduleBrightnessHelper> screenBrightnessHelperProvider;

  private final Provider<IsFeatureFlagEnabledLogic> isFeatureFlagEnabledProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  /**
   * Assigns fields only, with no null checks and no provider calls, so building the factory never
   * triggers creation of a repository, navigator or helper.
   */
  public TicketsCarouselMvpModule_ProvidePresenterFactory(TicketsCarouselMvpModule module,
      Provider<EventTicketsRepository> eventTicketsRepositoryProvider,
      Provider<PdfRepository> pdfRepositoryProvider,
      Provider<DayOfEventNavigator> dayOfEventNavigatorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ScheduleBrightnessHelper> screenBrightnessHelperProvider,
      Provider<IsFeatureFlagEnabledLogic> isFeatureFlagEnabledProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    this.module = module;
    this.eventTicketsRepositoryProvider = eventTicketsRepositoryProvider;
    this.pdfRepositoryProvider = pdfRepositoryProvider;
    this.dayOfEventNavigatorProvider = dayOfEventNavigatorProvider;
    this.navigatorProvider = navigatorProvider;
    this.screenBrightnessHelperProvider = screenBrightnessHelperProvider;
    this.isFeatureFlagEnabledProvider = isFeatureFlagEnabledProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
  }

  @Override
  public TicketsCarouselPresenter get() {
    // Providers are resolved left to right in the module method's parameter order. If one throws,
    // the later ones are not called and no presenter is built.
    return providePresenter(module, eventTicketsRepositoryProvider.get(), pdfRepositoryProvider.get(), dayOfEventNavigatorProvider.get(), navigatorProvider.get(), screenBrightnessHelperProvider.get(), isFeatureFlagEnabledProvider.get(), rxSchedulerFactoryProvider.get());
  }

  public static TicketsCarouselMvpModule_ProvidePresenterFactory create(
      TicketsCarouselMvpModule module,
      Provider<EventTicketsRepository> eventTicketsRepositoryProvider,
      Provider<PdfRepository> pdfRepositoryProvider,
      Provider<DayOfEventNavigator> dayOfEventNavigatorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ScheduleBrightnessHelper> screenBrightnessHelperProvider,
      Provider<IsFeatureFlagEnabledLogic> isFeatureFlagEnabledProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    return new TicketsCarouselMvpModule_ProvidePresenterFactory(module, eventTicketsRepositoryProvider, pdfRepositoryProvider, dayOfEventNavigatorProvider, navigatorProvider, screenBrightnessHelperProvider, isFeatureFlagEnabledProvider, rxSchedulerFactoryProvider);
  }

  /**
   * Static so a caller holding resolved values can skip the factory object; it forwards the
   * arguments unchanged to the module.
   */
  public static TicketsCarouselPresenter providePresenter(TicketsCarouselMvpModule instance,
      EventTicketsRepository eventTicketsRepository, PdfRepository pdfRepository,
      DayOfEventNavigator dayOfEventNavigator, Navigator navigator,
      ScheduleBrightnessHelper screenBrightnessHelper,
      IsFeatureFlagEnabledLogic isFeatureFlagEnabledLogic,
      RxSchedulerFactory2 rxSchedulerFactory) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so get
    // never hands back a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(eventTicketsRepository, pdfRepository, dayOfEventNavigator, navigator, screenBrightnessHelper, isFeatureFlagEnabledLogic, rxSchedulerFactory));
  }
}
