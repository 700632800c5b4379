/*
 * Binds a TicketMeta and a Colors value to an EventTicketsBarcodeSquareSectionView inside an Epoxy
 * list. Callers set both values and any lifecycle listeners through chained setters, and each
 * setter calls onMutation first. Epoxy creates the view in code with buildView. The full bind
 * pushes both values, while the diffing bind pushes only those that differ from the previous
 * model. handlePostBind then fires the bound listener and calls the view's onChanged. equals and
 * hashCode cover both values and the presence of each listener, and Epoxy relies on them to detect
 * changed sections.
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

public class EventTicketsBarcodeSquareSectionViewModel_ extends EpoxyModel<EventTicketsBarcodeSquareSectionView> implements GeneratedModel<EventTicketsBarcodeSquareSectionView>, EventTicketsBarcodeSquareSectionViewModelBuilder {
  /**
   * Each listener field is null until its setter runs, and a null field means the matching
   * callback is skipped.
   */
  private OnModelBoundListener<EventTicketsBarcodeSquareSectionViewModel_, EventTicketsBarcodeSquareSectionView> onModelBoundListener_Epoxy_GeneratedModel;

  private OnModelUnboundListener<EventTicketsBarcodeSquareSectionViewModel_, EventTicketsBarcodeSquareSectionView> onModelUnboundListener_Epoxy_GeneratedModel;

  private OnModelVisibilityStateChangedListener<EventTicketsBarcodeSquareSectionViewModel_, EventTicketsBarcodeSquareSectionView> onModelVisibilityStateChangedListener_Epoxy_GeneratedModel;

  private OnModelVisibilityChangedListener<EventTicketsBarcodeSquareSectionViewModel_, EventTicketsBarcodeSquareSectionView> onModelVisibilityChangedListener_Epoxy_GeneratedModel;

  /**
   * Bit 0 records that data was assigned and bit 1 that colors was, including assignments of null,
   * and reset clears both.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private TicketMeta data_TicketMeta;

  private Colors colors_Colors;

  @Override
  public EventTicketsBarcodeSquareSectionView buildView(ViewGroup parent) {
    // The view is constructed from the parent's context instead of inflated, so no layout resource
    // exists for this model.
    EventTicketsBarcodeSquareSectionView v = new EventTicketsBarcodeSquareSectionView(parent.getContext());
    // The section spans the parent's width and wraps its content height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * No work is needed before binding, so this hook is empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EventTicketsBarcodeSquareSectionView object,
      final int position) {
  }

  @Override
  public void bind(EventTicketsBarcodeSquareSectionView object) {
    super.bind(object);
    // data is applied before colors, and both go to the view unchanged even when null.
    object.setData(data_TicketMeta);
    object.setColors(colors_Colors);
  }

  @Override
  public void bind(EventTicketsBarcodeSquareSectionView object, EpoxyModel previousModel) {
    // A previous model of another class cannot be compared field by field, so the full bind
    // applies both values.
    if (!(previousModel instanceof EventTicketsBarcodeSquareSectionViewModel_)) {
      bind(object);
      return;
    }
    EventTicketsBarcodeSquareSectionViewModel_ that = (EventTicketsBarcodeSquareSectionViewModel_) previousModel;
    // super.bind runs before the field checks, as in the full bind.
    super.bind(object);
    // Each field gets its own null-safe check. For example, if only colors differs from the
    // previous model, setData is skipped and only setColors runs. If both are equal, neither
    // setter runs.
    if ((data_TicketMeta != null ? !data_TicketMeta.equals(that.data_TicketMeta) : that.data_TicketMeta != null)) {
      object.setData(data_TicketMeta);
    }
    if ((colors_Colors != null ? !colors_Colors.equals(that.colors_Colors) : that.colors_Colors != null)) {
      object.setColors(colors_Colors);
    }
  }

  @Override
  public void handlePostBind(final EventTicketsBarcodeSquareSectionView object, int position) {
    // The bound listener runs after the setters, so it sees the view with the current values
    // applied.
    if (onModelBoundListener_Epoxy_GeneratedModel != null) {
      onModelBoundListener_Epoxy_GeneratedModel.onModelBound(this, object, position);
    }
    // onChanged runs on every bind, even a partial one where neither setter was called.
    object.onChanged();
  }

  @Override
  public EventTicketsBarcodeSquareSectionViewModel_ onBind(
      OnModelBoundListener<EventTicketsBarcodeSquareSectionViewModel_, EventTicketsBarcodeSquareSectionView> listener) {
    // onMutation runs before the field is written, so Epoxy can detect changes to a model already
    // added to a built list.
    onMutation();
    this.onModelBoundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EventTicketsBarcodeSquareSectionView object) {
    // The unbound listener fires after the base unbind has run.
    super.unbind(object);
    if (onModelUnboundListener_Epoxy_GeneratedModel != null) {
      onModelUnboundListener_Epoxy_GeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EventTicketsBarcodeSquareSectionViewModel_ onUnbind(
      OnModelUnboundListener<EventTicketsBarcodeSquareSectionViewModel_, EventTicketsBarcodeSquareSectionView> listener) {
    onMutation();
    this.onModelUnboundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EventTicketsBarcodeSquareSectionView object) {
    if (onModelVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
      onModelVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The listener is told first, and then the base implementation runs.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EventTicketsBarcodeSquareSectionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsBarcodeSquareSectionViewModel_, EventTicketsBarcodeSquareSectionView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EventTicketsBarcodeSquareSectionView object) {
    // Same order here: the visibility listener first, then the base method with the same
    // arguments.
    if (onModelVisibilityChangedListener_Epoxy_GeneratedModel != null) {
      onModelVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EventTicketsBarcodeSquareSectionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsBarcodeSquareSectionViewModel_, EventTicketsBarcodeSquareSectionView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public EventTicketsBarcodeSquareSectionViewModel_ data(TicketMeta data) {
    // Bit 0 is set whatever value is passed, so a null still counts as assigned.
    assignedAttributes.set(0);
    onMutation();
    this.data_TicketMeta = data;
    return this;
  }

  /**
   * Reads the stored value without calling onMutation.
   */
  public TicketMeta data() {
    return data_TicketMeta;
  }

  @Override
  public EventTicketsBarcodeSquareSectionViewModel_ colors(Colors colors) {
    // Bit 1 tracks colors, independent of bit 0 for data.
    assignedAttributes.set(1);
    onMutation();
    this.colors_Colors = colors;
    return this;
  }

  public Colors colors() {
    return colors_Colors;
  }

  @Override
  public EventTicketsBarcodeSquareSectionViewModel_ id(long id) {
    // Each id overload hands the work to the base model and returns this class, so chained calls
    // keep access to data and colors.
    super.id(id);
    return this;
  }

  @Override
  public EventTicketsBarcodeSquareSectionViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EventTicketsBarcodeSquareSectionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EventTicketsBarcodeSquareSectionViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EventTicketsBarcodeSquareSectionViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EventTicketsBarcodeSquareSectionViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EventTicketsBarcodeSquareSectionViewModel_ layout(int layoutRes) {
    // A layout id is refused because the view is always created by buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EventTicketsBarcodeSquareSectionViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EventTicketsBarcodeSquareSectionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EventTicketsBarcodeSquareSectionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EventTicketsBarcodeSquareSectionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws like layout, because there is no layout resource for this model.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Zero makes Epoxy derive the view type from the model class rather than from a layout id.
    return 0;
  }

  @Override
  public EventTicketsBarcodeSquareSectionViewModel_ reset() {
    // Nulls every listener, clears both assignment bits and drops both values before the base
    // reset, so a reused model starts empty.
    onModelBoundListener_Epoxy_GeneratedModel = null;
    onModelUnboundListener_Epoxy_GeneratedModel = null;
    onModelVisibilityStateChangedListener_Epoxy_GeneratedModel = null;
    onModelVisibilityChangedListener_Epoxy_GeneratedModel = null;
    assignedAttributes.clear();
    this.data_TicketMeta = null;
    this.colors_Colors = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EventTicketsBarcodeSquareSectionViewModel_)) {
      return false;
    }
    // The base fields, such as the id, must match before the fields declared here are compared.
    if (!super.equals(o)) {
      return false;
    }
    EventTicketsBarcodeSquareSectionViewModel_ that = (EventTicketsBarcodeSquareSectionViewModel_) o;
    // Only whether each listener is set matters, not which instance, so two models with different
    // non-null bound listeners are still equal.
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
    // data and colors are compared by equals, so fresh objects with equal contents count as
    // unchanged and cause no rebind.
    if ((data_TicketMeta != null ? !data_TicketMeta.equals(that.data_TicketMeta) : that.data_TicketMeta != null)) {
      return false;
    }
    if ((colors_Colors != null ? !colors_Colors.equals(that.colors_Colors) : that.colors_Colors != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Listeners add 1 or 0 each, which matches the presence-only check in equals. For example,
    // with base hash h, no listeners, null data and a Colors hash of c, the result is h·31^6 + c,
    // wrapping on int overflow.
    _result = 31 * _result + (onModelBoundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (data_TicketMeta != null ? data_TicketMeta.hashCode() : 0);
    _result = 31 * _result + (colors_Colors != null ? colors_Colors.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Shows both values and then the base model's text, but not the listeners.
    return "EventTicketsBarcodeSquareSectionViewModel_{" +
        "data_TicketMeta=" + data_TicketMeta +
        ", colors_Colors=" + colors_Colors +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count, for example 2 in a two-column grid, so the section fills
    // its line unless spanSizeOverride supplies another size.
    return totalSpanCount;
  }
}
