/*
 * Turns the sheet's Async load result into at most one Epoxy model, each built in code through
 * EpoxyModelWithView rather than from a layout. The caller passes the content and retry listeners
 * and gets a new list on each call. Each state uses a fixed id, so Epoxy replaces the row whenever
 * the load moves between loading, error and loaded.
 */
package com.galrotro.android.dayofevent.membershipcards

import android.view.ViewGroup
import android.widget.ProgressBar
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithView
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.galrotro.android.dayofevent.generic.content.GenericContentContext
import com.galrotro.android.dayofevent.generic.content.GenericContentEpoxyTransformer
import com.galrotro.android.dayofevent.membershipcards.view.MembershipCardErrorView
import com.galrotro.android.dayofevent.membershipcards.view.MembershipCardHeaderView
import com.galrotro.domain.common.model.mytickets.MyTicketsCard

/**
 * The rows of the membership card sheet: while the card loads a progress row, a failed load an
 * error row with retry, a loaded card its header (a tap on it runs the card's action).
 */
object MembershipCardEpoxyTransformer {

    /**
     * Uninitialized and Loading both fall to the progress row. A Success whose myTicketsCard is
     * null yields an empty list, so the sheet shows no row at all.
     */
    fun buildModels(
        result: Async<MembershipCardUiModel>,
        contentListener: GenericContentEpoxyTransformer.Listener,
        errorRetryListener: MembershipCardErrorView.RetryListener,
    ): List<EpoxyModel<*>> = when (result) {
        is Success -> listOfNotNull(result().myTicketsCard?.let { HeaderModel(it, contentListener).id("membership_card_header") })
        is Fail -> listOf(ErrorModel(errorRetryListener).id("membership_card_error"))
        else -> listOf(LoadingModel().id("membership_card_loading"))
    }

    private class HeaderModel(
        private val card: MyTicketsCard,
        private val listener: GenericContentEpoxyTransformer.Listener,
    ) : EpoxyModelWithView<MembershipCardHeaderView>() {
        override fun buildView(parent: ViewGroup) = MembershipCardHeaderView(parent.context)

        override fun bind(view: MembershipCardHeaderView) {
            view.bind(card)
            // The click listener is set again on every bind. When the card has no action, a tap
            // does nothing.
            view.setOnClickListener { card.data.action?.let { listener.onClick(GenericContentContext.GenericListRow(), it) } }
        }

        /**
         * The card is part of equality, so Epoxy rebinds the header when a different card arrives
         * under the same id.
         */
        override fun equals(other: Any?) = other is HeaderModel && other.card == card && super.equals(other)

        /**
         * Kept in step with equals: models with equal cards and equal base state hash alike.
         */
        override fun hashCode() = 31 * super.hashCode() + card.hashCode()
    }

    private class ErrorModel(private val listener: MembershipCardErrorView.RetryListener) :
        EpoxyModelWithView<MembershipCardErrorView>() {
        override fun buildView(parent: ViewGroup) = MembershipCardErrorView(parent.context)

        override fun bind(view: MembershipCardErrorView) {
            view.retryListener = listener
        }
    }

    private class LoadingModel : EpoxyModelWithView<ProgressBar>() {
        override fun buildView(parent: ViewGroup) = ProgressBar(parent.context)
    }
}
