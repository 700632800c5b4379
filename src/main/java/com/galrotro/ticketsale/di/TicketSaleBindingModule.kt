/*
 * Binds TicketSaleRepository to TicketSaleRepositoryImpl in every FeatureScope component, so the
 * effects receive the API-backed implementation.
 */
package com.galrotro.ticketsale.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.ticketsale.core.repository.TicketSaleRepository
import com.galrotro.ticketsale.data.repository.TicketSaleRepositoryImpl
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

/** The ticket sale graph's repository: one instance per feature component. */
@ContributesTo(FeatureScope::class)
@Module
abstract class TicketSaleBindingModule {

    @FeatureScope
    @Binds
    abstract fun bindTicketSaleRepository(
        actual: TicketSaleRepositoryImpl
    ): TicketSaleRepository
}
