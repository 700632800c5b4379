/*
 * Backs one full-width ghost ticket row in an Epoxy list. It builds an EventTicketsGhostTicketView
 * in code and holds the party and listener props plus up to four optional lifecycle callbacks. On
 * bind it pushes the props into the view: fully, or against the previous model when Epoxy diffs.
 * handlePostBind then fires the bound callback and calls afterPropsSet, and unbind drops the
 * view's listener. equals and hashCode let Epoxy decide whether a rebuilt model differs from the
 * one on screen.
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

import java.util.BitSet;

public class EventTicketsGhostTicketViewModel_ extends EpoxyModel<EventTicketsGhostTicketView> implements GeneratedModel<EventTicketsGhostTicketView>, EventTicketsGhostTicketViewModelBuilder {
  private OnModelBoundListener<EventTicketsGhostTicketViewModel_, EventTicketsGhostTicketView> onModelBoundListener_Epoxy_GeneratedModel;

  private OnModelUnboundListener<EventTicketsGhostTicketViewModel_, EventTicketsGhostTicketView> onModelUnboundListener_Epoxy_GeneratedModel;

  private OnModelVisibilityStateChangedListener<EventTicketsGhostTicketViewModel_, EventTicketsGhostTicketView> onModelVisibilityStateChangedListener_Epoxy_GeneratedModel;

  private OnModelVisibilityChangedListener<EventTicketsGhostTicketViewModel_, EventTicketsGhostTicketView> onModelVisibilityChangedListener_Epoxy_GeneratedModel;

  /**
   * Bit 0 records that party was assigned. The listener is optional and takes no bit, and reset
   * clears every bit.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private PartyResponse party_PartyResponse;

  /**
   * Defaults to null, so a model built without a listener yields a view whose button does nothing.
   */
  private EventTicketsEpoxyTransformer.Listener listener_Listener = null;

  @Override
  public EventTicketsGhostTicketView buildView(ViewGroup parent) {
    // The view is built in code from the parent's context with no layout resource, which is why
    // layout and getDefaultLayout throw.
    EventTicketsGhostTicketView v = new EventTicketsGhostTicketView(parent.getContext());
    // The row fills the parent's width and wraps its height to what the Compose content measures.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EventTicketsGhostTicketView object,
      final int position) {
  }

  @Override
  public void bind(EventTicketsGhostTicketView object) {
    // super.bind runs first, then party and listener are set. The view reads neither until
    // handlePostBind calls afterPropsSet, so the order between them does not matter.
    super.bind(object);
    object.setParty(party_PartyResponse);
    object.setListener(listener_Listener);
  }

  @Override
  public void bind(EventTicketsGhostTicketView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so the full bind sets every
    // prop.
    if (!(previousModel instanceof EventTicketsGhostTicketViewModel_)) {
      bind(object);
      return;
    }
    EventTicketsGhostTicketViewModel_ that = (EventTicketsGhostTicketViewModel_) previousModel;
    super.bind(object);
    // Party is set again only when it differs by equals, with null and non-null counting as
    // different. An equal party leaves the view's field untouched.
    if ((party_PartyResponse != null ? !party_PartyResponse.equals(that.party_PartyResponse) : that.party_PartyResponse != null)) {
      object.setParty(party_PartyResponse);
    }
    // Listeners are compared only by whether each is null. Going from one non-null listener to
    // another leaves the earlier one on the view, while a change between null and set sets it
    // again.
    if (((listener_Listener == null) != (that.listener_Listener == null))) {
      object.setListener(listener_Listener);
    }
  }

  @Override
  public void handlePostBind(final EventTicketsGhostTicketView object, int position) {
    // This runs after either form of bind. The bound callback sees the view before afterPropsSet
    // copies the props into Compose state and reports the ticket shown.
    if (onModelBoundListener_Epoxy_GeneratedModel != null) {
      onModelBoundListener_Epoxy_GeneratedModel.onModelBound(this, object, position);
    }
    object.afterPropsSet();
  }

  @Override
  public EventTicketsGhostTicketViewModel_ onBind(
      OnModelBoundListener<EventTicketsGhostTicketViewModel_, EventTicketsGhostTicketView> listener) {
    // onMutation runs before each write, as in every setter here; it is Epoxy's guard against
    // changing a model already added to a controller.
    onMutation();
    this.onModelBoundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EventTicketsGhostTicketView object) {
    super.unbind(object);
    if (onModelUnboundListener_Epoxy_GeneratedModel != null) {
      onModelUnboundListener_Epoxy_GeneratedModel.onModelUnbound(this, object);
    }
    // Clears the view's listener field when the row is unbound. Party stays set until the next
    // bind overwrites it.
    object.setListener(null);
  }

  @Override
  public EventTicketsGhostTicketViewModel_ onUnbind(
      OnModelUnboundListener<EventTicketsGhostTicketViewModel_, EventTicketsGhostTicketView> listener) {
    onMutation();
    this.onModelUnboundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EventTicketsGhostTicketView object) {
    // The model's callback runs before the base class handles the same visibility state.
    if (onModelVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
      onModelVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EventTicketsGhostTicketViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsGhostTicketViewModel_, EventTicketsGhostTicketView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EventTicketsGhostTicketView object) {
    if (onModelVisibilityChangedListener_Epoxy_GeneratedModel != null) {
      onModelVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EventTicketsGhostTicketViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsGhostTicketViewModel_, EventTicketsGhostTicketView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public EventTicketsGhostTicketViewModel_ party(PartyResponse party) {
    // Bit 0 is set even for a null party, so it records that the setter ran, not that a value is
    // present.
    assignedAttributes.set(0);
    onMutation();
    this.party_PartyResponse = party;
    return this;
  }

  public PartyResponse party() {
    return party_PartyResponse;
  }

  @Override
  public EventTicketsGhostTicketViewModel_ listener(EventTicketsEpoxyTransformer.Listener listener) {
    onMutation();
    this.listener_Listener = listener;
    return this;
  }

  public EventTicketsEpoxyTransformer.Listener listener() {
    return listener_Listener;
  }

  @Override
  public EventTicketsGhostTicketViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EventTicketsGhostTicketViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EventTicketsGhostTicketViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EventTicketsGhostTicketViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EventTicketsGhostTicketViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EventTicketsGhostTicketViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EventTicketsGhostTicketViewModel_ layout(int layoutRes) {
    // This model only builds its view in code, so any layout id is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EventTicketsGhostTicketViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EventTicketsGhostTicketViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EventTicketsGhostTicketViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EventTicketsGhostTicketViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Also throws, so falling back on a default layout fails at once rather than inflating
    // anything.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a type taken from a layout, since this model has none.
    return 0;
  }

  @Override
  public EventTicketsGhostTicketViewModel_ reset() {
    // Callbacks, bits and props are cleared before super.reset, which leaves the model as if newly
    // constructed.
    onModelBoundListener_Epoxy_GeneratedModel = null;
    onModelUnboundListener_Epoxy_GeneratedModel = null;
    onModelVisibilityStateChangedListener_Epoxy_GeneratedModel = null;
    onModelVisibilityChangedListener_Epoxy_GeneratedModel = null;
    assignedAttributes.clear();
    this.party_PartyResponse = null;
    this.listener_Listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EventTicketsGhostTicketViewModel_)) {
      return false;
    }
    // super.equals compares what the base model holds before the props here are checked.
    if (!super.equals(o)) {
      return false;
    }
    EventTicketsGhostTicketViewModel_ that = (EventTicketsGhostTicketViewModel_) o;
    // Callbacks count only by presence. Two models with different bound callbacks still compare
    // equal when both have one.
    if (((onModelBoundListener_Epoxy_GeneratedModel == null) != (that.onModelBoundListener_Epoxy_GeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_Epoxy_GeneratedModel == null) != (that.onModelUnboundListener_Epoxy_GeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onModelVisibilityStateChangedListener_Epoxy_GeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onModelVisibilityChangedListener_Epoxy_GeneratedModel == null))) {
      return false;
    }
    if ((party_PartyResponse != null ? !party_PartyResponse.equals(that.party_PartyResponse) : that.party_PartyResponse != null)) {
      return false;
    }
    if (((listener_Listener == null) != (that.listener_Listener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals: each callback and the listener add 1 or 0, and party adds its own hash. With
    // base hash h, no callbacks, a null party and a set listener, the value is h·31^4 after the
    // callbacks, h·31^5 after party, then h·31^6 + 1, wrapping on int overflow.
    _result = 31 * _result + (onModelBoundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (party_PartyResponse != null ? party_PartyResponse.hashCode() : 0);
    _result = 31 * _result + (listener_Listener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists only party and leaves out the listener and callbacks. The base model's text follows
    // the closing brace.
    return "EventTicketsGhostTicketViewModel_{" +
        "party_PartyResponse=" + party_PartyResponse +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans every column, so in a grid the row takes the full width whatever its position
    // or the item count.
    return totalSpanCount;
  }
}
