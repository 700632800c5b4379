/*
 * Implements the Epoxy model that puts a WeatherAttributionView into a list. The model builds the
 * view in code at full width and wrap-content height. It pushes its listener into the view on bind
 * and clears it on unbind, and forwards bind, unbind and visibility events to optional callbacks
 * set through the builder methods. Equality and hash count each listener and callback only as set
 * or not set. Diffing therefore treats two models holding different listener objects as the same.
 */
package com.galrotro.rally.view.legacy.widgets.weather;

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
public class WeatherAttributionViewModel_ extends EpoxyModel<WeatherAttributionView> implements GeneratedModel<WeatherAttributionView>, WeatherAttributionViewModelBuilder {
  /**
   * Each callback field is optional and is set only through its builder method; reset clears all
   * of them.
   */
  private OnModelBoundListener<WeatherAttributionViewModel_, WeatherAttributionView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<WeatherAttributionViewModel_, WeatherAttributionView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<WeatherAttributionViewModel_, WeatherAttributionView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<WeatherAttributionViewModel_, WeatherAttributionView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Starts null, so a row built without a listener ignores taps.
   */
  private WeatherAttributionView.Listener listener_Listener = (WeatherAttributionView.Listener) null;

  @Override
  public WeatherAttributionView buildView(ViewGroup parent) {
    WeatherAttributionView v = new WeatherAttributionView(parent.getContext());
    // Match-parent width and wrap-content height make the row span the list's width. There is no
    // layout resource, which is why layout and getDefaultLayout throw.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(WeatherAttributionView object) {
    super.bind(object);

    object.setListener(listener_Listener);
  }

  @Override
  public void bind(WeatherAttributionView object, EpoxyModel previousModel) {
    // A previous model of another class offers nothing to compare against, so every field is
    // bound.
    if (!(previousModel instanceof WeatherAttributionViewModel_)) {
      bind(object);
      return;
    }
    WeatherAttributionViewModel_ that = (WeatherAttributionViewModel_) previousModel;
    super.bind(object);

    // The listener is re-bound only when it switches between set and unset. This matches equals,
    // which compares the listener only by whether it is set.
    if ((listener_Listener == null) != (that.listener_Listener == null)) {
      object.setListener(listener_Listener);
    }

  }

  @Override
  public void handlePostBind(WeatherAttributionView object, int position) {
    // Runs after the view is bound, with the adapter position Epoxy passes in.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, WeatherAttributionView object,
      int position) {
  }

  @Override
  public WeatherAttributionViewModel_ onBind(
      OnModelBoundListener<WeatherAttributionViewModel_, WeatherAttributionView> listener) {
    // onMutation lets Epoxy reject a change to a model already added to a controller, so setters
    // must be called before the model is added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(WeatherAttributionView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the listener after the unbind callback keeps a recycled view from calling this
    // model's listener.
    object.setListener(null);
  }

  @Override
  public WeatherAttributionViewModel_ onUnbind(
      OnModelUnboundListener<WeatherAttributionViewModel_, WeatherAttributionView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WeatherAttributionView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user callback runs before the base class handles the visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WeatherAttributionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WeatherAttributionViewModel_, WeatherAttributionView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WeatherAttributionView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Hands the callback the view's visible fractions and visible size before the base handling.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public WeatherAttributionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WeatherAttributionViewModel_, WeatherAttributionView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WeatherAttributionViewModel_ listener(WeatherAttributionView.Listener listener) {
    onMutation();
    this.listener_Listener = listener;
    return this;
  }

  /**
   * A plain getter with no onMutation check, since it changes nothing.
   */
  public WeatherAttributionView.Listener listener() {
    return listener_Listener;
  }

  @Override
  public WeatherAttributionViewModel_ id(long id) {
    // The id overloads change only the model's key in the base class and return this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public WeatherAttributionViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WeatherAttributionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WeatherAttributionViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WeatherAttributionViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public WeatherAttributionViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public WeatherAttributionViewModel_ layout(@LayoutRes int layoutRes) {
    // The view is built in buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public WeatherAttributionViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Fills the whole row of a grid: with spanCount 3 it returns 3.
    return spanCount;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // There is no layout id to serve as the view type, so 0 is returned.
    return 0;
  }

  @Override
  public WeatherAttributionViewModel_ show() {
    // show and hide set the base model's visibility flag and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public WeatherAttributionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WeatherAttributionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public WeatherAttributionViewModel_ reset() {
    // Returns every field to null before the base reset, so a reused model starts empty.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    listener_Listener = (WeatherAttributionView.Listener) null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WeatherAttributionViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WeatherAttributionViewModel_ that = (WeatherAttributionViewModel_) o;
    // Each callback counts only as set or not set, so two different listener objects compare
    // equal.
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
    if ((listener_Listener == null) != (that.listener_Listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Adds 1 or 0 per set field, matching equals. Models that differ only in which listener object
    // they hold get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener_Listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the listener, followed by the base model's fields.
    return "WeatherAttributionViewModel_{" +
        "listener_Listener=" + listener_Listener +
        "}" + super.toString();
  }
}
