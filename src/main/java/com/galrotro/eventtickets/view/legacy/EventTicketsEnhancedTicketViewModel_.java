/*
 * Adapts an EventTicketsEnhancedTicketView into an Epoxy RecyclerView model. The fluent setters
 * record a ticket count, notes, two props containers and two click callbacks, and bind copies them
 * onto a view built in code. Each setter calls onMutation before it changes a field and returns
 * this, so calls can be chained. When a view is rebound from an earlier model of the same class,
 * only the values that changed are pushed, and afterPropsSet runs after every bind. equals and
 * hashCode cover the values that bind uses, which lets Epoxy's diffing tell whether a row changed.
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
import com.galrotro.eventtickets.presentation.props.PartiesClaimedPropsContainer;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EventTicketsEnhancedTicketViewModel_ extends EpoxyModel<EventTicketsEnhancedTicketView> implements GeneratedModel<EventTicketsEnhancedTicketView>, EventTicketsEnhancedTicketViewModelBuilder {
  private OnModelBoundListener<EventTicketsEnhancedTicketViewModel_, EventTicketsEnhancedTicketView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EventTicketsEnhancedTicketViewModel_, EventTicketsEnhancedTicketView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EventTicketsEnhancedTicketViewModel_, EventTicketsEnhancedTicketView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EventTicketsEnhancedTicketViewModel_, EventTicketsEnhancedTicketView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Six bits are reserved. The constrainedPropsContainer setter marks bit 0 and the
   * partiesClaimedPropsContainer setter marks bit 1, and reset clears both.
   */
  private final BitSet assignedAttributes = new BitSet(6);

  private EventTicketsEnhancedTicketView.ConstrainedPropsContainer constrainedPropsContainer;

  private PartiesClaimedPropsContainer partiesClaimedPropsContainer;

  private int ticketCount;

  private String notes;

  private Function0<Unit> ticketClickListener;

  private Function0<Unit> infoClickListener;

  /**
   * Starts with ticketCount 0 and every other value null, which are the same defaults that reset
   * restores.
   */
  public EventTicketsEnhancedTicketViewModel_() {
    this.ticketCount = 0;
    this.notes = null;
    this.ticketClickListener = null;
    this.infoClickListener = null;
  }

  @Override
  public EventTicketsEnhancedTicketView buildView(ViewGroup parent) {
    // The view is built in code rather than inflated from a layout, so it is given full parent
    // width and wrap-content height here.
    EventTicketsEnhancedTicketView view = new EventTicketsEnhancedTicketView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(EventTicketsEnhancedTicketView view) {
    // Pushes every value without checks. The diffing overload below falls back to this method when
    // it has no comparable previous model.
    super.bind(view);
    view.setInfoClickListener(infoClickListener);
    view.setNotes(notes);
    view.setConstrainedPropsContainer(constrainedPropsContainer);
    view.setTicketClickListener(ticketClickListener);
    view.setPartiesClaimedPropsContainer(partiesClaimedPropsContainer);
    view.setTicketCount(ticketCount);
  }

  @Override
  public void bind(EventTicketsEnhancedTicketView view, EpoxyModel previousModel) {
    // Falls back to a full bind when the earlier model is of another class, because its fields
    // cannot be compared with these.
    if (!(previousModel instanceof EventTicketsEnhancedTicketViewModel_)) {
      bind(view);
      return;
    }
    EventTicketsEnhancedTicketViewModel_ that = (EventTicketsEnhancedTicketViewModel_) previousModel;
    super.bind(view);
    // Callbacks are compared only by whether they are null. Replacing one non-null lambda with
    // another does not call the setter again; only a change to or from null does.
    if ((infoClickListener == null) != (that.infoClickListener == null)) {
      view.setInfoClickListener(infoClickListener);
    }
    // The check is null-safe. For example, "a" against null differs and is pushed, while null
    // against null is skipped.
    if ((notes != null ? !notes.equals(that.notes) : that.notes != null)) {
      view.setNotes(notes);
    }
    if ((constrainedPropsContainer != null ? !constrainedPropsContainer.equals(that.constrainedPropsContainer) : that.constrainedPropsContainer != null)) {
      view.setConstrainedPropsContainer(constrainedPropsContainer);
    }
    if ((ticketClickListener == null) != (that.ticketClickListener == null)) {
      view.setTicketClickListener(ticketClickListener);
    }
    if ((partiesClaimedPropsContainer != null ? !partiesClaimedPropsContainer.equals(that.partiesClaimedPropsContainer) : that.partiesClaimedPropsContainer != null)) {
      view.setPartiesClaimedPropsContainer(partiesClaimedPropsContainer);
    }
    // For example, a previous count of 2 and a new count of 3 calls setTicketCount(3), while equal
    // counts skip the call.
    if (ticketCount != that.ticketCount) {
      view.setTicketCount(ticketCount);
    }
  }

  @Override
  public void handlePostBind(final EventTicketsEnhancedTicketView view, final int position) {
    // The bound listener runs before afterPropsSet, so the view's own post-prop step always comes
    // last.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    view.afterPropsSet();
  }

  @Override
  public EventTicketsEnhancedTicketViewModel_ onBind(
      OnModelBoundListener<EventTicketsEnhancedTicketViewModel_, EventTicketsEnhancedTicketView> listener) {
    // onMutation runs before the field changes, so the base class can refuse edits made after the
    // model is added to its controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EventTicketsEnhancedTicketView view) {
    // Clears both click callbacks on the view, so a recycled view keeps no callback set by this
    // model.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    view.setTicketClickListener(null);
    view.setInfoClickListener(null);
  }

  @Override
  public EventTicketsEnhancedTicketViewModel_ onUnbind(
      OnModelUnboundListener<EventTicketsEnhancedTicketViewModel_, EventTicketsEnhancedTicketView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int newState, EventTicketsEnhancedTicketView view) {
    // The registered listener is told about the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, newState);
    }
    super.onVisibilityStateChanged(newState, view);
  }

  @Override
  public EventTicketsEnhancedTicketViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsEnhancedTicketViewModel_, EventTicketsEnhancedTicketView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int offsetPx, int offsetPx2, EventTicketsEnhancedTicketView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, offsetPx, offsetPx2);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetPx, offsetPx2, view);
  }

  @Override
  public EventTicketsEnhancedTicketViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsEnhancedTicketViewModel_, EventTicketsEnhancedTicketView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EventTicketsEnhancedTicketViewModel_ constrainedPropsContainer(
      EventTicketsEnhancedTicketView.ConstrainedPropsContainer constrainedPropsContainer) {
    // Marks the container as assigned. reset is the only shown code that clears this mark.
    this.assignedAttributes.set(0);
    onMutation();
    this.constrainedPropsContainer = constrainedPropsContainer;
    return this;
  }

  public EventTicketsEnhancedTicketView.ConstrainedPropsContainer constrainedPropsContainer() {
    return constrainedPropsContainer;
  }

  @Override
  public EventTicketsEnhancedTicketViewModel_ partiesClaimedPropsContainer(
      PartiesClaimedPropsContainer partiesClaimedPropsContainer) {
    this.assignedAttributes.set(1);
    onMutation();
    this.partiesClaimedPropsContainer = partiesClaimedPropsContainer;
    return this;
  }

  public PartiesClaimedPropsContainer partiesClaimedPropsContainer() {
    return partiesClaimedPropsContainer;
  }

  @Override
  public EventTicketsEnhancedTicketViewModel_ ticketCount(int ticketCount) {
    // ticketCount, notes and the two callbacks set no bit, because the constructor gives them
    // defaults.
    onMutation();
    this.ticketCount = ticketCount;
    return this;
  }

  public int ticketCount() {
    return ticketCount;
  }

  @Override
  public EventTicketsEnhancedTicketViewModel_ notes(String notes) {
    onMutation();
    this.notes = notes;
    return this;
  }

  public String notes() {
    return notes;
  }

  @Override
  public EventTicketsEnhancedTicketViewModel_ ticketClickListener(Function0<Unit> ticketClickListener) {
    onMutation();
    this.ticketClickListener = ticketClickListener;
    return this;
  }

  public Function0<Unit> ticketClickListener() {
    return ticketClickListener;
  }

  @Override
  public EventTicketsEnhancedTicketViewModel_ infoClickListener(Function0<Unit> infoClickListener) {
    onMutation();
    this.infoClickListener = infoClickListener;
    return this;
  }

  public Function0<Unit> infoClickListener() {
    return infoClickListener;
  }

  @Override
  public EventTicketsEnhancedTicketViewModel_ id(long id) {
    // Each id overload leaves the id handling to the base class. It only narrows the return type,
    // so chained calls can still reach this model's setters.
    super.id(id);
    return this;
  }

  @Override
  public EventTicketsEnhancedTicketViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EventTicketsEnhancedTicketViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EventTicketsEnhancedTicketViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EventTicketsEnhancedTicketViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EventTicketsEnhancedTicketViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EventTicketsEnhancedTicketViewModel_ layout(int layoutRes) {
    // Views of this model always come from buildView, so a layout resource cannot be chosen.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EventTicketsEnhancedTicketViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EventTicketsEnhancedTicketViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EventTicketsEnhancedTicketViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EventTicketsEnhancedTicketViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Base-class code that falls back to a default layout reaches this method and fails, for the
    // same reason as layout(int).
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EventTicketsEnhancedTicketViewModel_ reset() {
    // Returns the model to its constructor state, clearing the listeners and the assignment bits
    // before the base class resets its own fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes.clear();
    this.constrainedPropsContainer = null;
    this.partiesClaimedPropsContainer = null;
    this.ticketCount = 0;
    this.notes = null;
    this.ticketClickListener = null;
    this.infoClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Fields are compared in the same order that hashCode mixes them. Models that are equal here
    // therefore also hash the same.
    if (!(o instanceof EventTicketsEnhancedTicketViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EventTicketsEnhancedTicketViewModel_ that = (EventTicketsEnhancedTicketViewModel_) o;
    // Listeners and callbacks count only by whether they are present, so two models that differ
    // only in which lambda they hold are equal.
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
    if (constrainedPropsContainer != null ? !constrainedPropsContainer.equals(that.constrainedPropsContainer) : that.constrainedPropsContainer != null) {
      return false;
    }
    if (partiesClaimedPropsContainer != null ? !partiesClaimedPropsContainer.equals(that.partiesClaimedPropsContainer) : that.partiesClaimedPropsContainer != null) {
      return false;
    }
    if (ticketCount != that.ticketCount) {
      return false;
    }
    if ((notes != null ? !notes.equals(that.notes) : that.notes != null)) {
      return false;
    }
    if ((ticketClickListener == null) != (that.ticketClickListener == null)) {
      return false;
    }
    if ((infoClickListener == null) != (that.infoClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 31 and adds the next field. A listener or callback
    // adds 1 if present and 0 if not; for example, a result of 1 followed by a present bound
    // listener gives 31*1+1 = 32.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (constrainedPropsContainer != null ? constrainedPropsContainer.hashCode() : 0);
    result = 31 * result + (partiesClaimedPropsContainer != null ? partiesClaimedPropsContainer.hashCode() : 0);
    result = 31 * result + ticketCount;
    result = 31 * result + (notes != null ? notes.hashCode() : 0);
    result = 31 * result + (ticketClickListener != null ? 1 : 0);
    result = 31 * result + (infoClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and callbacks are left out. Only the data values and the base class's text are
    // printed.
    return "EventTicketsEnhancedTicketViewModel_{"
        + "constrainedPropsContainer_ConstrainedPropsContainer=" + constrainedPropsContainer
        + ", partiesClaimedPropsContainer_PartiesClaimedPropsContainer=" + partiesClaimedPropsContainer
        + ", ticketCount_Int=" + ticketCount
        + ", notes_String=" + notes
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the item fill a whole grid row, for example 3 of 3
    // spans. position and itemCount are ignored.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed type instead of a layout id, because this model has no layout resource to
    // derive one from.
    return 0;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EventTicketsEnhancedTicketView view, int position) {
  }
}
