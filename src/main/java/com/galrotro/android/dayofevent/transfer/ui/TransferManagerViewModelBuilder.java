/*
 * Declares the chained setters for configuring a transfer manager Epoxy model from Kotlin, and
 * every method returns the builder so calls can be strung together. They cover the model's ID, its
 * event and ticket groups, two click callbacks, bind and visibility lifecycle listeners typed to
 * TransferManagerViewModel_ and TransferManagerView, and a grid span override.
 */
package com.galrotro.android.dayofevent.transfer.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.event.Event;
import com.galrotro.domain.common.model.tickets.Ticket;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * DSL-like APIs for writing EpoxyModels in Kotlin.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface TransferManagerViewModelBuilder {
    /**
     * These id overloads take numbers, character-sequence keys or a mix of both to form the
     * model's identity in the list.
     */
    TransferManagerViewModelBuilder id(long id);

    TransferManagerViewModelBuilder id(long id1,
            long id2);

    TransferManagerViewModelBuilder id(CharSequence key);

    TransferManagerViewModelBuilder id(CharSequence key1,
            long id1);

    TransferManagerViewModelBuilder id(CharSequence key1,
            CharSequence... key2);

    TransferManagerViewModelBuilder id(Number... ids);

    /**
     * Called with an Event and a Ticket; the Unit return fits a Kotlin lambda that yields no
     * result.
     */
    TransferManagerViewModelBuilder itemClickListener(
            @NonNull
            Function2<? super Event, ? super Ticket, Unit> itemClickListener);

    TransferManagerViewModelBuilder event(com.galrotro.domain.common.model.event.Event event);

    TransferManagerViewModelBuilder ticketGroups(
            List<? extends com.galrotro.domain.common.model.tickets.TicketGroup> ticketGroups);

    /**
     * Receives the ticket groups list first and the event second, which is the reverse of
     * itemClickListener's event-first order.
     */
    TransferManagerViewModelBuilder viewAllClickListener(
            @NonNull
            Function2<? super List<? extends com.galrotro.domain.common.model.tickets.TicketGroup>, ? super com.galrotro.domain.common.model.event.Event, Unit> viewAllClickListener);

    TransferManagerViewModelBuilder onBind(
            OnModelBoundListener<TransferManagerViewModel_, TransferManagerView> listener);

    TransferManagerViewModelBuilder onUnbind(
            OnModelUnboundListener<TransferManagerViewModel_, TransferManagerView> listener);

    TransferManagerViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TransferManagerViewModel_, TransferManagerView> listener);

    TransferManagerViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TransferManagerViewModel_, TransferManagerView> listener);

    /**
     * Nullable, so passing null leaves the span size to the layout's default.
     */
    TransferManagerViewModelBuilder spanSizeOverride(
            @Nullable
            com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
