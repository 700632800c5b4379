/*
 * Declares the chainable setters a caller uses to configure an incoming-transfer row model, each
 * returning this builder type so calls chain. The model class in this package implements it. In
 * that model, data is required and rejects null, the four flags default to false, false, true and
 * false, and acknowledgedIds defaults to an empty set.
 */
package com.galrotro.mytickets.legacy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming;
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer;
import java.util.Set;

@EpoxyBuildScope
public interface MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder extends MyTicketsBuzzfeedViewModel_ {
  /**
   * The id overloads narrow the return type to this builder; the id is what pairs a rebuilt model
   * with its previous one for diffing.
   */
  @Override
  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder id(Number... ids);

  @Override
  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder id(long id);

  @Override
  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder id(CharSequence key);

  @Override
  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder id(long id1, long id2);

  @Override
  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder id(CharSequence key, long id);

  @Override
  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  /**
   * Must be set before binding; the implementing model throws on null and records that the value
   * was assigned.
   */
  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder data(MyTicketsBuzzfeedContentTransferIncoming data);

  @Override
  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder listener(MyTicketsEpoxyTransformer.Listener listener);

  /**
   * Each flag is copied onto the view on a full bind, and a diffing bind pushes it only when it
   * differs from the previous model.
   */
  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder acceptPending(boolean acceptPending);

  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder declinePending(boolean declinePending);

  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder enableAccept(boolean enableAccept);

  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder showAcknowledgementError(boolean showAcknowledgementError);

  /**
   * The implementing model stores null as given; two sets holding the same ids count as equal.
   */
  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder acknowledgedIds(Set<String> acknowledgedIds);

  @Override
  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Callbacks are typed to the concrete model and view; only their presence, not their identity,
   * affects model equality.
   */
  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder onBind(OnModelBoundListener<MyTicketsBuzzfeedTransferIncomingNormalViewModel_, MyTicketsBuzzfeedTransferIncomingNormalView> listener);

  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder onUnbind(OnModelUnboundListener<MyTicketsBuzzfeedTransferIncomingNormalViewModel_, MyTicketsBuzzfeedTransferIncomingNormalView> listener);

  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedTransferIncomingNormalViewModel_, MyTicketsBuzzfeedTransferIncomingNormalView> listener);

  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyTicketsBuzzfeedTransferIncomingNormalViewModel_, MyTicketsBuzzfeedTransferIncomingNormalView> listener);
}
