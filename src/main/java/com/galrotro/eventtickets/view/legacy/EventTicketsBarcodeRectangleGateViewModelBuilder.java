/*
 * Declares the chainable setters for the Epoxy model of EventTicketsBarcodeRectangleGateView, each
 * returning the builder so calls can be chained. ticket, ticketGroup, displayMode and colors
 * describe what is shown, and data takes a list of nested Epoxy models. The click listener is a
 * Kotlin two-argument function receiving a ticket and its group. The id overloads set the Epoxy id
 * used for diffing, and the on* methods register callbacks that receive the model and its view.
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
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Generated file. Do not modify! 
 */
@EpoxyBuildScope
public interface EventTicketsBarcodeRectangleGateViewModelBuilder {
  EventTicketsBarcodeRectangleGateViewModelBuilder ticket(EventTicket ticket);

  EventTicketsBarcodeRectangleGateViewModelBuilder ticketGroup(EventTicketGroup ticketGroup);

  EventTicketsBarcodeRectangleGateViewModelBuilder displayMode(EventTicketGroup.DisplayMode displayMode);

  /**
   * Takes a primitive boolean, so unlike the object-typed setters it can never carry null;
   * brightnessModeEnabled is the same.
   */
  EventTicketsBarcodeRectangleGateViewModelBuilder onlyItem(boolean onlyItem);

  EventTicketsBarcodeRectangleGateViewModelBuilder colors(Colors colors);

  EventTicketsBarcodeRectangleGateViewModelBuilder brightnessModeEnabled(boolean brightnessModeEnabled);

  /**
   * The wildcard accepts a list of any EpoxyModel subtype, such as a List of one concrete model
   * class, and not only List<EpoxyModel<?>>.
   */
  EventTicketsBarcodeRectangleGateViewModelBuilder data(List<? extends EpoxyModel<?>> data);

  EventTicketsBarcodeRectangleGateViewModelBuilder partiesClaimedPropsContainer(PartiesClaimedPropsContainer partiesClaimedPropsContainer);

  /**
   * The contravariant wildcards accept a Kotlin lambda of type (EventTicket, EventTicketGroup) ->
   * Unit, or one taking supertypes of those. Java callers must return Unit.INSTANCE from invoke.
   */
  EventTicketsBarcodeRectangleGateViewModelBuilder ticketCardClickListener(Function2< ? super EventTicket, ? super EventTicketGroup, Unit> ticketCardClickListener);

  EventTicketsBarcodeRectangleGateViewModelBuilder id(long id);

  EventTicketsBarcodeRectangleGateViewModelBuilder id(Number... ids);

  EventTicketsBarcodeRectangleGateViewModelBuilder id(long id1, long id2);

  EventTicketsBarcodeRectangleGateViewModelBuilder id(CharSequence key);

  EventTicketsBarcodeRectangleGateViewModelBuilder id(CharSequence key1, CharSequence... key2);

  EventTicketsBarcodeRectangleGateViewModelBuilder id(CharSequence key, long id);

  EventTicketsBarcodeRectangleGateViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  EventTicketsBarcodeRectangleGateViewModelBuilder onBind(OnModelBoundListener<EventTicketsBarcodeRectangleGateViewModel_, EventTicketsBarcodeRectangleGateView> listener);

  EventTicketsBarcodeRectangleGateViewModelBuilder onUnbind(OnModelUnboundListener<EventTicketsBarcodeRectangleGateViewModel_, EventTicketsBarcodeRectangleGateView> listener);

  EventTicketsBarcodeRectangleGateViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EventTicketsBarcodeRectangleGateViewModel_, EventTicketsBarcodeRectangleGateView> listener);

  EventTicketsBarcodeRectangleGateViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EventTicketsBarcodeRectangleGateViewModel_, EventTicketsBarcodeRectangleGateView> listener);

}
