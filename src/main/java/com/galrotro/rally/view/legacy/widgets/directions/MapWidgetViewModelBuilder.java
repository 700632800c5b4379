/*
 * Declares a chainable builder for a map widget list model, in which every method returns the
 * builder so that settings can be chained in one expression. Identity and layout setters come
 * first, then data values for directions, Lyft estimates and location, then map view callbacks,
 * then Epoxy bind, unbind and visibility hooks.
 */
package com.galrotro.rally.view.legacy.widgets.directions;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.LatLonLocation;
import com.galrotro.domain.common.model.widgets.WidgetsResponse;
import com.galrotro.rally.view.legacy.widgets.directions.lyft.LyftEstimateData;

@EpoxyBuildScope
public interface MapWidgetViewModelBuilder {
  /**
   * These overloads build the model's identity from a long, two longs, a text key, or several
   * keys, and Epoxy uses that id to match models across list updates.
   */
  MapWidgetViewModelBuilder id(long id);

  MapWidgetViewModelBuilder id(long id1, long id2);

  MapWidgetViewModelBuilder id(CharSequence key);

  MapWidgetViewModelBuilder id(CharSequence key, long id);

  MapWidgetViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MapWidgetViewModelBuilder id(Number... keys);

  /**
   * Lets a grid layout ask this model for its span count at layout time.
   */
  MapWidgetViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  MapWidgetViewModelBuilder directionsWidgetId(String directionsWidgetId);

  MapWidgetViewModelBuilder lyftEstimateData(LyftEstimateData lyftEstimateData);

  MapWidgetViewModelBuilder eventId(String eventId);

  MapWidgetViewModelBuilder directionsData(
      WidgetsResponse.Widget.Directions.Data directionsData);

  MapWidgetViewModelBuilder location(LatLonLocation location);

  MapWidgetViewModelBuilder lyftWidgetData(
      WidgetsResponse.Widget.Directions.Data.Lyft lyftWidgetData);

  /**
   * Takes the map view's callbacks for Lyft estimate fetches and location requests.
   */
  MapWidgetViewModelBuilder lyftEstimateFetchListener(
      MapWidgetView.LyftListener lyftEstimateFetchListener);

  MapWidgetViewModelBuilder locationRequestListener(
      MapWidgetView.LocationListener locationRequestListener);

  MapWidgetViewModelBuilder onBind(
      OnModelBoundListener<MapWidgetViewModel_, MapWidgetView> listener);

  MapWidgetViewModelBuilder onUnbind(
      OnModelUnboundListener<MapWidgetViewModel_, MapWidgetView> listener);

  /**
   * Takes a listener for visibility state events, and the next method takes one for visible-size
   * changes.
   */
  MapWidgetViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MapWidgetViewModel_, MapWidgetView> listener);

  MapWidgetViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MapWidgetViewModel_, MapWidgetView> listener);

  MapWidgetViewModelBuilder rank(long rank);
}
