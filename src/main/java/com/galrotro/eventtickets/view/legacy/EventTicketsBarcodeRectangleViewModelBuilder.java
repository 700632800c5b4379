/*
 * Declares the chained setter surface for one barcode-rectangle ticket model in a Kotlin DSL.
 * Every method returns the builder itself, so calls such as id, ticket, ticketGroup and colors can
 * be strung together, with no call order fixed by this interface. Identity, span, ticket data,
 * display flags, click callbacks and lifecycle listeners are all set through it.
 */
package com.galrotro.eventtickets.view.legacy;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A Kotlin type-safe DSL for building a model.
 */
@EpoxyBuildScope
public interface EventTicketsBarcodeRectangleViewModelBuilder {

    /**
     * The id overloads build the model's identity from a long, a pair of longs, text, or mixed
     * values. Epoxy uses that id to match models across list updates.
     */
    EventTicketsBarcodeRectangleViewModelBuilder id(long id);

    EventTicketsBarcodeRectangleViewModelBuilder id(long id1, long id2);

    EventTicketsBarcodeRectangleViewModelBuilder id(CharSequence id);

    EventTicketsBarcodeRectangleViewModelBuilder id(CharSequence id1, long id2);

    EventTicketsBarcodeRectangleViewModelBuilder id(CharSequence id, CharSequence... otherIds);

    EventTicketsBarcodeRectangleViewModelBuilder id(Number... ids);

    EventTicketsBarcodeRectangleViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    EventTicketsBarcodeRectangleViewModelBuilder brightnessModeEnabled(boolean brightnessModeEnabled);

    EventTicketsBarcodeRectangleViewModelBuilder colors(Colors colors);

    EventTicketsBarcodeRectangleViewModelBuilder displayMode(EventTicketGroup.DisplayMode displayMode);

    /**
     * Receives the ticket group and returns Unit, so a Kotlin lambda can be passed directly.
     */
    EventTicketsBarcodeRectangleViewModelBuilder onClickInfo(Function1<? super EventTicketGroup, Unit> onClickInfo);

    EventTicketsBarcodeRectangleViewModelBuilder onlyItem(boolean onlyItem);

    EventTicketsBarcodeRectangleViewModelBuilder partiesClaimedPropsContainer(PartiesClaimedPropsContainer partiesClaimedPropsContainer);

    EventTicketsBarcodeRectangleViewModelBuilder ticket(EventTicket ticket);

    /**
     * Unlike onClickInfo, this callback gets both the clicked ticket and its group.
     */
    EventTicketsBarcodeRectangleViewModelBuilder ticketCardClickListener(Function2<? super EventTicket, ? super EventTicketGroup, Unit> ticketCardClickListener);

    EventTicketsBarcodeRectangleViewModelBuilder ticketGroup(EventTicketGroup ticketGroup);

    /**
     * The listener is typed to the generated model and its view, so handlers get both without
     * casts.
     */
    EventTicketsBarcodeRectangleViewModelBuilder onBind(
        OnModelBoundListener<EventTicketsBarcodeRectangleViewModel_, EventTicketsBarcodeRectangleView> listener
    );

    EventTicketsBarcodeRectangleViewModelBuilder onUnbind(
        OnModelUnboundListener<EventTicketsBarcodeRectangleViewModel_, EventTicketsBarcodeRectangleView> listener
    );

    /**
     * Reports visibility state changes, while onVisibilityChanged below reports changes in the
     * visible area.
     */
    EventTicketsBarcodeRectangleViewModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<EventTicketsBarcodeRectangleViewModel_, EventTicketsBarcodeRectangleView> listener
    );

    EventTicketsBarcodeRectangleViewModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<EventTicketsBarcodeRectangleViewModel_, EventTicketsBarcodeRectangleView> listener
    );
}
