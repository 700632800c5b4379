/*
 * Describes one full-width loading-state row for an Epoxy list. It creates an
 * EventTicketsLoadingStateView in code, pushes its single fullScreen flag into the view on bind,
 * and forwards bind, unbind and visibility events to optional listeners. Setters return the model
 * so they chain, and reset puts every field back to its starting value. On a rebind against a
 * previous model of the same class, the flag is pushed only if it changed. equals and hashCode
 * cover the flag and whether each listener is set, and the list diff compares models with these.
 */
package com.galrotro.eventtickets.view.legacy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;


/**
 * Generated file. Do not modify! *
 */
public class EventTicketsLoadingStateViewModel_ extends EpoxyModel<EventTicketsLoadingStateView> implements GeneratedModel<EventTicketsLoadingStateView>, EventTicketsLoadingStateViewModelBuilder {
  /**
   * The listener fields stay null until set through the matching builder method; each dispatch
   * method checks for null first, so an unset listener is simply skipped.
   */
  private OnModelBoundListener<EventTicketsLoadingStateViewModel_, EventTicketsLoadingStateView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EventTicketsLoadingStateViewModel_, EventTicketsLoadingStateView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EventTicketsLoadingStateViewModel_, EventTicketsLoadingStateView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EventTicketsLoadingStateViewModel_, EventTicketsLoadingStateView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The only display field; it starts false, and reset restores the same value.
   */
  private boolean fullScreen_Boolean = false;

  @Override
  public EventTicketsLoadingStateView buildView(ViewGroup parent) {
    // The view is built in code, so layout params are set here; it fills the parent's width and
    // wraps its content height.
    EventTicketsLoadingStateView v = new EventTicketsLoadingStateView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(EventTicketsLoadingStateView object) {
    // The superclass bind runs first, then the flag is always pushed, since a recycled view may
    // still hold another model's value.
    super.bind(object);

    object.setFullScreen(fullScreen_Boolean);
  }

  @Override
  public void bind(EventTicketsLoadingStateView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so the full bind
    // runs.
    if (!(previousModel instanceof EventTicketsLoadingStateViewModel_)) {
      bind(object);
      return;
    }
    EventTicketsLoadingStateViewModel_ that = (EventTicketsLoadingStateViewModel_) previousModel;
    super.bind(object);

    // Example: previous model false and this model true, so setFullScreen(true) runs; if both are
    // true the view keeps its value and no call is made.
    if ((fullScreen_Boolean != that.fullScreen_Boolean)) {
      object.setFullScreen(fullScreen_Boolean);
    }
  }

  @Override
  public void handlePostBind(EventTicketsLoadingStateView object, int position) {
    // Runs after bind with the adapter position, so the listener sees the view with fullScreen
    // already applied.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Left empty: nothing is done to the view before bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, EventTicketsLoadingStateView object,
      int position) {
  }

  @Override
  public EventTicketsLoadingStateViewModel_ onBind(
      OnModelBoundListener<EventTicketsLoadingStateViewModel_, EventTicketsLoadingStateView> listener) {
    // onMutation comes before the assignment, so a model already added to a controller fails
    // before any field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EventTicketsLoadingStateView object) {
    // The superclass unbind runs before the listener, the reverse of the order in the visibility
    // handlers.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EventTicketsLoadingStateViewModel_ onUnbind(
      OnModelUnboundListener<EventTicketsLoadingStateViewModel_, EventTicketsLoadingStateView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EventTicketsLoadingStateView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The listener runs before the superclass handler; the same order holds for
    // onVisibilityChanged.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EventTicketsLoadingStateViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsLoadingStateViewModel_, EventTicketsLoadingStateView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EventTicketsLoadingStateView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EventTicketsLoadingStateViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsLoadingStateViewModel_, EventTicketsLoadingStateView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EventTicketsLoadingStateViewModel_ fullScreen(boolean fullScreen) {
    // Setting an unchanged value still passes through onMutation; the diffing bind later skips the
    // view call when the value matches the previous model.
    onMutation();
    this.fullScreen_Boolean = fullScreen;
    return this;
  }

  /**
   * Reading does not go through onMutation, so the getter works at any time, even after the model
   * is added.
   */
  public boolean fullScreen() {
    return fullScreen_Boolean;
  }

  @Override
  public EventTicketsLoadingStateViewModel_ id(long id) {
    // Each id overload hands its keys to the superclass and returns this class, so a chain keeps
    // the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public EventTicketsLoadingStateViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EventTicketsLoadingStateViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EventTicketsLoadingStateViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EventTicketsLoadingStateViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public EventTicketsLoadingStateViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EventTicketsLoadingStateViewModel_ layout(@LayoutRes int layoutRes) {
    // Layout resources cannot be used because buildView always creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EventTicketsLoadingStateViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The superclass stores the callback; this override only narrows the return type.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // The full span count is always returned, so this item fills the whole row in a grid.
    return spanCount;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout(): no layout resource backs a view built in buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EventTicketsLoadingStateViewModel_ show() {
    // show and hide delegate to the superclass and return this model, so visibility can be set in
    // the middle of a chain.
    super.show();
    return this;
  }

  @Override
  public EventTicketsLoadingStateViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EventTicketsLoadingStateViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EventTicketsLoadingStateViewModel_ reset() {
    // Every field returns to its declared starting value, with listeners set to null and
    // fullScreen to false, before the superclass clears its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    fullScreen_Boolean = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EventTicketsLoadingStateViewModel_)) {
      return false;
    }
    // The superclass comparison runs before any field here, so models that differ in base state
    // are unequal whatever their flag.
    if (!super.equals(o)) {
      return false;
    }
    EventTicketsLoadingStateViewModel_ that = (EventTicketsLoadingStateViewModel_) o;
    // Listeners compare by nullness only, so replacing one set listener with another leaves the
    // models equal and does not by itself cause a rebind.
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
    if ((fullScreen_Boolean != that.fullScreen_Boolean)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds one bit, 1 if set and 0 if not, keeping the hash consistent with equals,
    // which compares only nullness.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Example: with all listeners null and fullScreen true, this step adds 1 to 31 times the
    // running value.
    result = 31 * result + (fullScreen_Boolean ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the flag is listed; the listeners are left out, and the superclass text follows the
    // closing brace.
    return "EventTicketsLoadingStateViewModel_{" +
        "fullScreen_Boolean=" + fullScreen_Boolean +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, because this model has no layout resource and
    // getDefaultLayout would throw.
    return 0;
  }
}
