/*
 * Holds the state of one collapsed ticket group row in an Epoxy list and copies it into
 * EventTicketsCollapsedTicketGroupView. Setters store the banner, grouped banners, props container
 * and click callback after calling onMutation. buildView creates the view in code, bind writes all
 * four values into the view's state-backed properties, and the two-argument bind writes only those
 * that differ from the previous model. unbind runs the unbound listener and then clears the view's
 * click callback, so a recycled view cannot call this model's callback. The click callback and the
 * listeners are compared by presence only, in equals, in hashCode and in the partial bind alike.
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
import com.galrotro.domain.common.model.tickets.EventTicket;
import com.galrotro.domain.common.model.tickets.EventTicketGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.BitSet;
import java.util.List;

/**
 * Generated file. Do not modify! 
 */
public class EventTicketsCollapsedTicketGroupViewModel_ extends EpoxyModel<EventTicketsCollapsedTicketGroupView> implements GeneratedModel<EventTicketsCollapsedTicketGroupView>, EventTicketsCollapsedTicketGroupViewModelBuilder {
  private OnModelBoundListener<EventTicketsCollapsedTicketGroupViewModel_, EventTicketsCollapsedTicketGroupView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EventTicketsCollapsedTicketGroupViewModel_, EventTicketsCollapsedTicketGroupView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EventTicketsCollapsedTicketGroupViewModel_, EventTicketsCollapsedTicketGroupView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EventTicketsCollapsedTicketGroupViewModel_, EventTicketsCollapsedTicketGroupView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which attributes were set: bit 1 for callbackContent and bit 2 for container. reset
   * clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  /**
   * banner starts at null, so a model built without it binds no single banner.
   */
  private EventTicket.Banner banner_Banner = null;

  /**
   * callbackContent and container have no initializer, so both start null until they are set.
   */
  private List<EventTicketGroup.GroupedTicketLevelBanner> callbackContent_List;

  private EventTicketsCollapsedTicketGroupPropsContainer container_EventTicketsCollapsedTicketGroupPropsContainer;

  /**
   * The click callback starts at null, so a model built without one binds a click that does
   * nothing.
   */
  private Function0<Unit> onClickCallback_Function0 = null;


