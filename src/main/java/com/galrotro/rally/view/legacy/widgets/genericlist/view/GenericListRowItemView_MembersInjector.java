/*
 * Fills four dependency fields of a GenericListRowItemView: image loader, feature switch, tracking
 * and scheduler factory. The constructor and create only store one Provider per dependency.
 * injectMembers later calls each provider's get() once and hands the value to a static setter,
 * which writes the view's field directly, so those fields must be visible in this package. The
 * static setters can also be used alone to replace a single field.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.view;

import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch;
import com.galrotro.android.dayofevent.tracking.DayOfEventTracking;
import com.galrotro.android.image.core.SgImageLoader;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericListRowItemView_MembersInjector implements MembersInjector<GenericListRowItemView> {
  /**
   * Providers are kept instead of values, so each dependency is resolved at injection time.
   */
  private final Provider<SgImageLoader> imageLoaderProvider;

  private final Provider<DayOfEventFeatureSwitch> dayOfEventFeatureSwitchProvider;

  private final Provider<DayOfEventTracking> dayOfEventTrackingProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  /**
   * Stores the providers only; none is called here and no argument is checked.
   */
  public GenericListRowItemView_MembersInjector(Provider<SgImageLoader> imageLoaderProvider,
      Provider<DayOfEventFeatureSwitch> dayOfEventFeatureSwitchProvider,
      Provider<DayOfEventTracking> dayOfEventTrackingProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.dayOfEventFeatureSwitchProvider = dayOfEventFeatureSwitchProvider;
    this.dayOfEventTrackingProvider = dayOfEventTrackingProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
  }

  public static MembersInjector<GenericListRowItemView> create(
      Provider<SgImageLoader> imageLoaderProvider,
      Provider<DayOfEventFeatureSwitch> dayOfEventFeatureSwitchProvider,
      Provider<DayOfEventTracking> dayOfEventTrackingProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    return new GenericListRowItemView_MembersInjector(imageLoaderProvider, dayOfEventFeatureSwitchProvider, dayOfEventTrackingProvider, rxSchedulerFactoryProvider);
  }

  /**
   * The fetch-and-assign order is image loader, feature switch, tracking, then scheduler factory.
   * If a provider throws, the earlier fields are already set and the later ones stay unchanged.
   */
  @Override
  public void injectMembers(GenericListRowItemView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectDayOfEventFeatureSwitch(instance, dayOfEventFeatureSwitchProvider.get());
    injectDayOfEventTracking(instance, dayOfEventTrackingProvider.get());
    injectRxSchedulerFactory(instance, rxSchedulerFactoryProvider.get());
  }

  /**
   * Direct field write with no null check; the three setters below work the same way.
   */
  public static void injectImageLoader(GenericListRowItemView instance, SgImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectDayOfEventFeatureSwitch(GenericListRowItemView instance,
      DayOfEventFeatureSwitch dayOfEventFeatureSwitch) {
    instance.dayOfEventFeatureSwitch = dayOfEventFeatureSwitch;
  }

  public static void injectDayOfEventTracking(GenericListRowItemView instance,
      DayOfEventTracking dayOfEventTracking) {
    instance.dayOfEventTracking = dayOfEventTracking;
  }

  public static void injectRxSchedulerFactory(GenericListRowItemView instance,
      RxSchedulerFactory2 rxSchedulerFactory) {
    instance.rxSchedulerFactory = rxSchedulerFactory;
  }
}
