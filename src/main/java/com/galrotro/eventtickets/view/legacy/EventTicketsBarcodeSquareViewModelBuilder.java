/*
 * Declares the chainable setters that configure the barcode-square ticket row from a Kotlin DSL
 * block. Every method returns the builder, so settings can be chained in any order. The interface
 * only declares the setters; what each one does lives in the class that implements it.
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Generated file. Do not modify! 
 */
@EpoxyBuildScope
public interface EventTicketsBarcodeSquareViewModelBuilder {
  /**
   * The four listener setters are typed to EventTicketsBarcodeSquareViewModel_ and
   * EventTicketsBarcodeSquareView, so a listener receives that model and view with no casts.
   */
  EventTicketsBarcodeSquareViewModelBuilder onBind(OnModelBoundListener<EventTicketsBarcodeSquareViewModel_, EventTicketsBarcodeSquareView> listener);

  EventTicketsBarcodeSquareViewModelBuilder onUnbind(OnModelUnboundListener<EventTicketsBarcodeSquareViewModel_, EventTicketsBarcodeSquareView> listener);

  EventTicketsBarcodeSquareViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EventTicketsBarcodeSquareViewModel_, EventTicketsBarcodeSquareView> listener);

  EventTicketsBarcodeSquareViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EventTicketsBarcodeSquareViewModel_, EventTicketsBarcodeSquareView> listener);

  EventTicketsBarcodeSquareViewModelBuilder ticket(EventTicket ticket);

  EventTicketsBarcodeSquareViewModelBuilder ticketGroup(EventTicketGroup ticketGroup);

  EventTicketsBarcodeSquareViewModelBuilder displayMode(EventTicketGroup.DisplayMode displayMode);

  EventTicketsBarcodeSquareViewModelBuilder onlyItem(boolean onlyItem);

  EventTicketsBarcodeSquareViewModelBuilder colors(Colors colors);

  /**
   * data accepts already-built models of any view type, as the EpoxyModel<?> wildcard allows, so
   * one list can mix model classes.
   */
  EventTicketsBarcodeSquareViewModelBuilder data(List<? extends EpoxyModel<?>> data);

  EventTicketsBarcodeSquareViewModelBuilder partiesClaimedPropsContainer(PartiesClaimedPropsContainer partiesClaimedPropsContainer);

  /**
   * onClickInfo receives only the group. The icon and card listeners below receive both the ticket
   * and its group, in that order.
   */
  EventTicketsBarcodeSquareViewModelBuilder onClickInfo(Function1<? super EventTicketGroup, Unit> onClickInfo);

  EventTicketsBarcodeSquareViewModelBuilder ticketIconClickListener(Function2<? super EventTicket, ? super EventTicketGroup, Unit> ticketIconClickListener);

  EventTicketsBarcodeSquareViewModelBuilder ticketCardClickListener(Function2<? super EventTicket, ? super EventTicketGroup, Unit> ticketCardClickListener);

  /**
   * The id overloads accept a long, two longs, text keys or a mix of text and a long. Each one
   * reduces its keys to the single id that identifies the model.
   */
  EventTicketsBarcodeSquareViewModelBuilder id(long id);

  EventTicketsBarcodeSquareViewModelBuilder id(Number... ids);

  EventTicketsBarcodeSquareViewModelBuilder id(long key1, long key2);

  EventTicketsBarcodeSquareViewModelBuilder id(CharSequence key);

  EventTicketsBarcodeSquareViewModelBuilder id(CharSequence key1, CharSequence... keys);

  EventTicketsBarcodeSquareViewModelBuilder id(CharSequence key1, long key2);

  EventTicketsBarcodeSquareViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
