/*
 * A Dagger Factory for the runtime helper. It holds a Provider of the presentation and builds a
 * helper on demand through the module's method.
 */
package com.galrotro.android.bulkticketsale.di

import android.os.Parcelable
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePresentation
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps
import com.galrotro.oolong.android.OolongRuntimeHelper
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class BulkTicketSaleOolongRuntimeHelper_Module_ProvideBulkTicketSaleOolongRuntimeHelperFactory(
    private val presentation: Provider<BulkTicketSalePresentation>,
) : Factory<OolongRuntimeHelper<BulkTicketSaleMessage, BulkTicketSaleModel, BulkTicketSaleProps, Parcelable>> {
    /**
     * Asks the provider for a presentation and builds a new helper on every call; nothing in this
     * class caches the result.
     */
    override fun `get`(): OolongRuntimeHelper<BulkTicketSaleMessage, BulkTicketSaleModel, BulkTicketSaleProps, Parcelable> =
        provideBulkTicketSaleOolongRuntimeHelper(presentation.`get`())

    public companion object {
        // @JvmStatic lets Java callers use create without going through the Companion reference.
        @JvmStatic
        public fun create(presentation: Provider<BulkTicketSalePresentation>):
                BulkTicketSaleOolongRuntimeHelper_Module_ProvideBulkTicketSaleOolongRuntimeHelperFactory
                = BulkTicketSaleOolongRuntimeHelper_Module_ProvideBulkTicketSaleOolongRuntimeHelperFactory(presentation)

        // A null from the module method fails here with NullPointerException carrying the given
        // message, instead of reaching an injection site.
        @JvmStatic
        public fun provideBulkTicketSaleOolongRuntimeHelper(presentation: BulkTicketSalePresentation):
                OolongRuntimeHelper<BulkTicketSaleMessage, BulkTicketSaleModel, BulkTicketSaleProps, Parcelable> =
            Preconditions.checkNotNull(
                BulkTicketSaleOolongRuntimeHelper_Module.provideBulkTicketSaleOolongRuntimeHelper(presentation),
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
