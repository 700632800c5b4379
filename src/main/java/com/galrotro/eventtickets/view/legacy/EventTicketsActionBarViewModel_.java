/*
 * Epoxy model that builds an EventTicketsActionBarView in code and copies five stored values onto
 * it when bound. Each setter calls onMutation, which Epoxy uses to detect changes made after the
 * model was added, and then records its value. bind either pushes every value or, given the
 * previous model for the same view, only those that differ. equals and hashCode cover the same
 * values so Epoxy's diffing can tell when a rebind is needed. The bound, unbound and visibility
 * listeners are invoked around the base-class calls.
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
import com.galrotro.domain.common.model.party.PartyResponse;
import com.galrotro.domain.common.model.rally.Colors;
import com.galrotro.domain.common.model.tickets.EventTicketGroup;

import java.util.BitSet;
import java.util.List;

/**
 * Generated file. Do not modify! 
 */
public class EventTicketsActionBarViewModel_ extends EpoxyModel<EventTicketsActionBarView> implements GeneratedModel<EventTicketsActionBarView>, EventTicketsActionBarViewModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters. Only whether
   * each is present counts in equals and hashCode.
   */
  private OnModelBoundListener<EventTicketsActionBarViewModel_, EventTicketsActionBarView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EventTicketsActionBarViewModel_, EventTicketsActionBarView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EventTicketsActionBarViewModel_, EventTicketsActionBarView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EventTicketsActionBarViewModel_, EventTicketsActionBarView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
  private Colors colors_Colors;

  private PartyResponse party_PartyResponse;

  private List<EventTicketGroup.Action> ticketGroupActions_List;

  private EventTicketsEpoxyTransformer.Listener listener_Listener = null;

  private Long userId_Long = null;


  @Override
  public EventTicketsActionBarView buildView(ViewGroup parent) {
    // The view is built from the parent's context rather than a layout resource, which is why
    // layout and getDefaultLayout throw. MATCH_PARENT width with WRAP_CONTENT height makes the bar
    // span the row and size its height to its content.
    EventTicketsActionBarView v = new EventTicketsActionBarView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(EventTicketsActionBarView object) {
    // A full bind pushes every value, nulls included, in the fixed order colors, party, actions,
    // listener, userId, so the view ends up reflecting only this model.
    super.bind(object);
    object.setColors(colors_Colors);
    object.setParty(party_PartyResponse);
    object.setTicketGroupActions(ticketGroupActions_List);
    object.setListener(listener_Listener);
    object.setUserId(userId_Long);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(EventTicketsActionBarView object, EpoxyModel previousModel) {
    // A previous model of another class offers nothing to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof EventTicketsActionBarViewModel_)) {
      bind(object);
      return;
    }
    EventTicketsActionBarViewModel_ that = (EventTicketsActionBarViewModel_) previousModel;
    super.bind(object);
    // Each value is set again only when it changed: either one side alone is null, or both are
    // non-null and unequal. For example, going from colors A to a value equal to A skips
    // setColors, while going from A to null calls setColors(null).
    if ((colors_Colors == null) != (that.colors_Colors == null)) {
      object.setColors(colors_Colors);
    } else if (colors_Colors != null && !colors_Colors.equals(that.colors_Colors)) {
      object.setColors(colors_Colors);
    }
    if ((party_PartyResponse == null) != (that.party_PartyResponse == null)) {
      object.setParty(party_PartyResponse);
    } else if (party_PartyResponse != null && !party_PartyResponse.equals(that.party_PartyResponse)) {
      object.setParty(party_PartyResponse);
    }
    if ((ticketGroupActions_List == null) != (that.ticketGroupActions_List == null)) {
      object.setTicketGroupActions(ticketGroupActions_List);
    } else if (ticketGroupActions_List != null && !ticketGroupActions_List.equals(that.ticketGroupActions_List)) {
      object.setTicketGroupActions(ticketGroupActions_List);
    }
    // As in equals, the listener counts only by whether it is null. Here setListener is called
    // only when that presence flips between the two models.
    if ((listener_Listener == null) != (that.listener_Listener == null)) {
      object.setListener(listener_Listener);
    }
    if ((userId_Long == null) != (that.userId_Long == null)) {
      object.setUserId(userId_Long);
    } else if (userId_Long != null && !userId_Long.equals(that.userId_Long)) {
      object.setUserId(userId_Long);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EventTicketsActionBarView object, final int position) {
  }

  @Override
  public void handlePostBind(final EventTicketsActionBarView object, int position) {
    // Runs after bind, so the bound listener sees a view whose values are all set. afterPropsSet
    // is called last, after that listener returns.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    object.afterPropsSet();
  }

  @Override
  public EventTicketsActionBarViewModel_ onBind(OnModelBoundListener<EventTicketsActionBarViewModel_, EventTicketsActionBarView> listener) {
    // onMutation runs before the assignment, so a change Epoxy rejects on a model it already holds
    // is raised before the field is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EventTicketsActionBarView object) {
    // The base unbind runs first and the unbound listener next, so that listener still sees the
    // view with its listener in place before it is cleared.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setListener(null);
  }

  @Override
  public EventTicketsActionBarViewModel_ onUnbind(OnModelUnboundListener<EventTicketsActionBarViewModel_, EventTicketsActionBarView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EventTicketsActionBarView object) {
    // The model's own listener is told before the base class handles the visibility change;
    // onVisibilityChanged below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EventTicketsActionBarViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsActionBarViewModel_, EventTicketsActionBarView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EventTicketsActionBarView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EventTicketsActionBarViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsActionBarViewModel_, EventTicketsActionBarView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsActionBarViewModel_ colors(Colors colors) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.colors_Colors = colors;
    return this;
  }

  /**
   * Each getter shares its setter's name and returns the stored value without side effects.
   */
  public Colors colors() {
    return colors_Colors;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsActionBarViewModel_ party(PartyResponse party) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.party_PartyResponse = party;
    return this;
  }

  public PartyResponse party() {
    return party_PartyResponse;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsActionBarViewModel_ ticketGroupActions(List<EventTicketGroup.Action> ticketGroupActions) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.ticketGroupActions_List = ticketGroupActions;
    return this;
  }

  public List<EventTicketGroup.Action> ticketGroupActions() {
    return ticketGroupActions_List;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsActionBarViewModel_ listener(EventTicketsEpoxyTransformer.Listener listener) {
    onMutation();
    this.listener_Listener = listener;
    return this;
  }

  public EventTicketsEpoxyTransformer.Listener listener() {
    return listener_Listener;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsActionBarViewModel_ userId(Long userId) {
    onMutation();
    this.userId_Long = userId;
    return this;
  }

  public Long userId() {
    return userId_Long;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsActionBarViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel, which turns the arguments into the long id used to
    // match models across diffs. It returns this typed as the subclass so chaining keeps the
    // builder's type.
    super.id(id);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsActionBarViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsActionBarViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsActionBarViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsActionBarViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsActionBarViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsActionBarViewModel_ layout(int layoutRes) {
    // Always throws, because the view is built in buildView and no layout resource exists to use.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsActionBarViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // When set, Epoxy uses this callback's result in place of getSpanSize below.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EventTicketsActionBarViewModel_ show() {
    // show, show(boolean) and hide delegate to the base class and return this typed as the
    // subclass.
    super.show();
    return this;
  }

  @Override
  public EventTicketsActionBarViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EventTicketsActionBarViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EventTicketsActionBarViewModel_ reset() {
    // Clears every callback and value back to null before the base reset, so a reused instance
    // binds nulls until its setters run again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.colors_Colors = null;
    this.party_PartyResponse = null;
    this.ticketGroupActions_List = null;
    this.listener_Listener = null;
    this.userId_Long = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Two models are equal when the base fields match, each callback is present on both or
    // neither, and colors, party, actions and userId are equal, with null matching only null. The
    // listener again counts only by whether it is present.
    if (this == o) return true;
    if (!(o instanceof EventTicketsActionBarViewModel_)) return false;
    if (!super.equals(o)) return false;
    EventTicketsActionBarViewModel_ that = (EventTicketsActionBarViewModel_) o;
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
    if (colors_Colors != null ? !colors_Colors.equals(that.colors_Colors) : that.colors_Colors != null) {
      return false;
    }
    if (party_PartyResponse != null ? !party_PartyResponse.equals(that.party_PartyResponse) : that.party_PartyResponse != null) {
      return false;
    }
    if (ticketGroupActions_List != null ? !ticketGroupActions_List.equals(that.ticketGroupActions_List) : that.ticketGroupActions_List != null) {
      return false;
    }
    if ((listener_Listener == null) != (that.listener_Listener == null)) {
      return false;
    }
    if (userId_Long != null ? !userId_Long.equals(that.userId_Long) : that.userId_Long != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each step multiplies the running result by 31 and adds 1 or 0 for a
    // callback's presence, or a value's hash or 0 for null. int overflow wraps as Java defines, so
    // the result stays deterministic, and equal models hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (colors_Colors != null ? colors_Colors.hashCode() : 0);
    result = 31 * result + (party_PartyResponse != null ? party_PartyResponse.hashCode() : 0);
    result = 31 * result + (ticketGroupActions_List != null ? ticketGroupActions_List.hashCode() : 0);
    result = 31 * result + (listener_Listener != null ? 1 : 0);
    result = 31 * result + (userId_Long != null ? userId_Long.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener appears through its own toString, while the four callbacks are left out.
    return "EventTicketsActionBarViewModel_{"
        + "colors_Colors=" + colors_Colors
        + ", party_PartyResponse=" + party_PartyResponse
        + ", ticketGroupActions_List=" + ticketGroupActions_List
        + ", listener_Listener=" + listener_Listener
        + ", userId_Long=" + userId_Long
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always returns the full span count, so in a grid the bar takes a whole row. For example,
    // with spanCount 3 the result is 3 at every position.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since this model has no layout resource.
    return 0;
  }
}
