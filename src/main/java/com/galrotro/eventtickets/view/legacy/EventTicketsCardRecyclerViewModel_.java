/*
 * Holds the state of one EventTicketsCardRecyclerView row in an Epoxy list and pushes it into that
 * view. Builder calls store the nested models, theme, text and four optional listeners, each after
 * onMutation. buildView creates the view in code, and bind copies the fields into it; the
 * two-argument bind copies only the fields that differ from the previous model. After binding,
 * handlePostBind runs the bound listener and then the view's onChanged, and unbind runs the
 * unbound listener. equals and hashCode cover the same fields, but listeners count only by whether
 * they are set.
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
import java.util.List;

/**
 * Generated file. Do not modify! 
 */
public class EventTicketsCardRecyclerViewModel_ extends EpoxyModel<EventTicketsCardRecyclerView> implements GeneratedModel<EventTicketsCardRecyclerView>, EventTicketsCardRecyclerViewModelBuilder {
  /**
   * Each listener stays null until its setter is called. Every callback site checks for null, so
   * an unset listener is skipped.
   */
  private OnModelBoundListener<EventTicketsCardRecyclerViewModel_, EventTicketsCardRecyclerView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EventTicketsCardRecyclerViewModel_, EventTicketsCardRecyclerView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EventTicketsCardRecyclerViewModel_, EventTicketsCardRecyclerView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EventTicketsCardRecyclerViewModel_, EventTicketsCardRecyclerView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which attributes were set: bit 0 for models and bit 1 for viewTheme. reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
  private List<? extends EpoxyModel<?>> models_List;

  private ViewTheme viewTheme_ViewTheme;

  /**
   * text starts at null, so a model built without text() binds null into the view.
   */
  private String text_String = null;


