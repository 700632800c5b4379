/*
 * Holds every prop of one ticket carousel page, creates a full-size TicketsCarouselItemView in
 * code and pushes the props onto it. The fluent setters fill the fields. A first bind copies all
 * of them, while a bind with a previous model copies only those that differ, and handlePostBind
 * then runs the bound listener and view.onChanged. unbind clears the three click callbacks from
 * the view, and reset returns every field to its constructor default. equals and hashCode cover
 * the same props that bind compares, so two equal models lead the diff-based bind to push nothing.
 */
package com.galrotro.eventtickets.view.legacy.carousel;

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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy model that builds and binds a TicketsCarouselItemView in code, one page of the ticket carousel;
 * every setter calls onMutation first, so a model cannot be changed once it has been added to a controller.
 */
public class TicketsCarouselItemViewModel_ extends EpoxyModel<TicketsCarouselItemView> implements GeneratedModel<TicketsCarouselItemView>, TicketsCarouselItemViewModelBuilder {
  /**
   * Lifecycle listeners set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; each stays until it is replaced or cleared by reset.
   */
  private OnModelBoundListener<TicketsCarouselItemViewModel_, TicketsCarouselItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TicketsCarouselItemViewModel_, TicketsCarouselItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TicketsCarouselItemViewModel_, TicketsCarouselItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TicketsCarouselItemViewModel_, TicketsCarouselItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Marks which of the props without a default (ticket, ticketGroup, textCellData, displayMode, colors) were assigned; reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(14);

  /**
   * Props with no default stay null until their setter runs, and bind passes them to the view as
   * they are, null included.
   */
  private EventTicket ticket;

  private EventTicketGroup ticketGroup;

  private List<CarouselCellTextView.Model> textCellData;

  private EventTicketGroup.DisplayMode displayMode;

  private Colors colors;

  /**
   * Click callbacks default to null; unbind sets them back to null on the view but leaves the
   * model's fields as they are.
   */
  private Function1<? super EventTicket, Unit> ticketClickListener;

  private Function1<? super EventTicketGroup, Unit> infoClickListener;

  private Function0<Unit> availableOfflineClickListener;

  /**
   * The optional flags and values from here on default to false or null, as set in the constructor
   * and again in reset.
   */
  private boolean brightnessModeEnabled;

  private String backgroundColor;

  private boolean groupHasNotes;

  private boolean groupHasTicketLevelBanners;

  private boolean shouldShowAvailableOffline;

  private PartiesClaimedPropsContainer partiesClaimedPropsContainer;

  /**
   * Sets the same defaults that reset restores; ticket, ticketGroup, textCellData, displayMode and
   * colors are left at Java's default of null.
   */
  public TicketsCarouselItemViewModel_() {
    this.ticketClickListener = null;
    this.infoClickListener = null;
    this.availableOfflineClickListener = null;
    this.brightnessModeEnabled = false;
    this.backgroundColor = null;
    this.groupHasNotes = false;
    this.groupHasTicketLevelBanners = false;
    this.shouldShowAvailableOffline = false;
    this.partiesClaimedPropsContainer = null;
  }

  @Override
  public TicketsCarouselItemView buildView(ViewGroup parent) {
    // The view is built from the parent's context with no layout resource, and both dimensions
    // match the parent, so each page takes the parent's full size.
    TicketsCarouselItemView view = new TicketsCarouselItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return view;
  }

  @Override
  public void bind(TicketsCarouselItemView view) {
    super.bind(view);
    // Every prop is set with no comparison, because the view may still show values left from a
    // model of another kind.
    view.setTicket(ticket);
    view.setTicketGroup(ticketGroup);
    view.setTextCellData(textCellData);
    view.setDisplayMode(displayMode);
    view.setColors(colors);
    view.setTicketClickListener(ticketClickListener);
    view.setInfoClickListener(infoClickListener);
    view.setAvailableOfflineClickListener(availableOfflineClickListener);
    view.setBrightnessModeEnabled(brightnessModeEnabled);
    view.setBackgroundColor(backgroundColor);
    view.setGroupHasNotes(groupHasNotes);
    view.setGroupHasTicketLevelBanners(groupHasTicketLevelBanners);
    view.setShouldShowAvailableOffline(shouldShowAvailableOffline);
    view.setPartiesClaimedPropsContainer(partiesClaimedPropsContainer);
  }

