/*
 * Holds the props of one extended ticket page and copies them onto a
 * TicketsCarouselExtendedItemView that it creates in code. Chained setters fill the fields, and
 * six of them also set a flag in assignedAttributes. bind pushes every prop; when the previous
 * model is of this class, it pushes only the props that differ. handlePostBind then runs the bound
 * listener and view.onChanged. equals and hashCode cover the same props and count every listener
 * only as set or unset, unbind strips the click callbacks, and reset returns every field to its
 * constructor default.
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
 * Epoxy model that builds and binds a TicketsCarouselExtendedItemView in code, one page of the ticket
 * carousel for extended tickets; every setter calls onMutation first, so a model cannot be changed once
 * it has been added to a controller.
 */
public class TicketsCarouselExtendedItemViewModel_ extends EpoxyModel<TicketsCarouselExtendedItemView> implements GeneratedModel<TicketsCarouselExtendedItemView>, TicketsCarouselExtendedItemViewModelBuilder {
  /**
   * Optional hook that handlePostBind calls after each bind; null means there is none.
   */
  private OnModelBoundListener<TicketsCarouselExtendedItemViewModel_, TicketsCarouselExtendedItemView> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base unbind and before the click callbacks are cleared.
   */
  private OnModelUnboundListener<TicketsCarouselExtendedItemViewModel_, TicketsCarouselExtendedItemView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called from onVisibilityStateChanged before the base class handles the new state.
   */
  private OnModelVisibilityStateChangedListener<TicketsCarouselExtendedItemViewModel_, TicketsCarouselExtendedItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Called from onVisibilityChanged with the visible percentages and pixel values, before the base
   * class.
   */
  private OnModelVisibilityChangedListener<TicketsCarouselExtendedItemViewModel_, TicketsCarouselExtendedItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Marks which of the props without a default (headerViewModels, fieldViewModels, ticket, ticketGroup, displayMode, colors) were assigned; reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(14);

  /**
   * One header cell per entry; setting it raises bit 0 of assignedAttributes.
   */
  private List<CarouselExtendedItemHeaderView.Model> headerViewModels;

  /**
   * One field row per entry; bit 1.
   */
  private List<CarouselExtendedItemFieldView.Model> fieldViewModels;

  /**
   * The ticket shown on this page, which is also passed to the ticket click callback; bit 2.
   */
  private EventTicket ticket;

  /**
   * Bit 3. The transformer gives every page of a group the same instance.
   */
  private EventTicketGroup ticketGroup;

  /**
   * Bit 4. The transformer passes EXTENDED here.
   */
  private EventTicketGroup.DisplayMode displayMode;

  /**
   * Bit 5. The transformer never passes null here, because of its Colors() fallback.
   */
  private Colors colors;

  /**
   * Click callbacks count only as set or unset in equals and hashCode, and unbind clears them on
   * the view.
   */
  private Function1<? super EventTicket, Unit> ticketClickListener;

  private Function1<? super EventTicketGroup, Unit> infoClickListener;

  private Function0<Unit> availableOfflineClickListener;

  /**
   * Handed to the view unchanged; the transformer passes the header background from the colors.
   */
  private String primaryTeamColor;

  /**
   * TicketsCarouselEpoxyTransformer never sets this, so the pages it builds bind false.
   */
  private boolean brightnessModeEnabled;

  private boolean groupHasTicketLevelBanners;

  private boolean shouldShowAvailableOffline;

  /**
   * Compared with its own equals, so a container holding null data equals another one only as far
   * as that equals allows.
   */
  private PartiesClaimedPropsContainer partiesClaimedPropsContainer;

  /**
   * Sets the defaults of the props that have them; the six flagged props start null with no flag
   * set.
   */
  public TicketsCarouselExtendedItemViewModel_() {
    this.ticketClickListener = null;
    this.infoClickListener = null;
    this.availableOfflineClickListener = null;
    this.primaryTeamColor = null;
    this.brightnessModeEnabled = false;
    this.groupHasTicketLevelBanners = false;
    this.shouldShowAvailableOffline = false;
    this.partiesClaimedPropsContainer = null;
  }