  @Override
  public EventTicketsCollapsedTicketGroupView buildView(ViewGroup parent) {
    // The view is built in code from the parent's context, at full width and wrapped height, with
    // no layout resource.
    EventTicketsCollapsedTicketGroupView v = new EventTicketsCollapsedTicketGroupView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(EventTicketsCollapsedTicketGroupView object) {
    super.bind(object);
    // The full bind writes all four values, nulls included. Each write to a state-backed property
    // of the view can recompose its content.
    object.setBanner(banner_Banner);
    object.setCallbackContent(callbackContent_List);
    object.setContainer(container_EventTicketsCollapsedTicketGroupPropsContainer);
    object.setOnClickCallback(onClickCallback_Function0);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(EventTicketsCollapsedTicketGroupView object, EpoxyModel previousModel) {
    // A model of another class offers nothing to compare, so the full bind runs.
    if (!(previousModel instanceof EventTicketsCollapsedTicketGroupViewModel_)) {
      bind(object);
      return;
    }
    EventTicketsCollapsedTicketGroupViewModel_ that = (EventTicketsCollapsedTicketGroupViewModel_) previousModel;
    super.bind(object);
    // banner, callbackContent and container are written when exactly one side is null or when both
    // differ by equals. Example: previous container C1 and new container C2 with equal cellProps
    // are equal under the data class's equals, so setContainer is not called and nothing
    // recomposes.
    if ((banner_Banner == null) != (that.banner_Banner == null)) {
      object.setBanner(banner_Banner);
    } else if (banner_Banner != null && !banner_Banner.equals(that.banner_Banner)) {
      object.setBanner(banner_Banner);
    }
    if ((callbackContent_List == null) != (that.callbackContent_List == null)) {
      object.setCallbackContent(callbackContent_List);
    } else if (callbackContent_List != null && !callbackContent_List.equals(that.callbackContent_List)) {
      object.setCallbackContent(callbackContent_List);
    }
    if ((container_EventTicketsCollapsedTicketGroupPropsContainer == null) != (that.container_EventTicketsCollapsedTicketGroupPropsContainer == null)) {
      object.setContainer(container_EventTicketsCollapsedTicketGroupPropsContainer);
    } else if (container_EventTicketsCollapsedTicketGroupPropsContainer != null && !container_EventTicketsCollapsedTicketGroupPropsContainer.equals(that.container_EventTicketsCollapsedTicketGroupPropsContainer)) {
      object.setContainer(container_EventTicketsCollapsedTicketGroupPropsContainer);
    }
    // The callback reaches the view only when it switches between null and set. A new non-null
    // lambda replacing another non-null one is not written, which matches equals, since equals
    // also ignores which lambda is held.
    if ((onClickCallback_Function0 == null) != (that.onClickCallback_Function0 == null)) {
      object.setOnClickCallback(onClickCallback_Function0);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EventTicketsCollapsedTicketGroupView object, final int position) {
  }

  @Override
  public void handlePostBind(final EventTicketsCollapsedTicketGroupView object, int position) {
    // Runs the bound listener, if one is set, after bind, passing the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public EventTicketsCollapsedTicketGroupViewModel_ onBind(OnModelBoundListener<EventTicketsCollapsedTicketGroupViewModel_, EventTicketsCollapsedTicketGroupView> listener) {
    // Every setter, listener setters included, calls onMutation before writing, so the base
    // model's mutation check sees each change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EventTicketsCollapsedTicketGroupView object) {
    // After the base unbind and the unbound listener, the view's click callback is set to null.
    // The view reads that callback at click time, so clicks on the unbound view do nothing. The
    // view's other properties keep their values until the next bind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnClickCallback(null);
  }

  @Override
  public EventTicketsCollapsedTicketGroupViewModel_ onUnbind(OnModelUnboundListener<EventTicketsCollapsedTicketGroupViewModel_, EventTicketsCollapsedTicketGroupView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EventTicketsCollapsedTicketGroupView object) {
    // The listener is told first, then the base class. onVisibilityChanged below follows the same
    // order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EventTicketsCollapsedTicketGroupViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsCollapsedTicketGroupViewModel_, EventTicketsCollapsedTicketGroupView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EventTicketsCollapsedTicketGroupView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EventTicketsCollapsedTicketGroupViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsCollapsedTicketGroupViewModel_, EventTicketsCollapsedTicketGroupView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsCollapsedTicketGroupViewModel_ banner(EventTicket.Banner banner) {
    onMutation();
    this.banner_Banner = banner;
    return this;
  }

  public EventTicket.Banner banner() {
    return banner_Banner;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsCollapsedTicketGroupViewModel_ callbackContent(List<EventTicketGroup.GroupedTicketLevelBanner> callbackContent) {
    // Bit 1 records callbackContent as set even when the list passed in is null.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.callbackContent_List = callbackContent;
    return this;
  }

  public List<EventTicketGroup.GroupedTicketLevelBanner> callbackContent() {
    return callbackContent_List;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsCollapsedTicketGroupViewModel_ container(EventTicketsCollapsedTicketGroupPropsContainer container) {
    // Bit 2 records container as set.
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.container_EventTicketsCollapsedTicketGroupPropsContainer = container;
    return this;
  }

  public EventTicketsCollapsedTicketGroupPropsContainer container() {
    return container_EventTicketsCollapsedTicketGroupPropsContainer;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsCollapsedTicketGroupViewModel_ onClickCallback(Function0<Unit> onClickCallback) {
    // The lambda is stored as given. equals and hashCode see only whether it is null.
    onMutation();
    this.onClickCallback_Function0 = onClickCallback;
    return this;
  }

  public Function0<Unit> onClickCallback() {
    return onClickCallback_Function0;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsCollapsedTicketGroupViewModel_ id(long id) {
    // The id overloads pass their keys to the base class and return this as the concrete type, so
    // setters keep chaining.
    super.id(id);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsCollapsedTicketGroupViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsCollapsedTicketGroupViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsCollapsedTicketGroupViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsCollapsedTicketGroupViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsCollapsedTicketGroupViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsCollapsedTicketGroupViewModel_ layout(int layoutRes) {
    // This method always throws: buildView creates the view in code, so there is no layout to
    // apply.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @SuppressWarnings("unchecked")
  public EventTicketsCollapsedTicketGroupViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EventTicketsCollapsedTicketGroupViewModel_ show() {
    // show, show(boolean) and hide only retype the base result for chaining.
    super.show();
    return this;
  }

  @Override
  public EventTicketsCollapsedTicketGroupViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EventTicketsCollapsedTicketGroupViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EventTicketsCollapsedTicketGroupViewModel_ reset() {
    // Clears the listeners, the set-bits and all four fields to null before the base reset,
    // leaving the model as a new one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.banner_Banner = null;
    this.callbackContent_List = null;
    this.container_EventTicketsCollapsedTicketGroupPropsContainer = null;
    this.onClickCallback_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EventTicketsCollapsedTicketGroupViewModel_)) return false;
    // The base comparison runs before any field is checked.
    if (!super.equals(o)) return false;
    EventTicketsCollapsedTicketGroupViewModel_ that = (EventTicketsCollapsedTicketGroupViewModel_) o;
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
    // banner, callbackContent and container are compared with equals, and null equals only null.
    // Because the container is a data class, two containers holding equal cellProps match.
    if (banner_Banner != null ? !banner_Banner.equals(that.banner_Banner) : that.banner_Banner != null) {
      return false;
    }
    if (callbackContent_List != null ? !callbackContent_List.equals(that.callbackContent_List) : that.callbackContent_List != null) {
      return false;
    }
    if (container_EventTicketsCollapsedTicketGroupPropsContainer != null ? !container_EventTicketsCollapsedTicketGroupPropsContainer.equals(that.container_EventTicketsCollapsedTicketGroupPropsContainer) : that.container_EventTicketsCollapsedTicketGroupPropsContainer != null) {
      return false;
    }
    // Click callbacks match whenever both are set or both are null.
    if ((onClickCallback_Function0 == null) != (that.onClickCallback_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Listeners and the click callback add 1 when set and 0 when not; the other fields add their
    // own hash. Example: two models that differ only in which non-null lambda they hold both add 1
    // there and hash alike, which agrees with equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (banner_Banner != null ? banner_Banner.hashCode() : 0);
    result = 31 * result + (callbackContent_List != null ? callbackContent_List.hashCode() : 0);
    result = 31 * result + (container_EventTicketsCollapsedTicketGroupPropsContainer != null ? container_EventTicketsCollapsedTicketGroupPropsContainer.hashCode() : 0);
    result = 31 * result + (onClickCallback_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the four fields, then appends the base model's string.
    return "EventTicketsCollapsedTicketGroupViewModel_{"
        + "banner_Banner=" + banner_Banner
        + ", callbackContent_List=" + callbackContent_List
        + ", container_EventTicketsCollapsedTicketGroupPropsContainer=" + container_EventTicketsCollapsedTicketGroupPropsContainer
        + ", onClickCallback_Function0=" + onClickCallback_Function0
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returns the full span count, so with 2 spans the row takes both and fills a whole line.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
