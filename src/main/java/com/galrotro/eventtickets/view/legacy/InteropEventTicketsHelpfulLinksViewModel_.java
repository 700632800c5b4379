/*
 * Epoxy model that creates an InteropEventTicketsHelpfulLinksView in code and feeds it actions,
 * viewTheme, passesAction and colors. Builder setters record values or lifecycle listeners after
 * calling onMutation. bind pushes all four values, the two-argument bind pushes only those that
 * differ from the previous model, and the lifecycle and visibility callbacks forward to any
 * listener that is set. equals and hashCode, which Epoxy's diffing relies on, compare the four
 * values with equals and the listeners only by presence.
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
import com.galrotro.domain.common.model.rally.Colors;
import com.galrotro.eventtickets.view.compose.EventTicketsHelpfulLinksViewProps;

import java.util.BitSet;
import java.util.List;

/**
 * Generated file. Do not modify! 
 */
public class InteropEventTicketsHelpfulLinksViewModel_ extends EpoxyModel<InteropEventTicketsHelpfulLinksView> implements GeneratedModel<InteropEventTicketsHelpfulLinksView>, InteropEventTicketsHelpfulLinksViewModelBuilder {
  private OnModelBoundListener<InteropEventTicketsHelpfulLinksViewModel_, InteropEventTicketsHelpfulLinksView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<InteropEventTicketsHelpfulLinksViewModel_, InteropEventTicketsHelpfulLinksView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<InteropEventTicketsHelpfulLinksViewModel_, InteropEventTicketsHelpfulLinksView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<InteropEventTicketsHelpfulLinksViewModel_, InteropEventTicketsHelpfulLinksView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Four slots, one per attribute; actions sets bit 0, viewTheme sets bit 1, and reset clears them
   * all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  private List<EventTicketsHelpfulLinksViewProps.EventTicketsHelpfulLinksAction> actions_List;

  private ViewTheme viewTheme_ViewTheme;

  /**
   * passesAction and colors default to null, so leaving them unset binds null.
   */
  private EventTicketsHelpfulLinksViewProps.EventTicketsHelpfulLinksAction passesAction_EventTicketsHelpfulLinksAction = null;

  private Colors colors_Colors = null;


