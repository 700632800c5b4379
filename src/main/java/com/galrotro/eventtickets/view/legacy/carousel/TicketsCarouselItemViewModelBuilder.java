/*
 * Fluent setup contract for one carousel page model. Every call returns the builder, so calls
 * chain, and TicketsCarouselItemViewModel_ implements it by storing each value until its bind
 * passes it to TicketsCarouselItemView. The id overloads name the item for list diffing. The prop
 * methods carry ticket data, colours and flags, and the on* methods attach lifecycle callbacks.
 */
package com.galrotro.eventtickets.view.legacy.carousel;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.rally.Colors;
import com.galrotro.domain.common.model.tickets.EventTicket;
import com.galrotro.domain.common.model.tickets.EventTicketGroup;
import com.galrotro.eventtickets.presentation.props.PartiesClaimedPropsContainer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A Kotlin type-safe DSL for building a model.
 */
@EpoxyBuildScope
public interface TicketsCarouselItemViewModelBuilder {

    /**
     * All id overloads fold the given parts into one item id, which should differ between the
     * models of one build so each page keeps its own identity across updates.
     */
    TicketsCarouselItemViewModelBuilder id(long id);

    TicketsCarouselItemViewModelBuilder id(long id1, long id2);

    TicketsCarouselItemViewModelBuilder id(CharSequence id);

    TicketsCarouselItemViewModelBuilder id(CharSequence id1, long id2);

    TicketsCarouselItemViewModelBuilder id(CharSequence id, CharSequence... otherIds);

    TicketsCarouselItemViewModelBuilder id(Number... ids);

    /**
     * When this callback is set, it decides the span size instead of the model's own getSpanSize.
     */
    TicketsCarouselItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Takes no argument, unlike the ticket and info listeners, which receive the EventTicket or
     * EventTicketGroup that was tapped.
     */
    TicketsCarouselItemViewModelBuilder availableOfflineClickListener(Function0<Unit> availableOfflineClickListener);

    TicketsCarouselItemViewModelBuilder backgroundColor(String backgroundColor);

    TicketsCarouselItemViewModelBuilder brightnessModeEnabled(boolean brightnessModeEnabled);

    TicketsCarouselItemViewModelBuilder colors(Colors colors);

    TicketsCarouselItemViewModelBuilder displayMode(EventTicketGroup.DisplayMode displayMode);

    TicketsCarouselItemViewModelBuilder groupHasNotes(boolean groupHasNotes);

    TicketsCarouselItemViewModelBuilder groupHasTicketLevelBanners(boolean groupHasTicketLevelBanners);

    TicketsCarouselItemViewModelBuilder infoClickListener(Function1<? super EventTicketGroup, Unit> infoClickListener);

    TicketsCarouselItemViewModelBuilder partiesClaimedPropsContainer(PartiesClaimedPropsContainer partiesClaimedPropsContainer);

    TicketsCarouselItemViewModelBuilder shouldShowAvailableOffline(boolean shouldShowAvailableOffline);

    /**
     * Each entry is one CarouselCellTextView.Model, and the list is compared with the previous
     * model's list by equals on rebind.
     */
    TicketsCarouselItemViewModelBuilder textCellData(List<CarouselCellTextView.Model> textCellData);

    TicketsCarouselItemViewModelBuilder ticket(EventTicket ticket);

    TicketsCarouselItemViewModelBuilder ticketClickListener(Function1<? super EventTicket, Unit> ticketClickListener);

    TicketsCarouselItemViewModelBuilder ticketGroup(EventTicketGroup ticketGroup);

    /**
     * The four lifecycle listeners receive this concrete model type and the view, so they can read
     * the props back through the model's getters.
     */
    TicketsCarouselItemViewModelBuilder onBind(
        OnModelBoundListener<TicketsCarouselItemViewModel_, TicketsCarouselItemView> listener
    );

    TicketsCarouselItemViewModelBuilder onUnbind(
        OnModelUnboundListener<TicketsCarouselItemViewModel_, TicketsCarouselItemView> listener
    );

    TicketsCarouselItemViewModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<TicketsCarouselItemViewModel_, TicketsCarouselItemView> listener
    );

    TicketsCarouselItemViewModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<TicketsCarouselItemViewModel_, TicketsCarouselItemView> listener
    );
}
