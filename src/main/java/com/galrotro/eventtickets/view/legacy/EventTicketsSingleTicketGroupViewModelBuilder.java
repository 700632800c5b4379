/*
 * Declares the chained calls a caller uses to configure one ticket group row: its identity,
 * lifecycle listeners, the data it shows and the callbacks it hands user actions to.
 * EventTicketsSingleTicketGroupViewModel_ implements it, and each call stores its value on the
 * model and returns the builder, so a whole row can be set up in one expression.
 */
package com.galrotro.eventtickets.view.legacy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme;
import com.galrotro.domain.common.model.party.PartiesStatus;
import com.galrotro.domain.common.model.party.PartyResponse;
import com.galrotro.domain.common.model.rally.Colors;
import com.galrotro.domain.common.model.tickets.EventTicket;
import com.galrotro.domain.common.model.tickets.EventTicketGroup;
import com.galrotro.domain.common.model.tickets.EventTicketsResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Generated file. Do not modify! 
 */
@EpoxyBuildScope
public interface EventTicketsSingleTicketGroupViewModelBuilder {
  /**
   * The id overloads build the model's identity from numbers, text or a mix of both. Each one
   * returns the builder so the chain can continue.
   */
  EventTicketsSingleTicketGroupViewModelBuilder id(long id);

  EventTicketsSingleTicketGroupViewModelBuilder id(long id1, long id2);

  EventTicketsSingleTicketGroupViewModelBuilder id(CharSequence key);

  EventTicketsSingleTicketGroupViewModelBuilder id(CharSequence key, long id);

  EventTicketsSingleTicketGroupViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EventTicketsSingleTicketGroupViewModelBuilder id(Number... ids);

  /**
   * The listener gets both the model and the view it is bound to. When models are compared, a
   * listener counts only as set or unset, not by which listener it is.
   */
  EventTicketsSingleTicketGroupViewModelBuilder onBind(
      OnModelBoundListener<EventTicketsSingleTicketGroupViewModel_, EventTicketsSingleTicketGroupView> listener);

  EventTicketsSingleTicketGroupViewModelBuilder onUnbind(
      OnModelUnboundListener<EventTicketsSingleTicketGroupViewModel_, EventTicketsSingleTicketGroupView> listener);

  EventTicketsSingleTicketGroupViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsSingleTicketGroupViewModel_, EventTicketsSingleTicketGroupView> listener);

  EventTicketsSingleTicketGroupViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsSingleTicketGroupViewModel_, EventTicketsSingleTicketGroupView> listener);

  /**
   * Data setters. Each value is stored on the model and passed to the view when the row is bound.
   */
  EventTicketsSingleTicketGroupViewModelBuilder eventTicketsResponse(EventTicketsResponse eventTicketsResponse);

  EventTicketsSingleTicketGroupViewModelBuilder ticketGroup(EventTicketGroup ticketGroup);

  EventTicketsSingleTicketGroupViewModelBuilder ticketGroupActions(List<EventTicketGroup.Action> ticketGroupActions);

  /**
   * Takes child models for the tickets rather than raw ticket objects. The list is stored as
   * given.
   */
  EventTicketsSingleTicketGroupViewModelBuilder tickets(List<? extends EpoxyModel<?>> tickets);

  EventTicketsSingleTicketGroupViewModelBuilder colors(Colors colors);

  EventTicketsSingleTicketGroupViewModelBuilder ownershipText(String ownershipText);

  EventTicketsSingleTicketGroupViewModelBuilder partiesStatus(PartiesStatus partiesStatus);

  /**
   * Takes a primitive, so it cannot be null. The value stays false if this is never called.
   */
  EventTicketsSingleTicketGroupViewModelBuilder groupHasTicketLevelBanners(boolean groupHasTicketLevelBanners);

  EventTicketsSingleTicketGroupViewModelBuilder viewTheme(ViewTheme viewTheme);

  /**
   * Callback setters. Null is accepted and is what the view receives when no callback is set.
   */
  EventTicketsSingleTicketGroupViewModelBuilder onClickSend(Function3<? super EventTicketGroup, ? super Integer, ? super Boolean, Unit> onClickSend);

  EventTicketsSingleTicketGroupViewModelBuilder onClickSell(Function3<? super EventTicketsResponse, ? super EventTicketGroup, ? super Boolean, Unit> onClickSell);

  EventTicketsSingleTicketGroupViewModelBuilder onClickManageParty(Function1<? super PartyResponse, Unit> onClickManageParty);

  EventTicketsSingleTicketGroupViewModelBuilder onClickInfo(Function1<? super EventTicketGroup, Unit> onClickInfo);

  EventTicketsSingleTicketGroupViewModelBuilder onClickAvailableOffline(Function0<Unit> onClickAvailableOffline);

  EventTicketsSingleTicketGroupViewModelBuilder onTicketShown(Function2<? super EventTicketGroup, ? super EventTicket, Unit> onTicketShown);

  /**
   * Hands a span size callback to the base model and returns the builder.
   */
  EventTicketsSingleTicketGroupViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