  @Override
  public TicketsCarouselExtendedItemView buildView(ViewGroup parent) {
    // Creates the view in code and inflates no layout resource.
    TicketsCarouselExtendedItemView view = new TicketsCarouselExtendedItemView(parent.getContext());
    // Match-parent on both axes makes each page fill the carousel's item space.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return view;
  }

  @Override
  public void bind(TicketsCarouselExtendedItemView view) {
    // Full bind: pushes all fourteen props in a fixed order. It is used for a fresh view, or when
    // no comparable previous model exists.
    super.bind(view);
    view.setHeaderViewModels(headerViewModels);
    view.setFieldViewModels(fieldViewModels);
    view.setTicket(ticket);
    view.setTicketGroup(ticketGroup);
    view.setDisplayMode(displayMode);
    view.setColors(colors);
    view.setTicketClickListener(ticketClickListener);
    view.setInfoClickListener(infoClickListener);
    view.setAvailableOfflineClickListener(availableOfflineClickListener);
    view.setPrimaryTeamColor(primaryTeamColor);
    view.setBrightnessModeEnabled(brightnessModeEnabled);
    view.setGroupHasTicketLevelBanners(groupHasTicketLevelBanners);
    view.setShouldShowAvailableOffline(shouldShowAvailableOffline);
    view.setPartiesClaimedPropsContainer(partiesClaimedPropsContainer);
  }

  @Override
  public void bind(TicketsCarouselExtendedItemView view, EpoxyModel previousModel) {
    // A previous model of another class has nothing comparable, so the full bind runs instead.
    if (!(previousModel instanceof TicketsCarouselExtendedItemViewModel_)) {
      bind(view);
      return;
    }
    TicketsCarouselExtendedItemViewModel_ that = (TicketsCarouselExtendedItemViewModel_) previousModel;
    // The base bind still runs first, as in the full bind.
    super.bind(view);
    // Listeners are compared only by being null or not, as in equals and hashCode.
    if ((headerViewModels != null ? !headerViewModels.equals(that.headerViewModels) : that.headerViewModels != null)) {
      view.setHeaderViewModels(headerViewModels);
    }
    if ((fieldViewModels != null ? !fieldViewModels.equals(that.fieldViewModels) : that.fieldViewModels != null)) {
      view.setFieldViewModels(fieldViewModels);
    }
    // Only changed props are pushed. A new ticket with the same lists, group and colors calls only
    // setTicket, and the view keeps the rest it already shows.
    if ((ticket != null ? !ticket.equals(that.ticket) : that.ticket != null)) {
      view.setTicket(ticket);
    }
    if ((ticketGroup != null ? !ticketGroup.equals(that.ticketGroup) : that.ticketGroup != null)) {
      view.setTicketGroup(ticketGroup);
    }
    if ((displayMode != null ? !displayMode.equals(that.displayMode) : that.displayMode != null)) {
      view.setDisplayMode(displayMode);
    }
    if ((colors != null ? !colors.equals(that.colors) : that.colors != null)) {
      view.setColors(colors);
    }
    // If the old model had a ticket click callback and this one has null, the null is pushed and
    // the view loses its callback.
    if ((ticketClickListener == null) != (that.ticketClickListener == null)) {
      view.setTicketClickListener(ticketClickListener);
    }
    if ((infoClickListener == null) != (that.infoClickListener == null)) {
      view.setInfoClickListener(infoClickListener);
    }
    if ((availableOfflineClickListener == null) != (that.availableOfflineClickListener == null)) {
      view.setAvailableOfflineClickListener(availableOfflineClickListener);
    }
    if ((primaryTeamColor != null ? !primaryTeamColor.equals(that.primaryTeamColor) : that.primaryTeamColor != null)) {
      view.setPrimaryTeamColor(primaryTeamColor);
    }
    // Booleans compare by value, so going from true to false pushes false.
    if (brightnessModeEnabled != that.brightnessModeEnabled) {
      view.setBrightnessModeEnabled(brightnessModeEnabled);
    }
    if (groupHasTicketLevelBanners != that.groupHasTicketLevelBanners) {
      view.setGroupHasTicketLevelBanners(groupHasTicketLevelBanners);
    }
    if (shouldShowAvailableOffline != that.shouldShowAvailableOffline) {
      view.setShouldShowAvailableOffline(shouldShowAvailableOffline);
    }
    if ((partiesClaimedPropsContainer != null ? !partiesClaimedPropsContainer.equals(that.partiesClaimedPropsContainer) : that.partiesClaimedPropsContainer != null)) {
      view.setPartiesClaimedPropsContainer(partiesClaimedPropsContainer);
    }
  }

