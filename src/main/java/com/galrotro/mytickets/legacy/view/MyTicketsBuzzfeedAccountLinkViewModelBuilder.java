package com.galrotro.mytickets.legacy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentAccountLink;
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer;

/**
 * Chained setters for the account-link feed model. Each returns this builder type, and
 * MyTicketsBuzzfeedAccountLinkViewModel_ implements it by returning itself. The id overloads give
 * the item its identity across rebuilds, data is required before binding, and listener is
 * optional.
 */
@EpoxyBuildScope
public interface MyTicketsBuzzfeedAccountLinkViewModelBuilder extends MyTicketsBuzzfeedViewModel_ {
  /**
   * Each override narrows the return type to this builder, so a chain keeps access to data and the
   * typed callback setters.
   */
  @Override
  MyTicketsBuzzfeedAccountLinkViewModelBuilder id(Number... ids);

  @Override
  MyTicketsBuzzfeedAccountLinkViewModelBuilder id(long id);

  @Override
  MyTicketsBuzzfeedAccountLinkViewModelBuilder id(CharSequence key);

  @Override
  MyTicketsBuzzfeedAccountLinkViewModelBuilder id(long id1, long id2);

  @Override
  MyTicketsBuzzfeedAccountLinkViewModelBuilder id(CharSequence key, long id);

  @Override
  MyTicketsBuzzfeedAccountLinkViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  /**
   * Required: the model rejects null at once and throws at bind time if data was never set.
   */
  MyTicketsBuzzfeedAccountLinkViewModelBuilder data(MyTicketsBuzzfeedContentAccountLink data);

  @Override
  MyTicketsBuzzfeedAccountLinkViewModelBuilder listener(MyTicketsEpoxyTransformer.Listener listener);

  @Override
  MyTicketsBuzzfeedAccountLinkViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The bind, unbind and visibility callbacks are typed to this model and view, so a handler
   * receives both without casting.
   */
  MyTicketsBuzzfeedAccountLinkViewModelBuilder onBind(OnModelBoundListener<MyTicketsBuzzfeedAccountLinkViewModel_, MyTicketsBuzzfeedAccountLinkView> listener);

  MyTicketsBuzzfeedAccountLinkViewModelBuilder onUnbind(OnModelUnboundListener<MyTicketsBuzzfeedAccountLinkViewModel_, MyTicketsBuzzfeedAccountLinkView> listener);

  MyTicketsBuzzfeedAccountLinkViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedAccountLinkViewModel_, MyTicketsBuzzfeedAccountLinkView> listener);

  MyTicketsBuzzfeedAccountLinkViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyTicketsBuzzfeedAccountLinkViewModel_, MyTicketsBuzzfeedAccountLinkView> listener);
}
