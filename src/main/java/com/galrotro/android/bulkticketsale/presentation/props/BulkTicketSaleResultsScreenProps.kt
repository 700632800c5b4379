/*
 * Maps a loaded bulk ticket sale into props for the results screen: only a ListingsStatus that is
 * a Results case produces a Displayed tree, and any other status gives NotDisplayed. The top-level
 * mapToProps sorts the prelist events into failed, pending and successful lists, builds the header
 * through the header's own mapToProps, and picks a footer with or without a retry button. For a
 * Retry event, a successful retryStatus outweighs its original status: it counts as successful and
 * is kept out of the failed and pending lists. User taps become BulkTicketSaleMessage values
 * passed to the supplied dispatch function.
 */
package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import com.galrotro.android.bulkticketsale.presentation.isFailure
import com.galrotro.android.bulkticketsale.presentation.isPending
import com.galrotro.android.bulkticketsale.presentation.isSuccessful
import com.galrotro.domain.common.model.sales.BulkUserListingStatus
import com.galrotro.domain.common.model.tickets.MarketplaceId
import kotlinx.collections.immutable.ImmutableList

/**
 * Root of the screen state; the UI renders either the full results layout or nothing.
 */
sealed interface BulkTicketSaleResultsScreenProps {
    /**
     * Bulk listing results screen is displayed
     */
    data class Displayed(
        val headerProps: BulkResultsHeaderProps,
        val failedListingsProps: List<BulkFailedEventProps>,
        val pendingListingsProps: List<BulkPendingEventProps>,
        val successfulListingsProps: List<BulkTicketSaleEventInfoProps>,
        val footerProps: BulkResultsFooterProps,
    ) : BulkTicketSaleResultsScreenProps {
        /**
         * Header variants, chosen from the overall results status rather than from the individual
         * events.
         */
        sealed interface BulkResultsHeaderProps {
            /**
             * All listings were successful
             */
            data class Success(val marketplaceIds: ImmutableList<MarketplaceId>) : BulkResultsHeaderProps

            /**
             * At least one listing wasn't successful
             */
            sealed interface WithFaqLink : BulkResultsHeaderProps {
                /**
                 * Shared by both FAQ variants so the UI can render the link without checking which
                 * variant it holds.
                 */
                val onUserTappedFaq: () -> Unit

                /**
                 * All successful or some pending, no failures
                 */
                data class AllSuccessOrPending(
                    val successfulListingCount: Int,
                    val totalListingCount: Int,
                    override val onUserTappedFaq: () -> Unit,
                ) : WithFaqLink

                /**
                 * All failed or pending, no success
                 */
                data class AllFailedOrPending(override val onUserTappedFaq: () -> Unit) : WithFaqLink
            }

            companion object {
                /**
                 * Successful gives Success, and AllSuccessOrPending gives counts. AllFailed,
                 * AllPending and AllFailedOrPending all collapse into the single
                 * AllFailedOrPending variant, which carries no counts.
                 */
                fun mapToProps(
                    listingsStatus: BulkTicketSaleModel.Loaded.ListingsStatus.Results,
                    prelistEvents: List<BulkTicketSaleModel.PrelistEvent.ForListing>,
                    marketplaceIds: ImmutableList<MarketplaceId>,
                    onUserTappedFaq: () -> Unit,
                ): BulkResultsHeaderProps = when (listingsStatus) {
                    BulkTicketSaleModel.Loaded.ListingsStatus.Results.Successful -> Success(marketplaceIds)
                    is BulkTicketSaleModel.Loaded.ListingsStatus.Results.Retriable.AllSuccessOrPending -> {
                        // Example: with five events, where three have a successful status, one is
                        // a Retry with a failed status but a successful retryStatus, and one is
                        // pending, successfulListingCount is 4 and totalListingCount is 5; pending
                        // events still count toward the total.
                        WithFaqLink.AllSuccessOrPending(
                            successfulListingCount = prelistEvents.count { prelistEvent ->
                                prelistEvent.status.isSuccessful ||
                                    (prelistEvent is BulkTicketSaleModel.PrelistEvent.ForListing.Retry && prelistEvent.retryStatus.isSuccessful)
                            },
                            totalListingCount = prelistEvents.size,
                            onUserTappedFaq = onUserTappedFaq,
                        )
                    }

                    is BulkTicketSaleModel.Loaded.ListingsStatus.Results.Retriable.AllFailed -> WithFaqLink.AllFailedOrPending(
                        onUserTappedFaq = onUserTappedFaq,
                    )

                    is BulkTicketSaleModel.Loaded.ListingsStatus.Results.Retriable.AllPending -> WithFaqLink.AllFailedOrPending(
                        onUserTappedFaq = onUserTappedFaq,
                    )

                    is BulkTicketSaleModel.Loaded.ListingsStatus.Results.Retriable.AllFailedOrPending -> WithFaqLink.AllFailedOrPending(
                        onUserTappedFaq = onUserTappedFaq,
                    )
                }
            }
        }

        /**
         * One row in the failed section, holding the event details and whether the failure is
         * final.
         */
        data class BulkFailedEventProps(
            val eventInfoProps: BulkTicketSaleEventInfoProps,
            val uiStatus: UiStatus,
        ) {
            sealed class UiStatus {
                /**
                 * Listing will be retried ASAP, UI should not allow users to retry this listing, nor exclude it
                 */
                object Retrying : UiStatus()

                /**
                 * Listing failed to finish. Show that this is final.
                 */
                object Failure : UiStatus()

                companion object {
                    /**
                     * Declared inside the companion, so callers must bring it into scope with
                     * with(UiStatus) before calling it on a status.
                     */
                    fun BulkUserListingStatus.toFailureUiStatus() = when (this) {
                        // Statuses still in progress map to Retrying.
                        BulkUserListingStatus.PENDING_CREATION,
                        BulkUserListingStatus.PENDING_PRIMARY_VERIFICATION,
                            // technically ACTIVE/ALL_SOLD cannot be part of this set since we would consider them to be success
                            -> Retrying

                        // Closed, failed and unknown statuses are treated as final.
                        BulkUserListingStatus.CLOSED,
                        BulkUserListingStatus.ADMIN_CLOSED,
                        BulkUserListingStatus.FAILED,
                        BulkUserListingStatus.UNKNOWN,
                            -> Failure

                        // Throws IllegalStateException through error(), so callers must filter out
                        // events whose relevant status is successful before mapping.
                        BulkUserListingStatus.ALL_SOLD,
                        BulkUserListingStatus.ACTIVE,
                            -> error("Events with the success state should not appear in the failure props")
                    }
                }
            }
        }

        /**
         * One row in the pending section, holding the event details and whether a backend retry is
         * still running.
         */
        data class BulkPendingEventProps(
            val eventInfoProps: BulkTicketSaleEventInfoProps,
            val uiStatus: UiStatus,
        ) {
            sealed class UiStatus {
                /**
                 * Backend retry triggered, listings still pending
                 */
                object Retrying : UiStatus()

                /**
                 * Listing is taking too long to finalize. UI should not allow users to retry this listing
                 */
                object TakingTooLong : UiStatus()
            }
        }

        /**
         * Footer offers the user to perform different actions based
         * on the composition of the results.
         */
        sealed interface BulkResultsFooterProps {
            /**
             * isRetrying is true only when the results status is Retriable and its retrying flag
             * is set.
             */
            data class WithRetryButton(
                val onUserTappedRetry: () -> Unit,
                val isRetrying: Boolean,
            ) : BulkResultsFooterProps

            /**
             * Used only when the results status is Successful, so no retry is offered.
             */
            object WithoutRetryButton : BulkResultsFooterProps
        }
    }