  @Override
  public void bind(TicketsCarouselItemView view, EpoxyModel previousModel) {
    // A previous model of another type, or null, says nothing about what the view shows, so the
    // full bind runs instead.
    if (!(previousModel instanceof TicketsCarouselItemViewModel_)) {
      bind(view);
      return;
    }
    TicketsCarouselItemViewModel_ that = (TicketsCarouselItemViewModel_) previousModel;
    super.bind(view);
    // Listeners are compared only by being null or not, as in equals and hashCode.
    if ((ticket != null ? !ticket.equals(that.ticket) : that.ticket != null)) {
      view.setTicket(ticket);
    }
    if ((ticketGroup != null ? !ticketGroup.equals(that.ticketGroup) : that.ticketGroup != null)) {
      view.setTicketGroup(ticketGroup);
    }
    // List equality is element by element, so a new list with equal entries in the same order does
    // not reach the view.
    if ((textCellData != null ? !textCellData.equals(that.textCellData) : that.textCellData != null)) {
      view.setTextCellData(textCellData);
    }
    if ((displayMode != null ? !displayMode.equals(that.displayMode) : that.displayMode != null)) {
      view.setDisplayMode(displayMode);
    }
    if ((colors != null ? !colors.equals(that.colors) : that.colors != null)) {
      view.setColors(colors);
    }
    if ((ticketClickListener == null) != (that.ticketClickListener == null)) {
      view.setTicketClickListener(ticketClickListener);
    }
    if ((infoClickListener == null) != (that.infoClickListener == null)) {
      view.setInfoClickListener(infoClickListener);
    }
    if ((availableOfflineClickListener == null) != (that.availableOfflineClickListener == null)) {
      view.setAvailableOfflineClickListener(availableOfflineClickListener);
    }
    // Primitive flags are compared with != directly, as they have no null case.
    if (brightnessModeEnabled != that.brightnessModeEnabled) {
      view.setBrightnessModeEnabled(brightnessModeEnabled);
    }
    if ((backgroundColor != null ? !backgroundColor.equals(that.backgroundColor) : that.backgroundColor != null)) {
      view.setBackgroundColor(backgroundColor);
    }
    if (groupHasNotes != that.groupHasNotes) {
      view.setGroupHasNotes(groupHasNotes);
    }
    if (groupHasTicketLevelBanners != that.groupHasTicketLevelBanners) {
      view.setGroupHasTicketLevelBanners(groupHasTicketLevelBanners);
    }
    if (shouldShowAvailableOffline != that.shouldShowAvailableOffline) {
      view.setShouldShowAvailableOffline(shouldShowAvailableOffline);
    }
    // The last prop follows the same null-safe pattern: both null counts as equal, one null does
    // not, and otherwise equals decides.
    if ((partiesClaimedPropsContainer != null ? !partiesClaimedPropsContainer.equals(that.partiesClaimedPropsContainer) : that.partiesClaimedPropsContainer != null)) {
      view.setPartiesClaimedPropsContainer(partiesClaimedPropsContainer);
    }
  }

  @Override
  public void handlePostBind(final TicketsCarouselItemView view, final int position) {
    // The bound listener gets the model, the view and the adapter position, and it runs before
    // view.onChanged.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    // Runs once all props of this bind are on the view.
    view.onChanged();
  }

  @Override
  public TicketsCarouselItemViewModel_ onBind(
      OnModelBoundListener<TicketsCarouselItemViewModel_, TicketsCarouselItemView> listener) {
    // Because onMutation runs before the assignment, the listener is not stored if onMutation
    // throws.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TicketsCarouselItemView view) {
    // super.unbind runs before the unbind listener, and that listener still sees the view with its
    // click callbacks in place.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // Callbacks are cleared so a recycled view cannot call back into a model it no longer shows.
    view.setTicketClickListener(null);
    view.setInfoClickListener(null);
    view.setAvailableOfflineClickListener(null);
  }

