/*
 * Turns the bulk ticket sale model into screen props, and wires every user callback to dispatch a
 * matching BulkTicketSaleMessage. mapToProps picks one of three states: Loading, Loaded or Error.
 * The sealed interface has helpers to test or cast the current state, so callers should check
 * isLoaded or use loadedOrNull before calling requireLoaded. Loaded carries the event list twice,
 * once for the screen and once inside the price edit bottom sheet, and both come from
 * BulkTicketSaleEventProps.mapToProps with the same inputs. The props hold no state of their own:
 * each action leaves through dispatch, and the next model is mapped again.
 */
package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage.EventShown
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage.PriceSheetShown
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage.PricingSheet
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage.UserNavigatedBack
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage.UserTappedAddEvents
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage.UserTappedEditPreferences
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage.UserTappedEditPrice
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage.UserTappedEventInfo
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage.UserTappedSummary
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel.Loaded.Preferences.Selections
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

sealed interface BulkTicketSaleEventScreenProps {

    /**
     * Every state supplies this, Error included, so going back works whether the screen is
     * loading, loaded or failed.
     */
    val onUserNavigatedBack: () -> Unit

    /**
     * For Error both this and isLoaded are false, so a false isLoading does not mean the screen is
     * loaded.
     */
    val isLoading: Boolean
        get() = this is WithEvents.Loading

    val isLoaded: Boolean
        get() = this is WithEvents.Loaded

    /**
     * Returns null for both Loading and Error.
     */
    fun loadedOrNull(): WithEvents.Loaded? {
        return this as? WithEvents.Loaded
    }

    /**
     * The hard cast throws ClassCastException for Loading or Error, so call this only once
     * isLoaded is true.
     */
    fun requireLoaded(): WithEvents.Loaded {
        return this as WithEvents.Loaded
    }

    /**
     * Throws ClassCastException only for Error, since both Loading and Loaded extend WithEvents.
     */
    fun requireWithEvents(): WithEvents {
        return this as WithEvents
    }

    /**
     * Groups the two states that show an event list, so callers can read eventsProps without
     * knowing whether the entries are placeholders or real events.
     */
    sealed class WithEvents : BulkTicketSaleEventScreenProps {
        abstract val eventsProps: ImmutableList<BulkTicketSaleEventProps>

        data class Loading(
            override val onUserNavigatedBack: () -> Unit,
        ) : WithEvents() {
            // A single placeholder event is shown while loading
            override val eventsProps: PersistentList<BulkTicketSaleEventProps> = persistentListOf(
                BulkTicketSaleEventProps.Loading
            )
        }

        /**
         * Each callback that takes an eventId puts it unchanged into the message it dispatches.
         * For example, tapping edit price on event 42 dispatches UserTappedEditPrice(42).
         */
        data class Loaded(
            val onUserTappedAddEvents: () -> Unit,
            val onUserTappedEventInfo: (eventId: Int) -> Unit,
            override val eventsProps: ImmutableList<BulkTicketSaleEventProps.Loaded>,
            override val onUserNavigatedBack: () -> Unit,
            val editPriceBottomSheetProps: BulkEditPriceBottomSheetProps,
            val onEventShown: (eventId: Int) -> Unit,
            val onUserTappedEditPreferences: (eventId: Int) -> Unit,
            val onUserTappedEditPrice: (eventId: Int) -> Unit,
            val onUserTappedSummary: (eventId: Int) -> Unit,
            val onPriceSheetShown: (eventId: Int) -> Unit,
        ) : WithEvents()
    }

    /**
     * Has no event list; errorProps holds the retry action that mapToProps wires up.
     */
    data class Error(
        override val onUserNavigatedBack: () -> Unit,
        val errorProps: BulkErrorProps,
    ) : BulkTicketSaleEventScreenProps

    companion object {
        /**
         * Builds fresh props on each call. Every callback only captures dispatch and sends one
         * message, so a tap never changes these props directly.
         */
        fun mapToProps(
            model: BulkTicketSaleModel,
            dispatch: (BulkTicketSaleMessage) -> Unit,
        ): BulkTicketSaleEventScreenProps {
            // With no else branch, each BulkTicketSaleModel subtype must be mapped here. In the
            // Error branch, retry dispatches PricingSheet.UserTappedRetryAfterLoadFailure rather
            // than reloading directly.
            return when (model) {
                is BulkTicketSaleModel.Loading -> WithEvents.Loading(
                    onUserNavigatedBack = { dispatch(UserNavigatedBack) }
                )
                is BulkTicketSaleModel.Loaded -> {
                    // A loaded model whose selections are still Initial is shown as Loading, so
                    // real events appear only once the selections reach WithPayoutMethod.
                    when (model.preferences.selections) {
                        is Selections.Initial -> WithEvents.Loading(
                            onUserNavigatedBack = { dispatch(UserNavigatedBack) }
                        )

                        is Selections.WithPayoutMethod -> WithEvents.Loaded(
                            eventsProps = BulkTicketSaleEventProps.mapToProps(
                                prelistEvents = model.prelistEvents,
                                preferenceSelections = model.preferences.selections,
                                dispatch = dispatch
                            ),
                            editPriceBottomSheetProps = BulkEditPriceBottomSheetProps.Loaded(
                                eventsProps = BulkTicketSaleEventProps.mapToProps(
                                    prelistEvents = model.prelistEvents,
                                    preferenceSelections = model.preferences.selections,
                                    dispatch = dispatch
                                ),
                                onUserTappedDone = { eventId -> dispatch(PricingSheet.UserTappedDone(eventId)) },
                                onUserTappedNext = { eventId -> dispatch(PricingSheet.UserTappedNext(eventId)) },
                                onUserTappedPrevious = { eventId -> dispatch(PricingSheet.UserTappedPrevious(eventId)) }
                            ),
                            onUserTappedAddEvents = { dispatch(UserTappedAddEvents) },
                            onUserTappedEventInfo = { eventId -> dispatch(UserTappedEventInfo(eventId)) },
                            onUserNavigatedBack = { dispatch(UserNavigatedBack) },
                            onEventShown = { eventId -> dispatch(EventShown(eventId)) },
                            onUserTappedEditPreferences = { eventId -> dispatch(UserTappedEditPreferences(eventId)) },
                            onUserTappedEditPrice = { eventId -> dispatch(UserTappedEditPrice(eventId)) },
                            onUserTappedSummary = { eventId -> dispatch(UserTappedSummary(eventId)) },
                            onPriceSheetShown = { eventId -> dispatch(PriceSheetShown(eventId)) }
                        )
                    }
                }
                is BulkTicketSaleModel.Error -> Error(
                    onUserNavigatedBack = { dispatch(UserNavigatedBack) },
                    errorProps = BulkErrorProps.mapToProps(
                        failure = model.failure,
                        onRetry = { dispatch(PricingSheet.UserTappedRetryAfterLoadFailure) }
                    )
                )
            }
        }
    }
}
