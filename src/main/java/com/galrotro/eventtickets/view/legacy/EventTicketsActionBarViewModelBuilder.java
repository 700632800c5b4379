/*
 * Declares the chainable setters that EventTicketsActionBarViewModel_ implements, each returning
 * the builder so calls can be strung together. The id overloads set the Epoxy id used to match
 * models across diffs. colors, party, ticketGroupActions, listener and userId hold the values
 * copied onto EventTicketsActionBarView at bind time. The four on* methods register callbacks that
 * receive the model and its view.
 */
package com.galrotro.eventtickets.view.legacy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.party.PartyResponse;
import com.galrotro.domain.common.model.rally.Colors;
import com.galrotro.domain.common.model.tickets.EventTicketGroup;

import java.util.List;

/**
 * A Kotlin type-safe DSL for building a model.
 */
@EpoxyBuildScope
public interface EventTicketsActionBarViewModelBuilder {
    EventTicketsActionBarViewModelBuilder id(long id);

    EventTicketsActionBarViewModelBuilder id(long id1, long id2);

    EventTicketsActionBarViewModelBuilder id(CharSequence id);

    EventTicketsActionBarViewModelBuilder id(CharSequence id1, long id2);

    EventTicketsActionBarViewModelBuilder id(CharSequence id, CharSequence... otherIds);

    EventTicketsActionBarViewModelBuilder id(Number... ids);

    /**
     * When set, Epoxy asks this callback for the span size instead of the model's getSpanSize,
     * which in the implementing model always returns the full span count.
     */
    EventTicketsActionBarViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    EventTicketsActionBarViewModelBuilder colors(Colors colors);

    EventTicketsActionBarViewModelBuilder party(PartyResponse party);

    EventTicketsActionBarViewModelBuilder ticketGroupActions(List<EventTicketGroup.Action> ticketGroupActions);

    EventTicketsActionBarViewModelBuilder listener(EventTicketsEpoxyTransformer.Listener listener);

    /**
     * Takes a boxed Long, so null is accepted and is what the model holds until this is called.
     */
    EventTicketsActionBarViewModelBuilder userId(Long userId);

    EventTicketsActionBarViewModelBuilder onBind(OnModelBoundListener<EventTicketsActionBarViewModel_, EventTicketsActionBarView> listener);

    EventTicketsActionBarViewModelBuilder onUnbind(OnModelUnboundListener<EventTicketsActionBarViewModel_, EventTicketsActionBarView> listener);

    EventTicketsActionBarViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EventTicketsActionBarViewModel_, EventTicketsActionBarView> listener);

    EventTicketsActionBarViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EventTicketsActionBarViewModel_, EventTicketsActionBarView> listener);
}
