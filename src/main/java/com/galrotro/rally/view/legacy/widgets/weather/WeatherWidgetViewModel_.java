/*
 * Implements the Epoxy model that puts a WeatherWidgetView into a list. It builds the view in code
 * at full width and wrap-content height and passes its props to the view's props method on bind.
 * It also forwards bind, unbind and visibility events to optional callbacks. Props count in
 * equality and hash by value, so new props equal to the old ones neither mark the model changed
 * nor reach the view again. Callbacks count only as set or not.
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
public class WeatherWidgetViewModel_ extends EpoxyModel<WeatherWidgetView> implements GeneratedModel<WeatherWidgetView>, WeatherWidgetViewModelBuilder {
  /**
   * Each callback is optional, set only through its builder method, and cleared by reset.
   */
  private OnModelBoundListener<WeatherWidgetViewModel_, WeatherWidgetView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<WeatherWidgetViewModel_, WeatherWidgetView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<WeatherWidgetViewModel_, WeatherWidgetView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<WeatherWidgetViewModel_, WeatherWidgetView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Starts null and is passed to the view as it stands; reset sets it back to null.
   */
  private WeatherWidgetView.WeatherWidgetProps props_WeatherWidgetProps = (WeatherWidgetView.WeatherWidgetProps) null;

  @Override
  public WeatherWidgetView buildView(ViewGroup parent) {
    WeatherWidgetView v = new WeatherWidgetView(parent.getContext());
    // Match-parent width and wrap-content height make the row span the list. The view is made in
    // code, so layout and getDefaultLayout throw.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(WeatherWidgetView object) {
    super.bind(object);

    // A full bind always passes the props, even when they are null.
    object.props(props_WeatherWidgetProps);
  }

  @Override
  public void bind(WeatherWidgetView object, EpoxyModel previousModel) {
    // A previous model of another class offers nothing to compare against, so all fields are
    // bound.
    if (!(previousModel instanceof WeatherWidgetViewModel_)) {
      bind(object);
      return;
    }
    WeatherWidgetViewModel_ that = (WeatherWidgetViewModel_) previousModel;
    super.bind(object);

    // A rebind passes props only when they differ by equals, with null included. Old props A
    // followed by new props equal to A means no call; null after A means one call with null.
    if ((props_WeatherWidgetProps != null ? !props_WeatherWidgetProps.equals(that.props_WeatherWidgetProps) : that.props_WeatherWidgetProps != null)) {
      object.props(props_WeatherWidgetProps);
    }

  }

  @Override
  public void handlePostBind(WeatherWidgetView object, int position) {
    // Runs after the view is bound, with the adapter position Epoxy passes in.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, WeatherWidgetView object,
      int position) {
  }

  @Override
  public WeatherWidgetViewModel_ onBind(
      OnModelBoundListener<WeatherWidgetViewModel_, WeatherWidgetView> listener) {
    // onMutation lets Epoxy reject a change to a model already added to a controller, so setters
    // must be called before the model is added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(WeatherWidgetView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public WeatherWidgetViewModel_ onUnbind(
      OnModelUnboundListener<WeatherWidgetViewModel_, WeatherWidgetView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WeatherWidgetView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user callback runs before the base class handles the visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WeatherWidgetViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WeatherWidgetViewModel_, WeatherWidgetView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WeatherWidgetView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Hands the callback the view's visible fractions and visible size before the base handling.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public WeatherWidgetViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WeatherWidgetViewModel_, WeatherWidgetView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WeatherWidgetViewModel_ props(WeatherWidgetView.WeatherWidgetProps props) {
    // Goes through onMutation like every setter, so new props for a row already added arrive with
    // a new model.
    onMutation();
    this.props_WeatherWidgetProps = props;
    return this;
  }

  /**
   * A plain getter with no onMutation check, since it changes nothing.
   */
  public WeatherWidgetView.WeatherWidgetProps props() {
    return props_WeatherWidgetProps;
  }

  @Override
  public WeatherWidgetViewModel_ id(long id) {
    // The id overloads change only the model's key in the base class and return this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public WeatherWidgetViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WeatherWidgetViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WeatherWidgetViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WeatherWidgetViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public WeatherWidgetViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public WeatherWidgetViewModel_ layout(@LayoutRes int layoutRes) {
    // The view is built in buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public WeatherWidgetViewModel_ spanSizeOverride(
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
  public WeatherWidgetViewModel_ show() {
    // show and hide set the base model's visibility flag and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public WeatherWidgetViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WeatherWidgetViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public WeatherWidgetViewModel_ reset() {
    // Returns every field to null before the base reset, so a reused model starts empty.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    props_WeatherWidgetProps = (WeatherWidgetView.WeatherWidgetProps) null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WeatherWidgetViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WeatherWidgetViewModel_ that = (WeatherWidgetViewModel_) o;
    // Each callback counts only as set or not set, so two different callback objects compare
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
    // Props are compared by their own equals, with two nulls counting as equal.
    if ((props_WeatherWidgetProps != null ? !props_WeatherWidgetProps.equals(that.props_WeatherWidgetProps) : that.props_WeatherWidgetProps != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Props add their own hash, or 0 when null, after the callbacks' 1-or-0 flags, matching
    // equals.
    result = 31 * result + (props_WeatherWidgetProps != null ? props_WeatherWidgetProps.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the props, followed by the base model's fields.
    return "WeatherWidgetViewModel_{" +
        "props_WeatherWidgetProps=" + props_WeatherWidgetProps +
        "}" + super.toString();
  }
}
