/*
 * Chainable builder contract for the row item model: each call sets one attribute or hook and
 * returns the builder, so a caller can configure a whole row in one expression.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.dayofevent.generic.content.GenericContentContext;
import com.galrotro.android.dayofevent.generic.content.view.GenericContentActionView;
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget.GenericList.Item.RowItem.RowItemData;

@EpoxyBuildScope
public interface GenericListRowItemViewModelBuilder {
  /**
   * The six id overloads accept longs, char sequences or numbers, and GenericListRowItemViewModel_
   * passes each one straight to EpoxyModel's matching id method.
   */
  GenericListRowItemViewModelBuilder id(long id);

  GenericListRowItemViewModelBuilder id(long id1, long id2);

  GenericListRowItemViewModelBuilder id(CharSequence key);

  GenericListRowItemViewModelBuilder id(CharSequence key, long id);

  GenericListRowItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GenericListRowItemViewModelBuilder id(Number... ids);

  /**
   * Handed unchanged to EpoxyModel's own spanSizeOverride.
   */
  GenericListRowItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * The four hooks are typed to this model and view. The model calls them on bind, unbind and
   * visibility changes, but equals compares them only by whether each one is null.
   */
  GenericListRowItemViewModelBuilder onBind(
      OnModelBoundListener<GenericListRowItemViewModel_, GenericListRowItemView> p0);

  GenericListRowItemViewModelBuilder onUnbind(
      OnModelUnboundListener<GenericListRowItemViewModel_, GenericListRowItemView> p0);

  GenericListRowItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericListRowItemViewModel_, GenericListRowItemView> p0);

  GenericListRowItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericListRowItemViewModel_, GenericListRowItemView> p0);

  /**
   * data and contentContext are compared with equals when rebinding, while listener is compared
   * only by whether it is null.
   */
  GenericListRowItemViewModelBuilder data(
      RowItemData data);

  GenericListRowItemViewModelBuilder contentContext(GenericContentContext contentContext);

  GenericListRowItemViewModelBuilder listener(GenericContentActionView.Listener listener);
}
