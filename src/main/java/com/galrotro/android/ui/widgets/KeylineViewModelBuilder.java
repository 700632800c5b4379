/*
 * Chainable Epoxy builder for a KeylineView item. Ids and the bind, unbind and visibility
 * listeners are set the usual Epoxy way. idName and faded are copied onto the view on bind, and
 * included components are bound to the view after those two properties.
 */
package com.galrotro.android.ui.widgets;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.epoxy.component.EpoxyComponent;

/**
 * Generated file. Do not modify! 
 */
@EpoxyBuildScope
public interface KeylineViewModelBuilder {

  /**
   * Builder for the keyline model. Every setter returns the builder so calls can be chained
   * inside a model build scope.
   */
  KeylineViewModelBuilder id(long id);

  KeylineViewModelBuilder id(long id1, long id2);

  KeylineViewModelBuilder id(CharSequence key);

  KeylineViewModelBuilder id(CharSequence key, long id);

  KeylineViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  KeylineViewModelBuilder id(Number... ids);

  KeylineViewModelBuilder onBind(
      OnModelBoundListener<KeylineViewModel_, KeylineView> listener);

  KeylineViewModelBuilder onUnbind(
      OnModelUnboundListener<KeylineViewModel_, KeylineView> listener);

  KeylineViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KeylineViewModel_, KeylineView> listener);

  KeylineViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<KeylineViewModel_, KeylineView> listener);

  KeylineViewModelBuilder idName(String idName);

  /**
   * faded only changes the view's alpha; it does not hide or remove the row.
   */
  KeylineViewModelBuilder faded(boolean faded);

  /**
   * Each call appends another component and never replaces an earlier one; all of them are bound
   * in the order they were added.
   */
  KeylineViewModelBuilder includeComponent(EpoxyComponent component);

  KeylineViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
