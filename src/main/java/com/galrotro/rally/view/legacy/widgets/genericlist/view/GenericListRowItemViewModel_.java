/*
 * Epoxy model for one full-width row of a generic list. It builds a GenericListRowItemView in code
 * and pushes three attributes into it: row data, a content context and an action listener. Callers
 * set attributes through chaining setters, each of which runs EpoxyModel's mutation check first.
 * Epoxy then calls buildView, bind (either full or diffed against a previous model),
 * handlePostBind and later unbind. equals and hashCode decide whether a row needs rebinding: data
 * and context count by value, while every listener counts only by whether it is null, and the
 * diffed bind follows the same rule.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.dayofevent.generic.content.GenericContentContext;
import com.galrotro.android.dayofevent.generic.content.view.GenericContentActionView;
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget.GenericList.Item.RowItem.RowItemData;

import java.util.BitSet;

public class GenericListRowItemViewModel_ extends EpoxyModel<GenericListRowItemView> implements GeneratedModel<GenericListRowItemView>, GenericListRowItemViewModelBuilder {
  /**
   * The four hook fields below are optional; each is called only when non-null, and reset clears
   * all of them.
   */
  private OnModelBoundListener<GenericListRowItemViewModel_, GenericListRowItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GenericListRowItemViewModel_, GenericListRowItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GenericListRowItemViewModel_, GenericListRowItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GenericListRowItemViewModel_, GenericListRowItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Tracks which attributes were assigned: data sets bit 0, contentContext sets bit 1, listener
   * sets no bit, and reset clears all bits.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private RowItemData data_RowItemData;

  private GenericContentContext contentContext_GenericContentContext;

  /**
   * Starts as null. unbind clears the view's listener but leaves this field unchanged.
   */
  private GenericContentActionView.Listener listener_Listener = null;

  public GenericListRowItemViewModel_() {
  }

  @Override
  public GenericListRowItemView buildView(ViewGroup parent) {
    // No layout resource is used. The view is built in code with match-parent width and
    // wrap-content height, and MarginLayoutParams lets a parent apply margins.
    GenericListRowItemView v = new GenericListRowItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(GenericListRowItemView view) {
    // The full bind pushes every attribute, nulls included, in the order data, then listener, then
    // content context.
    super.bind(view);
    view.setData(data_RowItemData);
    view.setListener(listener_Listener);
    view.setContentContext(contentContext_GenericContentContext);
  }

  @Override
  public void bind(GenericListRowItemView view, EpoxyModel previousModel) {
    // A previous model of another type cannot be diffed, so every attribute goes through the full
    // bind.
    if (!(previousModel instanceof GenericListRowItemViewModel_)) {
      bind(view);
      return;
    }
    GenericListRowItemViewModel_ that = (GenericListRowItemViewModel_) previousModel;
    super.bind(view);
    // Data is pushed again only when it differs by equals; two nulls count as equal.
    if (data_RowItemData != null ? !data_RowItemData.equals(that.data_RowItemData) : that.data_RowItemData != null) {
      view.setData(data_RowItemData);
    }
    // The listener is pushed again only when its null-ness changes, so swapping one non-null
    // listener for another does not call setListener.
    if ((listener_Listener == null) != (that.listener_Listener == null)) {
      view.setListener(listener_Listener);
    }
    if (contentContext_GenericContentContext != null ? !contentContext_GenericContentContext.equals(that.contentContext_GenericContentContext) : that.contentContext_GenericContentContext != null) {
      view.setContentContext(contentContext_GenericContentContext);
    }
  }

  @Override
  protected int getDefaultLayout() {
    // Always throws, because the view comes from buildView and has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePostBind(final GenericListRowItemView object, int position) {
    // After every bind, full or diffed, the bound hook runs first and then the view's onChanged.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    object.onChanged();
  }

  public GenericListRowItemViewModel_ onBind(
      OnModelBoundListener<GenericListRowItemViewModel_, GenericListRowItemView> listener) {
    // Each setter calls onMutation before assigning, so EpoxyModel's check runs before the field
    // changes; every setter below follows the same pattern.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(GenericListRowItemView object) {
    // The unbound hook sees the view before its listener is cleared. Setting it to null stops a
    // recycled view from keeping this row's listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setListener(null);
  }

  public GenericListRowItemViewModel_ onUnbind(
      OnModelUnboundListener<GenericListRowItemViewModel_, GenericListRowItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GenericListRowItemView view) {
    // The caller's hook runs before EpoxyModel's own handling; onVisibilityChanged uses the same
    // order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  public GenericListRowItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericListRowItemViewModel_, GenericListRowItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenericListRowItemView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  public GenericListRowItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericListRowItemViewModel_, GenericListRowItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public GenericListRowItemViewModel_ data(RowItemData data) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_RowItemData = data;
    return this;
  }

  public RowItemData data() {
    return data_RowItemData;
  }

  public GenericListRowItemViewModel_ contentContext(GenericContentContext contentContext) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.contentContext_GenericContentContext = contentContext;
    return this;
  }

  public GenericContentContext contentContext() {
    return contentContext_GenericContentContext;
  }

  /**
   * Unlike data and contentContext, setting the listener marks no attribute bit.
   */
  public GenericListRowItemViewModel_ listener(GenericContentActionView.Listener listener) {
    onMutation();
    this.listener_Listener = listener;
    return this;
  }

  public GenericContentActionView.Listener listener() {
    return listener_Listener;
  }

  @Override
  public GenericListRowItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericListRowItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenericListRowItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericListRowItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericListRowItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GenericListRowItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GenericListRowItemViewModel_ layout(int layoutRes) {
    // Always throws: the view is built in code, so a layout resource cannot be set.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GenericListRowItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public GenericListRowItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericListRowItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericListRowItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GenericListRowItemViewModel_ reset() {
    // Returns the model to its initial state: the hooks, the attribute bits and all three
    // attributes are cleared or set to null before EpoxyModel resets its own fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data_RowItemData = null;
    contentContext_GenericContentContext = null;
    listener_Listener = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, GenericListRowItemView object,
      int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GenericListRowItemViewModel_)) {
      return false;
    }
    // EpoxyModel's equality check runs first, before any field of this class is compared.
    if (!super.equals(o)) {
      return false;
    }
    GenericListRowItemViewModel_ that = (GenericListRowItemViewModel_) o;
    // The hooks and the listener are compared only by whether each one is null, so two models
    // holding different non-null listeners count as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Data and content context use null-safe equals: both null counts as equal, while only one
    // null does not.
    if (data_RowItemData != null ? !data_RowItemData.equals(that.data_RowItemData) : that.data_RowItemData != null) {
      return false;
    }
    if (contentContext_GenericContentContext != null ? !contentContext_GenericContentContext.equals(that.contentContext_GenericContentContext) : that.contentContext_GenericContentContext != null) {
      return false;
    }
    if ((listener_Listener == null) != (that.listener_Listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, so each hook and the listener adds 1 if set and 0 if not. For example, with
    // only the bound hook set, this step gives 31 * base + 1, and the next three hook steps each
    // multiply by 31 and add 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_RowItemData != null ? data_RowItemData.hashCode() : 0);
    result = 31 * result + (contentContext_GenericContentContext != null ? contentContext_GenericContentContext.hashCode() : 0);
    result = 31 * result + (listener_Listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the three attributes and then appends EpoxyModel's own text; the four hooks are
    // left out.
    return "GenericListRowItemViewModel_{"
        + "data_RowItemData=" + data_RowItemData
        + ", contentContext_GenericContentContext=" + contentContext_GenericContentContext
        + ", listener_Listener=" + listener_Listener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Every row fills the whole grid width: with 3 total spans the row takes all 3, whatever its
    // position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns the same view type for every instance of this model.
    return 0;
  }
}
