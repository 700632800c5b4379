/*
 * Describes one full-width GenericWidgetView row in an Epoxy list by holding its child model list,
 * its WidgetData and a rank, and pushes these into the view when Epoxy binds it. Each chained
 * setter calls onMutation before storing its value, then returns this. The two-argument bind
 * compares against the previously bound model and calls only the view setters whose values differ.
 * handlePostBind runs the bound listener and then the view's onChanged. equals and hashCode cover
 * the three attributes but only whether each listener is set, so models that differ only in
 * listener instances count as equal when Epoxy diffs them.
 */
package com.galrotro.rally.view.legacy.widgets;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData;

import java.util.BitSet;
import java.util.List;

/**
 * Generated file. Do not modify! 
 */
public class GenericWidgetViewModel_ extends EpoxyModel<GenericWidgetView> implements GeneratedModel<GenericWidgetView>, GenericWidgetViewModelBuilder {
  private OnModelBoundListener<GenericWidgetViewModel_, GenericWidgetView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GenericWidgetViewModel_, GenericWidgetView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GenericWidgetViewModel_, GenericWidgetView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GenericWidgetViewModel_, GenericWidgetView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by models and bit 1 by widgetData. rank never sets a bit, and reset clears them
   * all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
  private List<? extends EpoxyModel<?>> models_List;
  private WidgetData widgetData_WidgetData;
  private long rank_Long;

  public GenericWidgetViewModel_() {
    super();
    // Zero is also the value reset restores, so a fresh model and a reset model bind the same
    // rank.
    rank_Long = 0L;
  }

  @Override
  public GenericWidgetView buildView(ViewGroup parent) {
    GenericWidgetView generatedView = new GenericWidgetView(parent.getContext());
    // The row fills the parent's width and takes only the height its content needs.
    generatedView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return generatedView;
  }

  @Override
  public void bind(final GenericWidgetView rally_widgetView) {
    // super.bind runs first. The view then gets rank, models and widgetData in that order, each
    // time even if nothing changed.
    super.bind(rally_widgetView);
    rally_widgetView.setRank(rank_Long);
    rally_widgetView.setModels(models_List);
    rally_widgetView.setWidgetData(widgetData_WidgetData);
  }

  @Override
  public void bind(final GenericWidgetView rally_widgetView, EpoxyModel previousModel) {
    // A null previous model also fails instanceof, so a first bind or a model of another type
    // falls back to the full bind.
    if (!(previousModel instanceof GenericWidgetViewModel_)) {
      bind(rally_widgetView);
      return;
    }
    GenericWidgetViewModel_ that = (GenericWidgetViewModel_) previousModel;
    super.bind(rally_widgetView);
    // If the previous rank was 2 and this one is 2, setRank is skipped. If this one is 3,
    // setRank(3) is called.
    if (rank_Long != that.rank_Long) {
      rally_widgetView.setRank(rank_Long);
    }
    // When exactly one side is null the new value, possibly null, is pushed. When both are null
    // nothing is called. Otherwise List.equals decides, comparing the elements in order.
    if ((models_List == null) != (that.models_List == null)) {
      rally_widgetView.setModels(models_List);
    } else if (models_List != null) {
      if (models_List.equals(that.models_List)) {
      } else {
        rally_widgetView.setModels(models_List);
      }
    }
    // The same null-then-equals rule as for models, applied with WidgetData's own equals.
    if ((widgetData_WidgetData == null) != (that.widgetData_WidgetData == null)) {
      rally_widgetView.setWidgetData(widgetData_WidgetData);
    } else if (widgetData_WidgetData != null) {
      if (widgetData_WidgetData.equals(that.widgetData_WidgetData)) {
      } else {
        rally_widgetView.setWidgetData(widgetData_WidgetData);
      }
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GenericWidgetView rally_widgetView,
      final int position) {
  }

  @Override
  public void handlePostBind(final GenericWidgetView rally_widgetView, int position) {
    // The listener sees the view before onChanged runs. Both this and onChanged run after either
    // bind variant.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, rally_widgetView, position);
    }
    rally_widgetView.onChanged();
  }

