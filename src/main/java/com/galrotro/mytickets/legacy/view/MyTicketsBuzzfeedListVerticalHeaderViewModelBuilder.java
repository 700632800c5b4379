/*
 * Declares the chained setters that MyTicketsBuzzfeedListVerticalHeaderViewModel_ implements, so
 * each call returns this builder type and chains without casts. The overridden id, listener and
 * spanSizeOverride methods only narrow the return type declared by MyTicketsBuzzfeedViewModel_.
 * data and the four callback setters are added here, typed to the vertical header model and view.
 */
package com.galrotro.mytickets.legacy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList;
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer;

@EpoxyBuildScope
public interface MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder extends MyTicketsBuzzfeedViewModel_ {
  @Override
  MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder id(Number... ids);

  @Override
  MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder id(long id);

  @Override
  MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder id(CharSequence key);

  @Override
  MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder id(long id1, long id2);

  @Override
  MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder id(CharSequence key, long id);

  @Override
  MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  /**
   * Required: the implementing model throws on null here, and throws before bind if this was never
   * set. It supplies the list whose title and subtitle the view shows.
   */
  MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder data(MyTicketsBuzzfeedContentList data);

  @Override
  MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder listener(MyTicketsEpoxyTransformer.Listener listener);

  @Override
  MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Setting a callback again replaces the previous one, and null removes it.
   */
  MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder onBind(OnModelBoundListener<MyTicketsBuzzfeedListVerticalHeaderViewModel_, MyTicketsBuzzfeedListVerticalHeaderView> listener);

  MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder onUnbind(OnModelUnboundListener<MyTicketsBuzzfeedListVerticalHeaderViewModel_, MyTicketsBuzzfeedListVerticalHeaderView> listener);

  MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedListVerticalHeaderViewModel_, MyTicketsBuzzfeedListVerticalHeaderView> listener);

  MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyTicketsBuzzfeedListVerticalHeaderViewModel_, MyTicketsBuzzfeedListVerticalHeaderView> listener);
}
