/*
 * Declares the chainable setter contract for a list section model that carries one TicketMeta and
 * one Colors value. Each method returns the builder, so calls can be strung together inside an
 * Epoxy build block.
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

/**
 * Generated file. Do not modify! 
 */
@EpoxyBuildScope
public interface EventTicketsBarcodeSquareSectionViewModelBuilder {
  /**
   * The id overloads set the identity Epoxy matches between builds, so the id should be unique
   * within one build.
   */
  EventTicketsBarcodeSquareSectionViewModelBuilder id(long id);

  EventTicketsBarcodeSquareSectionViewModelBuilder id(long id1, long id2);

  EventTicketsBarcodeSquareSectionViewModelBuilder id(CharSequence key);

  EventTicketsBarcodeSquareSectionViewModelBuilder id(CharSequence key, long id);

  EventTicketsBarcodeSquareSectionViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EventTicketsBarcodeSquareSectionViewModelBuilder id(Number... ids);

  EventTicketsBarcodeSquareSectionViewModelBuilder onBind(
      OnModelBoundListener<EventTicketsBarcodeSquareSectionViewModel_, EventTicketsBarcodeSquareSectionView> listener);

  EventTicketsBarcodeSquareSectionViewModelBuilder onUnbind(
      OnModelUnboundListener<EventTicketsBarcodeSquareSectionViewModel_, EventTicketsBarcodeSquareSectionView> listener);

  EventTicketsBarcodeSquareSectionViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsBarcodeSquareSectionViewModel_, EventTicketsBarcodeSquareSectionView> listener);

  EventTicketsBarcodeSquareSectionViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsBarcodeSquareSectionViewModel_, EventTicketsBarcodeSquareSectionView> listener);

  /**
   * data and colors are set separately and compared separately on rebind, so changing only one of
   * them reapplies only that one.
   */
  EventTicketsBarcodeSquareSectionViewModelBuilder data(TicketMeta data);

  EventTicketsBarcodeSquareSectionViewModelBuilder colors(Colors colors);

  /**
   * Replaces the default full-row span with the size the callback returns.
   */
  EventTicketsBarcodeSquareSectionViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
