/*
 * Describes one full-width notice-card row for an Epoxy list. It builds an EventTicketsNoticeView
 * in code, copies the event id and four texts into it on bind, and forwards bind, unbind and
 * visibility events to optional listeners. Setters call onMutation before changing a field, so a
 * model already added to a controller fails before it changes, and they return the model for
 * chaining. When rebinding against a previous model of this class, only fields whose values differ
 * are pushed to the view. equals and hashCode cover every display field and whether each listener
 * is set, and reset restores all starting values.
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

import java.util.BitSet;

/**
 * Generated file. Do not modify! 
 */
public class EventTicketsNoticeViewModel_ extends EpoxyModel<EventTicketsNoticeView> implements GeneratedModel<EventTicketsNoticeView>, EventTicketsNoticeViewModelBuilder {
  /**
   * Optional callbacks that stay null until set; each dispatch path checks for null first.
   */
  private OnModelBoundListener<EventTicketsNoticeViewModel_, EventTicketsNoticeView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EventTicketsNoticeViewModel_, EventTicketsNoticeView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EventTicketsNoticeViewModel_, EventTicketsNoticeView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EventTicketsNoticeViewModel_, EventTicketsNoticeView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bits 1 to 4 are set by the four text setters and cleared by reset; eventId sets no bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
  /**
   * Starts at 0 like the view's own eventId, while the strings below start null rather than the
   * empty strings the view starts with.
   */
  private long eventId_long = 0L;

  private String badgeText_String;

  private String contentTitle_String;

  private String contentBody_String;

  private String buttonText_String;