  @Override
  public TicketsCarouselItemViewModel_ onUnbind(
      OnModelUnboundListener<TicketsCarouselItemViewModel_, TicketsCarouselItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int newState, TicketsCarouselItemView view) {
    // The model's own listener runs before the base handling, here and in onVisibilityChanged
    // below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, newState);
    }
    super.onVisibilityStateChanged(newState, view);
  }

  @Override
  public TicketsCarouselItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TicketsCarouselItemViewModel_, TicketsCarouselItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int offsetPx, int offsetPx2, TicketsCarouselItemView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The view is passed second to the listener, while this override receives it last; the two
      // percentages and two pixel offsets keep their order.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, offsetPx, offsetPx2);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetPx, offsetPx2, view);
  }

  @Override
  public TicketsCarouselItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TicketsCarouselItemViewModel_, TicketsCarouselItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TicketsCarouselItemViewModel_ ticket(EventTicket ticket) {
    // The bit records that ticket was given, even as null; ticketGroup, textCellData, displayMode
    // and colors use bits 1 to 4 in the same way.
    this.assignedAttributes.set(0);
    onMutation();
    this.ticket = ticket;
    return this;
  }

  /**
   * Getters like this one read a prop back without calling onMutation, so they are usable after
   * the model is added.
   */
  public EventTicket ticket() {
    return ticket;
  }

  @Override
  public TicketsCarouselItemViewModel_ ticketGroup(EventTicketGroup ticketGroup) {
    this.assignedAttributes.set(1);
    onMutation();
    this.ticketGroup = ticketGroup;
    return this;
  }

  public EventTicketGroup ticketGroup() {
    return ticketGroup;
  }

  @Override
  public TicketsCarouselItemViewModel_ textCellData(List<CarouselCellTextView.Model> textCellData) {
    this.assignedAttributes.set(2);
    onMutation();
    this.textCellData = textCellData;
    return this;
  }

  public List<CarouselCellTextView.Model> textCellData() {
    return textCellData;
  }

  @Override
  public TicketsCarouselItemViewModel_ displayMode(EventTicketGroup.DisplayMode displayMode) {
    this.assignedAttributes.set(3);
    onMutation();
    this.displayMode = displayMode;
    return this;
  }

  public EventTicketGroup.DisplayMode displayMode() {
    return displayMode;
  }

  @Override
  public TicketsCarouselItemViewModel_ colors(Colors colors) {
    this.assignedAttributes.set(4);
    onMutation();
    this.colors = colors;
    return this;
  }

  public Colors colors() {
    return colors;
  }

  /**
   * Setters for props that have a default touch no bit, so only the five required props are
   * tracked.
   */
  @Override
  public TicketsCarouselItemViewModel_ ticketClickListener(Function1<? super EventTicket, Unit> ticketClickListener) {
    onMutation();
    this.ticketClickListener = ticketClickListener;
    return this;
  }

  public Function1<? super EventTicket, Unit> ticketClickListener() {
    return ticketClickListener;
  }

  @Override
  public TicketsCarouselItemViewModel_ infoClickListener(Function1<? super EventTicketGroup, Unit> infoClickListener) {
    onMutation();
    this.infoClickListener = infoClickListener;
    return this;
  }

  public Function1<? super EventTicketGroup, Unit> infoClickListener() {
    return infoClickListener;
  }

  @Override
  public TicketsCarouselItemViewModel_ availableOfflineClickListener(Function0<Unit> availableOfflineClickListener) {
    onMutation();
    this.availableOfflineClickListener = availableOfflineClickListener;
    return this;
  }

  public Function0<Unit> availableOfflineClickListener() {
    return availableOfflineClickListener;
  }

  @Override
  public TicketsCarouselItemViewModel_ brightnessModeEnabled(boolean brightnessModeEnabled) {
    onMutation();
    this.brightnessModeEnabled = brightnessModeEnabled;
    return this;
  }

  public boolean brightnessModeEnabled() {
    return brightnessModeEnabled;
  }

  @Override
  public TicketsCarouselItemViewModel_ backgroundColor(String backgroundColor) {
    // The colour stays a string here: it is compared with equals and handed to the view as it is,
    // with no parsing in this model.
    onMutation();
    this.backgroundColor = backgroundColor;
    return this;
  }

  public String backgroundColor() {
    return backgroundColor;
  }

  @Override
  public TicketsCarouselItemViewModel_ groupHasNotes(boolean groupHasNotes) {
    onMutation();
    this.groupHasNotes = groupHasNotes;
    return this;
  }

  public boolean groupHasNotes() {
    return groupHasNotes;
  }

  @Override
  public TicketsCarouselItemViewModel_ groupHasTicketLevelBanners(boolean groupHasTicketLevelBanners) {
    onMutation();
    this.groupHasTicketLevelBanners = groupHasTicketLevelBanners;
    return this;
  }

  public boolean groupHasTicketLevelBanners() {
    return groupHasTicketLevelBanners;
  }

  @Override
  public TicketsCarouselItemViewModel_ shouldShowAvailableOffline(boolean shouldShowAvailableOffline) {
    onMutation();
    this.shouldShowAvailableOffline = shouldShowAvailableOffline;
    return this;
  }

  public boolean shouldShowAvailableOffline() {
    return shouldShowAvailableOffline;
  }

  @Override
  public TicketsCarouselItemViewModel_ partiesClaimedPropsContainer(PartiesClaimedPropsContainer partiesClaimedPropsContainer) {
    onMutation();
    this.partiesClaimedPropsContainer = partiesClaimedPropsContainer;
    return this;
  }

  public PartiesClaimedPropsContainer partiesClaimedPropsContainer() {
    return partiesClaimedPropsContainer;
  }

  @Override
  public TicketsCarouselItemViewModel_ id(long id) {
    // Each id overload hands its parts to EpoxyModel and returns this concrete type, so a chain
    // can go on to the prop setters.
    super.id(id);
    return this;
  }

  @Override
  public TicketsCarouselItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TicketsCarouselItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TicketsCarouselItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TicketsCarouselItemViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TicketsCarouselItemViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TicketsCarouselItemViewModel_ layout(int layoutRes) {
    // Always throws, because buildView creates the view and there is no layout resource to set.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TicketsCarouselItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Returns this concrete type, like show and hide below, so chained calls keep access to the
    // prop setters.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TicketsCarouselItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TicketsCarouselItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TicketsCarouselItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // There is no default layout for the same reason, so any code that asks this model for one
    // gets this exception.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TicketsCarouselItemViewModel_ reset() {
    // The listeners, the required-prop bits and every prop are cleared back to the constructor
    // values before the base reset, and the same instance is returned for refilling.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes.clear();
    this.ticket = null;
    this.ticketGroup = null;
    this.textCellData = null;
    this.displayMode = null;
    this.colors = null;
    this.ticketClickListener = null;
    this.infoClickListener = null;
    this.availableOfflineClickListener = null;
    this.brightnessModeEnabled = false;
    this.backgroundColor = null;
    this.groupHasNotes = false;
    this.groupHasTicketLevelBanners = false;
    this.shouldShowAvailableOffline = false;
    this.partiesClaimedPropsContainer = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The same instance is equal at once, and an object of another type is never equal.
    if (o == this) {
      return true;
    }
    if (!(o instanceof TicketsCarouselItemViewModel_)) {
      return false;
    }
    // The base model's state is checked before any prop of this class.
    if (!super.equals(o)) {
      return false;
    }
    TicketsCarouselItemViewModel_ that = (TicketsCarouselItemViewModel_) o;
    // Lifecycle listeners count only by being set or not, so models that differ only in which
    // lambda they hold are equal.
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
    if ((textCellData != null ? !textCellData.equals(that.textCellData) : that.textCellData != null)) {
      return false;
    }
    if ((displayMode != null ? !displayMode.equals(that.displayMode) : that.displayMode != null)) {
      return false;
    }
    if ((colors != null ? !colors.equals(that.colors) : that.colors != null)) {
      return false;
    }
    if ((ticketClickListener == null) != (that.ticketClickListener == null)) {
      return false;
    }
    if ((infoClickListener == null) != (that.infoClickListener == null)) {
      return false;
    }
    if ((availableOfflineClickListener == null) != (that.availableOfflineClickListener == null)) {
      return false;
    }
    // Flags compare by value, so flipping one makes the models unequal and the diff-based bind
    // then resets just that flag.
    if (brightnessModeEnabled != that.brightnessModeEnabled) {
      return false;
    }
    if ((backgroundColor != null ? !backgroundColor.equals(that.backgroundColor) : that.backgroundColor != null)) {
      return false;
    }
    if (groupHasNotes != that.groupHasNotes) {
      return false;
    }
    if (groupHasTicketLevelBanners != that.groupHasTicketLevelBanners) {
      return false;
    }
    if (shouldShowAvailableOffline != that.shouldShowAvailableOffline) {
      return false;
    }
    if ((partiesClaimedPropsContainer != null ? !partiesClaimedPropsContainer.equals(that.partiesClaimedPropsContainer) : that.partiesClaimedPropsContainer != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in each field with the factor 31 in wrapping int
    // arithmetic; listeners add 1 if set and 0 if not, matching equals. For example, with base h
    // and only the bound listener set, the four listener steps give 923521h + 29791.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (ticket != null ? ticket.hashCode() : 0);
    result = 31 * result + (ticketGroup != null ? ticketGroup.hashCode() : 0);
    result = 31 * result + (textCellData != null ? textCellData.hashCode() : 0);
    result = 31 * result + (displayMode != null ? displayMode.hashCode() : 0);
    result = 31 * result + (colors != null ? colors.hashCode() : 0);
    result = 31 * result + (ticketClickListener != null ? 1 : 0);
    result = 31 * result + (infoClickListener != null ? 1 : 0);
    result = 31 * result + (availableOfflineClickListener != null ? 1 : 0);
    // A true flag adds 1 and false adds 0, so flags that differ give different steps here.
    result = 31 * result + (brightnessModeEnabled ? 1 : 0);
    result = 31 * result + (backgroundColor != null ? backgroundColor.hashCode() : 0);
    result = 31 * result + (groupHasNotes ? 1 : 0);
    result = 31 * result + (groupHasTicketLevelBanners ? 1 : 0);
    result = 31 * result + (shouldShowAvailableOffline ? 1 : 0);
    result = 31 * result + (partiesClaimedPropsContainer != null ? partiesClaimedPropsContainer.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the props only: the seven callbacks are left out, and the base model's text is
    // appended after the closing brace.
    return "TicketsCarouselItemViewModel_{"
        + "ticket_EventTicket=" + ticket
        + ", ticketGroup_EventTicketGroup=" + ticketGroup
        + ", textCellData_List=" + textCellData
        + ", displayMode_DisplayMode=" + displayMode
        + ", colors_Colors=" + colors
        + ", brightnessModeEnabled_Boolean=" + brightnessModeEnabled
        + ", backgroundColor_String=" + backgroundColor
        + ", groupHasNotes_Boolean=" + groupHasNotes
        + ", groupHasTicketLevelBanners_Boolean=" + groupHasTicketLevelBanners
        + ", shouldShowAvailableOffline_Boolean=" + shouldShowAvailableOffline
        + ", partiesClaimedPropsContainer_PartiesClaimedPropsContainer=" + partiesClaimedPropsContainer
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the whole row, so in a grid of 3 spans this returns 3 at every position unless a
    // spanSizeOverride callback is set.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, since this model has no layout resource.
    return 0;
  }

  /**
   * Nothing runs before bind; the work after bind is in handlePostBind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, TicketsCarouselItemView view, int position) {
  }
}
