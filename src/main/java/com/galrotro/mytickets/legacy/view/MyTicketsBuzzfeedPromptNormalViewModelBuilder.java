/*
 * Declares the chainable setters used to configure a MyTicketsBuzzfeedPromptNormalViewModel_ in
 * Epoxy. Each override of a MyTicketsBuzzfeedViewModel_ method narrows the return type to this
 * builder, so a chain such as id(...).listener(...).data(...) keeps this builder's type throughout
 * and can still reach the prompt-specific setters.
 */
package com.galrotro.mytickets.legacy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentPrompt;
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer;

@EpoxyBuildScope
public interface MyTicketsBuzzfeedPromptNormalViewModelBuilder extends MyTicketsBuzzfeedViewModel_ {
  /**
   * The id overloads set the model's identity; Epoxy tells models apart by id when it compares
   * lists, so each prompt in one list should get a distinct id.
   */
  @Override
  MyTicketsBuzzfeedPromptNormalViewModelBuilder id(Number... ids);

  @Override
  MyTicketsBuzzfeedPromptNormalViewModelBuilder id(long id);

  @Override
  MyTicketsBuzzfeedPromptNormalViewModelBuilder id(CharSequence key);

  @Override
  MyTicketsBuzzfeedPromptNormalViewModelBuilder id(long id1, long id2);

  @Override
  MyTicketsBuzzfeedPromptNormalViewModelBuilder id(CharSequence key, long id);

  @Override
  MyTicketsBuzzfeedPromptNormalViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  @Override
  MyTicketsBuzzfeedPromptNormalViewModelBuilder listener(MyTicketsEpoxyTransformer.Listener listener);

  MyTicketsBuzzfeedPromptNormalViewModelBuilder data(MyTicketsBuzzfeedContentPrompt data);

  @Override
  MyTicketsBuzzfeedPromptNormalViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The bind, unbind and visibility callbacks are typed to this model and to
   * MyTicketsBuzzfeedPromptNormalView, so a listener receives the concrete view without casting.
   */
  MyTicketsBuzzfeedPromptNormalViewModelBuilder onBind(OnModelBoundListener<MyTicketsBuzzfeedPromptNormalViewModel_, MyTicketsBuzzfeedPromptNormalView> listener);

  MyTicketsBuzzfeedPromptNormalViewModelBuilder onUnbind(OnModelUnboundListener<MyTicketsBuzzfeedPromptNormalViewModel_, MyTicketsBuzzfeedPromptNormalView> listener);

  MyTicketsBuzzfeedPromptNormalViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedPromptNormalViewModel_, MyTicketsBuzzfeedPromptNormalView> listener);

  MyTicketsBuzzfeedPromptNormalViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyTicketsBuzzfeedPromptNormalViewModel_, MyTicketsBuzzfeedPromptNormalView> listener);
}
