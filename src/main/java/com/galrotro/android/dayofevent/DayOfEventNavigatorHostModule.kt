/*
 * Dagger module that supplies the day-of-event navigation objects inside DayOfEventNavigatorScope.
 * The navigator is built from the router, support email transformers, the default support category
 * and the feature switch, and the same scoped instance is also exposed as AuthenticatedRedirector.
 * The default support category comes from this module too, through the "default" name, and the
 * custom tabs controller and brightness helper are created here as well.
 */
package com.galrotro.android.dayofevent

import android.content.Context

import com.galrotro.android.authorized_redirector.AuthenticatedRedirector
import com.galrotro.android.constants.Constants
import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.dayofevent.ui.util.ScheduleBrightnessHelper
import com.galrotro.android.dayofevent.ui.util.ScheduleBrightnessHelperImpl
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.support.platform.HelpCenterNavigator
import com.galrotro.android.support.platform.SupportCategory
import com.galrotro.android.support.platform.SupportEmailAddressTransformer
import com.galrotro.android.support.platform.SupportEmailBodyTransformer
import com.galrotro.android.support.platform.SupportEmailSubjectTransformer
import com.galrotro.android.utilities.chrome.CustomTabsController
import com.galrotro.android.utilities.chrome.CustomTabsControllerImpl

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
internal abstract class DayOfEventNavigatorHostModule {

    /**
     * Maps requests for AuthenticatedRedirector onto the scoped DayOfEventNavigator, so both types
     * resolve to the same instance within one scope.
     */
    @Binds
    @DayOfEventNavigatorScope
    abstract fun bindAuthenticatedRedirector(
        dayOfEventNavigator: DayOfEventNavigator
    ): AuthenticatedRedirector

    companion object {

        @Provides
        @DayOfEventNavigatorScope
        fun provideDayOfEventNavigator(
            dayOfEventRouter: DayOfEventRouter,
            helpCenterNavigator: HelpCenterNavigator?,
            supportEmailAddressTransformer: SupportEmailAddressTransformer,
            supportEmailSubjectTransformer: SupportEmailSubjectTransformer,
            supportEmailBodyTransformer: SupportEmailBodyTransformer,
            @Named("default") defaultSupportCategory: SupportCategory,
            dayOfEventFeatureSwitch: DayOfEventFeatureSwitch,
        ): DayOfEventNavigator = DayOfEventNavigatorDelegate(
            dayOfEventRouter = dayOfEventRouter,
            helpCenterNavigator = helpCenterNavigator,
            supportEmailAddressTransformer = supportEmailAddressTransformer,
            supportEmailSubjectTransformer = supportEmailSubjectTransformer,
            supportEmailBodyTransformer = supportEmailBodyTransformer,
            defaultSupportCategory = defaultSupportCategory,
            featureSwitch = dayOfEventFeatureSwitch,
        )

        /**
         * The application context is used so the scoped controller does not hold a screen's
         * context.
         */
        @Provides
        @DayOfEventNavigatorScope
        fun provideChromeCustomTabController(
            @Named("application_context") context: Context,
        ): CustomTabsController = CustomTabsControllerImpl(
            applicationContext = context,
        )

        /**
         * The helper receives the scheduler factory rather than fixed schedulers, so its thread
         * choice comes from whatever factory is bound in the graph.
         */
        @Provides
        @DayOfEventNavigatorScope
        fun provideScheduleBrightnessHelper(
            schedulerFactory: RxSchedulerFactory2,
        ): ScheduleBrightnessHelper = ScheduleBrightnessHelperImpl(
            schedulerFactory = schedulerFactory,
        )

        /**
         * Being scoped, the name and support URL are read from resources once per scope, so a
         * change of language during the scope's life is not reflected until a new scope is
         * created.
         */
        @Named("default")
        @Provides
        @DayOfEventNavigatorScope
        fun provideDefaultSupportCategory(
            @Named("application_context") context: Context
        ): SupportCategory = SupportCategory.SupportWebview(
            name = context.getString(com.galrotro.android.support.ui.R.string.self_service),
            urlString = Constants.Urls.getSupportUri(context.getString(com.galrotro.langtag.R.string.langtag)).toString(),
        )
    }
}
