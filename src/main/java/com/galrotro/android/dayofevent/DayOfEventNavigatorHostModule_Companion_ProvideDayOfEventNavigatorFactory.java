/*
 * Supplies a DayOfEventNavigator to Dagger by delegating to provideDayOfEventNavigator on the
 * companion object of DayOfEventNavigatorHostModule. It holds seven providers: a router, a
 * help-center navigator, three transformers for a support email's address, subject and body, a
 * default support category and a feature switch. get() resolves each provider in declaration order
 * and passes the values to the static provideDayOfEventNavigator, which calls the module and
 * rejects a null result. The factory keeps no state beyond the providers, so every get() repeats
 * the module call.
 */
package com.galrotro.android.dayofevent;

import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch;
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator;
import com.galrotro.android.support.platform.HelpCenterNavigator;
import com.galrotro.android.support.platform.SupportCategory;
import com.galrotro.android.support.platform.SupportEmailAddressTransformer;
import com.galrotro.android.support.platform.SupportEmailBodyTransformer;
import com.galrotro.android.support.platform.SupportEmailSubjectTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DayOfEventNavigatorHostModule_Companion_ProvideDayOfEventNavigatorFactory implements Factory<DayOfEventNavigator> {
  private final Provider<DayOfEventRouter> dayOfEventRouterProvider;

  private final Provider<HelpCenterNavigator> helpCenterNavigatorProvider;

  private final Provider<SupportEmailAddressTransformer> supportEmailAddressTransformerProvider;

  private final Provider<SupportEmailSubjectTransformer> supportEmailSubjectTransformerProvider;

  private final Provider<SupportEmailBodyTransformer> supportEmailBodyTransformerProvider;

  private final Provider<SupportCategory> defaultSupportCategoryProvider;

  /**
   * Provider for the feature switch, which is passed last to the module; any effect it has on the
   * navigator is decided inside the module.
   */
  private final Provider<DayOfEventFeatureSwitch> dayOfEventFeatureSwitchProvider;

  public DayOfEventNavigatorHostModule_Companion_ProvideDayOfEventNavigatorFactory(
      Provider<DayOfEventRouter> dayOfEventRouterProvider,
      Provider<HelpCenterNavigator> helpCenterNavigatorProvider,
      Provider<SupportEmailAddressTransformer> supportEmailAddressTransformerProvider,
      Provider<SupportEmailSubjectTransformer> supportEmailSubjectTransformerProvider,
      Provider<SupportEmailBodyTransformer> supportEmailBodyTransformerProvider,
      Provider<SupportCategory> defaultSupportCategoryProvider,
      Provider<DayOfEventFeatureSwitch> dayOfEventFeatureSwitchProvider) {
    this.dayOfEventRouterProvider = dayOfEventRouterProvider;
    this.helpCenterNavigatorProvider = helpCenterNavigatorProvider;
    this.supportEmailAddressTransformerProvider = supportEmailAddressTransformerProvider;
    this.supportEmailSubjectTransformerProvider = supportEmailSubjectTransformerProvider;
    this.supportEmailBodyTransformerProvider = supportEmailBodyTransformerProvider;
    this.defaultSupportCategoryProvider = defaultSupportCategoryProvider;
    this.dayOfEventFeatureSwitchProvider = dayOfEventFeatureSwitchProvider;
  }

  @Override
  public DayOfEventNavigator get() {
    // All seven arguments are fetched before the module runs. A failing provider therefore aborts
    // the call before any navigator is created, even if the module would not have used that value.
    return provideDayOfEventNavigator(dayOfEventRouterProvider.get(), helpCenterNavigatorProvider.get(), supportEmailAddressTransformerProvider.get(), supportEmailSubjectTransformerProvider.get(), supportEmailBodyTransformerProvider.get(), defaultSupportCategoryProvider.get(), dayOfEventFeatureSwitchProvider.get());
  }

  /**
   * Static alternative to the constructor that only wraps the providers; none of them is resolved
   * until get().
   */
  public static DayOfEventNavigatorHostModule_Companion_ProvideDayOfEventNavigatorFactory create(
      Provider<DayOfEventRouter> dayOfEventRouterProvider,
      Provider<HelpCenterNavigator> helpCenterNavigatorProvider,
      Provider<SupportEmailAddressTransformer> supportEmailAddressTransformerProvider,
      Provider<SupportEmailSubjectTransformer> supportEmailSubjectTransformerProvider,
      Provider<SupportEmailBodyTransformer> supportEmailBodyTransformerProvider,
      Provider<SupportCategory> defaultSupportCategoryProvider,
      Provider<DayOfEventFeatureSwitch> dayOfEventFeatureSwitchProvider) {
    return new DayOfEventNavigatorHostModule_Companion_ProvideDayOfEventNavigatorFactory(dayOfEventRouterProvider, helpCenterNavigatorProvider, supportEmailAddressTransformerProvider, supportEmailSubjectTransformerProvider, supportEmailBodyTransformerProvider, defaultSupportCategoryProvider, dayOfEventFeatureSwitchProvider);
  }

  /**
   * Can be called directly with values already resolved, which skips the providers but still
   * applies the non-null check to the module's result.
   */
  public static DayOfEventNavigator provideDayOfEventNavigator(DayOfEventRouter dayOfEventRouter,
      HelpCenterNavigator helpCenterNavigator,
      SupportEmailAddressTransformer supportEmailAddressTransformer,
      SupportEmailSubjectTransformer supportEmailSubjectTransformer,
      SupportEmailBodyTransformer supportEmailBodyTransformer,
      SupportCategory defaultSupportCategory, DayOfEventFeatureSwitch dayOfEventFeatureSwitch) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null and
    // otherwise returns the navigator unchanged.
    return Preconditions.checkNotNullFromProvides(DayOfEventNavigatorHostModule.Companion.provideDayOfEventNavigator(dayOfEventRouter, helpCenterNavigator, supportEmailAddressTransformer, supportEmailSubjectTransformer, supportEmailBodyTransformer, defaultSupportCategory, dayOfEventFeatureSwitch));
  }
}
