/*
 * Declares the chainable setters that build a ghost ticket model: bind, unbind and visibility
 * callbacks, the party and listener props, the item id and a span override.
 * EventTicketsGhostTicketViewModel_ implements each one with its own type as the return, so chains
 * keep the concrete model.
 */
package com.galrotro.eventtickets.view.legacy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.party.PartyResponse;

/**
 * Generated file. Do not modify! 
 */
@EpoxyBuildScope
public interface EventTicketsGhostTicketViewModelBuilder {
  /**
   * Every id overload sets the single id Epoxy matches across rebuilds.
   */
  EventTicketsGhostTicketViewModelBuilder id(long id);

  EventTicketsGhostTicketViewModelBuilder id(long id1, long id2);

  EventTicketsGhostTicketViewModelBuilder id(CharSequence key);

  EventTicketsGhostTicketViewModelBuilder id(CharSequence key, long id);

  EventTicketsGhostTicketViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EventTicketsGhostTicketViewModelBuilder id(Number... ids);

  EventTicketsGhostTicketViewModelBuilder onBind(
      OnModelBoundListener<EventTicketsGhostTicketViewModel_, EventTicketsGhostTicketView> listener);

  EventTicketsGhostTicketViewModelBuilder onUnbind(
      OnModelUnboundListener<EventTicketsGhostTicketViewModel_, EventTicketsGhostTicketView> listener);

  EventTicketsGhostTicketViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsGhostTicketViewModel_, EventTicketsGhostTicketView> listener);

  EventTicketsGhostTicketViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsGhostTicketViewModel_, EventTicketsGhostTicketView> listener);

  /**
   * Needed for binding, because the model hands it to the view's lateinit party, which
   * afterPropsSet reads.
   */
  EventTicketsGhostTicketViewModelBuilder party(PartyResponse party);

  /**
   * Optional. It defaults to null, and the model compares it only by whether it is set.
   */
  EventTicketsGhostTicketViewModelBuilder listener(EventTicketsEpoxyTransformer.Listener listener);

  EventTicketsGhostTicketViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
