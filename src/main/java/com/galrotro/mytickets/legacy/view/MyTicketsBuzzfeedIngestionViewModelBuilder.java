/*
 * Declares the chained setters that MyTicketsBuzzfeedIngestionViewModel_ implements, so each call
 * made while building an Epoxy list returns this builder type instead of the wider supertype. The
 * id, listener and spanSizeOverride overrides only narrow their return type. data, onBind,
 * onUnbind and the two visibility setters are added here, typed to the ingestion model and view so
 * callbacks receive them without casts.
 */
package com.galrotro.mytickets.legacy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentIngestion;
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer;

@EpoxyBuildScope
public interface MyTicketsBuzzfeedIngestionViewModelBuilder extends MyTicketsBuzzfeedViewModel_ {
  @Override
  MyTicketsBuzzfeedIngestionViewModelBuilder id(Number... ids);

  @Override
  MyTicketsBuzzfeedIngestionViewModelBuilder id(long id);

  @Override
  MyTicketsBuzzfeedIngestionViewModelBuilder id(CharSequence key);

  @Override
  MyTicketsBuzzfeedIngestionViewModelBuilder id(long id1, long id2);

  @Override
  MyTicketsBuzzfeedIngestionViewModelBuilder id(CharSequence key, long id);

  @Override
  MyTicketsBuzzfeedIngestionViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  /**
   * The only required attribute: the implementing model rejects null here and throws before bind
   * if this was never called.
   */
  MyTicketsBuzzfeedIngestionViewModelBuilder data(MyTicketsBuzzfeedContentIngestion data);

  @Override
  MyTicketsBuzzfeedIngestionViewModelBuilder listener(MyTicketsEpoxyTransformer.Listener listener);

  @Override
  MyTicketsBuzzfeedIngestionViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Calling a callback setter again replaces the earlier callback, and passing null removes it.
   */
  MyTicketsBuzzfeedIngestionViewModelBuilder onBind(OnModelBoundListener<MyTicketsBuzzfeedIngestionViewModel_, MyTicketsBuzzfeedIngestionView> listener);

  MyTicketsBuzzfeedIngestionViewModelBuilder onUnbind(OnModelUnboundListener<MyTicketsBuzzfeedIngestionViewModel_, MyTicketsBuzzfeedIngestionView> listener);

  MyTicketsBuzzfeedIngestionViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedIngestionViewModel_, MyTicketsBuzzfeedIngestionView> listener);

  MyTicketsBuzzfeedIngestionViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyTicketsBuzzfeedIngestionViewModel_, MyTicketsBuzzfeedIngestionView> listener);
}
