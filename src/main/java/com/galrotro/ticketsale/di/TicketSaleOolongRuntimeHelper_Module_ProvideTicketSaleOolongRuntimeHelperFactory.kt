/*
 * Produces the ticket sale OolongRuntimeHelper: get pulls a presentation from its provider and
 * passes it to the module function. The static helpers let callers create the factory or provide
 * the helper directly.
 */
package com.galrotro.ticketsale.di

import com.galrotro.ticketsale.view.TicketSaleSavedState
import com.galrotro.ticketsale.presentation.TicketSaleMessage
import com.galrotro.ticketsale.presentation.TicketSaleModel
import com.galrotro.ticketsale.presentation.TicketSalePresentation
import com.galrotro.ticketsale.presentation.TicketSaleProps
import com.galrotro.oolong.android.OolongRuntimeHelper
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Holds only the presentation provider and does not cache the helper, so each get builds a new
 * one.
 */
public class TicketSaleOolongRuntimeHelper_Module_ProvideTicketSaleOolongRuntimeHelperFactory(
    private val presentation: Provider<TicketSalePresentation>,
) : Factory<OolongRuntimeHelper<TicketSaleMessage, TicketSaleModel, TicketSaleProps, TicketSaleSavedState>> {
    /**
     * The presentation is fetched from its provider at this point, not when the factory is
     * created.
     */
    override fun `get`(): OolongRuntimeHelper<TicketSaleMessage, TicketSaleModel, TicketSaleProps, TicketSaleSavedState> =
        provideTicketSaleOolongRuntimeHelper(presentation.`get`())

    /**
     * JvmStatic exposes both functions as static methods to Java callers.
     */
    public companion object {
        @JvmStatic
        public fun create(presentation: Provider<TicketSalePresentation>):
                TicketSaleOolongRuntimeHelper_Module_ProvideTicketSaleOolongRuntimeHelperFactory
                = TicketSaleOolongRuntimeHelper_Module_ProvideTicketSaleOolongRuntimeHelperFactory(presentation)

        // Wraps the module call in checkNotNull, which fails with the given message if null comes
        // back.
        @JvmStatic
        public fun provideTicketSaleOolongRuntimeHelper(presentation: TicketSalePresentation):
                OolongRuntimeHelper<TicketSaleMessage, TicketSaleModel, TicketSaleProps, TicketSaleSavedState> =
            Preconditions.checkNotNull(
                TicketSaleOolongRuntimeHelper_Module.provideTicketSaleOolongRuntimeHelper(presentation),
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
