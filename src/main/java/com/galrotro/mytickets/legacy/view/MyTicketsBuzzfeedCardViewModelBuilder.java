/*
 * Declares the chained setter contract for the ticket card model. Each method assigns one
 * attribute and returns this builder type, so calls can be strung together. The id, listener and
 * spanSizeOverride methods narrow methods already declared by MyTicketsBuzzfeedViewModel_, so a
 * chain that starts on this type stays on it. The data setter and the four lifecycle hooks are
 * declared only here.
 */
package com.galrotro.mytickets.legacy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.mytickets.MyTicketsCard;
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer;

@EpoxyBuildScope
public interface MyTicketsBuzzfeedCardViewModelBuilder extends MyTicketsBuzzfeedViewModel_ {
  @Override
  MyTicketsBuzzfeedCardViewModelBuilder id(Number... ids);

  @Override
  MyTicketsBuzzfeedCardViewModelBuilder id(long id);

  @Override
  MyTicketsBuzzfeedCardViewModelBuilder id(CharSequence key);

  @Override
  MyTicketsBuzzfeedCardViewModelBuilder id(long id1, long id2);

  @Override
  MyTicketsBuzzfeedCardViewModelBuilder id(CharSequence key, long id);

  @Override
  MyTicketsBuzzfeedCardViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  /**
   * Takes the card to show. The implementing model rejects null and refuses to bind until this has
   * been called at least once.
   */
  MyTicketsBuzzfeedCardViewModelBuilder data(MyTicketsCard data);

  @Override
  MyTicketsBuzzfeedCardViewModelBuilder listener(MyTicketsEpoxyTransformer.Listener listener);

  @Override
  MyTicketsBuzzfeedCardViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The callback types name the concrete card model and card view, so a registered callback
   * receives both without casting.
   */
  MyTicketsBuzzfeedCardViewModelBuilder onBind(OnModelBoundListener<MyTicketsBuzzfeedCardViewModel_, MyTicketsBuzzfeedCardView> listener);

  MyTicketsBuzzfeedCardViewModelBuilder onUnbind(OnModelUnboundListener<MyTicketsBuzzfeedCardViewModel_, MyTicketsBuzzfeedCardView> listener);

  /**
   * Hooks registered through these setters are stored on the model and fire from its bind, unbind
   * and visibility methods.
   */
  MyTicketsBuzzfeedCardViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedCardViewModel_, MyTicketsBuzzfeedCardView> listener);

  MyTicketsBuzzfeedCardViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyTicketsBuzzfeedCardViewModel_, MyTicketsBuzzfeedCardView> listener);
}