  @Override
  public EventTicketsCardRecyclerView buildView(ViewGroup parent) {
    // The view is built in code from the parent's context and never inflated, which is why layout
    // and getDefaultLayout throw.
    EventTicketsCardRecyclerView v = new EventTicketsCardRecyclerView(parent.getContext());
    // The view fills the parent's width, and its height wraps its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(EventTicketsCardRecyclerView object) {
    // The base bind runs first. Then all three fields are set unconditionally, null values
    // included.
    super.bind(object);
    object.setModels(models_List);
    object.setViewTheme(viewTheme_ViewTheme);
    object.setText(text_String);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(EventTicketsCardRecyclerView object, EpoxyModel previousModel) {
    // A previous model of another class has no comparable fields, so the full bind runs instead.
    if (!(previousModel instanceof EventTicketsCardRecyclerViewModel_)) {
      bind(object);
      return;
    }
    EventTicketsCardRecyclerViewModel_ that = (EventTicketsCardRecyclerViewModel_) previousModel;
    super.bind(object);
    // A setter fires when exactly one side is null, or when both are non-null but unequal.
    // Example: previous text "A" and new text null differ in nullness, so setText(null) runs. If
    // both are "A", or both are null, there is no call, and the view keeps what it has.
    if ((models_List == null) != (that.models_List == null)) {
      object.setModels(models_List);
    } else if (models_List != null && !models_List.equals(that.models_List)) {
      object.setModels(models_List);
    }
    if ((viewTheme_ViewTheme == null) != (that.viewTheme_ViewTheme == null)) {
      object.setViewTheme(viewTheme_ViewTheme);
    } else if (viewTheme_ViewTheme != null && !viewTheme_ViewTheme.equals(that.viewTheme_ViewTheme)) {
      object.setViewTheme(viewTheme_ViewTheme);
    }
    if ((text_String == null) != (that.text_String == null)) {
      object.setText(text_String);
    } else if (text_String != null && !text_String.equals(that.text_String)) {
      object.setText(text_String);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EventTicketsCardRecyclerView object, final int position) {
  }

  @Override
  public void handlePostBind(final EventTicketsCardRecyclerView object, int position) {
    // Runs after bind, with the adapter position. The bound listener goes first, then
    // object.onChanged() runs on every bind whether or not a listener is set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    object.onChanged();
  }

  @Override
  public EventTicketsCardRecyclerViewModel_ onBind(OnModelBoundListener<EventTicketsCardRecyclerViewModel_, EventTicketsCardRecyclerView> listener) {
    // Every setter, listener setters included, calls onMutation before writing, so the base
    // model's mutation check runs for each change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EventTicketsCardRecyclerView object) {
    super.unbind(object);
    // super.unbind runs before the listener. No field of the view is cleared here, so the view
    // keeps its models, theme and text until the next bind.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EventTicketsCardRecyclerViewModel_ onUnbind(OnModelUnboundListener<EventTicketsCardRecyclerViewModel_, EventTicketsCardRecyclerView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EventTicketsCardRecyclerView object) {
    // The listener is told first, then the base class. onVisibilityChanged below follows the same
    // order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EventTicketsCardRecyclerViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsCardRecyclerViewModel_, EventTicketsCardRecyclerView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EventTicketsCardRecyclerView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EventTicketsCardRecyclerViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsCardRecyclerViewModel_, EventTicketsCardRecyclerView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsCardRecyclerViewModel_ models(List<? extends EpoxyModel<?>> models) {
    // Bit 0 records models as set even when the list passed in is null.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.models_List = models;
    return this;
  }

  /**
   * The getters return the stored references as they are; no copy is made.
   */
  public List<? extends EpoxyModel<?>> models() {
    return models_List;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsCardRecyclerViewModel_ viewTheme(ViewTheme viewTheme) {
    // Bit 1 records viewTheme as set.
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
  public EventTicketsCardRecyclerViewModel_ text(String text) {
    onMutation();
    this.text_String = text;
    return this;
  }

  public String text() {
    return text_String;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsCardRecyclerViewModel_ id(long id) {
    // Each id overload passes its keys to the base class and returns this as the concrete class,
    // so a chain keeps every setter in reach.
    super.id(id);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsCardRecyclerViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsCardRecyclerViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsCardRecyclerViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsCardRecyclerViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsCardRecyclerViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsCardRecyclerViewModel_ layout(int layoutRes) {
    // The view comes from buildView, not from a resource, so this method always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsCardRecyclerViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EventTicketsCardRecyclerViewModel_ show() {
    // show, show(boolean) and hide only retype the base result so chaining can continue.
    super.show();
    return this;
  }

  @Override
  public EventTicketsCardRecyclerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EventTicketsCardRecyclerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EventTicketsCardRecyclerViewModel_ reset() {
    // Returns the model to its freshly built state. Listeners, set-bits and fields are cleared
    // before the base reset, and text goes back to null, matching its initializer.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.models_List = null;
    this.viewTheme_ViewTheme = null;
    this.text_String = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EventTicketsCardRecyclerViewModel_)) return false;
    // The base comparison runs before any field is checked.
    if (!super.equals(o)) return false;
    EventTicketsCardRecyclerViewModel_ that = (EventTicketsCardRecyclerViewModel_) o;
    // Listeners match by presence only, so two models holding different non-null listeners stay
    // equal. Swapping a listener alone does not make the models differ.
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
    // Each field is compared with equals, and null equals only null.
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
      return false;
    }
    if (viewTheme_ViewTheme != null ? !viewTheme_ViewTheme.equals(that.viewTheme_ViewTheme) : that.viewTheme_ViewTheme != null) {
      return false;
    }
    if (text_String != null ? !text_String.equals(that.text_String) : that.text_String != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds one term. A listener adds 1 if set and 0 if not; a field
    // adds its hash, or 0 when null. Example: with only the bound listener set and every field
    // null, the first step gives 31*h+1, and each later step multiplies by 31 and adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    result = 31 * result + (viewTheme_ViewTheme != null ? viewTheme_ViewTheme.hashCode() : 0);
    result = 31 * result + (text_String != null ? text_String.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three fields, then appends the base model's string.
    return "EventTicketsCardRecyclerViewModel_{"
        + "models_List=" + models_List
        + ", viewTheme_ViewTheme=" + viewTheme_ViewTheme
        + ", text_String=" + text_String
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returns the full span count, so in a 3-span grid the row takes all 3 spans and sits alone on
    // its line.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
