/*
 * Describes one ticket group row in an Epoxy list. Builder-style setters store the row's data and
 * callbacks, buildView creates the EventTicketsSingleTicketGroupView in code, and bind copies the
 * stored values into that view. When Epoxy rebinds with the model this view showed before, only
 * the values that differ are set again. equals and hashCode decide whether two models show the
 * same thing: data is compared by value, while callbacks and listeners count only as present or
 * absent. unbind and reset clear references, so recycled views and reused models carry nothing
 * over.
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
import com.galrotro.domain.common.model.party.PartiesStatus;
import com.galrotro.domain.common.model.party.PartyResponse;
import com.galrotro.domain.common.model.rally.Colors;
import com.galrotro.domain.common.model.tickets.EventTicket;
import com.galrotro.domain.common.model.tickets.EventTicketGroup;
import com.galrotro.domain.common.model.tickets.EventTicketsResponse;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class EventTicketsSingleTicketGroupViewModel_ extends EpoxyModel<EventTicketsSingleTicketGroupView> implements GeneratedModel<EventTicketsSingleTicketGroupView>, EventTicketsSingleTicketGroupViewModelBuilder {
  /**
   * Optional lifecycle hooks, set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Each stays null until it is set and goes back to null on reset.
   */
  private OnModelBoundListener<EventTicketsSingleTicketGroupViewModel_, EventTicketsSingleTicketGroupView> onModelBoundListener_Epoxy_GeneratedModel;

  private OnModelUnboundListener<EventTicketsSingleTicketGroupViewModel_, EventTicketsSingleTicketGroupView> onModelUnboundListener_Epoxy_GeneratedModel;

  private OnModelVisibilityStateChangedListener<EventTicketsSingleTicketGroupViewModel_, EventTicketsSingleTicketGroupView> onModelVisibilityStateChangedListener_Epoxy_GeneratedModel;

  private OnModelVisibilityChangedListener<EventTicketsSingleTicketGroupViewModel_, EventTicketsSingleTicketGroupView> onModelVisibilityChangedListener_Epoxy_GeneratedModel;

  /**
   * One bit per attribute that has been assigned. The data setters mark bits 0 to 6 and 8, and
   * reset clears every bit.
   */
  private final BitSet assignedAttributes = new BitSet(15);

  /**
   * Data attributes. Each one starts null and is compared by value in equals and in the partial
   * bind.
   */
  private EventTicketsResponse eventTicketsResponse_EventTicketsResponse;

  private EventTicketGroup ticketGroup_EventTicketGroup;

  private List<EventTicketGroup.Action> ticketGroupActions_List;

  /**
   * Child models for the group's tickets, stored by reference. List.equals compares them element
   * by element, so whether the row rebinds depends on each child model's own equals.
   */
  private List<? extends EpoxyModel<?>> tickets_List;

  private Colors colors_Colors;

  private String ownershipText_String;

  private PartiesStatus partiesStatus_PartiesStatus;

  /**
   * A primitive flag with no null state. It starts false and reset sets it back to false.
   */
  private boolean groupHasTicketLevelBanners_Boolean = false;

  private ViewTheme viewTheme_ViewTheme;

  /**
   * Callbacks start as null, so a view bound before any callback is set receives null for it.
   */
  private Function3<? super EventTicketGroup, ? super Integer, ? super Boolean, Unit> onClickSend_Function3 = null;

  private Function3<? super EventTicketsResponse, ? super EventTicketGroup, ? super Boolean, Unit> onClickSell_Function3 = null;

  private Function1<? super PartyResponse, Unit> onClickManageParty_Function1 = null;

  private Function1<? super EventTicketGroup, Unit> onClickInfo_Function1 = null;

  private Function0<Unit> onClickAvailableOffline_Function0 = null;

  private Function2<? super EventTicketGroup, ? super EventTicket, Unit> onTicketShown_Function2 = null;

  @Override
  public EventTicketsSingleTicketGroupView buildView(ViewGroup parent) {
    // The view is created in code from the parent's context rather than inflated from a layout
    // resource, which is why layout and getDefaultLayout throw.
    EventTicketsSingleTicketGroupView v = new EventTicketsSingleTicketGroupView(parent.getContext());
    // The row fills the parent's width and is only as tall as its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Nothing needs to happen before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EventTicketsSingleTicketGroupView object,
      final int position) {
  }

  @Override
  public void bind(EventTicketsSingleTicketGroupView object) {
    // A full bind sets every attribute, nulls included, so a recycled view never keeps values from
    // the model it showed before.
    super.bind(object);
    object.setEventTicketsResponse(eventTicketsResponse_EventTicketsResponse);
    object.setTicketGroup(ticketGroup_EventTicketGroup);
    object.setTicketGroupActions(ticketGroupActions_List);
    object.setTickets(tickets_List);
    object.setColors(colors_Colors);
    object.setOwnershipText(ownershipText_String);
    object.setPartiesStatus(partiesStatus_PartiesStatus);
    object.setGroupHasTicketLevelBanners(groupHasTicketLevelBanners_Boolean);
    object.setViewTheme(viewTheme_ViewTheme);
    object.setOnClickSend(onClickSend_Function3);
    object.setOnClickSell(onClickSell_Function3);
    object.setOnClickManageParty(onClickManageParty_Function1);
    object.setOnClickInfo(onClickInfo_Function1);
    object.setOnClickAvailableOffline(onClickAvailableOffline_Function0);
    object.setOnTicketShown(onTicketShown_Function2);
  }

  /**
   * The partial bind, used when Epoxy passes the model this view showed before.
   */
  @Override
  public void bind(EventTicketsSingleTicketGroupView object, EpoxyModel previousModel) {
    // If there is no previous model, or it is of another class, there is nothing to compare
    // against, so everything is bound.
    if (!(previousModel instanceof EventTicketsSingleTicketGroupViewModel_)) {
      bind(object);
      return;
    }
    EventTicketsSingleTicketGroupViewModel_ that = (EventTicketsSingleTicketGroupViewModel_) previousModel;
    super.bind(object);
    // Each data attribute is compared with a null-safe equals and set only when it changed. For
    // example, if only ownershipText went from "2 of 4" to "3 of 4", setOwnershipText is the only
    // data setter called.
    if ((eventTicketsResponse_EventTicketsResponse != null ? !eventTicketsResponse_EventTicketsResponse.equals(that.eventTicketsResponse_EventTicketsResponse) : that.eventTicketsResponse_EventTicketsResponse != null)) {
      object.setEventTicketsResponse(eventTicketsResponse_EventTicketsResponse);
    }
    if ((ticketGroup_EventTicketGroup != null ? !ticketGroup_EventTicketGroup.equals(that.ticketGroup_EventTicketGroup) : that.ticketGroup_EventTicketGroup != null)) {
      object.setTicketGroup(ticketGroup_EventTicketGroup);
    }
    if ((ticketGroupActions_List != null ? !ticketGroupActions_List.equals(that.ticketGroupActions_List) : that.ticketGroupActions_List != null)) {
      object.setTicketGroupActions(ticketGroupActions_List);
    }
    if ((tickets_List != null ? !tickets_List.equals(that.tickets_List) : that.tickets_List != null)) {
      object.setTickets(tickets_List);
    }
    if ((colors_Colors != null ? !colors_Colors.equals(that.colors_Colors) : that.colors_Colors != null)) {
      object.setColors(colors_Colors);
    }
    if ((ownershipText_String != null ? !ownershipText_String.equals(that.ownershipText_String) : that.ownershipText_String != null)) {
      object.setOwnershipText(ownershipText_String);
    }
    if ((partiesStatus_PartiesStatus != null ? !partiesStatus_PartiesStatus.equals(that.partiesStatus_PartiesStatus) : that.partiesStatus_PartiesStatus != null)) {
      object.setPartiesStatus(partiesStatus_PartiesStatus);
    }
    // The primitive flag is compared with != because it has no null state.
    if (groupHasTicketLevelBanners_Boolean != that.groupHasTicketLevelBanners_Boolean) {
      object.setGroupHasTicketLevelBanners(groupHasTicketLevelBanners_Boolean);
    }
    if ((viewTheme_ViewTheme != null ? !viewTheme_ViewTheme.equals(that.viewTheme_ViewTheme) : that.viewTheme_ViewTheme != null)) {
      object.setViewTheme(viewTheme_ViewTheme);
    }
    // Callbacks are compared only by whether they are null, the same rule equals and hashCode use.
    // The setter therefore runs only when a callback is added or removed.
    if (((onClickSend_Function3 == null) != (that.onClickSend_Function3 == null))) {
      object.setOnClickSend(onClickSend_Function3);
    }
    if (((onClickSell_Function3 == null) != (that.onClickSell_Function3 == null))) {
      object.setOnClickSell(onClickSell_Function3);
    }
    if (((onClickManageParty_Function1 == null) != (that.onClickManageParty_Function1 == null))) {
      object.setOnClickManageParty(onClickManageParty_Function1);
    }
    if (((onClickInfo_Function1 == null) != (that.onClickInfo_Function1 == null))) {
      object.setOnClickInfo(onClickInfo_Function1);
    }
    if (((onClickAvailableOffline_Function0 == null) != (that.onClickAvailableOffline_Function0 == null))) {
      object.setOnClickAvailableOffline(onClickAvailableOffline_Function0);
    }
    if (((onTicketShown_Function2 == null) != (that.onTicketShown_Function2 == null))) {
      object.setOnTicketShown(onTicketShown_Function2);
    }
  }

  @Override
  public void handlePostBind(final EventTicketsSingleTicketGroupView object, int position) {
    // The bound listener runs after all setters have run. The view's onChanged then runs after
    // both full and partial binds, so it sees the complete set of values.
    if (onModelBoundListener_Epoxy_GeneratedModel != null) {
      onModelBoundListener_Epoxy_GeneratedModel.onModelBound(this, object, position);
    }
    object.onChanged();
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ onBind(
      OnModelBoundListener<EventTicketsSingleTicketGroupViewModel_, EventTicketsSingleTicketGroupView> listener) {
    // onMutation lets Epoxy check that the model may still be changed. Every setter calls it
    // before writing its field.
    onMutation();
    this.onModelBoundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EventTicketsSingleTicketGroupView object) {
    super.unbind(object);
    // The unbound listener sees the view while its callbacks are still attached.
    if (onModelUnboundListener_Epoxy_GeneratedModel != null) {
      onModelUnboundListener_Epoxy_GeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the callbacks means a recycled view keeps no reference to this model's lambdas.
    // Data attributes stay until the next bind overwrites them.
    object.setOnClickSend(null);
    object.setOnClickSell(null);
    object.setOnClickManageParty(null);
    object.setOnClickInfo(null);
    object.setOnClickAvailableOffline(null);
    object.setOnTicketShown(null);
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ onUnbind(
      OnModelUnboundListener<EventTicketsSingleTicketGroupViewModel_, EventTicketsSingleTicketGroupView> listener) {
    onMutation();
    this.onModelUnboundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EventTicketsSingleTicketGroupView object) {
    // The visibility state listener runs before the base class handles the state change.
    if (onModelVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
      onModelVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsSingleTicketGroupViewModel_, EventTicketsSingleTicketGroupView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EventTicketsSingleTicketGroupView object) {
    // The listener gets the visible fractions and pixel sizes unchanged, before the base class
    // sees them.
    if (onModelVisibilityChangedListener_Epoxy_GeneratedModel != null) {
      onModelVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsSingleTicketGroupViewModel_, EventTicketsSingleTicketGroupView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ eventTicketsResponse(EventTicketsResponse eventTicketsResponse) {
    // The bit is marked before onMutation and the write. The other data setters do the same with
    // their own bit.
    assignedAttributes.set(0);
    onMutation();
    this.eventTicketsResponse_EventTicketsResponse = eventTicketsResponse;
    return this;
  }

  /**
   * Returns the stored reference as it is, or null if it was never set.
   */
  public EventTicketsResponse eventTicketsResponse() {
    return eventTicketsResponse_EventTicketsResponse;
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ ticketGroup(EventTicketGroup ticketGroup) {
    assignedAttributes.set(1);
    onMutation();
    this.ticketGroup_EventTicketGroup = ticketGroup;
    return this;
  }

  public EventTicketGroup ticketGroup() {
    return ticketGroup_EventTicketGroup;
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ ticketGroupActions(List<EventTicketGroup.Action> ticketGroupActions) {
    assignedAttributes.set(2);
    onMutation();
    this.ticketGroupActions_List = ticketGroupActions;
    return this;
  }

  public List<EventTicketGroup.Action> ticketGroupActions() {
    return ticketGroupActions_List;
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ tickets(List<? extends EpoxyModel<?>> tickets) {
    assignedAttributes.set(3);
    onMutation();
    // The caller's list is kept as it is, not copied. Changing that list afterwards changes what
    // equals and bind see.
    this.tickets_List = tickets;
    return this;
  }

  public List<? extends EpoxyModel<?>> tickets() {
    return tickets_List;
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ colors(Colors colors) {
    assignedAttributes.set(4);
    onMutation();
    this.colors_Colors = colors;
    return this;
  }

  public Colors colors() {
    return colors_Colors;
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ ownershipText(String ownershipText) {
    assignedAttributes.set(5);
    onMutation();
    this.ownershipText_String = ownershipText;
    return this;
  }

  public String ownershipText() {
    return ownershipText_String;
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ partiesStatus(PartiesStatus partiesStatus) {
    assignedAttributes.set(6);
    onMutation();
    this.partiesStatus_PartiesStatus = partiesStatus;
    return this;
  }

  public PartiesStatus partiesStatus() {
    return partiesStatus_PartiesStatus;
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ groupHasTicketLevelBanners(boolean groupHasTicketLevelBanners) {
    // No bit is marked here. The primitive parameter means null cannot be passed.
    onMutation();
    this.groupHasTicketLevelBanners_Boolean = groupHasTicketLevelBanners;
    return this;
  }

  public boolean groupHasTicketLevelBanners() {
    return groupHasTicketLevelBanners_Boolean;
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ viewTheme(ViewTheme viewTheme) {
    assignedAttributes.set(8);
    onMutation();
    this.viewTheme_ViewTheme = viewTheme;
    return this;
  }

  public ViewTheme viewTheme() {
    return viewTheme_ViewTheme;
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ onClickSend(Function3<? super EventTicketGroup, ? super Integer, ? super Boolean, Unit> onClickSend) {
    // Stores the callback. Only whether it is null affects equals, hashCode and the partial bind.
    onMutation();
    this.onClickSend_Function3 = onClickSend;
    return this;
  }

  public Function3<? super EventTicketGroup, ? super Integer, ? super Boolean, Unit> onClickSend() {
    return onClickSend_Function3;
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ onClickSell(Function3<? super EventTicketsResponse, ? super EventTicketGroup, ? super Boolean, Unit> onClickSell) {
    // The sell callback follows the same null-only comparison as the other callbacks.
    onMutation();
    this.onClickSell_Function3 = onClickSell;
    return this;
  }

  public Function3<? super EventTicketsResponse, ? super EventTicketGroup, ? super Boolean, Unit> onClickSell() {
    return onClickSell_Function3;
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ onClickManageParty(Function1<? super PartyResponse, Unit> onClickManageParty) {
    onMutation();
    this.onClickManageParty_Function1 = onClickManageParty;
    return this;
  }

  public Function1<? super PartyResponse, Unit> onClickManageParty() {
    return onClickManageParty_Function1;
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ onClickInfo(Function1<? super EventTicketGroup, Unit> onClickInfo) {
    onMutation();
    this.onClickInfo_Function1 = onClickInfo;
    return this;
  }

  public Function1<? super EventTicketGroup, Unit> onClickInfo() {
    return onClickInfo_Function1;
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ onClickAvailableOffline(Function0<Unit> onClickAvailableOffline) {
    onMutation();
    this.onClickAvailableOffline_Function0 = onClickAvailableOffline;
    return this;
  }

  public Function0<Unit> onClickAvailableOffline() {
    return onClickAvailableOffline_Function0;
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ onTicketShown(Function2<? super EventTicketGroup, ? super EventTicket, Unit> onTicketShown) {
    onMutation();
    this.onTicketShown_Function2 = onTicketShown;
    return this;
  }

  public Function2<? super EventTicketGroup, ? super EventTicket, Unit> onTicketShown() {
    return onTicketShown_Function2;
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ id(long id) {
    // The id, show, hide and spanSizeOverride overrides call the base class and return this class,
    // so calls can keep chaining on this model.
    super.id(id);
    return this;
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ layout(int layoutRes) {
    // Always throws, because the view comes from buildView and a layout resource has no use here.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Always throws, for the same reason as layout.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, because no layout resource exists for this model.
    return 0;
  }

  @Override
  public EventTicketsSingleTicketGroupViewModel_ reset() {
    // Puts the model back in its starting state: listeners, assigned bits, every data attribute
    // and callback, and finally the base class state.
    onModelBoundListener_Epoxy_GeneratedModel = null;
    onModelUnboundListener_Epoxy_GeneratedModel = null;
    onModelVisibilityStateChangedListener_Epoxy_GeneratedModel = null;
    onModelVisibilityChangedListener_Epoxy_GeneratedModel = null;
    assignedAttributes.clear();
    this.eventTicketsResponse_EventTicketsResponse = null;
    this.ticketGroup_EventTicketGroup = null;
    this.ticketGroupActions_List = null;
    this.tickets_List = null;
    this.colors_Colors = null;
    this.ownershipText_String = null;
    this.partiesStatus_PartiesStatus = null;
    // Back to false, the same as the field's initial value.
    this.groupHasTicketLevelBanners_Boolean = false;
    this.viewTheme_ViewTheme = null;
    this.onClickSend_Function3 = null;
    this.onClickSell_Function3 = null;
    this.onClickManageParty_Function1 = null;
    this.onClickInfo_Function1 = null;
    this.onClickAvailableOffline_Function0 = null;
    this.onTicketShown_Function2 = null;
    // The base class reset runs last, after this class has cleared its own fields.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks run in this order: identity, type, the base class comparison, then each field in
    // declaration order. The first difference found returns false.
    if (o == this) {
      return true;
    }
    if (!(o instanceof EventTicketsSingleTicketGroupViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EventTicketsSingleTicketGroupViewModel_ that = (EventTicketsSingleTicketGroupViewModel_) o;
    // Listeners count only as present or absent. Two models whose only difference is two different
    // non-null bound listeners are therefore equal.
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
    // Data attributes use a null-safe equals: two nulls match, and null against non-null does not.
    if ((eventTicketsResponse_EventTicketsResponse != null ? !eventTicketsResponse_EventTicketsResponse.equals(that.eventTicketsResponse_EventTicketsResponse) : that.eventTicketsResponse_EventTicketsResponse != null)) {
      return false;
    }
    if ((ticketGroup_EventTicketGroup != null ? !ticketGroup_EventTicketGroup.equals(that.ticketGroup_EventTicketGroup) : that.ticketGroup_EventTicketGroup != null)) {
      return false;
    }
    if ((ticketGroupActions_List != null ? !ticketGroupActions_List.equals(that.ticketGroupActions_List) : that.ticketGroupActions_List != null)) {
      return false;
    }
    if ((tickets_List != null ? !tickets_List.equals(that.tickets_List) : that.tickets_List != null)) {
      return false;
    }
    if ((colors_Colors != null ? !colors_Colors.equals(that.colors_Colors) : that.colors_Colors != null)) {
      return false;
    }
    if ((ownershipText_String != null ? !ownershipText_String.equals(that.ownershipText_String) : that.ownershipText_String != null)) {
      return false;
    }
    if ((partiesStatus_PartiesStatus != null ? !partiesStatus_PartiesStatus.equals(that.partiesStatus_PartiesStatus) : that.partiesStatus_PartiesStatus != null)) {
      return false;
    }
    // The flag must match exactly.
    if ((groupHasTicketLevelBanners_Boolean != that.groupHasTicketLevelBanners_Boolean)) {
      return false;
    }
    if ((viewTheme_ViewTheme != null ? !viewTheme_ViewTheme.equals(that.viewTheme_ViewTheme) : that.viewTheme_ViewTheme != null)) {
      return false;
    }
    // Callbacks are compared only by whether they are set, so models with different non-null click
    // lambdas but the same data are equal.
    if (((onClickSend_Function3 == null) != (that.onClickSend_Function3 == null))) {
      return false;
    }
    if (((onClickSell_Function3 == null) != (that.onClickSell_Function3 == null))) {
      return false;
    }
    if (((onClickManageParty_Function1 == null) != (that.onClickManageParty_Function1 == null))) {
      return false;
    }
    if (((onClickInfo_Function1 == null) != (that.onClickInfo_Function1 == null))) {
      return false;
    }
    if (((onClickAvailableOffline_Function0 == null) != (that.onClickAvailableOffline_Function0 == null))) {
      return false;
    }
    if (((onTicketShown_Function2 == null) != (that.onTicketShown_Function2 == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in each field with the multiply-by-31 step, in the same
    // order and under the same rules as equals, so equal models give equal hashes.
    int _result = super.hashCode();
    // A listener adds 1 when it is set and 0 when it is not, which matches equals comparing it
    // only by null-ness.
    _result = 31 * _result + (onModelBoundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    // A null data attribute adds 0. Otherwise it adds its own hashCode.
    _result = 31 * _result + (eventTicketsResponse_EventTicketsResponse != null ? eventTicketsResponse_EventTicketsResponse.hashCode() : 0);
    _result = 31 * _result + (ticketGroup_EventTicketGroup != null ? ticketGroup_EventTicketGroup.hashCode() : 0);
    _result = 31 * _result + (ticketGroupActions_List != null ? ticketGroupActions_List.hashCode() : 0);
    _result = 31 * _result + (tickets_List != null ? tickets_List.hashCode() : 0);
    _result = 31 * _result + (colors_Colors != null ? colors_Colors.hashCode() : 0);
    _result = 31 * _result + (ownershipText_String != null ? ownershipText_String.hashCode() : 0);
    _result = 31 * _result + (partiesStatus_PartiesStatus != null ? partiesStatus_PartiesStatus.hashCode() : 0);
    // The flag adds 1 for true and 0 for false.
    _result = 31 * _result + (groupHasTicketLevelBanners_Boolean ? 1 : 0);
    _result = 31 * _result + (viewTheme_ViewTheme != null ? viewTheme_ViewTheme.hashCode() : 0);
    // Callbacks add only 1 or 0, so swapping one non-null lambda for another leaves the hash
    // unchanged.
    _result = 31 * _result + (onClickSend_Function3 != null ? 1 : 0);
    _result = 31 * _result + (onClickSell_Function3 != null ? 1 : 0);
    _result = 31 * _result + (onClickManageParty_Function1 != null ? 1 : 0);
    _result = 31 * _result + (onClickInfo_Function1 != null ? 1 : 0);
    _result = 31 * _result + (onClickAvailableOffline_Function0 != null ? 1 : 0);
    _result = 31 * _result + (onTicketShown_Function2 != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Shows the data attributes and then the base class text. Callbacks and listeners are left
    // out.
    return "EventTicketsSingleTicketGroupViewModel_{" +
        "eventTicketsResponse_EventTicketsResponse=" + eventTicketsResponse_EventTicketsResponse +
        ", ticketGroup_EventTicketGroup=" + ticketGroup_EventTicketGroup +
        ", ticketGroupActions_List=" + ticketGroupActions_List +
        ", tickets_List=" + tickets_List +
        ", colors_Colors=" + colors_Colors +
        ", ownershipText_String=" + ownershipText_String +
        ", partiesStatus_PartiesStatus=" + partiesStatus_PartiesStatus +
        ", groupHasTicketLevelBanners_Boolean=" + groupHasTicketLevelBanners_Boolean +
        ", viewTheme_ViewTheme=" + viewTheme_ViewTheme +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the full grid width. With 3 spans it returns 3 whatever the position or
    // item count, so no other item shares its row.
    return totalSpanCount;
  }
}
