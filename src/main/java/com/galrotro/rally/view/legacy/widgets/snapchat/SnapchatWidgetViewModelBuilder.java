/*
 * Declares the chainable configuration for a widget item backed by SnapchatWidgetView: id
 * overloads, lifecycle and visibility callbacks, four view properties and a span override.
 * SnapchatWidgetViewModel_ implements it, and every setter returns the builder.
 */
package com.galrotro.rally.view.legacy.widgets.snapchat;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.widgets.WidgetsResponse;
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData;

/**
 * Generated file. Do not modify! 
 */
@EpoxyBuildScope
public interface SnapchatWidgetViewModelBuilder {
  SnapchatWidgetViewModelBuilder id(long id);

  SnapchatWidgetViewModelBuilder id(long id1, long id2);

  SnapchatWidgetViewModelBuilder id(CharSequence key);

  SnapchatWidgetViewModelBuilder id(CharSequence key, long id);

  SnapchatWidgetViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SnapchatWidgetViewModelBuilder id(Number... ids);

  SnapchatWidgetViewModelBuilder onBind(
      OnModelBoundListener<SnapchatWidgetViewModel_, SnapchatWidgetView> listener);

  SnapchatWidgetViewModelBuilder onUnbind(
      OnModelUnboundListener<SnapchatWidgetViewModel_, SnapchatWidgetView> listener);

  SnapchatWidgetViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SnapchatWidgetViewModel_, SnapchatWidgetView> listener);

  SnapchatWidgetViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SnapchatWidgetViewModel_, SnapchatWidgetView> listener);

  /**
   * snapchatInfo, widgetData, rank and snapchatClickListener map one-to-one onto the view setters
   * that the model calls when it binds.
   */
  SnapchatWidgetViewModelBuilder snapchatInfo(WidgetsResponse.Widget.Snapchat snapchatInfo);

  SnapchatWidgetViewModelBuilder widgetData(WidgetData widgetData);

  /**
   * rank is a primitive long, so an unset rank binds as 0 rather than null.
   */
  SnapchatWidgetViewModelBuilder rank(long rank);

  /**
   * The click listener takes part in diffing only by whether it is set, and the model removes it
   * from the view on unbind.
   */
  SnapchatWidgetViewModelBuilder snapchatClickListener(SnapchatWidgetView.Listener snapchatClickListener);

  SnapchatWidgetViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