  @Override
  public void handlePostBind(final TicketsCarouselExtendedItemView view, final int position) {
    // The bound listener runs before view.onChanged and receives this model, the view and its
    // adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    // Runs once all props of this bind are on the view.
    view.onChanged();
  }

  @Override
  public TicketsCarouselExtendedItemViewModel_ onBind(
      OnModelBoundListener<TicketsCarouselExtendedItemViewModel_, TicketsCarouselExtendedItemView> listener) {
    // Setting a bound listener changes equals and hashCode, because they count whether this
    // listener is set.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TicketsCarouselExtendedItemView view) {
    // The base unbind runs first, then the unbound listener. Props other than the click callbacks
    // stay on the view until the next bind.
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
  public TicketsCarouselExtendedItemViewModel_ onUnbind(
      OnModelUnboundListener<TicketsCarouselExtendedItemViewModel_, TicketsCarouselExtendedItemView> listener) {
    // Like onBind, setting this makes the model unequal to one without it.
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int newState, TicketsCarouselExtendedItemView view) {
    // The registered listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, newState);
    }
    super.onVisibilityStateChanged(newState, view);
  }

  @Override
  public TicketsCarouselExtendedItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TicketsCarouselExtendedItemViewModel_, TicketsCarouselExtendedItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int offsetPx, int offsetPx2, TicketsCarouselExtendedItemView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Passes the arguments on in the listener's own order, with the model and view first.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, offsetPx, offsetPx2);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetPx, offsetPx2, view);
  }

  @Override
  public TicketsCarouselExtendedItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TicketsCarouselExtendedItemViewModel_, TicketsCarouselExtendedItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TicketsCarouselExtendedItemViewModel_ headerViewModels(List<CarouselExtendedItemHeaderView.Model> headerViewModels) {
    // Records that this prop was given, even when the value is null; only reset clears the flag.
    this.assignedAttributes.set(0);
    onMutation();
    this.headerViewModels = headerViewModels;
    return this;
  }

  /**
   * The no-argument form returns the stored value, which is null until it is set or after reset.
   */
  public List<CarouselExtendedItemHeaderView.Model> headerViewModels() {
    return headerViewModels;
  }

  @Override
  public TicketsCarouselExtendedItemViewModel_ fieldViewModels(List<CarouselExtendedItemFieldView.Model> fieldViewModels) {
    // Bit 1, set in the same way as the other flagged props.
    this.assignedAttributes.set(1);
    onMutation();
    this.fieldViewModels = fieldViewModels;
    return this;
  }

  public List<CarouselExtendedItemFieldView.Model> fieldViewModels() {
    return fieldViewModels;
  }

  @Override
  public TicketsCarouselExtendedItemViewModel_ ticket(EventTicket ticket) {
    // Bit 2.
    this.assignedAttributes.set(2);
    onMutation();
    this.ticket = ticket;
    return this;
  }

  public EventTicket ticket() {
    return ticket;
  }

  @Override
  public TicketsCarouselExtendedItemViewModel_ ticketGroup(EventTicketGroup ticketGroup) {
    // Bit 3.
    this.assignedAttributes.set(3);
    onMutation();
    this.ticketGroup = ticketGroup;
    return this;
  }

  public EventTicketGroup ticketGroup() {
    return ticketGroup;
  }

  @Override
  public TicketsCarouselExtendedItemViewModel_ displayMode(EventTicketGroup.DisplayMode displayMode) {
    // Bit 4.
    this.assignedAttributes.set(4);
    onMutation();
    this.displayMode = displayMode;
    return this;
  }

  public EventTicketGroup.DisplayMode displayMode() {
    return displayMode;
  }

  @Override
  public TicketsCarouselExtendedItemViewModel_ colors(Colors colors) {
    // Bit 5.
    this.assignedAttributes.set(5);
    onMutation();
    this.colors = colors;
    return this;
  }

  public Colors colors() {
    return colors;
  }

  @Override
  public TicketsCarouselExtendedItemViewModel_ ticketClickListener(Function1<? super EventTicket, Unit> ticketClickListener) {
    // Listener setters set no flag; null is allowed and is the default.
    onMutation();
    this.ticketClickListener = ticketClickListener;
    return this;
  }

  public Function1<? super EventTicket, Unit> ticketClickListener() {
    return ticketClickListener;
  }

  @Override
  public TicketsCarouselExtendedItemViewModel_ infoClickListener(Function1<? super EventTicketGroup, Unit> infoClickListener) {
    onMutation();
    this.infoClickListener = infoClickListener;
    return this;
  }

  public Function1<? super EventTicketGroup, Unit> infoClickListener() {
    return infoClickListener;
  }

  @Override
  public TicketsCarouselExtendedItemViewModel_ availableOfflineClickListener(Function0<Unit> availableOfflineClickListener) {
    onMutation();
    this.availableOfflineClickListener = availableOfflineClickListener;
    return this;
  }

  public Function0<Unit> availableOfflineClickListener() {
    return availableOfflineClickListener;
  }

  @Override
  public TicketsCarouselExtendedItemViewModel_ primaryTeamColor(String primaryTeamColor) {
    // Sets no flag and defaults to null.
    onMutation();
    this.primaryTeamColor = primaryTeamColor;
    return this;
  }

  public String primaryTeamColor() {
    return primaryTeamColor;
  }

  @Override
  public TicketsCarouselExtendedItemViewModel_ brightnessModeEnabled(boolean brightnessModeEnabled) {
    // Plain flag with no assignment bit; it defaults to false.
    onMutation();
    this.brightnessModeEnabled = brightnessModeEnabled;
    return this;
  }

  public boolean brightnessModeEnabled() {
    return brightnessModeEnabled;
  }

  @Override
  public TicketsCarouselExtendedItemViewModel_ groupHasTicketLevelBanners(boolean groupHasTicketLevelBanners) {
    onMutation();
    this.groupHasTicketLevelBanners = groupHasTicketLevelBanners;
    return this;
  }

  public boolean groupHasTicketLevelBanners() {
    return groupHasTicketLevelBanners;
  }

  @Override
  public TicketsCarouselExtendedItemViewModel_ shouldShowAvailableOffline(boolean shouldShowAvailableOffline) {
    onMutation();
    this.shouldShowAvailableOffline = shouldShowAvailableOffline;
    return this;
  }

  public boolean shouldShowAvailableOffline() {
    return shouldShowAvailableOffline;
  }

  @Override
  public TicketsCarouselExtendedItemViewModel_ partiesClaimedPropsContainer(PartiesClaimedPropsContainer partiesClaimedPropsContainer) {
    onMutation();
    this.partiesClaimedPropsContainer = partiesClaimedPropsContainer;
    return this;
  }

  public PartiesClaimedPropsContainer partiesClaimedPropsContainer() {
    return partiesClaimedPropsContainer;
  }

  @Override
  public TicketsCarouselExtendedItemViewModel_ id(long id) {
    // The id overloads pass through to the base class and return this as the concrete type, so
    // chaining can continue with prop setters.
    super.id(id);
    return this;
  }

  @Override
  public TicketsCarouselExtendedItemViewModel_ id(Number... ids) {
    // Builds one id from all the given numbers.
    super.id(ids);
    return this;
  }

  @Override
  public TicketsCarouselExtendedItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TicketsCarouselExtendedItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TicketsCarouselExtendedItemViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TicketsCarouselExtendedItemViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TicketsCarouselExtendedItemViewModel_ layout(int layoutRes) {
    // Always throws: this model builds its view in code, so a layout resource id has no use here.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TicketsCarouselExtendedItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Stores the callback in the base class and returns the concrete type for chaining.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TicketsCarouselExtendedItemViewModel_ show() {
    // show and hide pass to the base class and only return this for chaining.
    super.show();
    return this;
  }

  @Override
  public TicketsCarouselExtendedItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TicketsCarouselExtendedItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Also always throws, for the same reason; buildView supplies the view instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TicketsCarouselExtendedItemViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes.clear();
    this.headerViewModels = null;
    this.fieldViewModels = null;
    this.ticket = null;
    this.ticketGroup = null;
    this.displayMode = null;
    this.colors = null;
    this.ticketClickListener = null;
    this.infoClickListener = null;
    this.availableOfflineClickListener = null;
    this.primaryTeamColor = null;
    this.brightnessModeEnabled = false;
    this.groupHasTicketLevelBanners = false;
    this.shouldShowAvailableOffline = false;
    this.partiesClaimedPropsContainer = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The same instance is equal at once; an object of another class never is.
    if (o == this) {
      return true;
    }
    if (!(o instanceof TicketsCarouselExtendedItemViewModel_)) {
      return false;
    }
    // The base comparison runs before any field of this class is checked.
    if (!super.equals(o)) {
      return false;
    }
    TicketsCarouselExtendedItemViewModel_ that = (TicketsCarouselExtendedItemViewModel_) o;
    // Lifecycle listeners count only as set or unset, like the click callbacks below.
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
    // Lists compare element by element through their equals, and the Models are data classes, so
    // two lists of equal Models in the same order match.
    if ((headerViewModels != null ? !headerViewModels.equals(that.headerViewModels) : that.headerViewModels != null)) {
      return false;
    }
    if ((fieldViewModels != null ? !fieldViewModels.equals(that.fieldViewModels) : that.fieldViewModels != null)) {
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
    if ((primaryTeamColor != null ? !primaryTeamColor.equals(that.primaryTeamColor) : that.primaryTeamColor != null)) {
      return false;
    }
    if (brightnessModeEnabled != that.brightnessModeEnabled) {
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
    // Folds in each field that equals compares with the multiply-by-31 step, so equal models hash
    // alike. A listener adds 1 when set and 0 when not, so a set bound listener turns a running
    // value r into 31*r+1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (headerViewModels != null ? headerViewModels.hashCode() : 0);
    result = 31 * result + (fieldViewModels != null ? fieldViewModels.hashCode() : 0);
    result = 31 * result + (ticket != null ? ticket.hashCode() : 0);
    result = 31 * result + (ticketGroup != null ? ticketGroup.hashCode() : 0);
    result = 31 * result + (displayMode != null ? displayMode.hashCode() : 0);
    result = 31 * result + (colors != null ? colors.hashCode() : 0);
    result = 31 * result + (ticketClickListener != null ? 1 : 0);
    result = 31 * result + (infoClickListener != null ? 1 : 0);
    result = 31 * result + (availableOfflineClickListener != null ? 1 : 0);
    result = 31 * result + (primaryTeamColor != null ? primaryTeamColor.hashCode() : 0);
    result = 31 * result + (brightnessModeEnabled ? 1 : 0);
    result = 31 * result + (groupHasTicketLevelBanners ? 1 : 0);
    result = 31 * result + (shouldShowAvailableOffline ? 1 : 0);
    result = 31 * result + (partiesClaimedPropsContainer != null ? partiesClaimedPropsContainer.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the props but no listeners, then appends the base class's text.
    return "TicketsCarouselExtendedItemViewModel_{"
        + "headerViewModels_List=" + headerViewModels
        + ", fieldViewModels_List=" + fieldViewModels
        + ", ticket_EventTicket=" + ticket
        + ", ticketGroup_EventTicketGroup=" + ticketGroup
        + ", displayMode_DisplayMode=" + displayMode
        + ", colors_Colors=" + colors
        + ", primaryTeamColor_String=" + primaryTeamColor
        + ", brightnessModeEnabled_Boolean=" + brightnessModeEnabled
        + ", groupHasTicketLevelBanners_Boolean=" + groupHasTicketLevelBanners
        + ", shouldShowAvailableOffline_Boolean=" + shouldShowAvailableOffline
        + ", partiesClaimedPropsContainer_PartiesClaimedPropsContainer=" + partiesClaimedPropsContainer
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TicketsCarouselExtendedItemView view, int position) {
  }
}
