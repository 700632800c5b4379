/*
 * Describes one error-state row for an Epoxy list and binds it to an EventTicketsErrorStateView
 * built in code. The row holds a retry callback and four optional lifecycle listeners. Each setter
 * first calls onMutation, which lets Epoxy reject edits once the model is in use, and then returns
 * this so calls can be chained. bind pushes the callback into the view, and unbind clears it
 * again. equals and hashCode look only at whether each callback is null, so two rows with
 * different non-null lambdas count as equal and the diffing bind leaves the view alone.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify! *
 */
public class EventTicketsErrorStateViewModel_ extends EpoxyModel<EventTicketsErrorStateView> implements GeneratedModel<EventTicketsErrorStateView>, EventTicketsErrorStateViewModelBuilder {
  /**
   * Called from handlePostBind with the adapter position after every bind; null means nobody is
   * notified.
   */
  private OnModelBoundListener<EventTicketsErrorStateViewModel_, EventTicketsErrorStateView> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called in unbind before the retry callback is cleared from the view, so the listener still
   * sees the bound state.
   */
  private OnModelUnboundListener<EventTicketsErrorStateViewModel_, EventTicketsErrorStateView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Notified in onVisibilityStateChanged before the superclass handles the same event.
   */
  private OnModelVisibilityStateChangedListener<EventTicketsErrorStateViewModel_, EventTicketsErrorStateView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes before the superclass sees them.
   */
  private OnModelVisibilityChangedListener<EventTicketsErrorStateViewModel_, EventTicketsErrorStateView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Callback invoked when retry is clicked.
   */
  private Function0<Unit> onClickRetry = null;

  /**
   * Creates a new view for each holder. The layout params make it span the parent's full width and
   * take the height its content needs. No layout resource is involved, which is why layout and
   * getDefaultLayout throw.
   */
  @Override
  public EventTicketsErrorStateView buildView(ViewGroup parent) {
    EventTicketsErrorStateView v = new EventTicketsErrorStateView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Runs the superclass bind first, then hands the current callback, which may be null, to the
   * view.
   */
  @Override
  public void bind(EventTicketsErrorStateView object) {
    super.bind(object);

    object.setOnClickRetry(onClickRetry);
  }

  /**
   * Used when Epoxy rebinds a view that showed an earlier model. If that model is of another type,
   * nothing can be compared, so a full bind runs instead.
   */
  @Override
  public void bind(EventTicketsErrorStateView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof EventTicketsErrorStateViewModel_)) {
      bind(object);
      return;
    }
    EventTicketsErrorStateViewModel_ that = (EventTicketsErrorStateViewModel_) previousModel;
    super.bind(object);

    // Re-sets the callback only when one side is null and the other is not. For example, lambda A
    // replaced by lambda B is not pushed to the view, but A replaced by null is. This matches
    // equals, which treats A and B as the same.
    if ((onClickRetry == null) != (that.onClickRetry == null)) {
      object.setOnClickRetry(onClickRetry);
    }
  }

  @Override
  public void handlePostBind(EventTicketsErrorStateView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Intentionally empty; there is no per-position state to check before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, EventTicketsErrorStateView object,
      int position) {
  }

  @Override
  public EventTicketsErrorStateViewModel_ onBind(
      OnModelBoundListener<EventTicketsErrorStateViewModel_, EventTicketsErrorStateView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clears the callback last, so a recycled view keeps no reference to this row's retry closure.
   */
  @Override
  public void unbind(EventTicketsErrorStateView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnClickRetry(null);
  }

  @Override
  public EventTicketsErrorStateViewModel_ onUnbind(
      OnModelUnboundListener<EventTicketsErrorStateViewModel_, EventTicketsErrorStateView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EventTicketsErrorStateView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EventTicketsErrorStateViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsErrorStateViewModel_, EventTicketsErrorStateView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EventTicketsErrorStateView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EventTicketsErrorStateViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsErrorStateViewModel_, EventTicketsErrorStateView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Accepts null, which binds the view with no retry action. The new value only reaches the view
   * on the next bind.
   */
  @Override
  public EventTicketsErrorStateViewModel_ onClickRetry(Function0<Unit> onClickRetry) {
    onMutation();
    this.onClickRetry = onClickRetry;
    return this;
  }

  public Function0<Unit> onClickRetry() {
    return onClickRetry;
  }

  /**
   * Each id overload delegates to the superclass and returns this typed as this class, so builder
   * chains keep access to onClickRetry.
   */
  @Override
  public EventTicketsErrorStateViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EventTicketsErrorStateViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EventTicketsErrorStateViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EventTicketsErrorStateViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EventTicketsErrorStateViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public EventTicketsErrorStateViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Always throws, because the view comes from buildView rather than from an inflated layout.
   */
  @Override
  public EventTicketsErrorStateViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EventTicketsErrorStateViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Fills every column: for example, a spanCount of 3 gives a span of 3.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EventTicketsErrorStateViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EventTicketsErrorStateViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EventTicketsErrorStateViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Nulls all five callback fields before the superclass reset, so a reused model carries no
   * listeners over.
   */
  @Override
  public EventTicketsErrorStateViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onClickRetry = null;
    super.reset();
    return this;
  }

  /**
   * Checks identity, then type, then the superclass state (such as the id), and finally compares
   * only whether each of the five callbacks is null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EventTicketsErrorStateViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EventTicketsErrorStateViewModel_ that = (EventTicketsErrorStateViewModel_) o;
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
    if ((onClickRetry == null) != (that.onClickRetry == null)) {
      return false;
    }
    return true;
  }

  /**
   * Each callback adds 1 if it is set and 0 if not, which keeps this in step with equals. With
   * superclass hash h and only onClickRetry set, the four zeros give h·31⁴, and the last step
   * gives h·31⁵ + 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onClickRetry != null ? 1 : 0);
    return result;
  }

  /**
   * Lists no fields of its own, since the callbacks have no useful text form; the rest comes from
   * the superclass.
   */
  @Override
  public String toString() {
    return "EventTicketsErrorStateViewModel_{" +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
