/*
 * Backs one full-width carousel row in an Epoxy list. The row carries a list of nested models, an
 * optional header string and a ViewTheme, plus up to four optional lifecycle callbacks. bind
 * pushes the props into an EventTicketsListingTransferCarouselView built in code, either all of
 * them or only those that differ from the previous model when Epoxy diffs. handlePostBind then
 * fires the bound callback and calls the view's onChanged. equals, hashCode and the diffing bind
 * apply the same value test to every prop, so a rebuilt model equal to the one on screen causes no
 * setter calls.
 */
package com.galrotro.eventtickets.view.legacy;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme;

import java.util.BitSet;
import java.util.List;

/**
 * Generated file. Do not modify! 
 */
public class EventTicketsListingTransferCarouselViewModel_ extends EpoxyModel<EventTicketsListingTransferCarouselView> implements GeneratedModel<EventTicketsListingTransferCarouselView>, EventTicketsListingTransferCarouselViewModelBuilder {
  /**
   * Each optional callback is fired from handlePostBind, unbind or the visibility methods. equals
   * and hashCode count them only by presence.
   */
  private OnModelBoundListener<EventTicketsListingTransferCarouselViewModel_, EventTicketsListingTransferCarouselView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EventTicketsListingTransferCarouselViewModel_, EventTicketsListingTransferCarouselView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EventTicketsListingTransferCarouselViewModel_, EventTicketsListingTransferCarouselView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EventTicketsListingTransferCarouselViewModel_, EventTicketsListingTransferCarouselView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Sized for three props: bit 0 marks data and bit 2 marks viewTheme. Header defaults to null and
   * never sets bit 1.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
  /**
   * These are the nested models shown in the carousel. They are compared with List.equals, so two
   * lists of equal models in the same order count as unchanged.
   */
  private List<? extends EpoxyModel<?>> data_List;

  private String header_String = null;

  private ViewTheme viewTheme_ViewTheme;


