/*
 * Describes one headline view in an Epoxy list and pushes its props container and listener into
 * that view. buildView creates the view in code, so the layout-based methods throw. Binding sets
 * both values, or only what changed when the previous model was of this class. handlePostBind then
 * calls the bound callback and finally view.setData(), so setData sees the values bound just
 * before it. Setters go through onMutation and return this for chaining, and equals and hashCode
 * compare the props container by value and every callback by presence alone.
 */
package com.galrotro.android.dayofevent.ui.view.shared;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

public class InteropEventTicketsHeaderHeadlineViewModel_ extends EpoxyModel<InteropEventTicketsHeaderHeadlineView> implements GeneratedModel<InteropEventTicketsHeaderHeadlineView>, InteropEventTicketsHeaderHeadlineViewModelBuilder {
  /**
   * Optional callbacks; a null one means that event is not forwarded.
   */
  private OnModelBoundListener<InteropEventTicketsHeaderHeadlineViewModel_, InteropEventTicketsHeaderHeadlineView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<InteropEventTicketsHeaderHeadlineViewModel_, InteropEventTicketsHeaderHeadlineView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<InteropEventTicketsHeaderHeadlineViewModel_, InteropEventTicketsHeaderHeadlineView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<InteropEventTicketsHeaderHeadlineViewModel_, InteropEventTicketsHeaderHeadlineView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set when propsContainer is assigned and cleared by reset.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private InteropEventTicketsHeaderHeadlineView.PropsContainer propsContainer;

  private InteropEventTicketsHeaderHeadlineView.Listener listener;

  /**
   * Called when Epoxy needs a new view; nothing is inflated.
   */
  @Override
  public InteropEventTicketsHeaderHeadlineView buildView(ViewGroup parent) {
    InteropEventTicketsHeaderHeadlineView view = new InteropEventTicketsHeaderHeadlineView(parent.getContext());
    // The view takes the parent's full width and only the height its content needs.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, InteropEventTicketsHeaderHeadlineView viewToBind,
      int position) {
    
  }

