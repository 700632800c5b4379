/*
 * Fills the injectable fields of a TicketsCarouselFragment from six providers. injectMembers asks
 * each provider for one value per call and writes it into the fragment. It starts with the logger,
 * which is set through BaseGalroTroFragment_MembersInjector.injectLogger, and then sets the five
 * fields handled by the static inject methods here. Providers are stored at construction and are
 * not queried until injectMembers runs.
 */
package com.galrotro.eventtickets.view.legacy.carousel;

import com.galrotro.android.common.ResourcesHelper;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.dayofevent.eventtickets.view.EventTicketsScreenshotHelper;
import com.galrotro.android.ui.BaseGalroTroFragment_MembersInjector;
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic;
import com.galrotro.java.tracker.ActionTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketsCarouselFragment_MembersInjector implements MembersInjector<TicketsCarouselFragment> {
  /**
   * The only provider whose value is written by another class's injector rather than by a method
   * of this one.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<TicketsCarouselPresenter> presenterProvider;

  private final Provider<ResourcesHelper> resourcesHelperProvider;

  private final Provider<ActionTracker> analyticsProvider;

  private final Provider<EventTicketsScreenshotHelper> screenshotHelperProvider;

  private final Provider<IsFeatureFlagEnabledLogic> isFeatureFlagEnabledLogicProvider;

  /**
   * Only stores the providers. No provider is called and none is checked for null here, so a null
   * provider surfaces as a NullPointerException on the first injectMembers call.
   */
  public TicketsCarouselFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<TicketsCarouselPresenter> presenterProvider,
      Provider<ResourcesHelper> resourcesHelperProvider, Provider<ActionTracker> analyticsProvider,
      Provider<EventTicketsScreenshotHelper> screenshotHelperProvider,
      Provider<IsFeatureFlagEnabledLogic> isFeatureFlagEnabledLogicProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.resourcesHelperProvider = resourcesHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.screenshotHelperProvider = screenshotHelperProvider;
    this.isFeatureFlagEnabledLogicProvider = isFeatureFlagEnabledLogicProvider;
  }

  public static MembersInjector<TicketsCarouselFragment> create(Provider<Logger> loggerProvider,
      Provider<TicketsCarouselPresenter> presenterProvider,
      Provider<ResourcesHelper> resourcesHelperProvider, Provider<ActionTracker> analyticsProvider,
      Provider<EventTicketsScreenshotHelper> screenshotHelperProvider,
      Provider<IsFeatureFlagEnabledLogic> isFeatureFlagEnabledLogicProvider) {
    return new TicketsCarouselFragment_MembersInjector(loggerProvider, presenterProvider, resourcesHelperProvider, analyticsProvider, screenshotHelperProvider, isFeatureFlagEnabledLogicProvider);
  }

  @Override
  public void injectMembers(TicketsCarouselFragment instance) {
    // The superclass member is injected first, then this class's own fields. Every get runs on
    // each injectMembers call, so injecting the same fragment twice replaces every field with
    // whatever the providers return at that time.
    BaseGalroTroFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectResourcesHelper(instance, resourcesHelperProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectScreenshotHelper(instance, screenshotHelperProvider.get());
    injectIsFeatureFlagEnabledLogic(instance, isFeatureFlagEnabledLogicProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only while presenter is not private in
   * TicketsCarouselFragment; the same holds for each inject method below. Being static, these
   * methods let a caller set one field without building an injector.
   */
  public static void injectPresenter(TicketsCarouselFragment instance,
      TicketsCarouselPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectResourcesHelper(TicketsCarouselFragment instance,
      ResourcesHelper resourcesHelper) {
    instance.resourcesHelper = resourcesHelper;
  }

  public static void injectAnalytics(TicketsCarouselFragment instance, ActionTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectScreenshotHelper(TicketsCarouselFragment instance,
      EventTicketsScreenshotHelper screenshotHelper) {
    instance.screenshotHelper = screenshotHelper;
  }

  public static void injectIsFeatureFlagEnabledLogic(TicketsCarouselFragment instance,
      IsFeatureFlagEnabledLogic isFeatureFlagEnabledLogic) {
    instance.isFeatureFlagEnabledLogic = isFeatureFlagEnabledLogic;
  }
}
