/*
 * Epoxy model that builds an EventTicketsBarcodeSingleLineView in code and binds four values to
 * it: a TicketMeta list, a single TicketMeta, colors and an optional maximum font size. Each
 * setter calls onMutation before storing its value. bind pushes all four or, when handed a
 * previous model of this class, only those whose equality check fails, and handlePostBind then
 * calls the view's onChanged. equals and hashCode span the same four values plus listener
 * presence, which Epoxy's diffing uses to decide whether a bound view needs updating.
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
import com.galrotro.domain.common.model.rally.Colors;
import com.galrotro.domain.common.model.tickets.TicketMeta;

import java.util.BitSet;
import java.util.List;

public class EventTicketsBarcodeSingleLineViewModel_ extends EpoxyModel<EventTicketsBarcodeSingleLineView> implements GeneratedModel<EventTicketsBarcodeSingleLineView>, EventTicketsBarcodeSingleLineViewModelBuilder {
  /**
   * Optional lifecycle callbacks, each null until its on* setter runs; reset sets them back to
   * null.
   */
  private OnModelBoundListener<EventTicketsBarcodeSingleLineViewModel_, EventTicketsBarcodeSingleLineView> onModelBoundListener_Epoxy_GeneratedModel;

  private OnModelUnboundListener<EventTicketsBarcodeSingleLineViewModel_, EventTicketsBarcodeSingleLineView> onModelUnboundListener_Epoxy_GeneratedModel;

  private OnModelVisibilityStateChangedListener<EventTicketsBarcodeSingleLineViewModel_, EventTicketsBarcodeSingleLineView> onModelVisibilityStateChangedListener_Epoxy_GeneratedModel;

  private OnModelVisibilityChangedListener<EventTicketsBarcodeSingleLineViewModel_, EventTicketsBarcodeSingleLineView> onModelVisibilityChangedListener_Epoxy_GeneratedModel;

  private final BitSet assignedAttributes = new BitSet(4);

  /**
   * Any of the four values may stay null: handlePreBind checks nothing, and bind passes null
   * straight to the view's setters.
   */
  private List<TicketMeta> multiData_List = null;

  private TicketMeta data_TicketMeta = null;

  private Colors colors_Colors;

  private Float maxFontSizeOverride_Float = null;

  @Override
  public EventTicketsBarcodeSingleLineView buildView(ViewGroup parent) {
    // Only the context is taken from the parent. The width fills the row and the height wraps the
    // content, matching the full-span getSpanSize below.
    EventTicketsBarcodeSingleLineView v = new EventTicketsBarcodeSingleLineView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Does nothing, so no value is required or checked before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EventTicketsBarcodeSingleLineView object,
      final int position) {
  }

  @Override
  public void bind(EventTicketsBarcodeSingleLineView object) {
    // A full bind sets multiData before data, then colors and the font-size override, and every
    // setter runs even for null values.
    super.bind(object);
    object.setMultiData(multiData_List);
    object.setData(data_TicketMeta);
    object.setColors(colors_Colors);
    object.setMaxFontSizeOverride(maxFontSizeOverride_Float);
  }

  @Override
  public void bind(EventTicketsBarcodeSingleLineView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare, so all four values are
    // set.
    if (!(previousModel instanceof EventTicketsBarcodeSingleLineViewModel_)) {
      bind(object);
      return;
    }
    EventTicketsBarcodeSingleLineViewModel_ that = (EventTicketsBarcodeSingleLineViewModel_) previousModel;
    super.bind(object);
    // Each check is true when exactly one side is null, or both are non-null and unequal. For
    // example, a previous override of 14f against 14f makes Float.equals true and skips the
    // setter, while 14f against a previous null calls it with 14f. Float.equals compares bits, so
    // NaN matches NaN but 0.0f and -0.0f count as a change.
    if ((multiData_List != null ? !multiData_List.equals(that.multiData_List) : that.multiData_List != null)) {
      object.setMultiData(multiData_List);
    }
    if ((data_TicketMeta != null ? !data_TicketMeta.equals(that.data_TicketMeta) : that.data_TicketMeta != null)) {
      object.setData(data_TicketMeta);
    }
    if ((colors_Colors != null ? !colors_Colors.equals(that.colors_Colors) : that.colors_Colors != null)) {
      object.setColors(colors_Colors);
    }
    if ((maxFontSizeOverride_Float != null ? !maxFontSizeOverride_Float.equals(that.maxFontSizeOverride_Float) : that.maxFontSizeOverride_Float != null)) {
      object.setMaxFontSizeOverride(maxFontSizeOverride_Float);
    }
  }

  @Override
  public void handlePostBind(final EventTicketsBarcodeSingleLineView object, int position) {
    // The bound listener runs after all setters, and the view's onChanged follows once that
    // listener returns.
    if (onModelBoundListener_Epoxy_GeneratedModel != null) {
      onModelBoundListener_Epoxy_GeneratedModel.onModelBound(this, object, position);
    }
    object.onChanged();
  }

  @Override
  public EventTicketsBarcodeSingleLineViewModel_ onBind(
      OnModelBoundListener<EventTicketsBarcodeSingleLineViewModel_, EventTicketsBarcodeSingleLineView> listener) {
    // onMutation comes before the assignment, so Epoxy can reject a change to a model it already
    // holds before any field is touched.
    onMutation();
    this.onModelBoundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EventTicketsBarcodeSingleLineView object) {
    // Unlike the other model here, unbind resets nothing on the view; only the base unbind and the
    // optional unbound listener run.
    super.unbind(object);
    if (onModelUnboundListener_Epoxy_GeneratedModel != null) {
      onModelUnboundListener_Epoxy_GeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EventTicketsBarcodeSingleLineViewModel_ onUnbind(
      OnModelUnboundListener<EventTicketsBarcodeSingleLineViewModel_, EventTicketsBarcodeSingleLineView> listener) {
    onMutation();
    this.onModelUnboundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EventTicketsBarcodeSingleLineView object) {
    // The registered listener is told first and the base class second; onVisibilityChanged below
    // keeps the same order.
    if (onModelVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
      onModelVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EventTicketsBarcodeSingleLineViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsBarcodeSingleLineViewModel_, EventTicketsBarcodeSingleLineView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EventTicketsBarcodeSingleLineView object) {
    if (onModelVisibilityChangedListener_Epoxy_GeneratedModel != null) {
      onModelVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EventTicketsBarcodeSingleLineViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsBarcodeSingleLineViewModel_, EventTicketsBarcodeSingleLineView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public EventTicketsBarcodeSingleLineViewModel_ multiData(List<TicketMeta> multiData) {
    // The list reference is stored as passed, so later changes made to that list also affect
    // equals and the comparison in bind.
    onMutation();
    this.multiData_List = multiData;
    return this;
  }

  public List<TicketMeta> multiData() {
    return multiData_List;
  }

  @Override
  public EventTicketsBarcodeSingleLineViewModel_ data(TicketMeta data) {
    onMutation();
    this.data_TicketMeta = data;
    return this;
  }

  public TicketMeta data() {
    return data_TicketMeta;
  }

  @Override
  public EventTicketsBarcodeSingleLineViewModel_ colors(Colors colors) {
    assignedAttributes.set(2);
    onMutation();
    this.colors_Colors = colors;
    return this;
  }

  public Colors colors() {
    return colors_Colors;
  }

  @Override
  public EventTicketsBarcodeSingleLineViewModel_ maxFontSizeOverride(Float maxFontSizeOverride) {
    onMutation();
    this.maxFontSizeOverride_Float = maxFontSizeOverride;
    return this;
  }

  public Float maxFontSizeOverride() {
    return maxFontSizeOverride_Float;
  }

  @Override
  public EventTicketsBarcodeSingleLineViewModel_ id(long id) {
    // Each id overload forwards to the base class, which derives the model's long id from the
    // arguments. It returns this as the subclass type so chaining keeps the builder's type.
    super.id(id);
    return this;
  }

  @Override
  public EventTicketsBarcodeSingleLineViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EventTicketsBarcodeSingleLineViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EventTicketsBarcodeSingleLineViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EventTicketsBarcodeSingleLineViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EventTicketsBarcodeSingleLineViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EventTicketsBarcodeSingleLineViewModel_ layout(int layoutRes) {
    // Always throws, because the view comes from buildView and no layout resource exists.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EventTicketsBarcodeSingleLineViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // When set, Epoxy consults this callback instead of getSpanSize at the end of this class.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EventTicketsBarcodeSingleLineViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EventTicketsBarcodeSingleLineViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EventTicketsBarcodeSingleLineViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout, while getViewType below returns 0 in place of a layout
    // id.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public EventTicketsBarcodeSingleLineViewModel_ reset() {
    // Returns every callback and value to null before the base reset, so a reused instance binds
    // nulls until its setters run again.
    onModelBoundListener_Epoxy_GeneratedModel = null;
    onModelUnboundListener_Epoxy_GeneratedModel = null;
    onModelVisibilityStateChangedListener_Epoxy_GeneratedModel = null;
    onModelVisibilityChangedListener_Epoxy_GeneratedModel = null;
    assignedAttributes.clear();
    this.multiData_List = null;
    this.data_TicketMeta = null;
    this.colors_Colors = null;
    this.maxFontSizeOverride_Float = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The same instance is equal at once. Otherwise the class, base fields, listener presence and
    // each value in turn must match, with the values compared by null-safe equals.
    if (o == this) {
      return true;
    }
    if (!(o instanceof EventTicketsBarcodeSingleLineViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EventTicketsBarcodeSingleLineViewModel_ that = (EventTicketsBarcodeSingleLineViewModel_) o;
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
    if ((multiData_List != null ? !multiData_List.equals(that.multiData_List) : that.multiData_List != null)) {
      return false;
    }
    if ((data_TicketMeta != null ? !data_TicketMeta.equals(that.data_TicketMeta) : that.data_TicketMeta != null)) {
      return false;
    }
    if ((colors_Colors != null ? !colors_Colors.equals(that.colors_Colors) : that.colors_Colors != null)) {
      return false;
    }
    if ((maxFontSizeOverride_Float != null ? !maxFontSizeOverride_Float.equals(that.maxFontSizeOverride_Float) : that.maxFontSizeOverride_Float != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in the same items as equals, in the same order: each step multiplies by 31 and adds 1
    // or 0 for a callback's presence, or a value's hash or 0 for null. For example, with base hash
    // 0, no callbacks and only colors set to c, the colors step gives c.hashCode() and the final
    // step gives 31 * c.hashCode().
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (multiData_List != null ? multiData_List.hashCode() : 0);
    _result = 31 * _result + (data_TicketMeta != null ? data_TicketMeta.hashCode() : 0);
    _result = 31 * _result + (colors_Colors != null ? colors_Colors.hashCode() : 0);
    _result = 31 * _result + (maxFontSizeOverride_Float != null ? maxFontSizeOverride_Float.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the four values and appends the base class's string, while the callbacks are left out.
    return "EventTicketsBarcodeSingleLineViewModel_{" +
        "multiData_List=" + multiData_List +
        ", data_TicketMeta=" + data_TicketMeta +
        ", colors_Colors=" + colors_Colors +
        ", maxFontSizeOverride_Float=" + maxFontSizeOverride_Float +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count, so with totalSpanCount 2 the line takes both columns at
    // every position.
    return totalSpanCount;
  }
}
