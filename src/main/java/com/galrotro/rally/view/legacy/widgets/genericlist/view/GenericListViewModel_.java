/*
 * Holds the values for one GenericListView row in an Epoxy list, creates that view in code and
 * copies the values into it on bind. Each fluent setter calls onMutation before storing its value,
 * so Epoxy can check that the model may still be changed. A bind against a previous model of the
 * same class re-applies only the fields that differ. equals and hashCode cover the same fields for
 * Epoxy's diffing, and they count listeners only by presence. After any bind, handlePostBind runs
 * the bound listener and then calls onChanged on the view. unbind clears the view's
 * viewMoreListener.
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
import com.galrotro.domain.common.model.widgets.WidgetsResponse;
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class GenericListViewModel_ extends EpoxyModel<GenericListView> implements GeneratedModel<GenericListView>, GenericListViewModelBuilder {

  private OnModelBoundListener<GenericListViewModel_, GenericListView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GenericListViewModel_, GenericListView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GenericListViewModel_, GenericListView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GenericListViewModel_, GenericListView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bits 0, 1 and 2 mark that viewModel, bannerData and widgetData have been set, and reset clears
   * them all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
  private GenericListView.Companion.GenericListViewModel viewModel;
  private WidgetsResponse.Widget.GenericList.Banner.BannerData bannerData;
  private WidgetData widgetData;
  /**
   * A primitive with no null state, so it starts at 0 and reset returns it to 0.
   */
  private long rank;
  private Function0<Unit> viewMoreListener;

  @Override
  public GenericListView buildView(ViewGroup parent) {
    // The view is created from the parent's context and fills the parent's width while wrapping
    // its content's height.
    GenericListView v = new GenericListView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings({ "unchecked", "MismatchedReadAndWriteOfArray" })
  public void bind(GenericListView object) {
    // A full bind pushes all five values with no change check, and the view receives viewModel and
    // widgetData last.
    super.bind(object);
    object.setRank(rank);
    object.setBannerData(bannerData);
    object.setViewMoreListener(viewMoreListener);
    object.setViewModel(viewModel);
    object.setWidgetData(widgetData);
  }

  @Override
  @SuppressWarnings({ "unchecked", "MismatchedReadAndWriteOfArray" })
  public void bind(GenericListView object, EpoxyModel previousModel) {
    // A null or differently typed previous model fails instanceof, so it falls back to the full
    // bind.
    if (!(previousModel instanceof GenericListViewModel_)) {
      bind(object);
      return;
    }
    GenericListViewModel_ that = (GenericListViewModel_) previousModel;
    super.bind(object);
    // Only values that differ from the previous model are re-applied; for example, rank 3 against
    // a previous 3 skips setRank.
    if (rank != that.rank) {
      object.setRank(rank);
    }
    // A null-safe comparison: two nulls count as equal, and a null against a non-null value counts
    // as a change.
    if (bannerData != null ? !bannerData.equals(that.bannerData) : that.bannerData != null) {
      object.setBannerData(bannerData);
    }
    // The listener is only compared by presence, not by identity.
    if ((viewMoreListener == null) != (that.viewMoreListener == null)) {
      object.setViewMoreListener(viewMoreListener);
    }
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      object.setViewModel(viewModel);
    }
    if (widgetData != null ? !widgetData.equals(that.widgetData) : that.widgetData != null) {
      object.setWidgetData(widgetData);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, GenericListView object, int position) {
  }

  @Override
  public void handlePostBind(GenericListView object, int position) {
    // Runs after both full and partial binds: first the caller's listener with the adapter
    // position, then the view's own onChanged.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    object.onChanged();
  }

  @Override
  public GenericListViewModel_ onBind(
      OnModelBoundListener<GenericListViewModel_, GenericListView> listener) {
    // onMutation must run before the field is written, so a model that may no longer change is
    // checked before it is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(GenericListView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Drops the callback so a recycled view no longer holds this row's lambda; a later full bind
    // sets it again.
    object.setViewMoreListener(null);
  }

  @Override
  public GenericListViewModel_ onUnbind(
      OnModelUnboundListener<GenericListViewModel_, GenericListView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GenericListView object) {
    // The caller's listener is notified before the base class handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GenericListViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericListViewModel_, GenericListView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenericListView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GenericListViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericListViewModel_, GenericListView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GenericListViewModel_ viewModel(
      GenericListView.Companion.GenericListViewModel viewModel) {
    // Setting the bit comes before onMutation, so the attribute is marked as set even if
    // onMutation throws.
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public GenericListView.Companion.GenericListViewModel viewModel() {
    return viewModel;
  }

  @Override
  public GenericListViewModel_ bannerData(
      WidgetsResponse.Widget.GenericList.Banner.BannerData bannerData) {
    this.assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.bannerData = bannerData;
    return this;
  }

  public WidgetsResponse.Widget.GenericList.Banner.BannerData bannerData() {
    return bannerData;
  }

  @Override
  public GenericListViewModel_ widgetData(WidgetData widgetData) {
    this.assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.widgetData = widgetData;
    return this;
  }

  public WidgetData widgetData() {
    return widgetData;
  }

  @Override
  public GenericListViewModel_ rank(long rank) {
    // rank and viewMoreListener record no bit in the assigned-attributes set.
    onMutation();
    this.rank = rank;
    return this;
  }

  public long rank() {
    return rank;
  }

  @Override
  public GenericListViewModel_ viewMoreListener(
      Function0<Unit> viewMoreListener) {
    onMutation();
    this.viewMoreListener = viewMoreListener;
    return this;
  }

  public Function0<Unit> viewMoreListener() {
    return viewMoreListener;
  }

  @Override
  public GenericListViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericListViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenericListViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericListViewModel_ id(@org.jetbrains.annotations.Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericListViewModel_ id(@org.jetbrains.annotations.Nullable CharSequence key,
      long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public GenericListViewModel_ id(@org.jetbrains.annotations.Nullable CharSequence key,
      @org.jetbrains.annotations.Nullable CharSequence... values) {
    super.id(key, values);
    return this;
  }

  @Override
  public GenericListViewModel_ layout(int layoutRes) {
    // The view is built in code by buildView, so a layout resource id is rejected outright.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GenericListViewModel_ spanSizeOverride(
      @org.jetbrains.annotations.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the whole grid width; with 3 spans, for example, it returns 3 whatever
    // the position or item count.
    return totalSpanCount;
  }

  @Override
  public GenericListViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericListViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericListViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    // Matches layout(int): no layout resource backs this model.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public GenericListViewModel_ reset() {
    // Clears every listener, the set bits, all data fields and rank before letting the base class
    // reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    viewModel = null;
    bannerData = null;
    widgetData = null;
    rank = 0;
    viewMoreListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GenericListViewModel_)) return false;
    // The base class compares its own state, such as the id, before this class compares its
    // fields.
    if (!super.equals(o)) return false;

    GenericListViewModel_ that = (GenericListViewModel_) o;

    // Listeners are compared only by presence, so two models with different non-null callbacks
    // still count as equal.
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
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      return false;
    }
    if (bannerData != null ? !bannerData.equals(that.bannerData) : that.bannerData != null) {
      return false;
    }
    if (widgetData != null ? !widgetData.equals(that.widgetData) : that.widgetData != null) {
      return false;
    }
    // Unlike the other fields, rank is a primitive and is compared with != rather than equals.
    if (rank != that.rank) return false;
    if ((viewMoreListener == null) != (that.viewMoreListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, so equal models always hash alike; each listener adds 1 or 0
    // by presence.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
    result = 31 * result + (bannerData != null ? bannerData.hashCode() : 0);
    result = 31 * result + (widgetData != null ? widgetData.hashCode() : 0);
    // Folds the high 32 bits into the low ones; for example, rank 2^32+1 gives (2^32+1) ^ 1 =
    // 2^32, which casts to 0.
    result = 31 * result + (int) (rank ^ (rank >>> 32));
    result = 31 * result + (viewMoreListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four data fields but neither the listeners nor viewMoreListener, then appends the
    // base class's text.
    return "GenericListViewModel_{"
        + "viewModel_GenericListViewModel=" + viewModel
        + ", bannerData_BannerData=" + bannerData
        + ", widgetData_WidgetData=" + widgetData
        + ", rank_Long=" + rank
        + "}"
        + super.toString();
  }
}