  @Override
  public GenericWidgetViewModel_ onBind(
      OnModelBoundListener<GenericWidgetViewModel_, GenericWidgetView> listener) {
    // onMutation is called before the listener is stored, so the change is checked while the old
    // state is still in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(GenericWidgetView rally_widgetView) {
    // The base unbind finishes before the unbound listener is told.
    super.unbind(rally_widgetView);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, rally_widgetView);
    }
  }

  @Override
  public GenericWidgetViewModel_ onUnbind(
      OnModelUnboundListener<GenericWidgetViewModel_, GenericWidgetView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GenericWidgetViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericWidgetViewModel_, GenericWidgetView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GenericWidgetView rally_widgetView) {
    // The caller's listener runs before the base class handles the same state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, rally_widgetView, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, rally_widgetView);
  }

  @Override
  public GenericWidgetViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericWidgetViewModel_, GenericWidgetView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenericWidgetView rally_widgetView) {
    // The listener receives the height values before the width values, in the order they arrive
    // here.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, rally_widgetView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, rally_widgetView);
  }

  @Override
  public GenericWidgetViewModel_ models(List<? extends EpoxyModel<?>> models) {
    // The attribute bit is set before onMutation and before the list is stored. The list reference
    // itself is kept, not a copy.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.models_List = models;
    return this;
  }

  public List<? extends EpoxyModel<?>> models() {
    return this.models_List;
  }

  @Override
  public GenericWidgetViewModel_ widgetData(WidgetData widgetData) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.widgetData_WidgetData = widgetData;
    return this;
  }

  public WidgetData widgetData() {
    return this.widgetData_WidgetData;
  }

  @Override
  public GenericWidgetViewModel_ rank(long rank) {
    // Unlike models and widgetData, this setter leaves the attribute bits untouched.
    onMutation();
    this.rank_Long = rank;
    return this;
  }

  public long rank() {
    return this.rank_Long;
  }

  @Override
  public GenericWidgetViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericWidgetViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenericWidgetViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericWidgetViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericWidgetViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public GenericWidgetViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public GenericWidgetViewModel_ layout(int layoutRes) {
    // The view always comes from buildView, so asking for a layout resource always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GenericWidgetViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GenericWidgetViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericWidgetViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericWidgetViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout: this model has no layout resource to fall back on.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public GenericWidgetViewModel_ reset() {
    // Listeners, attribute bits and all three attributes go back to their constructor state before
    // the base class resets its own fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.models_List = null;
    this.widgetData_WidgetData = null;
    this.rank_Long = 0L;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count gives each row the whole width of a grid. For example, 4
    // columns give a span of 4.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GenericWidgetViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GenericWidgetViewModel_ that = (GenericWidgetViewModel_) o;
    // Listeners are compared only for presence, so two different non-null listeners still pass
    // this check.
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
    // A null list equals only another null list. Otherwise the lists must be equal element by
    // element.
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
      return false;
    }
    if (widgetData_WidgetData != null ? !widgetData_WidgetData.equals(that.widgetData_WidgetData) : that.widgetData_WidgetData != null) {
      return false;
    }
    if (rank_Long != that.rank_Long) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, which matches equals comparing listeners by presence alone.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    result = 31 * result + (widgetData_WidgetData != null ? widgetData_WidgetData.hashCode() : 0);
    // The long is folded to an int by XOR of its high and low halves. For example, a rank of
    // 1L<<32 contributes 1.
    result = 31 * result + (int) (rank_Long ^ (rank_Long >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of this text. Only the three attributes and the base model's text
    // appear.
    return "GenericWidgetViewModel_{"
        + "models_List=" + models_List
        + ", widgetData_WidgetData=" + widgetData_WidgetData
        + ", rank_Long=" + rank_Long
        + "}"
        + super.toString();
  }
}
