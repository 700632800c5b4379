/*
 * Epoxy model that builds an EventTicketsListingTransferView in code and binds four properties
 * onto it: a ListingTransferData, an onlyItem flag, a ListingTransferViewState and a Listener.
 * Callers set the properties through chained setters, and each setter calls onMutation before
 * storing its value. Epoxy calls buildView, then either the full bind or the diffing bind against
 * the previous model, then handlePostBind, which ends with the view's onChanged. equals and
 * hashCode compare data and state by value but compare listeners only by whether they are set.
 * That same rule decides when a rebind is needed, so listener identity plays no part. unbind
 * detaches the view's listener.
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
import com.galrotro.domain.common.model.tickets.ListingTransferData;

import java.util.BitSet;

/**
 * Generated file. Do not modify! 
 */
public class EventTicketsListingTransferViewModel_ extends EpoxyModel<EventTicketsListingTransferView> implements GeneratedModel<EventTicketsListingTransferView>, EventTicketsListingTransferViewModelBuilder {
  private OnModelBoundListener<EventTicketsListingTransferViewModel_, EventTicketsListingTransferView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EventTicketsListingTransferViewModel_, EventTicketsListingTransferView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EventTicketsListingTransferViewModel_, EventTicketsListingTransferView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EventTicketsListingTransferViewModel_, EventTicketsListingTransferView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which properties have been assigned: only data() sets a bit (bit 0) and only state()
   * sets one (bit 2), and reset() clears them all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  private ListingTransferData data_ListingTransferData;

  private boolean onlyItem_Boolean = false;

  private ListingTransferViewState state_ListingTransferViewState;

  private EventTicketsListingTransferView.Listener listener_Listener = null;


