/*
 * Builds a tap handler for the similar-tickets action that always passes false to the loaded
 * props' callback.
 */
package com.galrotro.android.bulkticketsale.view

import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventProps

/**
 * The props are captured when the lambda is made, but loadedOrNull is read at each tap; if they
 * are not loaded then, the tap does nothing.
 */
private fun SimilarTicketsAction(props: BulkTicketSaleEventProps): () -> Unit {
    return {
        props.loadedOrNull()?.onUserTappedSimilarTickets?.invoke(false)
    }
}
