/*
 * Chained setters for building a TransferableTicketViewModel_ inside an Epoxy model build. They
 * set the model's identity, the Ticket it shows and its click callback, plus the usual Epoxy bind,
 * unbind, visibility and span hooks.
 */
package com.galrotro.android.transfers;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.tickets.Ticket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Epoxy build scope of the transferable ticket model; each setter returns the builder so calls
 * chain.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface TransferableTicketViewModelBuilder {
    /**
     * Every id overload sets the model's single id, and Epoxy requires ids to be unique among the
     * models of one build.
     */
    TransferableTicketViewModelBuilder id(long id);

    TransferableTicketViewModelBuilder id(long id1, long id2);

    TransferableTicketViewModelBuilder id(CharSequence key);

    TransferableTicketViewModelBuilder id(CharSequence key, long id);

    TransferableTicketViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    TransferableTicketViewModelBuilder id(Number... ids);

    TransferableTicketViewModelBuilder ticket(Ticket ticket);

    TransferableTicketViewModelBuilder clickListener(Function1<? super Ticket, Unit> clickListener);

    TransferableTicketViewModelBuilder onBind(
            OnModelBoundListener<TransferableTicketViewModel_, TransferableTicketView> listener);

    TransferableTicketViewModelBuilder onUnbind(
            OnModelUnboundListener<TransferableTicketViewModel_, TransferableTicketView> listener);

    /**
     * Epoxy fires the visibility callbacks only while an EpoxyVisibilityTracker is attached to the
     * RecyclerView.
     */
    TransferableTicketViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TransferableTicketViewModel_, TransferableTicketView> listener);

    TransferableTicketViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TransferableTicketViewModel_, TransferableTicketView> listener);

    /**
     * Passing null clears any earlier override, which leaves the span size to the model's default.
     */
    TransferableTicketViewModelBuilder spanSizeOverride(
            @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
