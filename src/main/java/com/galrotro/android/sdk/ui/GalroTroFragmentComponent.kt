/*
 * Declares the subcomponent that GalroTroFragment builds. Its modules add navigator hosting, the
 * SDK fragment bindings, the transfer wiring and the transfers bindings, all under
 * DayOfEventNavigatorScope. The Builder needs the DelegatingSupportInfoNavigator as a bound
 * instance before build().
 */
package com.galrotro.android.sdk.ui

import com.galrotro.android.dayofevent.DayOfEventComponent
import com.galrotro.android.dayofevent.DayOfEventNavigatorHostModule
import com.galrotro.android.dayofevent.DayOfEventNavigatorScope
import com.galrotro.android.payoutmethods.PayoutMethodSelectFragment
import com.galrotro.android.phoneverification.PhoneVerificationFragment
import com.galrotro.android.sdk.ui.dagger.module.SdkFragmentModule
import com.galrotro.android.support.ui.DelegatingSupportInfoNavigator
import com.galrotro.android.transfers.inject.TransfersModule
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * The graph of one [GalroTroFragment] and of the day-of-event screens it hosts (tickets, transfers,
 * membership cards, my tickets, support, payout methods). The fragment is the component provider
 * that those screens find above them.
 */
@DayOfEventNavigatorScope
@Subcomponent(
    modules = [
        DayOfEventNavigatorHostModule::class,
        SdkFragmentModule::class,
        SdkTransferInitiationUiModule::class,
        TransfersModule::class,
    ],
)
interface GalroTroFragmentComponent :
    DayOfEventComponent,
    PhoneVerificationFragment.Injector {

    fun inject(fragment: GalroTroFragment)

    fun inject(fragment: PayoutMethodSelectFragment)

    /**
     * Returns the same instance that was given to the Builder, which is the one whose delegate
     * GalroTroFragment sets and clears.
     */
    val delegatingSupportInfoNavigator: DelegatingSupportInfoNavigator

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun supportInfoNavigatorDelegate(navigator: DelegatingSupportInfoNavigator): Builder

        fun build(): GalroTroFragmentComponent
    }
}

/** The graph that builds [GalroTroFragmentComponent]s: the SDK's UI component. */
interface GalroTroFragmentComponentProvider {
    fun galroTroFragmentComponentBuilder(): GalroTroFragmentComponent.Builder
}
