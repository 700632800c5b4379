/*
 * Reducer that replaces the model's transferSellModel with the given
 * EventTicketsTransferSellController.Model and copies every other field unchanged from the
 * incoming model.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellController

private class TransferSellModelUpdate(
    private val transferSellModel: EventTicketsTransferSellController.Model
) : (EventTicketsViewModel) -> EventTicketsViewModel {

    override fun invoke(model: EventTicketsViewModel): EventTicketsViewModel {
        return model.copy(
            transferSellModel = transferSellModel
        )
    }
}
