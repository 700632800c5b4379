/*
 * Describes one gutter row to an Epoxy list. It builds the view in code, pushes idName into the
 * view on bind, and calls the optional listeners at bind, unbind and visibility changes. Each
 * setter calls onMutation before changing a field. equals and hashCode cover idName and which
 * listeners are set, so the list's diff can tell when a row must rebind.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.view;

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
public class GenericListGutterViewModel_ extends EpoxyModel<GenericListGutterView> implements GeneratedModel<GenericListGutterView>, GenericListGutterViewModelBuilder {
  /**
   * Each listener is optional; when one is null, its hook does nothing beyond the superclass.
   */
  private OnModelBoundListener<GenericListGutterViewModel_, GenericListGutterView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GenericListGutterViewModel_, GenericListGutterView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GenericListGutterViewModel_, GenericListGutterView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GenericListGutterViewModel_, GenericListGutterView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The value is null until idName is called, and reset returns it to null.
   */
  private String idName_String = (String) null;

  @Override
  public GenericListGutterView buildView(ViewGroup parent) {
    // The view is built in code, so layout params are set here; it fills the parent's width and
    // wraps its content height.
    GenericListGutterView v = new GenericListGutterView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(GenericListGutterView object) {
    // The superclass bind runs first; then the view gets idName, even when it is null.
    super.bind(object);

    object.setIdName(idName_String);
  }

  @Override
  public void bind(GenericListGutterView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so the full bind
    // runs.
    if (!(previousModel instanceof GenericListGutterViewModel_)) {
      bind(object);
      return;
    }
    GenericListGutterViewModel_ that = (GenericListGutterViewModel_) previousModel;
    // The superclass bind still runs on every diff bind, before the field comparison.
    super.bind(object);

    // Only a changed idName is written: going from "a" to "a" skips the setter, while going from
    // null to "b" calls it.
    if ((idName_String != null ? !idName_String.equals(that.idName_String) : that.idName_String != null)) {
      object.setIdName(idName_String);
    }
  }

  @Override
  public void handlePostBind(GenericListGutterView object, int position) {
    // Runs after the view is bound and passes the adapter position to the listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, GenericListGutterView object,
      int position) {
  }

  @Override
  public GenericListGutterViewModel_ onBind(
      OnModelBoundListener<GenericListGutterViewModel_, GenericListGutterView> listener) {
    // onMutation comes before the assignment, so a model already added to a controller fails
    // before any field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(GenericListGutterView object) {
    // The superclass unbind runs before the listener, which is the reverse of the order used by
    // the visibility hooks.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public GenericListGutterViewModel_ onUnbind(
      OnModelUnboundListener<GenericListGutterViewModel_, GenericListGutterView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GenericListGutterView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The listener runs before the superclass handler; the same order holds for
    // onVisibilityChanged.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GenericListGutterViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericListGutterViewModel_, GenericListGutterView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenericListGutterView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GenericListGutterViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericListGutterViewModel_, GenericListGutterView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GenericListGutterViewModel_ idName(String idName) {
    // Setting idName follows the same onMutation check; the new value reaches the view at the next
    // bind.
    onMutation();
    this.idName_String = idName;
    return this;
  }

  /**
   * Reads back the last value set, without a mutation check.
   */
  public String idName() {
    return idName_String;
  }

  @Override
  public GenericListGutterViewModel_ id(long id) {
    // The id overloads delegate to EpoxyModel and only narrow the return type, so chained calls
    // keep this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public GenericListGutterViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenericListGutterViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericListGutterViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericListGutterViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public GenericListGutterViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public GenericListGutterViewModel_ layout(@LayoutRes int layoutRes) {
    // Layout resources cannot be used because buildView always creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GenericListGutterViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // EpoxyModel stores the callback; when it is set, it is consulted instead of getSpanSize
    // below.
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
    // As with layout(), any request for a layout id fails here.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public GenericListGutterViewModel_ show() {
    // show and hide delegate to EpoxyModel and return this class so that chaining can continue.
    super.show();
    return this;
  }

  @Override
  public GenericListGutterViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericListGutterViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GenericListGutterViewModel_ reset() {
    // Clears every field this class adds, then lets the superclass clear its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    idName_String = (String) null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GenericListGutterViewModel_)) {
      // An object of another class, or null, is never equal.
      return false;
    }
    // super.equals compares the base model state, such as the id, before the fields here are
    // checked.
    if (!super.equals(o)) {
      return false;
    }
    GenericListGutterViewModel_ that = (GenericListGutterViewModel_) o;
    // Listeners are compared only by nullness, so two models with different bound listeners are
    // equal, and swapping one listener for another does not count as a change.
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
    // idName is compared by value, and null equals only null.
    if ((idName_String != null ? !idName_String.equals(that.idName_String) : that.idName_String != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash starts from the superclass hash, so base state such as the id also counts.
    int result = super.hashCode();
    // Each listener adds one bit, 1 if set and 0 if not, keeping the hash consistent with equals,
    // which compares only nullness.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (idName_String != null ? idName_String.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists idName, then appends the superclass description.
    return "GenericListGutterViewModel_{" +
        "idName_String=" + idName_String +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // This override keeps the view type from coming from getLayout, which would reach
    // getDefaultLayout and throw.
    return 0;
  }
}
