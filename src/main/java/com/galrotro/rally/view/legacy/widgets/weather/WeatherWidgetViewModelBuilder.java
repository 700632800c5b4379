/*
 * Declares the chainable setters for the list model that shows WeatherWidgetView. Each setter
 * returns the builder, and WeatherWidgetViewModel_ implements them.
 */
package com.galrotro.rally.view.legacy.widgets.weather;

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
public interface WeatherWidgetViewModelBuilder {
  /**
   * The id overloads set the model's key, which Epoxy uses to match models between builds, so each
   * weather row in one list needs its own id.
   */
  WeatherWidgetViewModelBuilder id(long id);

  WeatherWidgetViewModelBuilder id(long id1, long id2);

  WeatherWidgetViewModelBuilder id(CharSequence key);

  WeatherWidgetViewModelBuilder id(CharSequence key, long id);

  WeatherWidgetViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  WeatherWidgetViewModelBuilder id(Number... ids);

  /**
   * Callbacks set here receive this model and its view on bind, unbind and visibility changes.
   */
  WeatherWidgetViewModelBuilder onBind(
      OnModelBoundListener<WeatherWidgetViewModel_, WeatherWidgetView> listener);

  WeatherWidgetViewModelBuilder onUnbind(
      OnModelUnboundListener<WeatherWidgetViewModel_, WeatherWidgetView> listener);

  WeatherWidgetViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WeatherWidgetViewModel_, WeatherWidgetView> listener);

  WeatherWidgetViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WeatherWidgetViewModel_, WeatherWidgetView> listener);

  /**
   * The props are pushed into the view on bind and take part in the model's equality.
   */
  WeatherWidgetViewModelBuilder props(WeatherWidgetView.WeatherWidgetProps props);

  WeatherWidgetViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