    /**
     * Returned for every ListingsStatus that is not a Results case.
     */
    object NotDisplayed : BulkTicketSaleResultsScreenProps

    companion object {
        /**
         * dispatch is captured in the FAQ and retry lambdas, so each tap sends its message through
         * it only when the callback is invoked.
         */
        fun mapToProps(
            listingsStatus: BulkTicketSaleModel.Loaded.ListingsStatus,
            prelistEvents: List<BulkTicketSaleModel.PrelistEvent.ForListing>,
            marketplaceIds: ImmutableList<MarketplaceId>,
            dispatch: (BulkTicketSaleMessage) -> Unit,
        ): BulkTicketSaleResultsScreenProps = when (listingsStatus) {
            is BulkTicketSaleModel.Loaded.ListingsStatus.Results -> {
                // All three lists keep the order of prelistEvents.
                Displayed(
                    headerProps = Displayed.BulkResultsHeaderProps.mapToProps(
                        listingsStatus = listingsStatus,
                        prelistEvents = prelistEvents,
                        marketplaceIds = marketplaceIds,
                        onUserTappedFaq = { dispatch(BulkTicketSaleMessage.Results.UserTappedViewFaq) },
                    ),
                    failedListingsProps = prelistEvents
                        .filter { it.status.isFailure && !(it is BulkTicketSaleModel.PrelistEvent.ForListing.Retry && it.retryStatus.isSuccessful) }
                        .map {
                            // For an Initial event the failure kind comes from status; for a Retry
                            // event it comes from retryStatus, the later outcome. Retry events
                            // whose retry succeeded were already filtered out above, so the
                            // successful branch of toFailureUiStatus is not reached by them.
                            Displayed.BulkFailedEventProps(
                                eventInfoProps = BulkTicketSaleEventInfoProps.mapToProps(it),
                                uiStatus = when (it) {
                                    is BulkTicketSaleModel.PrelistEvent.ForListing.Initial -> {
                                        // with exposes the companion's extension function on this
                                        // status.
                                        with(Displayed.BulkFailedEventProps.UiStatus) { it.status.toFailureUiStatus() }
                                    }

                                    is BulkTicketSaleModel.PrelistEvent.ForListing.Retry -> {
                                        with(Displayed.BulkFailedEventProps.UiStatus) { it.retryStatus.toFailureUiStatus() }
                                    }
                                },
                            )
                        },
                    pendingListingsProps = prelistEvents
                        .filter { it.status.isPending && !(it is BulkTicketSaleModel.PrelistEvent.ForListing.Retry && it.retryStatus.isSuccessful) }
                        .map {
                            // Selection uses the original status, but the label depends on what
                            // the retry reports.
                            Displayed.BulkPendingEventProps(
                                eventInfoProps = BulkTicketSaleEventInfoProps.mapToProps(it),
                                uiStatus = if (it is BulkTicketSaleModel.PrelistEvent.ForListing.Retry && it.retryStatus.isPending) {
                                    // A Retry event whose retry is itself still pending is shown
                                    // as Retrying.
                                    Displayed.BulkPendingEventProps.UiStatus.Retrying
                                } else {
                                    // Used for Initial events, and for Retry events whose
                                    // retryStatus is neither pending nor successful.
                                    Displayed.BulkPendingEventProps.UiStatus.TakingTooLong
                                },
                            )
                        },
                    successfulListingsProps = prelistEvents
                        .filter { it.status.isSuccessful || (it is BulkTicketSaleModel.PrelistEvent.ForListing.Retry && it.retryStatus.isSuccessful) }
                        .map { BulkTicketSaleEventInfoProps.mapToProps(it) },
                    footerProps = if (listingsStatus is BulkTicketSaleModel.Loaded.ListingsStatus.Results.Successful) {
                        // All listings succeeded, so there is nothing to retry.
                        Displayed.BulkResultsFooterProps.WithoutRetryButton
                    } else {
                        // Every Retriable outcome gets a retry button, including
                        // AllSuccessOrPending. A safe cast is used because this branch only
                        // excludes Successful.
                        Displayed.BulkResultsFooterProps.WithRetryButton(
                            onUserTappedRetry = { dispatch(BulkTicketSaleMessage.Results.UserTappedRetry) },
                            isRetrying = (listingsStatus as? BulkTicketSaleModel.Loaded.ListingsStatus.Results.Retriable)?.retrying == true,
                        )
                    },
                )
            }

            else -> NotDisplayed
        }
    }
}
