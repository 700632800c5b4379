package com.galrotro.android.bulkticketsale.presentation

import oolong.Effect
import oolong.effect.none
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps

/** One change of the model, applied as the reaction of an update. */
internal fun interface Commit<T> {
    operator fun invoke(commit: T): T
}

private typealias Reaction = Pair<BulkTicketSaleModel, Effect<BulkTicketSaleMessage>>

private fun Commit<BulkTicketSaleModel>.reactTo(model: BulkTicketSaleModel): Reaction = invoke(model) to none()

internal fun listTicketsCommit(model: BulkTicketSaleModel): Reaction = SubmittingListings(model).reactTo(model)

internal fun saveOriginalPriceCommit(model: BulkTicketSaleModel, prelistEvents: List<BulkTicketSaleModel.PrelistEvent>): Reaction =
    MutableEvents(model, prelistEvents).reactTo(model)

internal fun summaryFailedCommit(model: BulkTicketSaleModel, message: BulkTicketSaleMessage.Summary.FailedToLoad): Reaction =
    FailedToLoadSummary(model, message).reactTo(model)

internal fun summaryLoadCommit(model: BulkTicketSaleModel): Reaction = UpdateAsyncLoading(model).reactTo(model)

internal fun preferencesFailureCommit(model: BulkTicketSaleModel, message: BulkTicketSaleMessage.Preferences.Fetch.Failure): Reaction =
    PreferencesFetchFailure(model, message).reactTo(model)

internal fun priceUpdateFailureCommit(model: BulkTicketSaleModel, message: BulkTicketSaleMessage.PricingSheet.Update.Failure): Reaction =
    PricingSheetUpdateFailure(model, message).reactTo(model)

/** The new model is already built by the update. */
internal fun priceUpdateSuccessCommit(newModel: BulkTicketSaleModel): Reaction = newModel to none()

internal fun retryAfterLoadFailureCommit(model: BulkTicketSaleModel): Reaction = UpdateLoading(model).reactTo(model)

internal fun priceEditedCommit(model: BulkTicketSaleModel, newEvents: List<BulkTicketSaleModel.PrelistEvent>): Reaction =
    UpdatedPrelistEvents(model, newEvents).reactTo(model)

/** The model stays Loading until the preferences of the new session arrive. */
internal fun sessionInitializedCommit(model: BulkTicketSaleModel): Reaction = model to none()

internal fun sessionFailedCommit(model: BulkTicketSaleModel, message: BulkTicketSaleMessage.FailedToInitializeSession): Reaction =
    FailedToInitializeSession(model, message).reactTo(model)

internal fun BulkTicketSalePresentation.pendingFailedCommit(
    model: BulkTicketSaleModel,
    message: BulkTicketSaleMessage.Pending.FailedToInitializeListings,
): Reaction = FailedToInitializeListings(this, message, model).reactTo(model)

internal fun retryCommit(model: BulkTicketSaleModel): Reaction = RetryListingCreation(model).reactTo(model)

internal fun initialPreferencesConfirmedCommit(model: BulkTicketSaleModel): Reaction = ConfirmInitialPreferences(model).reactTo(model)

/** The MVU view: the props of a model. */
internal val presentationView: (BulkTicketSaleModel, (BulkTicketSaleMessage) -> Unit) -> BulkTicketSaleProps =
    { model, dispatch -> BulkTicketSaleProps.mapToProps(model, dispatch) }
