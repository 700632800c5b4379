/*
 * Holds an event, its ticket groups and two click callbacks, and pushes them onto a
 * TransferManagerView that it builds in code for an Epoxy list. Each chainable setter calls
 * onMutation before storing its value and returns this. The single-argument bind copies every
 * property to the view. The bind overload that takes the previous model sets only properties that
 * differ from it, and it compares listeners only by whether they are null. handlePostBind runs the
 * bound listener and then calls setData on the view, so setData always sees values the bind step
 * has already set. equals and hashCode follow the same null-only rule for listeners, so two models
 * whose listeners differ only in identity count as equal.
 */
package com.galrotro.android.dayofevent.transfer.ui;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.event.Event;
import com.galrotro.domain.common.model.tickets.Ticket;
import com.galrotro.domain.common.model.tickets.TicketGroup;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class TransferManagerViewModel_ extends EpoxyModel<TransferManagerView> implements GeneratedModel<TransferManagerView>, TransferManagerViewModelBuilder {
  private OnModelBoundListener<TransferManagerViewModel_, TransferManagerView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TransferManagerViewModel_, TransferManagerView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TransferManagerViewModel_, TransferManagerView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TransferManagerViewModel_, TransferManagerView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that event was assigned and bit 1 that ticketGroups was; the listener setters
   * set no bit, and reset clears every bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  private Event event;
  private List<? extends TicketGroup> ticketGroups;
  /**
   * Both click listeners start as null, and unbind puts null back on the view for each of them.
   */
  private Function2<? super List<? extends TicketGroup>, ? super Event, Unit> viewAllClickListener = null;
  private Function2<? super Event, ? super Ticket, Unit> itemClickListener = null;

  @Override
  public TransferManagerViewModel_ event(Event event) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.event = event;
    return this;
  }

  public Event event() {
    return this.event;
  }

  @Override
  public TransferManagerViewModel_ ticketGroups(List<? extends TicketGroup> ticketGroups) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.ticketGroups = ticketGroups;
    return this;
  }

  public List<? extends TicketGroup> ticketGroups() {
    return this.ticketGroups;
  }

  @Override
  public TransferManagerViewModel_ viewAllClickListener(
      Function2<? super List<? extends TicketGroup>, ? super Event, Unit> viewAllClickListener) {
    // Unlike event and ticketGroups, this setter marks no bit in
    // assignedAttributes_epoxyGeneratedModel.
    onMutation();
    this.viewAllClickListener = viewAllClickListener;
    return this;
  }

  public Function2<? super List<? extends TicketGroup>, ? super Event, Unit> viewAllClickListener() {
    return this.viewAllClickListener;
  }

  @Override
  public TransferManagerViewModel_ itemClickListener(
      Function2<? super Event, ? super Ticket, Unit> itemClickListener) {
    onMutation();
    this.itemClickListener = itemClickListener;
    return this;
  }

  public Function2<? super Event, ? super Ticket, Unit> itemClickListener() {
    return this.itemClickListener;
  }

  @Override
  public TransferManagerView buildView(ViewGroup parent) {
    TransferManagerView view_ = new TransferManagerView(parent.getContext());
    // The view fills the parent's width and wraps its content's height; margin layout params let
    // the parent apply margins.
    view_.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view_;
  }

  @Override
  public void bind(TransferManagerView view) {
    super.bind(view);
    // Properties are pushed in this order: item listener, ticket groups, view-all listener, event.
    // All four are set before handlePostBind calls setData.
    view.setItemClickListener(itemClickListener);
    view.setTicketGroups(ticketGroups);
    view.setViewAllClickListener(viewAllClickListener);
    view.setEvent(event);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(TransferManagerView view, EpoxyModel previousModel) {
    // A previous model of another type, or null, fails instanceof, so the view gets a full bind
    // instead of a partial update.
    if (!(previousModel instanceof TransferManagerViewModel_)) {
      bind(view);
      return;
    }
    TransferManagerViewModel_ that = (TransferManagerViewModel_) previousModel;
    super.bind(view);
    // The item listener is set again only when exactly one of the two models has it as null, so
    // swapping one non-null listener for another does not call the setter here.
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      view.setItemClickListener(itemClickListener);
    }
    // This is a null-safe comparison. If both lists are null, or this list equals the old one,
    // setTicketGroups is skipped; if only one side is null, the setter runs.
    if (ticketGroups != null ? !ticketGroups.equals(that.ticketGroups) : that.ticketGroups != null) {
      view.setTicketGroups(ticketGroups);
    }
    if ((viewAllClickListener == null) != (that.viewAllClickListener == null)) {
      view.setViewAllClickListener(viewAllClickListener);
    }
    if (event != null ? !event.equals(that.event) : that.event != null) {
      view.setEvent(event);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TransferManagerView view, int position) {
  }

  @Override
  public void handlePostBind(TransferManagerView view, int position) {
    // The bound listener runs before setData, so it sees the view with its properties set but
    // before setData has been called.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    view.setData();
  }

  @Override
  public TransferManagerViewModel_ onBind(
      OnModelBoundListener<TransferManagerViewModel_, TransferManagerView> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(TransferManagerView view) {
    // After the base unbind and the unbound listener have run, both click listeners are cleared
    // from the view, so a recycled view keeps none of this model's callbacks.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    view.setViewAllClickListener(null);
    view.setItemClickListener(null);
  }

  @Override
  public TransferManagerViewModel_ onUnbind(
      OnModelUnboundListener<TransferManagerViewModel_, TransferManagerView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TransferManagerView view) {
    // The registered listener is told before the base class handles the visibility state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public TransferManagerViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TransferManagerViewModel_, TransferManagerView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TransferManagerView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public TransferManagerViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TransferManagerViewModel_, TransferManagerView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public TransferManagerViewModel_ id(long id) {
    // Each id overload forwards to EpoxyModel and returns this model's own type, so calls can keep
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public TransferManagerViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TransferManagerViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TransferManagerViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TransferManagerViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public TransferManagerViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TransferManagerViewModel_ layout(int layoutRes) {
    // This model's view comes from buildView and not from a layout resource, so setting a layout
    // always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TransferManagerViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TransferManagerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TransferManagerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TransferManagerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TransferManagerViewModel_ reset() {
    // Every field goes back to its initial state, the assigned-attribute bits included, before the
    // base model resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    event = null;
    ticketGroups = null;
    viewAllClickListener = null;
    itemClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TransferManagerViewModel_)) return false;
    // The base class compares its own fields first; only after that are this model's fields
    // checked.
    if (!super.equals(o)) return false;
    TransferManagerViewModel_ that = (TransferManagerViewModel_) o;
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
    // The event and the ticket groups are compared by value. The four lifecycle listeners and the
    // two click listeners count only by whether they are null.
    if (event != null ? !event.equals(that.event) : that.event != null) return false;
    if (ticketGroups != null ? !ticketGroups.equals(that.ticketGroups) : that.ticketGroups != null) return false;
    if ((viewAllClickListener == null) != (that.viewAllClickListener == null)) {
      return false;
    }
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 for being set or not, which keeps hashCode in step with equals.
    // For example, two models that differ only in which non-null item listener they hold produce
    // the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (event != null ? event.hashCode() : 0);
    result = 31 * result + (ticketGroups != null ? ticketGroups.hashCode() : 0);
    result = 31 * result + (viewAllClickListener != null ? 1 : 0);
    result = 31 * result + (itemClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out; only the event and the ticket groups are printed, followed by
    // the base model's string.
    return "TransferManagerViewModel_{"
        + "event_Event=" + event
        + ", ticketGroups_List=" + ticketGroups
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // The item takes the whole span count, so in a grid it fills a full row.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
