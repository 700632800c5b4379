/*
 * Anvil merges this module into every FeatureScope component, so code there can ask for
 * BulkTicketSaleRepository and receive BulkTicketSaleRepositoryImpl.
 */
package com.galrotro.android.bulkticketsale.di

import com.galrotro.android.bulkticketsale.listing.core.repository.BulkTicketSaleRepository
import com.galrotro.android.bulkticketsale.listing.data.repository.BulkTicketSaleRepositoryImpl
import com.galrotro.anvil.feature.FeatureScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

/** The bulk sale graph's repository: one instance per feature component. */
@ContributesTo(FeatureScope::class)
@Module
abstract class BulkTicketSaleBindingModule {

    @FeatureScope
    @Binds
    abstract fun bindBulkTicketSaleRepository(
        actual: BulkTicketSaleRepositoryImpl
    ): BulkTicketSaleRepository
}
