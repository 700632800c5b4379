/*
 * Produces the screenshot presenter by calling the module's provider method with values drawn from
 * three providers. get resolves those dependencies each time it is called, so every call builds a
 * new presenter. The static providePresenter performs the same step without a factory instance and
 * rejects a null result.
 */
package com.galrotro.android.dayofevent.ticketscreenshot.mvp;

import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.ScreenshotImageCache;
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketScreenshotMvpModule_ProvidePresenterFactory implements Factory<TicketScreenshotPresenter> {
  private final TicketScreenshotMvpModule module;

  private final Provider<DayOfEventNavigator> dayOfEventNavigatorProvider;

  private final Provider<ScreenshotImageCache> eventTicketsImageCacheProvider;

  private final Provider<RxSchedulerFactory2> schedulerFactoryProvider;

  /**
   * Keeps the module and the providers, not their values, so nothing is resolved at construction.
   */
  public TicketScreenshotMvpModule_ProvidePresenterFactory(TicketScreenshotMvpModule module,
      Provider<DayOfEventNavigator> dayOfEventNavigatorProvider,
      Provider<ScreenshotImageCache> eventTicketsImageCacheProvider,
      Provider<RxSchedulerFactory2> schedulerFactoryProvider) {
    this.module = module;
    this.dayOfEventNavigatorProvider = dayOfEventNavigatorProvider;
    this.eventTicketsImageCacheProvider = eventTicketsImageCacheProvider;
    this.schedulerFactoryProvider = schedulerFactoryProvider;
  }

  @Override
  public TicketScreenshotPresenter get() {
    // Argument order matches the module method: navigator, image cache, scheduler factory.
    return providePresenter(module, dayOfEventNavigatorProvider.get(), eventTicketsImageCacheProvider.get(), schedulerFactoryProvider.get());
  }

  public static TicketScreenshotMvpModule_ProvidePresenterFactory create(
      TicketScreenshotMvpModule module, Provider<DayOfEventNavigator> dayOfEventNavigatorProvider,
      Provider<ScreenshotImageCache> eventTicketsImageCacheProvider,
      Provider<RxSchedulerFactory2> schedulerFactoryProvider) {
    // create only wraps the constructor and resolves nothing.
    return new TicketScreenshotMvpModule_ProvidePresenterFactory(module, dayOfEventNavigatorProvider, eventTicketsImageCacheProvider, schedulerFactoryProvider);
  }

  public static TicketScreenshotPresenter providePresenter(TicketScreenshotMvpModule instance,
      DayOfEventNavigator dayOfEventNavigator, ScreenshotImageCache eventTicketsImageCache,
      RxSchedulerFactory2 schedulerFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, since the
    // provides method is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dayOfEventNavigator, eventTicketsImageCache, schedulerFactory));
  }
}
