/*
 * Holds the properties of one ticket card in an Epoxy list and pushes them onto an
 * EventTicketsBarcodeRectangleGateView. Callers chain the setters, each of which returns this.
 * Epoxy then calls buildView to create the view in code. It calls bind to copy every property onto
 * the view, or the two-argument bind to copy only the properties that differ from the model
 * previously shown there. After binding, handlePostBind notifies the bound listener and calls
 * onChanged on the view. Epoxy uses equals and hashCode to decide whether a row changed; they
 * compare data fields by value but listeners only by whether they are set.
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
import com.galrotro.domain.common.model.rally.Colors;
import com.galrotro.domain.common.model.tickets.EventTicket;
import com.galrotro.domain.common.model.tickets.EventTicketGroup;
import com.galrotro.eventtickets.presentation.props.PartiesClaimedPropsContainer;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class EventTicketsBarcodeRectangleGateViewModel_ extends EpoxyModel<EventTicketsBarcodeRectangleGateView> implements GeneratedModel<EventTicketsBarcodeRectangleGateView>, EventTicketsBarcodeRectangleGateViewModelBuilder {
  private OnModelBoundListener<EventTicketsBarcodeRectangleGateViewModel_, EventTicketsBarcodeRectangleGateView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EventTicketsBarcodeRectangleGateViewModel_, EventTicketsBarcodeRectangleGateView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EventTicketsBarcodeRectangleGateViewModel_, EventTicketsBarcodeRectangleGateView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EventTicketsBarcodeRectangleGateViewModel_, EventTicketsBarcodeRectangleGateView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit indices set by the setters: 0 ticket, 1 ticketGroup, 2 displayMode, 4 colors, 6 data, 7
   * partiesClaimedPropsContainer. The onlyItem, brightnessModeEnabled and ticketCardClickListener
   * setters set no bit, and reset clears all of them.
   */
  private final BitSet assignedAttributes = new BitSet(9);
  private EventTicket ticket;

  private EventTicketGroup ticketGroup;

  private EventTicketGroup.DisplayMode displayMode;

  private boolean onlyItem = false;

  private Colors colors;

  private boolean brightnessModeEnabled = false;

  /**
   * Nested Epoxy models, compared with List.equals in the two-argument bind and in equals, so a
   * new list with equal elements in the same order counts as unchanged.
   */
  private List<? extends EpoxyModel<?>> data;

  private PartiesClaimedPropsContainer partiesClaimedPropsContainer;

  /**
   * Null unless set; bind and equals look only at whether it is null, never at which function it
   * holds.
   */
  private Function2< ? super EventTicket, ? super EventTicketGroup, Unit> ticketCardClickListener = null;

  public EventTicketsBarcodeRectangleGateViewModel_ ticket(EventTicket ticket) {
    assignedAttributes.set(0);
    // Every setter calls onMutation() before writing its field, so Epoxy's validation can flag a
    // change made to a model after a controller has taken it.
    onMutation();
    this.ticket = ticket;
    return this;
  }

  public EventTicket ticket() {
    return ticket;
  }

  public EventTicketsBarcodeRectangleGateViewModel_ ticketGroup(EventTicketGroup ticketGroup) {
    assignedAttributes.set(1);
    onMutation();
    this.ticketGroup = ticketGroup;
    return this;
  }

  public EventTicketGroup ticketGroup() {
    return ticketGroup;
  }

  public EventTicketsBarcodeRectangleGateViewModel_ displayMode(
      EventTicketGroup.DisplayMode displayMode) {
    assignedAttributes.set(2);
    onMutation();
    this.displayMode = displayMode;
    return this;
  }

  public EventTicketGroup.DisplayMode displayMode() {
    return displayMode;
  }

  public EventTicketsBarcodeRectangleGateViewModel_ onlyItem(boolean onlyItem) {
    // Unlike ticket, ticketGroup and displayMode, this setter marks no bit in assignedAttributes.
    onMutation();
    this.onlyItem = onlyItem;
    return this;
  }

  public boolean onlyItem() {
    return onlyItem;
  }

  /**
   * Set the colors that should be applied to the view.
   */
  public EventTicketsBarcodeRectangleGateViewModel_ colors(Colors colors) {
    assignedAttributes.set(4);
    onMutation();
    this.colors = colors;
    return this;
  }

  public Colors colors() {
    return colors;
  }

  /**
   * Whether brightness mode is enabled or not.
   * See {@link EventTicketsBarcodeRectangleGateView#setBrightnessModeEnabled(boolean)}
   */
  public EventTicketsBarcodeRectangleGateViewModel_ brightnessModeEnabled(
      boolean brightnessModeEnabled) {
    onMutation();
    this.brightnessModeEnabled = brightnessModeEnabled;
    return this;
  }

  public boolean brightnessModeEnabled() {
    return brightnessModeEnabled;
  }

  public EventTicketsBarcodeRectangleGateViewModel_ data(List<? extends EpoxyModel<?>> data) {
    assignedAttributes.set(6);
    onMutation();
    this.data = data;
    return this;
  }

  public List<? extends EpoxyModel<?>> data() {
    return data;
  }

  public EventTicketsBarcodeRectangleGateViewModel_ partiesClaimedPropsContainer(
      PartiesClaimedPropsContainer partiesClaimedPropsContainer) {
    assignedAttributes.set(7);
    onMutation();
    this.partiesClaimedPropsContainer = partiesClaimedPropsContainer;
    return this;
  }

  public PartiesClaimedPropsContainer partiesClaimedPropsContainer() {
    return partiesClaimedPropsContainer;
  }

  /**
   * A listener that will be called when the ticket card is clicked
   */
  public EventTicketsBarcodeRectangleGateViewModel_ ticketCardClickListener(Function2< ? super EventTicket, ? super EventTicketGroup, Unit> ticketCardClickListener) {
    onMutation();
    this.ticketCardClickListener = ticketCardClickListener;
    return this;
  }

  public Function2< ? super EventTicket, ? super EventTicketGroup, Unit> ticketCardClickListener(
      ) {
    return ticketCardClickListener;
  }

  @Override
  public EventTicketsBarcodeRectangleGateViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EventTicketsBarcodeRectangleGateViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EventTicketsBarcodeRectangleGateViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EventTicketsBarcodeRectangleGateViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EventTicketsBarcodeRectangleGateViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EventTicketsBarcodeRectangleGateViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EventTicketsBarcodeRectangleGateViewModel_ layout(int layoutRes) {
    // The view is built in code by buildView, so a layout resource id is never used and any call
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EventTicketsBarcodeRectangleGateViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EventTicketsBarcodeRectangleGateViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EventTicketsBarcodeRectangleGateViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EventTicketsBarcodeRectangleGateViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EventTicketsBarcodeRectangleGateView buildView(ViewGroup parent) {
    // Created with the parent's Context, full width and wrap-content height; MarginLayoutParams is
    // used so margins can be set on it later.
    EventTicketsBarcodeRectangleGateView v = new EventTicketsBarcodeRectangleGateView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EventTicketsBarcodeRectangleGateView object, final int position) {
  }

  @Override
  public void bind(EventTicketsBarcodeRectangleGateView object) {
    // Full bind: every property is pushed regardless of what the view held before, and the card
    // listener may be null.
    super.bind(object);
    object.setBrightnessModeEnabled(brightnessModeEnabled);
    object.setDisplayMode(displayMode);
    object.setData(data);
    object.setTicketGroup(ticketGroup);
    object.setOnlyItem(onlyItem);
    object.setTicketCardClickListener(ticketCardClickListener);
    object.setColors(colors);
    object.setTicket(ticket);
    object.setPartiesClaimedPropsContainer(partiesClaimedPropsContainer);
  }

  @Override
  public void bind(EventTicketsBarcodeRectangleGateView object, EpoxyModel previousModel) {
    // A null previous model also fails instanceof, so both a missing model and a model of another
    // class fall back to the full bind, since there is nothing of the same shape to diff against.
    if (!(previousModel instanceof EventTicketsBarcodeRectangleGateViewModel_)) {
      bind(object);
      return;
    }
    EventTicketsBarcodeRectangleGateViewModel_ that = (EventTicketsBarcodeRectangleGateViewModel_) previousModel;
    super.bind(object);
    // From here on, each setter runs only when its value differs. For example, if only onlyItem
    // went from false to true, setOnlyItem(true) is the single call made.
    if (brightnessModeEnabled != that.brightnessModeEnabled) {
      object.setBrightnessModeEnabled(brightnessModeEnabled);
    }
    // Null-safe comparison: null on both sides counts as equal, null on just one side counts as a
    // change.
    if ((displayMode != null ? !displayMode.equals(that.displayMode) : that.displayMode != null)) {
      object.setDisplayMode(displayMode);
    }
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      object.setData(data);
    }
    if ((ticketGroup != null ? !ticketGroup.equals(that.ticketGroup) : that.ticketGroup != null)) {
      object.setTicketGroup(ticketGroup);
    }
    if (onlyItem != that.onlyItem) {
      object.setOnlyItem(onlyItem);
    }
    // Listeners are compared only by null-ness. Going from null to a lambda or back calls the
    // setter, while one non-null lambda replacing another makes no call.
    if ((ticketCardClickListener == null) != (that.ticketCardClickListener == null)) {
      object.setTicketCardClickListener(ticketCardClickListener);
    }
    if ((colors != null ? !colors.equals(that.colors) : that.colors != null)) {
      object.setColors(colors);
    }
    if ((ticket != null ? !ticket.equals(that.ticket) : that.ticket != null)) {
      object.setTicket(ticket);
    }
    if ((partiesClaimedPropsContainer != null ? !partiesClaimedPropsContainer.equals(that.partiesClaimedPropsContainer) : that.partiesClaimedPropsContainer != null)) {
      object.setPartiesClaimedPropsContainer(partiesClaimedPropsContainer);
    }
  }

  @Override
  public void handlePostBind(final EventTicketsBarcodeRectangleGateView object, int position) {
    // The bound listener receives the view after bind has set every property; onChanged on the
    // view runs last, after that listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    object.onChanged();
  }

  @Override
  public EventTicketsBarcodeRectangleGateViewModel_ onBind(
      OnModelBoundListener<EventTicketsBarcodeRectangleGateViewModel_, EventTicketsBarcodeRectangleGateView> listener) {
    // Registering a listener counts as a mutation, and since equals checks listener presence, it
    // also changes the model's equality.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EventTicketsBarcodeRectangleGateView object) {
    // The unbound listener runs first; then the view's card listener is set to null so the view
    // holds no click handler from this model while unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setTicketCardClickListener(null);
  }

  @Override
  public EventTicketsBarcodeRectangleGateViewModel_ onUnbind(
      OnModelUnboundListener<EventTicketsBarcodeRectangleGateViewModel_, EventTicketsBarcodeRectangleGateView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EventTicketsBarcodeRectangleGateView object) {
    // The model's own state listener is told before Epoxy's base handling in super runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EventTicketsBarcodeRectangleGateViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsBarcodeRectangleGateViewModel_, EventTicketsBarcodeRectangleGateView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EventTicketsBarcodeRectangleGateView object) {
    // As with the state callback, the model's listener receives the visible percentages and pixel
    // sizes before super handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EventTicketsBarcodeRectangleGateViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsBarcodeRectangleGateViewModel_, EventTicketsBarcodeRectangleGateView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EventTicketsBarcodeRectangleGateViewModel_ reset() {
    // Returns every field to its declared default, including onlyItem and brightnessModeEnabled
    // back to false, and lets super reset its own state, so the instance can be reused as if new.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    ticket = null;
    ticketGroup = null;
    displayMode = null;
    onlyItem = false;
    colors = null;
    brightnessModeEnabled = false;
    data = null;
    partiesClaimedPropsContainer = null;
    ticketCardClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EventTicketsBarcodeRectangleGateViewModel_)) {
      return false;
    }
    // super.equals compares the state EpoxyModel keeps, such as the id, before any field declared
    // here is checked.
    if (!super.equals(o)) {
      return false;
    }
    EventTicketsBarcodeRectangleGateViewModel_ that = (EventTicketsBarcodeRectangleGateViewModel_) o;
    // Listeners, here and below, count as equal when both are set or both are null, so two models
    // that differ only in which non-null lambda they hold are equal.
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
    if ((ticket != null ? !ticket.equals(that.ticket) : that.ticket != null)) {
      return false;
    }
    if ((ticketGroup != null ? !ticketGroup.equals(that.ticketGroup) : that.ticketGroup != null)) {
      return false;
    }
    if ((displayMode != null ? !displayMode.equals(that.displayMode) : that.displayMode != null)) {
      return false;
    }
    if (onlyItem != that.onlyItem) {
      return false;
    }
    if ((colors != null ? !colors.equals(that.colors) : that.colors != null)) {
      return false;
    }
    if (brightnessModeEnabled != that.brightnessModeEnabled) {
      return false;
    }
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      return false;
    }
    if ((partiesClaimedPropsContainer != null ? !partiesClaimedPropsContainer.equals(that.partiesClaimedPropsContainer) : that.partiesClaimedPropsContainer != null)) {
      return false;
    }
    if ((ticketCardClickListener == null) != (that.ticketCardClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 for presence, and each other field adds its own
    // hash or 0 for null. If super.hashCode() is h and only the bound listener is set, the first
    // step gives 31*h + 1. Each later field multiplies the running total by 31 again, and int
    // overflow wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (ticket != null ? ticket.hashCode() : 0);
    result = 31 * result + (ticketGroup != null ? ticketGroup.hashCode() : 0);
    result = 31 * result + (displayMode != null ? displayMode.hashCode() : 0);
    result = 31 * result + (onlyItem ? 1 : 0);
    result = 31 * result + (colors != null ? colors.hashCode() : 0);
    result = 31 * result + (brightnessModeEnabled ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (partiesClaimedPropsContainer != null ? partiesClaimedPropsContainer.hashCode() : 0);
    result = 31 * result + (ticketCardClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields but none of the listeners, followed by the base model's own string.
    return "EventTicketsBarcodeRectangleGateViewModel_{"
        + "ticket_EventTicket=" + ticket
        + ", ticketGroup_EventTicketGroup=" + ticketGroup
        + ", displayMode_DisplayMode=" + displayMode
        + ", onlyItem_Boolean=" + onlyItem
        + ", colors_Colors=" + colors
        + ", brightnessModeEnabled_Boolean=" + brightnessModeEnabled
        + ", data_List=" + data
        + ", partiesClaimedPropsContainer_PartiesClaimedPropsContainer=" + partiesClaimedPropsContainer
        + "}" 
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning the full span count makes the card fill a whole row in a grid; with 3 spans it
    // takes all 3.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // Returning 0 leaves Epoxy to assign a view type for this model class itself, since no layout
    // resource supplies one.
    return 0;
  }
}
