/*
 * Binds a Pair of TicketMeta values to an EventTicketsBarcodeSquareRowSeatView inside an Epoxy
 * list. Callers set the pair and any lifecycle listeners through the chained setters. Epoxy then
 * calls buildView to create the view in code. It calls bind, or the diffing bind against the
 * previous model, to push the pair into the view. Last, handlePostBind fires the bound listener
 * and lets the view finish with onChanged. equals and hashCode cover the pair and which listeners
 * are present, and this is how Epoxy decides whether a row changed.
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
import com.galrotro.domain.common.model.tickets.TicketMeta;

import java.util.BitSet;

import kotlin.Pair;

public class EventTicketsBarcodeSquareRowSeatViewModel_ extends EpoxyModel<EventTicketsBarcodeSquareRowSeatView> implements GeneratedModel<EventTicketsBarcodeSquareRowSeatView>, EventTicketsBarcodeSquareRowSeatViewModelBuilder {
  /**
   * Each listener field stays null until its setter is called, and a null field means that
   * callback is skipped.
   */
  private OnModelBoundListener<EventTicketsBarcodeSquareRowSeatViewModel_, EventTicketsBarcodeSquareRowSeatView> onModelBoundListener_Epoxy_GeneratedModel;

  private OnModelUnboundListener<EventTicketsBarcodeSquareRowSeatViewModel_, EventTicketsBarcodeSquareRowSeatView> onModelUnboundListener_Epoxy_GeneratedModel;

  private OnModelVisibilityStateChangedListener<EventTicketsBarcodeSquareRowSeatViewModel_, EventTicketsBarcodeSquareRowSeatView> onModelVisibilityStateChangedListener_Epoxy_GeneratedModel;

  private OnModelVisibilityChangedListener<EventTicketsBarcodeSquareRowSeatViewModel_, EventTicketsBarcodeSquareRowSeatView> onModelVisibilityChangedListener_Epoxy_GeneratedModel;

  /**
   * Bit 0 is set whenever data is assigned, even to null, and reset clears it, so it records that
   * the setter was called rather than that a value exists.
   */
  private final BitSet assignedAttributes = new BitSet(1);

  private Pair<TicketMeta, TicketMeta> data_Pair;

  @Override
  public EventTicketsBarcodeSquareRowSeatView buildView(ViewGroup parent) {
    // The view is constructed in code rather than inflated, so this model has no layout resource.
    EventTicketsBarcodeSquareRowSeatView v = new EventTicketsBarcodeSquareRowSeatView(parent.getContext());
    // The row takes the parent's full width and its own content height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Nothing needs preparing before the bind, so this hook does nothing.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EventTicketsBarcodeSquareRowSeatView object,
      final int position) {
  }

  @Override
  public void bind(EventTicketsBarcodeSquareRowSeatView object) {
    super.bind(object);
    // The pair goes to setData unchanged, even when it is null.
    object.setData(data_Pair);
  }

  @Override
  public void bind(EventTicketsBarcodeSquareRowSeatView object, EpoxyModel previousModel) {
    // When the previous model has another class there is nothing to compare against, so the full
    // bind pushes every property.
    if (!(previousModel instanceof EventTicketsBarcodeSquareRowSeatViewModel_)) {
      bind(object);
      return;
    }
    EventTicketsBarcodeSquareRowSeatViewModel_ that = (EventTicketsBarcodeSquareRowSeatViewModel_) previousModel;
    // super.bind runs before the property check, in the same order as in the full bind.
    super.bind(object);
    // This is a null-safe inequality. setData runs only when the pair changed, for example from
    // null to a pair, or between two pairs whose equals returns false. An equal pair skips the
    // call and leaves the view as it was.
    if ((data_Pair != null ? !data_Pair.equals(that.data_Pair) : that.data_Pair != null)) {
      object.setData(data_Pair);
    }
  }

  @Override
  public void handlePostBind(final EventTicketsBarcodeSquareRowSeatView object, int position) {
    // The bound listener sees the view after every property has been applied.
    if (onModelBoundListener_Epoxy_GeneratedModel != null) {
      onModelBoundListener_Epoxy_GeneratedModel.onModelBound(this, object, position);
    }
    // onChanged runs last on every bind, so it is reached even on a partial bind that skipped
    // setData.
    object.onChanged();
  }

  @Override
  public EventTicketsBarcodeSquareRowSeatViewModel_ onBind(
      OnModelBoundListener<EventTicketsBarcodeSquareRowSeatViewModel_, EventTicketsBarcodeSquareRowSeatView> listener) {
    // onMutation runs before the field changes, so Epoxy can flag edits to a model that is already
    // part of a built list.
    onMutation();
    this.onModelBoundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EventTicketsBarcodeSquareRowSeatView object) {
    // Here the unbound listener fires after the base unbind, while on the bind side the listener
    // fires after the setters.
    super.unbind(object);
    if (onModelUnboundListener_Epoxy_GeneratedModel != null) {
      onModelUnboundListener_Epoxy_GeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EventTicketsBarcodeSquareRowSeatViewModel_ onUnbind(
      OnModelUnboundListener<EventTicketsBarcodeSquareRowSeatViewModel_, EventTicketsBarcodeSquareRowSeatView> listener) {
    onMutation();
    this.onModelUnboundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EventTicketsBarcodeSquareRowSeatView object) {
    if (onModelVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
      onModelVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The listener is told about the new state before the base implementation runs.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EventTicketsBarcodeSquareRowSeatViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsBarcodeSquareRowSeatViewModel_, EventTicketsBarcodeSquareRowSeatView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EventTicketsBarcodeSquareRowSeatView object) {
    // The percentage callback follows the same order: the listener first, then the base method.
    if (onModelVisibilityChangedListener_Epoxy_GeneratedModel != null) {
      onModelVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EventTicketsBarcodeSquareRowSeatViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsBarcodeSquareRowSeatViewModel_, EventTicketsBarcodeSquareRowSeatView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public EventTicketsBarcodeSquareRowSeatViewModel_ data(Pair<TicketMeta, TicketMeta> data) {
    // The assignment bit is set before the mutation check and the store, whatever value is passed.
    assignedAttributes.set(0);
    onMutation();
    this.data_Pair = data;
    return this;
  }

  /**
   * A plain getter, so unlike the setter it does not call onMutation.
   */
  public Pair<TicketMeta, TicketMeta> data() {
    return data_Pair;
  }

  @Override
  public EventTicketsBarcodeSquareRowSeatViewModel_ id(long id) {
    // Each id overload hands the work to the base model and narrows the return type, so chained
    // calls keep this class.
    super.id(id);
    return this;
  }

  @Override
  public EventTicketsBarcodeSquareRowSeatViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EventTicketsBarcodeSquareRowSeatViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EventTicketsBarcodeSquareRowSeatViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EventTicketsBarcodeSquareRowSeatViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EventTicketsBarcodeSquareRowSeatViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EventTicketsBarcodeSquareRowSeatViewModel_ layout(int layoutRes) {
    // Setting a layout is rejected because the view always comes from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EventTicketsBarcodeSquareRowSeatViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EventTicketsBarcodeSquareRowSeatViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EventTicketsBarcodeSquareRowSeatViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EventTicketsBarcodeSquareRowSeatViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws in the same way as layout, because this model has no layout resource to report.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Zero makes Epoxy derive the view type from the model class instead of from a layout id.
    return 0;
  }

  @Override
  public EventTicketsBarcodeSquareRowSeatViewModel_ reset() {
    // Clears the listeners, the assignment bits and the pair before the base reset, which returns
    // the model to its fresh state for reuse.
    onModelBoundListener_Epoxy_GeneratedModel = null;
    onModelUnboundListener_Epoxy_GeneratedModel = null;
    onModelVisibilityStateChangedListener_Epoxy_GeneratedModel = null;
    onModelVisibilityChangedListener_Epoxy_GeneratedModel = null;
    assignedAttributes.clear();
    this.data_Pair = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EventTicketsBarcodeSquareRowSeatViewModel_)) {
      return false;
    }
    // The base equals compares the base model's own fields, such as the id, before the fields
    // declared here are checked.
    if (!super.equals(o)) {
      return false;
    }
    EventTicketsBarcodeSquareRowSeatViewModel_ that = (EventTicketsBarcodeSquareRowSeatViewModel_) o;
    // Listeners count only by presence. Swapping one non-null listener for another leaves the
    // models equal, so passing a new listener instance alone does not trigger a rebind.
    if (((onModelBoundListener_Epoxy_GeneratedModel == null) != (that.onModelBoundListener_Epoxy_GeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_Epoxy_GeneratedModel == null) != (that.onModelUnboundListener_Epoxy_GeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onModelVisibilityStateChangedListener_Epoxy_GeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onModelVisibilityChangedListener_Epoxy_GeneratedModel == null))) {
      return false;
    }
    // The pair is compared by value, so a new Pair holding equal TicketMeta values counts as
    // unchanged.
    if ((data_Pair != null ? !data_Pair.equals(that.data_Pair) : that.data_Pair != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 or 0, which matches equals checking presence only. For example, take
    // base hash h with only the bound listener set and a null pair. The steps give 31h+1, then
    // 961h+31, then 29791h+961, then 923521h+29791, then 28629151h+923521, wrapping on int
    // overflow.
    _result = 31 * _result + (onModelBoundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (data_Pair != null ? data_Pair.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Shows only the pair, followed by the base model's text, and leaves the listeners out.
    return "EventTicketsBarcodeSquareRowSeatViewModel_{" +
        "data_Pair=" + data_Pair +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count, for example 3 in a three-column grid, so the row fills
    // its whole line unless spanSizeOverride supplies another size.
    return totalSpanCount;
  }
}
