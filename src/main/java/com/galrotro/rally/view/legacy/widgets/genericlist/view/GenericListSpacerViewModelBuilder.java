/*
 * Declares the chainable setters that configure a spacer list item: identity through the id
 * overloads, lifecycle and visibility callbacks, the name handed to the view, and a span override.
 * GenericListSpacerViewModel_ implements it and returns itself from each one.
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
public interface GenericListSpacerViewModelBuilder {

  /**
   * Builder for the spacer model. Every setter returns the builder so calls can be chained
   * inside a model build scope.
   */
  GenericListSpacerViewModelBuilder id(long id);

  /**
   * The id overloads let a stable identity be built from numbers or text, and the model forwards
   * each one to EpoxyModel.id.
   */
  GenericListSpacerViewModelBuilder id(long id1, long id2);

  GenericListSpacerViewModelBuilder id(CharSequence key);

  GenericListSpacerViewModelBuilder id(CharSequence key, long id);

  GenericListSpacerViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GenericListSpacerViewModelBuilder id(Number... ids);

  GenericListSpacerViewModelBuilder onBind(
      OnModelBoundListener<GenericListSpacerViewModel_, GenericListSpacerView> listener);

  GenericListSpacerViewModelBuilder onUnbind(
      OnModelUnboundListener<GenericListSpacerViewModel_, GenericListSpacerView> listener);

  GenericListSpacerViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericListSpacerViewModel_, GenericListSpacerView> listener);

  GenericListSpacerViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericListSpacerViewModel_, GenericListSpacerView> listener);

  /**
   * The value set here is passed to GenericListSpacerView.idName when the model binds.
   */
  GenericListSpacerViewModelBuilder idName(String idName);

  GenericListSpacerViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