  @Override
  public EventTicketsListingTransferCarouselView buildView(ViewGroup parent) {
    // The view is built in code from the parent's context, fills the parent's width and wraps its
    // height.
    EventTicketsListingTransferCarouselView v = new EventTicketsListingTransferCarouselView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(EventTicketsListingTransferCarouselView object) {
    // With no previous model to compare against, all three props are set, including nulls, in the
    // order data, header, theme.
    super.bind(object);
    object.setData(data_List);
    object.setHeader(header_String);
    object.setViewTheme(viewTheme_ViewTheme);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(EventTicketsListingTransferCarouselView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so the full bind runs.
    if (!(previousModel instanceof EventTicketsListingTransferCarouselViewModel_)) {
      bind(object);
      return;
    }
    EventTicketsListingTransferCarouselViewModel_ that = (EventTicketsListingTransferCarouselViewModel_) previousModel;
    super.bind(object);
    // Each prop is set again when its null-ness differs, or when both are non-null and unequal.
    // For example, header "A" followed by null sets null; "A" followed by "A" skips the call, and
    // so does null followed by null.
    if ((data_List == null) != (that.data_List == null)) {
      object.setData(data_List);
    } else if (data_List != null && !data_List.equals(that.data_List)) {
      object.setData(data_List);
    }
    if ((header_String == null) != (that.header_String == null)) {
      object.setHeader(header_String);
    } else if (header_String != null && !header_String.equals(that.header_String)) {
      object.setHeader(header_String);
    }
    // The theme uses the same test, so an equal ViewTheme instance is not pushed to the view
    // again.
    if ((viewTheme_ViewTheme == null) != (that.viewTheme_ViewTheme == null)) {
      object.setViewTheme(viewTheme_ViewTheme);
    } else if (viewTheme_ViewTheme != null && !viewTheme_ViewTheme.equals(that.viewTheme_ViewTheme)) {
      object.setViewTheme(viewTheme_ViewTheme);
    }
  }

  /**
   * No work happens before binding; all props are pushed in bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EventTicketsListingTransferCarouselView object, final int position) {
  }

  @Override
  public void handlePostBind(final EventTicketsListingTransferCarouselView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // onChanged runs after the bound callback on every bind, even when the diff changed no prop.
    object.onChanged();
  }

  @Override
  public EventTicketsListingTransferCarouselViewModel_ onBind(OnModelBoundListener<EventTicketsListingTransferCarouselViewModel_, EventTicketsListingTransferCarouselView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EventTicketsListingTransferCarouselView object) {
    // Only the unbound callback runs here. The view keeps its data, header and theme until the
    // next bind, unlike the ghost ticket model, which nulls its listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EventTicketsListingTransferCarouselViewModel_ onUnbind(OnModelUnboundListener<EventTicketsListingTransferCarouselViewModel_, EventTicketsListingTransferCarouselView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EventTicketsListingTransferCarouselView object) {
    // The model's callback runs before the base class handles the same visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EventTicketsListingTransferCarouselViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsListingTransferCarouselViewModel_, EventTicketsListingTransferCarouselView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EventTicketsListingTransferCarouselView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EventTicketsListingTransferCarouselViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsListingTransferCarouselViewModel_, EventTicketsListingTransferCarouselView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsListingTransferCarouselViewModel_ data(List<? extends EpoxyModel<?>> data) {
    // Bit 0 is set even for a null list, so it records that the setter ran, not that a value is
    // present.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_List = data;
    return this;
  }

  public List<? extends EpoxyModel<?>> data() {
    return data_List;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsListingTransferCarouselViewModel_ header(String header) {
    // Header takes no bit, so leaving it unset keeps the null default.
    onMutation();
    this.header_String = header;
    return this;
  }

  public String header() {
    return header_String;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsListingTransferCarouselViewModel_ viewTheme(ViewTheme viewTheme) {
    // Bit 2 is set even for a null theme.
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.viewTheme_ViewTheme = viewTheme;
    return this;
  }

  public ViewTheme viewTheme() {
    return viewTheme_ViewTheme;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsListingTransferCarouselViewModel_ id(long id) {
    // Each id overload hands its keys to the base model's id and returns this, so chains keep the
    // concrete type.
    super.id(id);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsListingTransferCarouselViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsListingTransferCarouselViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsListingTransferCarouselViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsListingTransferCarouselViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsListingTransferCarouselViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsListingTransferCarouselViewModel_ layout(int layoutRes) {
    // This model only builds its view in code, so any layout id is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsListingTransferCarouselViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The callback is stored by the base model, while getSpanSize below still returns the full
    // span count.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EventTicketsListingTransferCarouselViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EventTicketsListingTransferCarouselViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EventTicketsListingTransferCarouselViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Also throws, so no default layout is ever used.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EventTicketsListingTransferCarouselViewModel_ reset() {
    // Callbacks, bits and all three props are cleared before super.reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.data_List = null;
    this.header_String = null;
    this.viewTheme_ViewTheme = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EventTicketsListingTransferCarouselViewModel_)) return false;
    // The base model's state is compared first, before the props here are checked.
    if (!super.equals(o)) return false;
    EventTicketsListingTransferCarouselViewModel_ that = (EventTicketsListingTransferCarouselViewModel_) o;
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
    // Uses the same null-aware value test as the diffing bind, so models equal here would skip
    // every setter on rebind.
    if (data_List != null ? !data_List.equals(that.data_List) : that.data_List != null) {
      return false;
    }
    if (header_String != null ? !header_String.equals(that.header_String) : that.header_String != null) {
      return false;
    }
    if (viewTheme_ViewTheme != null ? !viewTheme_ViewTheme.equals(that.viewTheme_ViewTheme) : that.viewTheme_ViewTheme != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Callbacks add 1 or 0 and props add their own hashes, with each step multiplying by 31. With
    // base hash h, no callbacks, a null list, header "A" (hash 65) and a null theme, the steps
    // give h·31^4, h·31^5, h·31^6 + 65, then h·31^7 + 2015, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_List != null ? data_List.hashCode() : 0);
    result = 31 * result + (header_String != null ? header_String.hashCode() : 0);
    result = 31 * result + (viewTheme_ViewTheme != null ? viewTheme_ViewTheme.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists all three props, then appends the base model's text after the closing brace.
    return "EventTicketsListingTransferCarouselViewModel_{"
        + "data_List=" + data_List
        + ", header_String=" + header_String
        + ", viewTheme_ViewTheme=" + viewTheme_ViewTheme
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always spans every column, so the carousel takes the full grid width.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a type taken from a layout, since this model has none.
    return 0;
  }
}
