/*
 * Declares the chainable setters that TicketsCarouselExtendedItemViewModel_ implements. Each
 * setter returns the builder, so one expression can set up a whole page, as
 * TicketsCarouselEpoxyTransformer does. The id overloads set the model's identity, the prop
 * setters set what bind copies onto the view, and the four listener setters attach lifecycle
 * callbacks typed to this model and its view.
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
public interface TicketsCarouselExtendedItemViewModelBuilder {

    /**
     * Ids identify a model across rebuilds so the list can diff its models. The overloads differ
     * only in how the id is formed from numbers or text.
     */
    TicketsCarouselExtendedItemViewModelBuilder id(long id);

    TicketsCarouselExtendedItemViewModelBuilder id(long id1, long id2);

    TicketsCarouselExtendedItemViewModelBuilder id(CharSequence id);

    TicketsCarouselExtendedItemViewModelBuilder id(CharSequence id1, long id2);

    /**
     * Builds one id from several text parts.
     */
    TicketsCarouselExtendedItemViewModelBuilder id(CharSequence id, CharSequence... otherIds);

    TicketsCarouselExtendedItemViewModelBuilder id(Number... ids);

    /**
     * Lets a grid layout choose this model's span; without the callback, the model claims the full
     * span count.
     */
    TicketsCarouselExtendedItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Takes no arguments, because the page only signals the tap.
     */
    TicketsCarouselExtendedItemViewModelBuilder availableOfflineClickListener(Function0<Unit> availableOfflineClickListener);

    TicketsCarouselExtendedItemViewModelBuilder brightnessModeEnabled(boolean brightnessModeEnabled);

    TicketsCarouselExtendedItemViewModelBuilder colors(Colors colors);

    TicketsCarouselExtendedItemViewModelBuilder displayMode(EventTicketGroup.DisplayMode displayMode);

    TicketsCarouselExtendedItemViewModelBuilder fieldViewModels(List<CarouselExtendedItemFieldView.Model> fieldViewModels);

    TicketsCarouselExtendedItemViewModelBuilder groupHasTicketLevelBanners(boolean groupHasTicketLevelBanners);

    TicketsCarouselExtendedItemViewModelBuilder headerViewModels(List<CarouselExtendedItemHeaderView.Model> headerViewModels);

    /**
     * Receives the group, not the ticket, when the info control is tapped.
     */
    TicketsCarouselExtendedItemViewModelBuilder infoClickListener(Function1<? super EventTicketGroup, Unit> infoClickListener);

    TicketsCarouselExtendedItemViewModelBuilder partiesClaimedPropsContainer(PartiesClaimedPropsContainer partiesClaimedPropsContainer);

    TicketsCarouselExtendedItemViewModelBuilder primaryTeamColor(String primaryTeamColor);

    TicketsCarouselExtendedItemViewModelBuilder shouldShowAvailableOffline(boolean shouldShowAvailableOffline);

    TicketsCarouselExtendedItemViewModelBuilder ticket(EventTicket ticket);

    /**
     * Receives the tapped ticket; the caller adds the group itself.
     */
    TicketsCarouselExtendedItemViewModelBuilder ticketClickListener(Function1<? super EventTicket, Unit> ticketClickListener);

    TicketsCarouselExtendedItemViewModelBuilder ticketGroup(EventTicketGroup ticketGroup);

    /**
     * Runs after each bind with the model, the view and the adapter position.
     */
    TicketsCarouselExtendedItemViewModelBuilder onBind(
        OnModelBoundListener<TicketsCarouselExtendedItemViewModel_, TicketsCarouselExtendedItemView> listener
    );

    /**
     * Runs on unbind, before the model clears the view's click callbacks.
     */
    TicketsCarouselExtendedItemViewModelBuilder onUnbind(
        OnModelUnboundListener<TicketsCarouselExtendedItemViewModel_, TicketsCarouselExtendedItemView> listener
    );

    /**
     * Reports changes in the view's visibility state; this needs Epoxy visibility tracking
     * attached to the list.
     */
    TicketsCarouselExtendedItemViewModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<TicketsCarouselExtendedItemViewModel_, TicketsCarouselExtendedItemView> listener
    );

    /**
     * Reports the visible percentages of height and width, plus two pixel values.
     */
    TicketsCarouselExtendedItemViewModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<TicketsCarouselExtendedItemViewModel_, TicketsCarouselExtendedItemView> listener
    );
}
