/*
 * Declares what a caller may set on the gutter list model: its id, its lifecycle and visibility
 * listeners, idName and span size. GenericListGutterViewModel_ implements every one of these.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.view;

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
public interface GenericListGutterViewModelBuilder {

  /**
   * Builder for the gutter model. Every setter returns the builder so calls can be chained
   * inside a model build scope.
   */
  GenericListGutterViewModelBuilder id(long id);

  /**
   * The id overloads let a caller key the model by numbers or strings; giving the same id across
   * builds keeps the same row.
   */
  GenericListGutterViewModelBuilder id(long id1, long id2);

  GenericListGutterViewModelBuilder id(CharSequence key);

  GenericListGutterViewModelBuilder id(CharSequence key, long id);

  GenericListGutterViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GenericListGutterViewModelBuilder id(Number... ids);

  /**
   * The model calls the listeners set here at bind, unbind and visibility events.
   */
  GenericListGutterViewModelBuilder onBind(
      OnModelBoundListener<GenericListGutterViewModel_, GenericListGutterView> listener);

  GenericListGutterViewModelBuilder onUnbind(
      OnModelUnboundListener<GenericListGutterViewModel_, GenericListGutterView> listener);

  GenericListGutterViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericListGutterViewModel_, GenericListGutterView> listener);

  GenericListGutterViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericListGutterViewModel_, GenericListGutterView> listener);

  /**
   * The model passes this string to the view's idName on bind.
   */
  GenericListGutterViewModelBuilder idName(String idName);

  /**
   * When set, this callback decides the span size in place of the model's own getSpanSize.
   */
  GenericListGutterViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
