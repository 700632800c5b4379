/*
 * Declares the chainable setter contract for a list row model that carries a pair of TicketMeta
 * values. Each method returns the builder, so calls can be strung together inside an Epoxy build
 * block.
 */
package com.galrotro.eventtickets.view.legacy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.tickets.TicketMeta;

import kotlin.Pair;

/**
 * Generated file. Do not modify! 
 */
@EpoxyBuildScope
public interface EventTicketsBarcodeSquareRowSeatViewModelBuilder {
  /**
   * The id overloads give the model the identity Epoxy uses to match old and new rows between
   * builds, so the id should be unique within one build.
   */
  EventTicketsBarcodeSquareRowSeatViewModelBuilder id(long id);

  EventTicketsBarcodeSquareRowSeatViewModelBuilder id(long id1, long id2);

  EventTicketsBarcodeSquareRowSeatViewModelBuilder id(CharSequence key);

  EventTicketsBarcodeSquareRowSeatViewModelBuilder id(CharSequence key, long id);

  EventTicketsBarcodeSquareRowSeatViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EventTicketsBarcodeSquareRowSeatViewModelBuilder id(Number... ids);

  EventTicketsBarcodeSquareRowSeatViewModelBuilder onBind(
      OnModelBoundListener<EventTicketsBarcodeSquareRowSeatViewModel_, EventTicketsBarcodeSquareRowSeatView> listener);

  EventTicketsBarcodeSquareRowSeatViewModelBuilder onUnbind(
      OnModelUnboundListener<EventTicketsBarcodeSquareRowSeatViewModel_, EventTicketsBarcodeSquareRowSeatView> listener);

  EventTicketsBarcodeSquareRowSeatViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsBarcodeSquareRowSeatViewModel_, EventTicketsBarcodeSquareRowSeatView> listener);

  EventTicketsBarcodeSquareRowSeatViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsBarcodeSquareRowSeatViewModel_, EventTicketsBarcodeSquareRowSeatView> listener);

  /**
   * The whole pair goes to a single row, and when Epoxy rebinds it compares the pair by equals.
   */
  EventTicketsBarcodeSquareRowSeatViewModelBuilder data(Pair<TicketMeta, TicketMeta> data);

  /**
   * Replaces the full-width span the model reports by default with one from the callback.
   */
  EventTicketsBarcodeSquareRowSeatViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