  @Override
  public InteropEventTicketsHelpfulLinksView buildView(ViewGroup parent) {
    // Built from the parent's context instead of inflated, which is why the layout methods throw.
    InteropEventTicketsHelpfulLinksView v = new InteropEventTicketsHelpfulLinksView(parent.getContext());
    // Fills the parent's width and wraps its height around the composed content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Full bind for a fresh or recycled view: all four values are pushed, nulls included, so nothing
   * from an earlier binding survives.
   */
  @Override
  public void bind(InteropEventTicketsHelpfulLinksView object) {
    super.bind(object);
    object.setActions(actions_List);
    object.setViewTheme(viewTheme_ViewTheme);
    object.setPassesAction(passesAction_EventTicketsHelpfulLinksAction);
    object.setColors(colors_Colors);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(InteropEventTicketsHelpfulLinksView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so the full bind
    // runs.
    if (!(previousModel instanceof InteropEventTicketsHelpfulLinksViewModel_)) {
      bind(object);
      return;
    }
    InteropEventTicketsHelpfulLinksViewModel_ that = (InteropEventTicketsHelpfulLinksViewModel_) previousModel;
    super.bind(object);
    // The first branch catches exactly one side being null; the second catches two non-null values
    // that are unequal. Previous actions [a] and new [a, b] take the second branch, while both
    // null skips the setter.
    if ((actions_List == null) != (that.actions_List == null)) {
      object.setActions(actions_List);
    } else if (actions_List != null && !actions_List.equals(that.actions_List)) {
      object.setActions(actions_List);
    }
    if ((viewTheme_ViewTheme == null) != (that.viewTheme_ViewTheme == null)) {
      object.setViewTheme(viewTheme_ViewTheme);
    } else if (viewTheme_ViewTheme != null && !viewTheme_ViewTheme.equals(that.viewTheme_ViewTheme)) {
      object.setViewTheme(viewTheme_ViewTheme);
    }
    // Same two-step test; a passes action that goes from set to null is pushed through the first
    // branch.
    if ((passesAction_EventTicketsHelpfulLinksAction == null) != (that.passesAction_EventTicketsHelpfulLinksAction == null)) {
      object.setPassesAction(passesAction_EventTicketsHelpfulLinksAction);
    } else if (passesAction_EventTicketsHelpfulLinksAction != null && !passesAction_EventTicketsHelpfulLinksAction.equals(that.passesAction_EventTicketsHelpfulLinksAction)) {
      object.setPassesAction(passesAction_EventTicketsHelpfulLinksAction);
    }
    // Colors compare by equals, so an equal but separate Colors object leaves the view's tint
    // untouched.
    if ((colors_Colors == null) != (that.colors_Colors == null)) {
      object.setColors(colors_Colors);
    } else if (colors_Colors != null && !colors_Colors.equals(that.colors_Colors)) {
      object.setColors(colors_Colors);
    }
  }

  /**
   * No work is needed before binding this view.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InteropEventTicketsHelpfulLinksView object, final int position) {
  }

  /**
   * Called after binding with the adapter position; the bound listener is told only when one is
   * set.
   */
  @Override
  public void handlePostBind(final InteropEventTicketsHelpfulLinksView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public InteropEventTicketsHelpfulLinksViewModel_ onBind(OnModelBoundListener<InteropEventTicketsHelpfulLinksViewModel_, InteropEventTicketsHelpfulLinksView> listener) {
    // onMutation comes before each change so Epoxy can flag edits made after the model was added
    // to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs first, then the unbound listener if one is set.
   */
  @Override
  public void unbind(InteropEventTicketsHelpfulLinksView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public InteropEventTicketsHelpfulLinksViewModel_ onUnbind(OnModelUnboundListener<InteropEventTicketsHelpfulLinksViewModel_, InteropEventTicketsHelpfulLinksView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener hears the new visibility state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, InteropEventTicketsHelpfulLinksView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InteropEventTicketsHelpfulLinksViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InteropEventTicketsHelpfulLinksViewModel_, InteropEventTicketsHelpfulLinksView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passes the visible fractions and pixel sizes to the listener first, then to the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InteropEventTicketsHelpfulLinksView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InteropEventTicketsHelpfulLinksViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InteropEventTicketsHelpfulLinksViewModel_, InteropEventTicketsHelpfulLinksView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public InteropEventTicketsHelpfulLinksViewModel_ actions(List<EventTicketsHelpfulLinksViewProps.EventTicketsHelpfulLinksAction> actions) {
    // Marks actions as assigned in bit 0 before recording the list, which is kept as the same
    // reference that was passed in.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.actions_List = actions;
    return this;
  }

  /**
   * The getters return the stored values as they are.
   */
  public List<EventTicketsHelpfulLinksViewProps.EventTicketsHelpfulLinksAction> actions() {
    return actions_List;
  }

  @Override
  @SuppressWarnings("unchecked")
  public InteropEventTicketsHelpfulLinksViewModel_ viewTheme(ViewTheme viewTheme) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.viewTheme_ViewTheme = viewTheme;
    return this;
  }

  public ViewTheme viewTheme() {
    return viewTheme_ViewTheme;
  }

  @Override
  @SuppressWarnings("unchecked")
  public InteropEventTicketsHelpfulLinksViewModel_ passesAction(EventTicketsHelpfulLinksViewProps.EventTicketsHelpfulLinksAction passesAction) {
    onMutation();
    this.passesAction_EventTicketsHelpfulLinksAction = passesAction;
    return this;
  }

  public EventTicketsHelpfulLinksViewProps.EventTicketsHelpfulLinksAction passesAction() {
    return passesAction_EventTicketsHelpfulLinksAction;
  }

  /**
   * Null clears the tint source, which the view turns into a null tint for every link.
   */
  @Override
  @SuppressWarnings("unchecked")
  public InteropEventTicketsHelpfulLinksViewModel_ colors(Colors colors) {
    onMutation();
    this.colors_Colors = colors;
    return this;
  }

  public Colors colors() {
    return colors_Colors;
  }

  /**
   * Each id overload defers to the base model and returns this concrete type so chaining keeps it.
   */
  @Override
  @SuppressWarnings("unchecked")
  public InteropEventTicketsHelpfulLinksViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public InteropEventTicketsHelpfulLinksViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public InteropEventTicketsHelpfulLinksViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public InteropEventTicketsHelpfulLinksViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public InteropEventTicketsHelpfulLinksViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public InteropEventTicketsHelpfulLinksViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * A layout resource cannot apply to a view built in code, so this always throws.
   */
  @Override
  @SuppressWarnings("unchecked")
  public InteropEventTicketsHelpfulLinksViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * When set, the base model asks this callback for the span size in place of getSpanSize.
   */
  @Override
  @SuppressWarnings("unchecked")
  public InteropEventTicketsHelpfulLinksViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show, show(boolean) and hide forward to the base class and return this model for chaining.
   */
  @Override
  public InteropEventTicketsHelpfulLinksViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InteropEventTicketsHelpfulLinksViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InteropEventTicketsHelpfulLinksViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Also always throws; buildView supplies the view instead.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns the listeners, the assigned bits and all four values to null or empty, including the
   * two that default to null, then resets the base state.
   */
  @Override
  public InteropEventTicketsHelpfulLinksViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.actions_List = null;
    this.viewTheme_ViewTheme = null;
    this.passesAction_EventTicketsHelpfulLinksAction = null;
    this.colors_Colors = null;
    super.reset();
    return this;
  }

  /**
   * Listeners count only as set or unset, so replacing one lambda with another keeps models equal
   * and Epoxy does not rebind for it.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof InteropEventTicketsHelpfulLinksViewModel_)) return false;
    // Base equality is checked first and covers the state the base model keeps.
    if (!super.equals(o)) return false;
    InteropEventTicketsHelpfulLinksViewModel_ that = (InteropEventTicketsHelpfulLinksViewModel_) o;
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
    // Lists compare element by element through List.equals, so a new list with equal actions
    // counts as unchanged.
    if (actions_List != null ? !actions_List.equals(that.actions_List) : that.actions_List != null) {
      return false;
    }
    if (viewTheme_ViewTheme != null ? !viewTheme_ViewTheme.equals(that.viewTheme_ViewTheme) : that.viewTheme_ViewTheme != null) {
      return false;
    }
    if (passesAction_EventTicketsHelpfulLinksAction != null ? !passesAction_EventTicketsHelpfulLinksAction.equals(that.passesAction_EventTicketsHelpfulLinksAction) : that.passesAction_EventTicketsHelpfulLinksAction != null) {
      return false;
    }
    if (colors_Colors != null ? !colors_Colors.equals(that.colors_Colors) : that.colors_Colors != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals step by step. With only an onBind listener set and all values null, the first
   * step adds 1 and the other seven add 0, so the result is (super.hashCode() × 31 + 1) × 31 to
   * the seventh.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (actions_List != null ? actions_List.hashCode() : 0);
    result = 31 * result + (viewTheme_ViewTheme != null ? viewTheme_ViewTheme.hashCode() : 0);
    result = 31 * result + (passesAction_EventTicketsHelpfulLinksAction != null ? passesAction_EventTicketsHelpfulLinksAction.hashCode() : 0);
    result = 31 * result + (colors_Colors != null ? colors_Colors.hashCode() : 0);
    return result;
  }

  /**
   * Shows the four values but no listeners, followed by the base model's string.
   */
  @Override
  public String toString() {
    return "InteropEventTicketsHelpfulLinksViewModel_{"
        + "actions_List=" + actions_List
        + ", viewTheme_ViewTheme=" + viewTheme_ViewTheme
        + ", passesAction_EventTicketsHelpfulLinksAction=" + passesAction_EventTicketsHelpfulLinksAction
        + ", colors_Colors=" + colors_Colors
        + "}"
        + super.toString();
  }

  /**
   * Always fills the row: with a span count of 2 this returns 2.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  /**
   * 0 leaves the view type to Epoxy, which then derives one from the model class.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
