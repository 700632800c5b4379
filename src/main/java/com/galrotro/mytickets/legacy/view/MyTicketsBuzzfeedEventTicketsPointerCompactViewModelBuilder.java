/*
 * Declares the chained setter contract for the compact event-tickets pointer model. Every method
 * assigns one attribute and returns this builder type, so calls can be strung together. The id,
 * listener and spanSizeOverride methods narrow methods already declared by
 * MyTicketsBuzzfeedViewModel_, keeping the chain on this type. The data setter and the four
 * lifecycle hooks exist only here.
 */
package com.galrotro.mytickets.legacy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer;
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer;

@EpoxyBuildScope
public interface MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder extends MyTicketsBuzzfeedViewModel_ {
  @Override
  MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder id(Number... ids);

  @Override
  MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder id(long id);

  @Override
  MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder id(CharSequence key);

  @Override
  MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder id(long id1, long id2);

  @Override
  MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder id(CharSequence key, long id);

  @Override
  MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  /**
   * Carries the pointer content. The implementing model rejects null and will not bind until this
   * has been called.
   */
  MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder data(MyTicketsBuzzfeedContentEventTicketsPointer data);

  @Override
  MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder listener(MyTicketsEpoxyTransformer.Listener listener);

  @Override
  MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Each callback type names both the compact pointer model and its view, so a registered callback
   * receives them without casting.
   */
  MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder onBind(OnModelBoundListener<MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_, MyTicketsBuzzfeedEventTicketsPointerCompactView> listener);

  MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder onUnbind(OnModelUnboundListener<MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_, MyTicketsBuzzfeedEventTicketsPointerCompactView> listener);

  /**
   * Hooks registered through these setters are stored on the model and fire from its bind, unbind
   * and visibility dispatch methods.
   */
  MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_, MyTicketsBuzzfeedEventTicketsPointerCompactView> listener);

  MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_, MyTicketsBuzzfeedEventTicketsPointerCompactView> listener);
}