  @Override
  public EventTicketsNoticeView buildView(ViewGroup parent) {
    // The view fills the parent's width and wraps its height, and no layout resource is involved.
    EventTicketsNoticeView v = new EventTicketsNoticeView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(EventTicketsNoticeView object) {
    // The full bind pushes every field unconditionally, since a recycled view may still show
    // another model's values.
    super.bind(object);
    object.setEventId(eventId_long);
    object.setBadgeText(badgeText_String);
    object.setContentTitle(contentTitle_String);
    object.setContentBody(contentBody_String);
    object.setButtonText(buttonText_String);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(EventTicketsNoticeView object, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to compare against, so the full bind
    // runs.
    if (!(previousModel instanceof EventTicketsNoticeViewModel_)) {
      bind(object);
      return;
    }
    EventTicketsNoticeViewModel_ that = (EventTicketsNoticeViewModel_) previousModel;
    super.bind(object);
    // Example: previous eventId 7 and this one 9, so setEventId(9) runs; equal ids skip the call.
    if (eventId_long != that.eventId_long) {
      object.setEventId(eventId_long);
    }
    // Two-step text check: a change between null and non-null always sets the text, and otherwise
    // it is set only when both are non-null and unequal; two nulls, or equal texts such as Add and
    // Add, leave the view alone.
    if ((badgeText_String == null) != (that.badgeText_String == null)) {
      object.setBadgeText(badgeText_String);
    } else if (badgeText_String != null && !badgeText_String.equals(that.badgeText_String)) {
      object.setBadgeText(badgeText_String);
    }
    if ((contentTitle_String == null) != (that.contentTitle_String == null)) {
      object.setContentTitle(contentTitle_String);
    } else if (contentTitle_String != null && !contentTitle_String.equals(that.contentTitle_String)) {
      object.setContentTitle(contentTitle_String);
    }
    if ((contentBody_String == null) != (that.contentBody_String == null)) {
      object.setContentBody(contentBody_String);
    } else if (contentBody_String != null && !contentBody_String.equals(that.contentBody_String)) {
      object.setContentBody(contentBody_String);
    }
    if ((buttonText_String == null) != (that.buttonText_String == null)) {
      object.setButtonText(buttonText_String);
    } else if (buttonText_String != null && !buttonText_String.equals(that.buttonText_String)) {
      object.setButtonText(buttonText_String);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EventTicketsNoticeView object, final int position) {
  }

  @Override
  public void handlePostBind(final EventTicketsNoticeView object, int position) {
    // Runs after bind, so the listener sees a view with every field applied, and it is given the
    // adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public EventTicketsNoticeViewModel_ onBind(OnModelBoundListener<EventTicketsNoticeViewModel_, EventTicketsNoticeView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EventTicketsNoticeView object) {
    // The superclass unbind runs before the listener, while both visibility handlers call the
    // listener first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EventTicketsNoticeViewModel_ onUnbind(OnModelUnboundListener<EventTicketsNoticeViewModel_, EventTicketsNoticeView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EventTicketsNoticeView object) {
    // The listener runs before the superclass handler, the same order as in onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EventTicketsNoticeViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsNoticeViewModel_, EventTicketsNoticeView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EventTicketsNoticeView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EventTicketsNoticeViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsNoticeViewModel_, EventTicketsNoticeView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsNoticeViewModel_ eventId(long eventId) {
    // Setting an unchanged id still passes through onMutation, so it fails too if the model is
    // already added.
    onMutation();
    this.eventId_long = eventId;
    return this;
  }

  /**
   * Getters read their field without onMutation, so they work at any time.
   */
  public long eventId() {
    return eventId_long;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsNoticeViewModel_ badgeText(String badgeText) {
    // The attribute bit is set before onMutation, so it is recorded even when onMutation throws;
    // the other text setters keep the same order.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.badgeText_String = badgeText;
    return this;
  }

  public String badgeText() {
    return badgeText_String;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsNoticeViewModel_ contentTitle(String contentTitle) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.contentTitle_String = contentTitle;
    return this;
  }

  public String contentTitle() {
    return contentTitle_String;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsNoticeViewModel_ contentBody(String contentBody) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.contentBody_String = contentBody;
    return this;
  }

  public String contentBody() {
    return contentBody_String;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsNoticeViewModel_ buttonText(String buttonText) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.buttonText_String = buttonText;
    return this;
  }

  public String buttonText() {
    return buttonText_String;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsNoticeViewModel_ id(long id) {
    // Each id overload hands its keys to the superclass and returns this class, keeping the
    // concrete type through a chain.
    super.id(id);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsNoticeViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsNoticeViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsNoticeViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsNoticeViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsNoticeViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsNoticeViewModel_ layout(int layoutRes) {
    // Always throws, because buildView creates the view in code and a layout resource cannot
    // apply.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsNoticeViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The superclass stores the callback; this override only narrows the return type.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EventTicketsNoticeViewModel_ show() {
    // show and hide go to the superclass and return this model, so visibility can be set within a
    // chain.
    super.show();
    return this;
  }

  @Override
  public EventTicketsNoticeViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EventTicketsNoticeViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout().
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EventTicketsNoticeViewModel_ reset() {
    // Listeners go back to null, the attribute bits are cleared, eventId returns to 0 and the
    // texts to null, and only then does the superclass reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.eventId_long = 0L;
    this.badgeText_String = null;
    this.contentTitle_String = null;
    this.contentBody_String = null;
    this.buttonText_String = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EventTicketsNoticeViewModel_)) return false;
    // Superclass state is compared before any field here, so it decides first.
    if (!super.equals(o)) return false;
    EventTicketsNoticeViewModel_ that = (EventTicketsNoticeViewModel_) o;
    // Listeners compare only by nullness, so swapping one set listener for another leaves the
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
    if (eventId_long != that.eventId_long) {
      return false;
    }
    // Null-aware text comparison: two nulls are equal, null and non-null are not, and otherwise
    // String.equals decides.
    if (badgeText_String != null ? !badgeText_String.equals(that.badgeText_String) : that.badgeText_String != null) {
      return false;
    }
    if (contentTitle_String != null ? !contentTitle_String.equals(that.contentTitle_String) : that.contentTitle_String != null) {
      return false;
    }
    if (contentBody_String != null ? !contentBody_String.equals(that.contentBody_String) : that.contentBody_String != null) {
      return false;
    }
    if (buttonText_String != null ? !buttonText_String.equals(that.buttonText_String) : that.buttonText_String != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals, which checks only nullness.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Folds the 64-bit id into 32 bits by XOR of its halves: eventId 5 gives 5, and 1L << 32 gives
    // 1 because its high word 1 meets a low word 0.
    result = 31 * result + (int) (eventId_long ^ (eventId_long >>> 32));
    // A null text adds 0, matching equals, which treats two nulls as equal.
    result = 31 * result + (badgeText_String != null ? badgeText_String.hashCode() : 0);
    result = 31 * result + (contentTitle_String != null ? contentTitle_String.hashCode() : 0);
    result = 31 * result + (contentBody_String != null ? contentBody_String.hashCode() : 0);
    result = 31 * result + (buttonText_String != null ? buttonText_String.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Every display field is listed but no listener, and the superclass text follows the closing
    // brace.
    return "EventTicketsNoticeViewModel_{"
        + "eventId_long=" + eventId_long
        + ", badgeText_String=" + badgeText_String
        + ", contentTitle_String=" + contentTitle_String
        + ", contentBody_String=" + contentBody_String
        + ", buttonText_String=" + buttonText_String
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returns the full span count, so in a 2-column grid the row takes 2 columns and fills its
    // line.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, because this model has no layout resource and
    // getDefaultLayout would throw.
    return 0;
  }
}
