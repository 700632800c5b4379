/*
 * Declares the chainable setters that describe one enhanced ticket row for
 * EventTicketsEnhancedTicketViewModel_. They cover the lifecycle callbacks, the two props
 * containers, the ticket count, the notes, two click actions, the item id and a span override.
 * Every method returns the builder itself, so a whole row is written as one chain of calls.
 */
package com.galrotro.eventtickets.view.legacy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.eventtickets.presentation.props.PartiesClaimedPropsContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify! 
 */
@EpoxyBuildScope
public interface EventTicketsEnhancedTicketViewModelBuilder {
  /**
   * Bind, unbind and both visibility callbacks are typed with the concrete model and
   * EventTicketsEnhancedTicketView, so a handler can read props and touch the view without casts.
   */
  EventTicketsEnhancedTicketViewModelBuilder onBind(OnModelBoundListener<EventTicketsEnhancedTicketViewModel_, EventTicketsEnhancedTicketView> listener);

  EventTicketsEnhancedTicketViewModelBuilder onUnbind(OnModelUnboundListener<EventTicketsEnhancedTicketViewModel_, EventTicketsEnhancedTicketView> listener);

  EventTicketsEnhancedTicketViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EventTicketsEnhancedTicketViewModel_, EventTicketsEnhancedTicketView> listener);

  EventTicketsEnhancedTicketViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EventTicketsEnhancedTicketViewModel_, EventTicketsEnhancedTicketView> listener);

  /**
   * The two containers come from different places: this one is nested in
   * EventTicketsEnhancedTicketView, while the claimed-parties one comes from the presentation
   * props package.
   */
  EventTicketsEnhancedTicketViewModelBuilder constrainedPropsContainer(EventTicketsEnhancedTicketView.ConstrainedPropsContainer constrainedPropsContainer);

  EventTicketsEnhancedTicketViewModelBuilder partiesClaimedPropsContainer(PartiesClaimedPropsContainer partiesClaimedPropsContainer);

  EventTicketsEnhancedTicketViewModelBuilder ticketCount(int ticketCount);

  EventTicketsEnhancedTicketViewModelBuilder notes(String notes);

  /**
   * Both click actions are Kotlin no-argument functions returning Unit, so a Kotlin lambda can be
   * passed to either one directly.
   */
  EventTicketsEnhancedTicketViewModelBuilder ticketClickListener(Function0<Unit> ticketClickListener);

  EventTicketsEnhancedTicketViewModelBuilder infoClickListener(Function0<Unit> infoClickListener);

  /**
   * All six id overloads set the one id Epoxy uses to match this row across rebuilds. They differ
   * only in which keys they accept.
   */
  EventTicketsEnhancedTicketViewModelBuilder id(long id);

  EventTicketsEnhancedTicketViewModelBuilder id(Number... ids);

  EventTicketsEnhancedTicketViewModelBuilder id(long key1, long key2);

  EventTicketsEnhancedTicketViewModelBuilder id(CharSequence key);

  EventTicketsEnhancedTicketViewModelBuilder id(CharSequence key1, CharSequence... key2);

  EventTicketsEnhancedTicketViewModelBuilder id(CharSequence key1, long key2);

  EventTicketsEnhancedTicketViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
