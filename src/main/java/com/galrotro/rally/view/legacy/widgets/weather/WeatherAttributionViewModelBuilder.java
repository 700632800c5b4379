/*
 * Declares the chainable setters for the list model that shows WeatherAttributionView. Each setter
 * returns the builder, and WeatherAttributionViewModel_ implements them.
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
public interface WeatherAttributionViewModelBuilder {
  /**
   * The id overloads give the model its key in the list. Epoxy matches models across rebuilds by
   * id, so two attribution rows in one list need different ids.
   */
  WeatherAttributionViewModelBuilder id(long id);

  WeatherAttributionViewModelBuilder id(long id1, long id2);

  WeatherAttributionViewModelBuilder id(CharSequence key);

  WeatherAttributionViewModelBuilder id(CharSequence key, long id);

  WeatherAttributionViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  WeatherAttributionViewModelBuilder id(Number... ids);

  /**
   * The bind, unbind and visibility callbacks receive this model and its view.
   */
  WeatherAttributionViewModelBuilder onBind(
      OnModelBoundListener<WeatherAttributionViewModel_, WeatherAttributionView> listener);

  WeatherAttributionViewModelBuilder onUnbind(
      OnModelUnboundListener<WeatherAttributionViewModel_, WeatherAttributionView> listener);

  WeatherAttributionViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WeatherAttributionViewModel_, WeatherAttributionView> listener);

  WeatherAttributionViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WeatherAttributionViewModel_, WeatherAttributionView> listener);

  /**
   * The listener is handed to the view when the model binds.
   */
  WeatherAttributionViewModelBuilder listener(WeatherAttributionView.Listener listener);

  WeatherAttributionViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
