/*
 * Contributes to every FeatureScope component the OolongRuntimeHelper that runs
 * TicketSalePresentation, typed by its message, model, props and saved-state classes.
 */
package com.galrotro.ticketsale.di

import com.galrotro.ticketsale.view.TicketSaleSavedState
import com.galrotro.ticketsale.presentation.TicketSaleMessage
import com.galrotro.ticketsale.presentation.TicketSaleModel
import com.galrotro.ticketsale.presentation.TicketSalePresentation
import com.galrotro.ticketsale.presentation.TicketSaleProps
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.squareup.anvil.annotations.ContributesTo
import dagger.Provides

/**
 * Declared as an object, so its provide function needs no module instance. Being internal, it is
 * visible only within this Kotlin module.
 */
@dagger.Module
@ContributesTo(FeatureScope::class)
internal object TicketSaleOolongRuntimeHelper_Module {

    /**
     * Scoped, so one helper per FeatureScope component is shared by every injection within it.
     */
    @FeatureScope
    @Provides
    fun provideTicketSaleOolongRuntimeHelper(
        presentation: TicketSalePresentation
    ): OolongRuntimeHelper<TicketSaleMessage, TicketSaleModel, TicketSaleProps, TicketSaleSavedState> =
        OolongRuntimeHelper(presentation)

}
