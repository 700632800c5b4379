/*
 * Declares the chainable setters for the collapsed ticket group row: ids, span size, the single
 * banner, the grouped banners, the props container, a no-argument click callback and four
 * lifecycle listeners. EventTicketsCollapsedTicketGroupViewModel_ implements each method and
 * returns itself. On bind, the values reach the EventTicketsCollapsedTicketGroupView properties of
 * the same names.
 */
package com.galrotro.eventtickets.view.legacy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.tickets.EventTicket;
import com.galrotro.domain.common.model.tickets.EventTicketGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * A Kotlin type-safe DSL for building a model.
 */
@EpoxyBuildScope
public interface EventTicketsCollapsedTicketGroupViewModelBuilder {
    EventTicketsCollapsedTicketGroupViewModelBuilder id(long id);

    EventTicketsCollapsedTicketGroupViewModelBuilder id(long id1, long id2);

    EventTicketsCollapsedTicketGroupViewModelBuilder id(CharSequence id);

    EventTicketsCollapsedTicketGroupViewModelBuilder id(CharSequence id1, long id2);

    EventTicketsCollapsedTicketGroupViewModelBuilder id(CharSequence id, CharSequence... otherIds);

    EventTicketsCollapsedTicketGroupViewModelBuilder id(Number... ids);

    EventTicketsCollapsedTicketGroupViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * banner may be left unset, in which case null reaches the view.
     */
    EventTicketsCollapsedTicketGroupViewModelBuilder banner(EventTicket.Banner banner);

    /**
     * callbackContent carries the group's several banners. The view turns each one into its own
     * banner cell.
     */
    EventTicketsCollapsedTicketGroupViewModelBuilder callbackContent(List<EventTicketGroup.GroupedTicketLevelBanner> callbackContent);

    /**
     * container decides whether anything is drawn: the view renders nothing while it is null.
     */
    EventTicketsCollapsedTicketGroupViewModelBuilder container(EventTicketsCollapsedTicketGroupPropsContainer container);

    /**
     * onClickCallback takes a Kotlin Function0, so a Kotlin lambda can be passed directly. The
     * model compares it only by whether it is null.
     */
    EventTicketsCollapsedTicketGroupViewModelBuilder onClickCallback(Function0<Unit> onClickCallback);

    EventTicketsCollapsedTicketGroupViewModelBuilder onBind(OnModelBoundListener<EventTicketsCollapsedTicketGroupViewModel_, EventTicketsCollapsedTicketGroupView> listener);

    EventTicketsCollapsedTicketGroupViewModelBuilder onUnbind(OnModelUnboundListener<EventTicketsCollapsedTicketGroupViewModel_, EventTicketsCollapsedTicketGroupView> listener);

    EventTicketsCollapsedTicketGroupViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EventTicketsCollapsedTicketGroupViewModel_, EventTicketsCollapsedTicketGroupView> listener);

    EventTicketsCollapsedTicketGroupViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EventTicketsCollapsedTicketGroupViewModel_, EventTicketsCollapsedTicketGroupView> listener);
}
