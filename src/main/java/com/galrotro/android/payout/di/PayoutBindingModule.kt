/*
 * Contributes itself to the FeatureScope component through Anvil and binds PayoutRepository to
 * PayoutRepositoryImpl, so injecting the interface yields that implementation.
 */
package com.galrotro.android.payout.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.payout.core.repository.PayoutRepository
import com.galrotro.payout.data.repository.PayoutRepositoryImpl
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

/** The payout graph's repository: one instance per feature component. */
@ContributesTo(FeatureScope::class)
@Module
abstract class PayoutBindingModule {

    @FeatureScope
    @Binds
    abstract fun bindPayoutRepository(
        actual: PayoutRepositoryImpl
    ): PayoutRepository
}
