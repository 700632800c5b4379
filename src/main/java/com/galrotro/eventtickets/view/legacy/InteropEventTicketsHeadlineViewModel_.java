/*
 * Epoxy model that builds an InteropEventTicketsHeadlineView in code and pushes headline and
 * viewTheme onto it. Setters record values or optional lifecycle listeners and call onMutation
 * before each change. bind copies both values to the view, the two-argument bind copies only what
 * differs from the previous model, and handlePostBind, unbind and the visibility callbacks forward
 * to any listener that is set. equals and hashCode cover both values and whether each listener is
 * present, which is what Epoxy's diffing compares.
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
import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme;

import java.util.BitSet;

public class InteropEventTicketsHeadlineViewModel_ extends EpoxyModel<InteropEventTicketsHeadlineView> implements GeneratedModel<InteropEventTicketsHeadlineView>, InteropEventTicketsHeadlineViewModelBuilder {
  private OnModelBoundListener<InteropEventTicketsHeadlineViewModel_, InteropEventTicketsHeadlineView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<InteropEventTicketsHeadlineViewModel_, InteropEventTicketsHeadlineView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<InteropEventTicketsHeadlineViewModel_, InteropEventTicketsHeadlineView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<InteropEventTicketsHeadlineViewModel_, InteropEventTicketsHeadlineView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Tracks which attributes were assigned; headline marks bit 0 and reset clears every bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private String headline;

  private ViewTheme viewTheme;

  @Override
  public InteropEventTicketsHeadlineView buildView(ViewGroup parent) {
    // The view is built in code from the parent's context rather than inflated, which is why the
    // layout methods below throw.
    InteropEventTicketsHeadlineView view = new InteropEventTicketsHeadlineView(parent.getContext());
    // Full parent width, with the height wrapping the composed text.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * No preparation is needed before binding this view.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, InteropEventTicketsHeadlineView viewToBind,
      int position) {
    
  }

  /**
   * Full bind for a fresh or recycled view: both values are always pushed, nulls included, so
   * nothing from an earlier binding survives.
   */
  @Override
  public void bind(InteropEventTicketsHeadlineView view) {
    super.bind(view);
    view.setHeadline(headline);
    view.setViewTheme(viewTheme);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(InteropEventTicketsHeadlineView view, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof InteropEventTicketsHeadlineViewModel_)) {
      bind(view);
      return;
    }
    InteropEventTicketsHeadlineViewModel_ that = (InteropEventTicketsHeadlineViewModel_) previousModel;
    super.bind(view);
    // Null-safe comparison: the setter runs only when the values differ, as from "A" to null or
    // from null to "B", but not from "A" to "A"; the view is taken to still show the previous
    // model's values.
    if ((headline != null ? !headline.equals(that.headline) : that.headline != null)) {
      view.setHeadline(headline);
    }
    if ((viewTheme != null ? !viewTheme.equals(that.viewTheme) : that.viewTheme != null)) {
      view.setViewTheme(viewTheme);
    }
  }

  /**
   * Runs after binding; the bound listener gets this model, the view and its adapter position.
   */
  @Override
  public void handlePostBind(final InteropEventTicketsHeadlineView view, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public InteropEventTicketsHeadlineViewModel_ onBind(
      OnModelBoundListener<InteropEventTicketsHeadlineViewModel_, InteropEventTicketsHeadlineView> listener) {
    // onMutation runs before the field changes so Epoxy can flag edits made after the model was
    // added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs first, then the unbound listener if one is set.
   */
  @Override
  public void unbind(InteropEventTicketsHeadlineView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public InteropEventTicketsHeadlineViewModel_ onUnbind(
      OnModelUnboundListener<InteropEventTicketsHeadlineViewModel_, InteropEventTicketsHeadlineView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener hears the new visibility state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, InteropEventTicketsHeadlineView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @SuppressWarnings("unchecked")
  @Override
  public InteropEventTicketsHeadlineViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InteropEventTicketsHeadlineViewModel_, InteropEventTicketsHeadlineView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Hands the visible fractions and pixel sizes to the listener first, then to the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InteropEventTicketsHeadlineView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @SuppressWarnings("unchecked")
  @Override
  public InteropEventTicketsHeadlineViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InteropEventTicketsHeadlineViewModel_, InteropEventTicketsHeadlineView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Null is accepted; the view then renders nothing.
   */
  @SuppressWarnings("unchecked")
  @Override
  public InteropEventTicketsHeadlineViewModel_ headline(String headline) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.headline = headline;
    return this;
  }

  public String headline() {
    return headline;
  }

  /**
   * Null is accepted and colours the text like any non-LIGHT theme.
   */
  @SuppressWarnings("unchecked")
  @Override
  public InteropEventTicketsHeadlineViewModel_ viewTheme(ViewTheme viewTheme) {
    onMutation();
    this.viewTheme = viewTheme;
    return this;
  }

  public ViewTheme viewTheme() {
    return viewTheme;
  }

  /**
   * Each id overload defers to the base model and returns this concrete type so chaining keeps it.
   */
  @Override
  public InteropEventTicketsHeadlineViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InteropEventTicketsHeadlineViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InteropEventTicketsHeadlineViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InteropEventTicketsHeadlineViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InteropEventTicketsHeadlineViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public InteropEventTicketsHeadlineViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * A layout resource cannot apply to a view built in buildView, so this always throws.
   */
  @Override
  public InteropEventTicketsHeadlineViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * When set, the base model asks this callback for the span size in place of getSpanSize.
   */
  @Override
  public InteropEventTicketsHeadlineViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public InteropEventTicketsHeadlineViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InteropEventTicketsHeadlineViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InteropEventTicketsHeadlineViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Always fills the row: with a span count of 3 this returns 3.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    return spanCount;
  }

  /**
   * 0 leaves the view type to Epoxy, which then derives one from the model class.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Returns listeners, assigned bits and both values to their initial null or empty state, then
   * lets the base class reset its own state.
   */
  @Override
  public InteropEventTicketsHeadlineViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    headline = null;
    viewTheme = null;
    super.reset();
    return this;
  }

  /**
   * Listeners count only as present or absent, so replacing one lambda with another leaves two
   * models equal and Epoxy does not rebind for it.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof InteropEventTicketsHeadlineViewModel_)) return false;
    // Base equality is checked first and covers the state the base model keeps, such as the id.
    if (!super.equals(o)) return false;
    InteropEventTicketsHeadlineViewModel_ that = (InteropEventTicketsHeadlineViewModel_) o;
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
    if ((headline != null ? !headline.equals(that.headline) : that.headline != null)) {
      return false;
    }
    if ((viewTheme != null ? !viewTheme.equals(that.viewTheme) : that.viewTheme != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals step by step; with no listeners and both values null, each of the six steps
    // multiplies by 31 and adds 0, giving super.hashCode() times 31 to the sixth.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (headline != null ? headline.hashCode() : 0);
    result = 31 * result + (viewTheme != null ? viewTheme.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows both values but no listeners, followed by the base model's string.
    return "InteropEventTicketsHeadlineViewModel_{" +
        "headline_String=" + headline +
        ", viewTheme_ViewTheme=" + viewTheme +
        "}" + super.toString();
  }
}
