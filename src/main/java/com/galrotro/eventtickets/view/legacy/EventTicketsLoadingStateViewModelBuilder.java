/*
 * Fluent builder contract for the loading-state model. It offers id overloads, bind and unbind
 * callbacks, visibility callbacks, a fullScreen flag and a span size override. Every method
 * returns the builder, so calls can be chained in one expression. The listener types are tied to
 * EventTicketsLoadingStateViewModel_ and EventTicketsLoadingStateView, so callbacks receive those
 * concrete types.
 */
package com.galrotro.eventtickets.view.legacy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify! 
 */
@EpoxyBuildScope
public interface EventTicketsLoadingStateViewModelBuilder {

  /**
   * The id overloads accept a number, a pair of numbers, a key, a key with a number, several keys
   * or several numbers.
   */
  EventTicketsLoadingStateViewModelBuilder id(long id);

  EventTicketsLoadingStateViewModelBuilder id(long id1, long id2);

  EventTicketsLoadingStateViewModelBuilder id(CharSequence key);

  EventTicketsLoadingStateViewModelBuilder id(CharSequence key, long id);

  EventTicketsLoadingStateViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EventTicketsLoadingStateViewModelBuilder id(Number... ids);

  EventTicketsLoadingStateViewModelBuilder onBind(
      OnModelBoundListener<EventTicketsLoadingStateViewModel_, EventTicketsLoadingStateView> listener);

  EventTicketsLoadingStateViewModelBuilder onUnbind(
      OnModelUnboundListener<EventTicketsLoadingStateViewModel_, EventTicketsLoadingStateView> listener);

  EventTicketsLoadingStateViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsLoadingStateViewModel_, EventTicketsLoadingStateView> listener);

  EventTicketsLoadingStateViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsLoadingStateViewModel_, EventTicketsLoadingStateView> listener);

  /**
   * fullScreen is set as a single boolean; like every other method here, it returns the builder.
   */
  EventTicketsLoadingStateViewModelBuilder fullScreen(boolean fullScreen);

  EventTicketsLoadingStateViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
