/*
 * Binds MyTicketsFeatureDelegate and SecureEntryFeatureProvider for the SDK to their dummy
 * implementations.
 */
package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.android.dayofevent.ui.view.shared.SecureEntryFeatureProvider
import com.galrotro.mytickets.legacy.MyTicketsFeatureDelegate
import dagger.Module
import dagger.Provides

/** My Tickets in the SDK has no app bar and plain logged-out and empty states, and no secure entry. */
@Module
internal class SdkMyTicketsFeatureDelegateModule {

    /**
     * Unscoped: each injection gets a new DummyMyTicketsFeatureDelegate.
     */
    @Provides
    fun provideMyTicketsFeatureDelegate(): MyTicketsFeatureDelegate = DummyMyTicketsFeatureDelegate()

    /**
     * Also unscoped, so each injection gets a new DummySecureEntryFeature.
     */
    @Provides
    fun provideSecureEntryFeature(): SecureEntryFeatureProvider = DummySecureEntryFeature()
}
