/*
 * Epoxy model for one full-width EventTicketsBarcodeSquareView that is built in code rather than
 * from a layout resource. Fluent setters store the ticket, group, display mode, colors, nested
 * models, props container and three click callbacks, each calling onMutation first. Epoxy then
 * calls bind, either with all values or, given the previous model, only with those that differ,
 * and then handlePostBind, which runs the bound listener and finally object.onChanged(). Unbind
 * drops the view's callbacks. Epoxy compares models with equals and hashCode; these use full
 * equality for data fields but only null-versus-set for every callback and listener.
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class EventTicketsBarcodeSquareViewModel_ extends EpoxyModel<EventTicketsBarcodeSquareView> implements GeneratedModel<EventTicketsBarcodeSquareView>, EventTicketsBarcodeSquareViewModelBuilder {
  private OnModelBoundListener<EventTicketsBarcodeSquareViewModel_, EventTicketsBarcodeSquareView> onModelBoundListener_Epoxy_GeneratedModel;

  private OnModelUnboundListener<EventTicketsBarcodeSquareViewModel_, EventTicketsBarcodeSquareView> onModelUnboundListener_Epoxy_GeneratedModel;

  private OnModelVisibilityStateChangedListener<EventTicketsBarcodeSquareViewModel_, EventTicketsBarcodeSquareView> onModelVisibilityStateChangedListener_Epoxy_GeneratedModel;

  private OnModelVisibilityChangedListener<EventTicketsBarcodeSquareViewModel_, EventTicketsBarcodeSquareView> onModelVisibilityChangedListener_Epoxy_GeneratedModel;

  /**
   * Records which attribute setters have run, one bit per setter: ticket 0, ticketGroup 1,
   * displayMode 2, colors 4, data 5, partiesClaimedPropsContainer 6; reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(10);

  private EventTicket ticket_EventTicket;

  private EventTicketGroup ticketGroup_EventTicketGroup;

  private EventTicketGroup.DisplayMode displayMode_DisplayMode;

  private boolean onlyItem_Boolean = false;

  private Colors colors_Colors;

  private List<? extends EpoxyModel<?>> data_List;

  private PartiesClaimedPropsContainer partiesClaimedPropsContainer_PartiesClaimedPropsContainer;

  /**
   * The three click callbacks below default to null, so a model built without them binds null into
   * the view.
   */
  private Function1<? super EventTicketGroup, Unit> onClickInfo_Function1 = null;

  private Function2<? super EventTicket, ? super EventTicketGroup, Unit> ticketIconClickListener_Function2 = null;

  private Function2<? super EventTicket, ? super EventTicketGroup, Unit> ticketCardClickListener_Function2 = null;

  /**
   * The view is created in code with the parent's context, which is why both layout hooks further
   * down throw.
   */
  @Override
  public EventTicketsBarcodeSquareView buildView(ViewGroup parent) {
    EventTicketsBarcodeSquareView v = new EventTicketsBarcodeSquareView(parent.getContext());
    // Full parent width with height from content; MarginLayoutParams leaves room for margins set
    // on the view.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Nothing needs preparing before bind for this model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EventTicketsBarcodeSquareView object,
      final int position) {
  }

  /**
   * Full bind used for a fresh view or when the previous model is of another type; every stored
   * value is pushed, including nulls.
   */
  @Override
  public void bind(EventTicketsBarcodeSquareView object) {
    super.bind(object);
    object.setDisplayMode(displayMode_DisplayMode);
    object.setData(data_List);
    object.setOnClickInfo(onClickInfo_Function1);
    object.setTicketGroup(ticketGroup_EventTicketGroup);
    object.setOnlyItem(onlyItem_Boolean);
    object.setTicketCardClickListener(ticketCardClickListener_Function2);
    object.setColors(colors_Colors);
    object.setTicketIconClickListener(ticketIconClickListener_Function2);
    object.setTicket(ticket_EventTicket);
    object.setPartiesClaimedPropsContainer(partiesClaimedPropsContainer_PartiesClaimedPropsContainer);
  }

  /**
   * Diff bind used when Epoxy rebinds a view already showing a model, so unchanged values are not
   * set again.
   */
  @Override
  public void bind(EventTicketsBarcodeSquareView object, EpoxyModel previousModel) {
    // A previous model of another class tells nothing about the view's current state, so it falls
    // back to the full bind.
    if (!(previousModel instanceof EventTicketsBarcodeSquareViewModel_)) {
      bind(object);
      return;
    }
    EventTicketsBarcodeSquareViewModel_ that = (EventTicketsBarcodeSquareViewModel_) previousModel;
    // super.bind runs once here on the diff path; the full-bind path reaches it through
    // bind(object) instead.
    super.bind(object);
    // Null-safe inequality: the setter runs if exactly one side is null or both are non-null and
    // not equal; for example null versus null skips it, and null versus a mode sets the mode.
    if ((displayMode_DisplayMode != null ? !displayMode_DisplayMode.equals(that.displayMode_DisplayMode) : that.displayMode_DisplayMode != null)) {
      object.setDisplayMode(displayMode_DisplayMode);
    }
    if ((data_List != null ? !data_List.equals(that.data_List) : that.data_List != null)) {
      object.setData(data_List);
    }
    // Callbacks are compared only by whether they are null, so the view gets a new callback here
    // only when one model has it and the other does not.
    if (((onClickInfo_Function1 == null) != (that.onClickInfo_Function1 == null))) {
      object.setOnClickInfo(onClickInfo_Function1);
    }
    if ((ticketGroup_EventTicketGroup != null ? !ticketGroup_EventTicketGroup.equals(that.ticketGroup_EventTicketGroup) : that.ticketGroup_EventTicketGroup != null)) {
      object.setTicketGroup(ticketGroup_EventTicketGroup);
    }
    if (onlyItem_Boolean != that.onlyItem_Boolean) {
      object.setOnlyItem(onlyItem_Boolean);
    }
    if (((ticketCardClickListener_Function2 == null) != (that.ticketCardClickListener_Function2 == null))) {
      object.setTicketCardClickListener(ticketCardClickListener_Function2);
    }
    if ((colors_Colors != null ? !colors_Colors.equals(that.colors_Colors) : that.colors_Colors != null)) {
      object.setColors(colors_Colors);
    }
    if (((ticketIconClickListener_Function2 == null) != (that.ticketIconClickListener_Function2 == null))) {
      object.setTicketIconClickListener(ticketIconClickListener_Function2);
    }
    if ((ticket_EventTicket != null ? !ticket_EventTicket.equals(that.ticket_EventTicket) : that.ticket_EventTicket != null)) {
      object.setTicket(ticket_EventTicket);
    }
    if ((partiesClaimedPropsContainer_PartiesClaimedPropsContainer != null ? !partiesClaimedPropsContainer_PartiesClaimedPropsContainer.equals(that.partiesClaimedPropsContainer_PartiesClaimedPropsContainer) : that.partiesClaimedPropsContainer_PartiesClaimedPropsContainer != null)) {
      object.setPartiesClaimedPropsContainer(partiesClaimedPropsContainer_PartiesClaimedPropsContainer);
    }
  }

  /**
   * Runs after either bind. The listener sees the view with every value already set, and onChanged
   * comes last so the view can react to the full new state at once.
   */
  @Override
  public void handlePostBind(EventTicketsBarcodeSquareView object, int position) {
    if (onModelBoundListener_Epoxy_GeneratedModel != null) {
      onModelBoundListener_Epoxy_GeneratedModel.onModelBound(this, object, position);
    }
    object.onChanged();
  }

  /**
   * Registering a listener counts as a model change and also affects equals and hashCode, but only
   * by whether it is null.
   */
  public EventTicketsBarcodeSquareViewModel_ onBind(
      OnModelBoundListener<EventTicketsBarcodeSquareViewModel_, EventTicketsBarcodeSquareView> listener) {
    onMutation();
    this.onModelBoundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  /**
   * Besides the unbound listener, the view's three click callbacks are set to null. This keeps a
   * recycled view from firing callbacks that belong to this model.
   */
  @Override
  public void unbind(EventTicketsBarcodeSquareView object) {
    super.unbind(object);
    if (onModelUnboundListener_Epoxy_GeneratedModel != null) {
      onModelUnboundListener_Epoxy_GeneratedModel.onModelUnbound(this, object);
    }
    // Only callbacks are cleared here; data values stay on the view until the next bind replaces
    // them.
    object.setOnClickInfo(null);
    object.setTicketIconClickListener(null);
    object.setTicketCardClickListener(null);
  }

  public EventTicketsBarcodeSquareViewModel_ onUnbind(
      OnModelUnboundListener<EventTicketsBarcodeSquareViewModel_, EventTicketsBarcodeSquareView> listener) {
    onMutation();
    this.onModelUnboundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  /**
   * The registered listener is notified before the base class handles the new state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EventTicketsBarcodeSquareView object) {
    if (onModelVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
      onModelVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public EventTicketsBarcodeSquareViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsBarcodeSquareViewModel_, EventTicketsBarcodeSquareView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EventTicketsBarcodeSquareView object) {
    if (onModelVisibilityChangedListener_Epoxy_GeneratedModel != null) {
      onModelVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public EventTicketsBarcodeSquareViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsBarcodeSquareViewModel_, EventTicketsBarcodeSquareView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  /**
   * Each data setter follows the same order: mark its bit, call Epoxy's onMutation check, which
   * rejects changes after the model has been added to a controller, and then store the value.
   */
  public EventTicketsBarcodeSquareViewModel_ ticket(EventTicket ticket) {
    // Bit 0 records that ticket was set, even if the value is null.
    assignedAttributes.set(0);
    onMutation();
    this.ticket_EventTicket = ticket;
    return this;
  }

  public EventTicket ticket() {
    return ticket_EventTicket;
  }

  public EventTicketsBarcodeSquareViewModel_ ticketGroup(EventTicketGroup ticketGroup) {
    assignedAttributes.set(1);
    onMutation();
    this.ticketGroup_EventTicketGroup = ticketGroup;
    return this;
  }

  public EventTicketGroup ticketGroup() {
    return ticketGroup_EventTicketGroup;
  }

  public EventTicketsBarcodeSquareViewModel_ displayMode(
      EventTicketGroup.DisplayMode displayMode) {
    assignedAttributes.set(2);
    onMutation();
    this.displayMode_DisplayMode = displayMode;
    return this;
  }

  public EventTicketGroup.DisplayMode displayMode() {
    return displayMode_DisplayMode;
  }

  /**
   * Unlike the data setters, onlyItem and the three callback setters mark no bit in
   * assignedAttributes.
   */
  public EventTicketsBarcodeSquareViewModel_ onlyItem(boolean onlyItem) {
    onMutation();
    this.onlyItem_Boolean = onlyItem;
    return this;
  }

  public boolean onlyItem() {
    return onlyItem_Boolean;
  }

  public EventTicketsBarcodeSquareViewModel_ colors(Colors colors) {
    assignedAttributes.set(4);
    onMutation();
    this.colors_Colors = colors;
    return this;
  }

  public Colors colors() {
    return colors_Colors;
  }

  /**
   * The list is stored as given, not copied, and is compared with List.equals during diff bind and
   * equals.
   */
  public EventTicketsBarcodeSquareViewModel_ data(List<? extends EpoxyModel<?>> data) {
    assignedAttributes.set(5);
    onMutation();
    this.data_List = data;
    return this;
  }

  public List<? extends EpoxyModel<?>> data() {
    return data_List;
  }

  public EventTicketsBarcodeSquareViewModel_ partiesClaimedPropsContainer(
      PartiesClaimedPropsContainer partiesClaimedPropsContainer) {
    assignedAttributes.set(6);
    onMutation();
    this.partiesClaimedPropsContainer_PartiesClaimedPropsContainer = partiesClaimedPropsContainer;
    return this;
  }

  public PartiesClaimedPropsContainer partiesClaimedPropsContainer() {
    return partiesClaimedPropsContainer_PartiesClaimedPropsContainer;
  }

  /**
   * Takes a single-argument callback receiving the group; the two setters below take two-argument
   * callbacks receiving a ticket and its group.
   */
  public EventTicketsBarcodeSquareViewModel_ onClickInfo(
      Function1<? super EventTicketGroup, Unit> onClickInfo) {
    onMutation();
    this.onClickInfo_Function1 = onClickInfo;
    return this;
  }

  public Function1<? super EventTicketGroup, Unit> onClickInfo() {
    return onClickInfo_Function1;
  }

  public EventTicketsBarcodeSquareViewModel_ ticketIconClickListener(
      Function2<? super EventTicket, ? super EventTicketGroup, Unit> ticketIconClickListener) {
    onMutation();
    this.ticketIconClickListener_Function2 = ticketIconClickListener;
    return this;
  }

  public Function2<? super EventTicket, ? super EventTicketGroup, Unit> ticketIconClickListener(
      ) {
    return ticketIconClickListener_Function2;
  }

  public EventTicketsBarcodeSquareViewModel_ ticketCardClickListener(
      Function2<? super EventTicket, ? super EventTicketGroup, Unit> ticketCardClickListener) {
    onMutation();
    this.ticketCardClickListener_Function2 = ticketCardClickListener;
    return this;
  }

  public Function2<? super EventTicket, ? super EventTicketGroup, Unit> ticketCardClickListener(
      ) {
    return ticketCardClickListener_Function2;
  }

  /**
   * The id overloads forward to Epoxy's id handling and return this type so chained calls can keep
   * using this model's own setters.
   */
  @Override
  public EventTicketsBarcodeSquareViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EventTicketsBarcodeSquareViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EventTicketsBarcodeSquareViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EventTicketsBarcodeSquareViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EventTicketsBarcodeSquareViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public EventTicketsBarcodeSquareViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Layout resources can't work with a view built in buildView, so asking for one fails straight
   * away.
   */
  @Override
  public EventTicketsBarcodeSquareViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EventTicketsBarcodeSquareViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EventTicketsBarcodeSquareViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EventTicketsBarcodeSquareViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EventTicketsBarcodeSquareViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Same rule for the default layout: buildView is the only way this model gets a view.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns every field to its declared default (null, or false for onlyItem) and clears the bit
   * set, then lets the base class reset its own state.
   */
  @Override
  public EventTicketsBarcodeSquareViewModel_ reset() {
    onModelBoundListener_Epoxy_GeneratedModel = null;
    onModelUnboundListener_Epoxy_GeneratedModel = null;
    onModelVisibilityStateChangedListener_Epoxy_GeneratedModel = null;
    onModelVisibilityChangedListener_Epoxy_GeneratedModel = null;
    assignedAttributes.clear();
    ticket_EventTicket = null;
    ticketGroup_EventTicketGroup = null;
    displayMode_DisplayMode = null;
    onlyItem_Boolean = false;
    colors_Colors = null;
    data_List = null;
    partiesClaimedPropsContainer_PartiesClaimedPropsContainer = null;
    onClickInfo_Function1 = null;
    ticketIconClickListener_Function2 = null;
    ticketCardClickListener_Function2 = null;
    // The base reset comes after the local fields are cleared, and the model itself is returned
    // for chaining.
    super.reset();
    return this;
  }

  /**
   * Epoxy uses this to decide whether a model changed between builds; a true result means the view
   * is not rebound.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EventTicketsBarcodeSquareViewModel_)) return false;
    // The base comparison covers state held in EpoxyModel itself before the fields here are
    // checked.
    if (!super.equals(o)) return false;
    EventTicketsBarcodeSquareViewModel_ that = (EventTicketsBarcodeSquareViewModel_) o;
    // Listeners and callbacks count only by presence: two models with different non-null lambdas
    // still compare equal, so such a change alone does not trigger a rebind.
    if ((onModelBoundListener_Epoxy_GeneratedModel == null) != (that.onModelBoundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_Epoxy_GeneratedModel == null) != (that.onModelUnboundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onModelVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onModelVisibilityChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    // Data fields use the same null-safe check as the diff bind: both null is equal, and one null
    // with one set is unequal.
    if ((ticket_EventTicket != null ? !ticket_EventTicket.equals(that.ticket_EventTicket) : that.ticket_EventTicket != null)) {
      return false;
    }
    if ((ticketGroup_EventTicketGroup != null ? !ticketGroup_EventTicketGroup.equals(that.ticketGroup_EventTicketGroup) : that.ticketGroup_EventTicketGroup != null)) {
      return false;
    }
    if ((displayMode_DisplayMode != null ? !displayMode_DisplayMode.equals(that.displayMode_DisplayMode) : that.displayMode_DisplayMode != null)) {
      return false;
    }
    if (onlyItem_Boolean != that.onlyItem_Boolean) {
      return false;
    }
    if ((colors_Colors != null ? !colors_Colors.equals(that.colors_Colors) : that.colors_Colors != null)) {
      return false;
    }
    if ((data_List != null ? !data_List.equals(that.data_List) : that.data_List != null)) {
      return false;
    }
    if ((partiesClaimedPropsContainer_PartiesClaimedPropsContainer != null ? !partiesClaimedPropsContainer_PartiesClaimedPropsContainer.equals(that.partiesClaimedPropsContainer_PartiesClaimedPropsContainer) : that.partiesClaimedPropsContainer_PartiesClaimedPropsContainer != null)) {
      return false;
    }
    if ((onClickInfo_Function1 == null) != (that.onClickInfo_Function1 == null)) {
      return false;
    }
    if ((ticketIconClickListener_Function2 == null) != (that.ticketIconClickListener_Function2 == null)) {
      return false;
    }
    if ((ticketCardClickListener_Function2 == null) != (that.ticketCardClickListener_Function2 == null)) {
      return false;
    }
    return true;
  }

  /**
   * Built to match equals: the fields equals checks by value go in by their own hashCode, and each
   * listener or callback adds just 1 if set or 0 if null.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step is result = 31 * result + term; for example, with a base hash of 7 and a bound
    // listener present, the first step gives 31 * 7 + 1 = 218.
    result = 31 * result + (onModelBoundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (ticket_EventTicket != null ? ticket_EventTicket.hashCode() : 0);
    result = 31 * result + (ticketGroup_EventTicketGroup != null ? ticketGroup_EventTicketGroup.hashCode() : 0);
    result = 31 * result + (displayMode_DisplayMode != null ? displayMode_DisplayMode.hashCode() : 0);
    // The boolean adds 1 for true and 0 for false, the same scheme as the presence terms.
    result = 31 * result + (onlyItem_Boolean ? 1 : 0);
    result = 31 * result + (colors_Colors != null ? colors_Colors.hashCode() : 0);
    result = 31 * result + (data_List != null ? data_List.hashCode() : 0);
    result = 31 * result + (partiesClaimedPropsContainer_PartiesClaimedPropsContainer != null ? partiesClaimedPropsContainer_PartiesClaimedPropsContainer.hashCode() : 0);
    result = 31 * result + (onClickInfo_Function1 != null ? 1 : 0);
    result = 31 * result + (ticketIconClickListener_Function2 != null ? 1 : 0);
    result = 31 * result + (ticketCardClickListener_Function2 != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the data fields only, leaving out listeners and callbacks, and then appends the base
   * class's text.
   */
  @Override
  public String toString() {
    return "EventTicketsBarcodeSquareViewModel_{"
        + "ticket_EventTicket=" + ticket_EventTicket
        + ", ticketGroup_EventTicketGroup=" + ticketGroup_EventTicketGroup
        + ", displayMode_DisplayMode=" + displayMode_DisplayMode
        + ", onlyItem_Boolean=" + onlyItem_Boolean
        + ", colors_Colors=" + colors_Colors
        + ", data_List=" + data_List
        + ", partiesClaimedPropsContainer_PartiesClaimedPropsContainer=" + partiesClaimedPropsContainer_PartiesClaimedPropsContainer
        + "}"
        + super.toString();
  }

  /**
   * Returning the whole span count makes this item fill an entire row of a grid; with 3 spans it
   * always takes all 3.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  /**
   * Returning 0 gives Epoxy no layout-based view type, leaving it to derive one from the model
   * class, because this model has no layout resource.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