  @Override
  public void bind(InteropEventTicketsHeaderHeadlineView view) {
    // A full bind sets both values unconditionally; it is used for a new view or for one last
    // bound by a different model class.
    super.bind(view);
    view.setPropsContainer(propsContainer);
    view.setListener(listener);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(InteropEventTicketsHeaderHeadlineView view, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so everything is bound.
    if (!(previousModel instanceof InteropEventTicketsHeaderHeadlineViewModel_)) {
      bind(view);
      return;
    }
    InteropEventTicketsHeaderHeadlineViewModel_ that = (InteropEventTicketsHeaderHeadlineViewModel_) previousModel;
    super.bind(view);
    // Example: old and new props that are equal by equals() leave the view untouched, while a
    // changed container is pushed again.
    if ((propsContainer != null ? !propsContainer.equals(that.propsContainer) : that.propsContainer != null)) {
      view.setPropsContainer(propsContainer);
    }
    // Only a switch between null and non-null re-sets the listener; replacing one non-null
    // listener with another leaves the earlier one on the view.
    if ((listener == null) != (that.listener == null)) {
      view.setListener(listener);
    }
  }

  @Override
  public void handlePostBind(final InteropEventTicketsHeaderHeadlineView view, int position) {
    // The bound callback runs before setData and receives the adapter position passed in by Epoxy.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    // Runs after every bind path, full or diffed, so the view applies the props and listener it
    // now holds.
    view.setData();
  }

  @SuppressWarnings("unchecked")
  @Override
  public InteropEventTicketsHeaderHeadlineViewModel_ onBind(
      OnModelBoundListener<InteropEventTicketsHeaderHeadlineViewModel_, InteropEventTicketsHeaderHeadlineView> listener) {
    // onMutation lets Epoxy's validation reject changes to a model it already holds; the callback
    // is stored only after that check.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InteropEventTicketsHeaderHeadlineView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // Clearing the listener keeps a recycled view from calling back into this model's listener.
    view.setListener(null);
  }

  @SuppressWarnings("unchecked")
  @Override
  public InteropEventTicketsHeaderHeadlineViewModel_ onUnbind(
      OnModelUnboundListener<InteropEventTicketsHeaderHeadlineViewModel_, InteropEventTicketsHeaderHeadlineView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InteropEventTicketsHeaderHeadlineView view) {
    // The model's own callback fires before Epoxy's default handling in super.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @SuppressWarnings("unchecked")
  @Override
  public InteropEventTicketsHeaderHeadlineViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InteropEventTicketsHeaderHeadlineViewModel_, InteropEventTicketsHeaderHeadlineView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InteropEventTicketsHeaderHeadlineView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @SuppressWarnings("unchecked")
  @Override
  public InteropEventTicketsHeaderHeadlineViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InteropEventTicketsHeaderHeadlineViewModel_, InteropEventTicketsHeaderHeadlineView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public InteropEventTicketsHeaderHeadlineViewModel_ propsContainer(InteropEventTicketsHeaderHeadlineView.PropsContainer propsContainer) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.propsContainer = propsContainer;
    return this;
  }

  public InteropEventTicketsHeaderHeadlineView.PropsContainer propsContainer() {
    return propsContainer;
  }

  @SuppressWarnings("unchecked")
  @Override
  public InteropEventTicketsHeaderHeadlineViewModel_ listener(InteropEventTicketsHeaderHeadlineView.Listener listener) {
    // Unlike propsContainer, no assignment bit is recorded for the listener.
    onMutation();
    this.listener = listener;
    return this;
  }

  public InteropEventTicketsHeaderHeadlineView.Listener listener() {
    return listener;
  }

  /**
   * Every id overload forwards to EpoxyModel and returns this, typed as this class, for chaining.
   */
  @Override
  public InteropEventTicketsHeaderHeadlineViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InteropEventTicketsHeaderHeadlineViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InteropEventTicketsHeaderHeadlineViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InteropEventTicketsHeaderHeadlineViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InteropEventTicketsHeaderHeadlineViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public InteropEventTicketsHeaderHeadlineViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InteropEventTicketsHeaderHeadlineViewModel_ layout(int layoutRes) {
    // The view comes only from buildView, so a layout resource cannot be set.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InteropEventTicketsHeaderHeadlineViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide forward to EpoxyModel only so they can return this class for
   * chaining.
   */
  @Override
  public InteropEventTicketsHeaderHeadlineViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InteropEventTicketsHeaderHeadlineViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InteropEventTicketsHeaderHeadlineViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returns the span count it is given, so in a grid that passes 3 the model spans all 3
    // columns.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public InteropEventTicketsHeaderHeadlineViewModel_ reset() {
    // Puts the model back to its unset state, clearing every callback, the assignment mark and
    // both values before EpoxyModel resets its own fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    propsContainer = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof InteropEventTicketsHeaderHeadlineViewModel_)) return false;
    if (!super.equals(o)) return false;
    InteropEventTicketsHeaderHeadlineViewModel_ that = (InteropEventTicketsHeaderHeadlineViewModel_) o;
    // Callbacks are compared by presence only, so two models with different non-null callbacks are
    // equal and the diff sees no change.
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
    // Props containers are compared with equals, so a container type needs a value-based equals
    // for the diff to skip unchanged headlines.
    if ((propsContainer != null ? !propsContainer.equals(that.propsContainer) : that.propsContainer != null)) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so that equal models hash alike: each callback and the listener add 1 when
    // present, and the container adds its own hashCode. With no callbacks, no listener and a null
    // container, every step adds 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (propsContainer != null ? propsContainer.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the two values plus EpoxyModel's own text; the callbacks are left out.
    return "InteropEventTicketsHeaderHeadlineViewModel_{" +
        "propsContainer_PropsContainer=" + propsContainer +
        ", listener_Listener=" + listener +
        "}" + super.toString();
  }
}
