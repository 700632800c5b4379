/*
 * Supplies the OolongRuntimeHelper for the bulk sale flow by wrapping BulkTicketSalePresentation.
 * That helper fixes the message, model and props types the runtime works with, and uses Parcelable
 * for saved state.
 */
package com.galrotro.android.bulkticketsale.di

import android.os.Parcelable
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePresentation
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.squareup.anvil.annotations.ContributesTo
import dagger.Provides

@dagger.Module
@ContributesTo(FeatureScope::class)
internal object BulkTicketSaleOolongRuntimeHelper_Module {

    /**
     * Scoped, so one helper per FeatureScope component is shared by every injection within it.
     */
    @FeatureScope
    @Provides
    fun provideBulkTicketSaleOolongRuntimeHelper(
        presentation: BulkTicketSalePresentation
    ): OolongRuntimeHelper<BulkTicketSaleMessage, BulkTicketSaleModel, BulkTicketSaleProps, Parcelable> =
        OolongRuntimeHelper(presentation)

}
