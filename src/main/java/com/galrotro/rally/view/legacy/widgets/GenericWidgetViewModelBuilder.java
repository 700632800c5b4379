package com.galrotro.rally.view.legacy.widgets;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData;

import java.util.List;

/**
 * A builder interface to set attributes on a {@link GenericWidgetViewModel_}. 
 * <p>
 * Do not implement this class, it is meant to only be used in the static chain method to improve autocomplete of
 * function arguments while still allowing method chaining.
 */
@EpoxyBuildScope
public interface GenericWidgetViewModelBuilder {

  /**
   * The id overloads pass through to the Epoxy model id; the model keeps a stable id for diffing.
   */
  GenericWidgetViewModelBuilder id(long id);

  GenericWidgetViewModelBuilder id(long id1, long id2);

  GenericWidgetViewModelBuilder id(CharSequence key);

  GenericWidgetViewModelBuilder id(CharSequence key1, long id2);

  GenericWidgetViewModelBuilder id(CharSequence key1, CharSequence... keys);

  GenericWidgetViewModelBuilder id(Number... ids);

  /**
   * Nested models are compared with equals when rebinding, so changing their contents redraws only
   * when equality changes.
   */
  GenericWidgetViewModelBuilder models(List<? extends EpoxyModel<?>> models);

  GenericWidgetViewModelBuilder widgetData(WidgetData widgetData);

  /**
   * Rank defaults to 0 and is always pushed to the view on full bind.
   */
  GenericWidgetViewModelBuilder rank(long rank);

  /**
   * A listener set here makes the model unequal to one without a listener.
   */
  GenericWidgetViewModelBuilder onBind(
      OnModelBoundListener<GenericWidgetViewModel_, GenericWidgetView> callback);

  GenericWidgetViewModelBuilder onUnbind(
      OnModelUnboundListener<GenericWidgetViewModel_, GenericWidgetView> callback);

  GenericWidgetViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericWidgetViewModel_, GenericWidgetView> callback);

  GenericWidgetViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericWidgetViewModel_, GenericWidgetView> callback);

  /**
   * Span size here may differ from getSpanSize, which always returns the full row.
   */
  GenericWidgetViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