  @Override
  public EventTicketsListingTransferView buildView(ViewGroup parent) {
    // The view is built from the parent's context with full width and wrapped height, because no
    // layout resource is involved; layout() and getDefaultLayout() both throw.
    EventTicketsListingTransferView v = new EventTicketsListingTransferView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(EventTicketsListingTransferView object) {
    super.bind(object);
    // Every property is pushed, nulls included, so a recycled view never keeps a value left over
    // from the model bound to it before.
    object.setData(data_ListingTransferData);
    object.setOnlyItem(onlyItem_Boolean);
    object.setState(state_ListingTransferViewState);
    object.setListener(listener_Listener);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(EventTicketsListingTransferView object, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to diff against, so the full bind runs
    // instead.
    if (!(previousModel instanceof EventTicketsListingTransferViewModel_)) {
      bind(object);
      return;
    }
    EventTicketsListingTransferViewModel_ that = (EventTicketsListingTransferViewModel_) previousModel;
    super.bind(object);
    // setData runs when exactly one side is null or when both are non-null and unequal; for
    // example, previous A and new data equal to A skips the call, while previous null and new A
    // calls setData(A).
    if ((data_ListingTransferData == null) != (that.data_ListingTransferData == null)) {
      object.setData(data_ListingTransferData);
    } else if (data_ListingTransferData != null && !data_ListingTransferData.equals(that.data_ListingTransferData)) {
      object.setData(data_ListingTransferData);
    }
    if (onlyItem_Boolean != that.onlyItem_Boolean) {
      object.setOnlyItem(onlyItem_Boolean);
    }
    if ((state_ListingTransferViewState == null) != (that.state_ListingTransferViewState == null)) {
      object.setState(state_ListingTransferViewState);
    } else if (state_ListingTransferViewState != null && !state_ListingTransferViewState.equals(that.state_ListingTransferViewState)) {
      object.setState(state_ListingTransferViewState);
    }
    // Listeners are compared only by null-ness, as in equals, so a change from one non-null
    // listener to another does not call setListener here.
    if ((listener_Listener == null) != (that.listener_Listener == null)) {
      object.setListener(listener_Listener);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EventTicketsListingTransferView object, final int position) {
  }

  @Override
  public void handlePostBind(final EventTicketsListingTransferView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // onChanged runs after all setters and after the bound listener, so the view acts on the full
    // set of properties whichever of them changed.
    object.onChanged();
  }

  @Override
  public EventTicketsListingTransferViewModel_ onBind(
      OnModelBoundListener<EventTicketsListingTransferViewModel_, EventTicketsListingTransferView> listener) {
    // onMutation runs before the field changes, so the base class can check the edit before any
    // state is touched; the same order holds in every setter.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EventTicketsListingTransferView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the listener drops the view's reference once the model is unbound; the next bind
    // sets it again.
    object.setListener(null);
  }

  @Override
  public EventTicketsListingTransferViewModel_ onUnbind(
      OnModelUnboundListener<EventTicketsListingTransferViewModel_, EventTicketsListingTransferView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EventTicketsListingTransferView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The registered callback is notified before the base-class handling; onVisibilityChanged
      // follows the same order.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EventTicketsListingTransferViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsListingTransferViewModel_, EventTicketsListingTransferView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EventTicketsListingTransferView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EventTicketsListingTransferViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsListingTransferViewModel_, EventTicketsListingTransferView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsListingTransferViewModel_ data(ListingTransferData data) {
    // Bit 0 marks data as assigned even when the value passed is null.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_ListingTransferData = data;
    return this;
  }

  public ListingTransferData data() {
    return data_ListingTransferData;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsListingTransferViewModel_ onlyItem(boolean onlyItem) {
    // onlyItem sets no bit, so assignedAttributes never records it.
    onMutation();
    this.onlyItem_Boolean = onlyItem;
    return this;
  }

  public boolean onlyItem() {
    return onlyItem_Boolean;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsListingTransferViewModel_ state(
      ListingTransferViewState state) {
    // Bit 2 marks state as assigned, null included.
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.state_ListingTransferViewState = state;
    return this;
  }

  public ListingTransferViewState state() {
    return state_ListingTransferViewState;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsListingTransferViewModel_ listener(
      EventTicketsListingTransferView.Listener listener) {
    // The listener sets no bit either, and its default is null.
    onMutation();
    this.listener_Listener = listener;
    return this;
  }

  public EventTicketsListingTransferView.Listener listener() {
    return listener_Listener;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsListingTransferViewModel_ id(long id) {
    // Each id overload hands the arguments to the base class and returns this subtype so chaining
    // keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsListingTransferViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsListingTransferViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsListingTransferViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsListingTransferViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsListingTransferViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsListingTransferViewModel_ layout(int layoutRes) {
    // Layout resources cannot be used because buildView creates the view directly, so any call
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsListingTransferViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EventTicketsListingTransferViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EventTicketsListingTransferViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EventTicketsListingTransferViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EventTicketsListingTransferViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Every property returns to its field default (null or false), and all assigned bits are
    // cleared, before the base-class reset runs.
    assignedAttributes_epoxyGeneratedModel.clear();
    this.data_ListingTransferData = null;
    this.onlyItem_Boolean = false;
    this.state_ListingTransferViewState = null;
    this.listener_Listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EventTicketsListingTransferViewModel_)) return false;
    // Base-class state must match before this class's properties are compared.
    if (!super.equals(o)) return false;
    EventTicketsListingTransferViewModel_ that = (EventTicketsListingTransferViewModel_) o;
    // The four lifecycle listeners count as equal whenever both are null or both are set, which
    // keeps equals in step with hashCode.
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
    // A null-safe comparison: both null is equal, one null is unequal, otherwise the data's own
    // equals decides.
    if (data_ListingTransferData != null ? !data_ListingTransferData.equals(that.data_ListingTransferData) : that.data_ListingTransferData != null) {
      return false;
    }
    if (onlyItem_Boolean != that.onlyItem_Boolean) {
      return false;
    }
    if (state_ListingTransferViewState != null ? !state_ListingTransferViewState.equals(that.state_ListingTransferViewState) : that.state_ListingTransferViewState != null) {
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
    // Each step multiplies by 31 and adds one term; listeners add 1 or 0 to match equals. With
    // every property null or false and a base hash h, the result is h·31^8, wrapping on int
    // overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_ListingTransferData != null ? data_ListingTransferData.hashCode() : 0);
    result = 31 * result + (onlyItem_Boolean ? 1 : 0);
    result = 31 * result + (state_ListingTransferViewState != null ? state_ListingTransferViewState.hashCode() : 0);
    result = 31 * result + (listener_Listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener is printed with its own toString, and the base-class string is appended after
    // the closing brace.
    return "EventTicketsListingTransferViewModel_{"
        + "data_ListingTransferData=" + data_ListingTransferData
        + ", onlyItem_Boolean=" + onlyItem_Boolean
        + ", state_ListingTransferViewState=" + state_ListingTransferViewState
        + ", listener_Listener=" + listener_Listener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning spanCount makes the item fill a whole grid row; with spanCount 3 it takes all 3
    // spans.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
