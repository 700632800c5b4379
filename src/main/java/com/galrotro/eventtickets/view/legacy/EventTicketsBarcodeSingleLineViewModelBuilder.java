/*
 * Declares the chainable setters that EventTicketsBarcodeSingleLineViewModel_ implements by
 * storing each value and returning itself. data takes one TicketMeta and multiData a list of them.
 * The model passes both, along with colors and the font-size override, to
 * EventTicketsBarcodeSingleLineView when it binds. The id overloads and on* listener setters
 * follow the same Epoxy pattern as the other builders.
 */
package com.galrotro.eventtickets.view.legacy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.rally.Colors;
import com.galrotro.domain.common.model.tickets.TicketMeta;

import java.util.List;

/**
 * Generated file. Do not modify! 
 */
@EpoxyBuildScope
public interface EventTicketsBarcodeSingleLineViewModelBuilder {
  EventTicketsBarcodeSingleLineViewModelBuilder id(long id);

  EventTicketsBarcodeSingleLineViewModelBuilder id(long id1, long id2);

  EventTicketsBarcodeSingleLineViewModelBuilder id(CharSequence key);

  EventTicketsBarcodeSingleLineViewModelBuilder id(CharSequence key, long id);

  EventTicketsBarcodeSingleLineViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EventTicketsBarcodeSingleLineViewModelBuilder id(Number... ids);

  EventTicketsBarcodeSingleLineViewModelBuilder onBind(
      OnModelBoundListener<EventTicketsBarcodeSingleLineViewModel_, EventTicketsBarcodeSingleLineView> listener);

  EventTicketsBarcodeSingleLineViewModelBuilder onUnbind(
      OnModelUnboundListener<EventTicketsBarcodeSingleLineViewModel_, EventTicketsBarcodeSingleLineView> listener);

  EventTicketsBarcodeSingleLineViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsBarcodeSingleLineViewModel_, EventTicketsBarcodeSingleLineView> listener);

  EventTicketsBarcodeSingleLineViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsBarcodeSingleLineViewModel_, EventTicketsBarcodeSingleLineView> listener);

  /**
   * multiData and data are kept and bound independently; setting one leaves the other as it was.
   */
  EventTicketsBarcodeSingleLineViewModelBuilder multiData(List<TicketMeta> multiData);

  EventTicketsBarcodeSingleLineViewModelBuilder data(TicketMeta data);

  EventTicketsBarcodeSingleLineViewModelBuilder colors(Colors colors);

  /**
   * Takes a boxed Float, so null is accepted. The model starts with null and hands whatever is set
   * to the view's setMaxFontSizeOverride unchanged.
   */
  EventTicketsBarcodeSingleLineViewModelBuilder maxFontSizeOverride(Float maxFontSizeOverride);

  EventTicketsBarcodeSingleLineViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
