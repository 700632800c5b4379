/*
 * Describes one full-width header row in an Epoxy RecyclerView list. It holds ticket content, an
 * optional helpful-link action and a listener, builds an InteropEventTicketsHeaderView in code,
 * and copies the three properties onto that view on bind. When Epoxy rebinds a view that last
 * showed another model of this class, only values that differ are pushed again, using the same
 * comparisons as equals and hashCode. Setters call onMutation before storing and return this, so
 * the model is configured before Epoxy uses it. Unbind clears the view's listener, and reset
 * clears every callback and property.
 */
package com.galrotro.android.dayofevent.ui.view.shared;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.tickets.EventTicketContent;
import com.galrotro.domain.common.model.tickets.EventTicketsResponse;

import java.util.BitSet;

public class InteropEventTicketsHeaderViewModel_ extends EpoxyModel<InteropEventTicketsHeaderView> implements GeneratedModel<InteropEventTicketsHeaderView>, InteropEventTicketsHeaderViewModelBuilder {
  private OnModelBoundListener<InteropEventTicketsHeaderViewModel_, InteropEventTicketsHeaderView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<InteropEventTicketsHeaderViewModel_, InteropEventTicketsHeaderView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<InteropEventTicketsHeaderViewModel_, InteropEventTicketsHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<InteropEventTicketsHeaderViewModel_, InteropEventTicketsHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which properties were assigned. Only the data setter marks a bit (bit 0), and reset
   * clears the set; it is sized for the model's three properties.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private EventTicketContent data;

  private EventTicketsResponse.Action helpfulLinkAction;

  private InteropEventTicketsHeaderView.Listener listener;

  @Override
  public InteropEventTicketsHeaderView buildView(ViewGroup parent) {
    // The view is created from the parent's context. It spans the parent's width while its height
    // follows its content.
    InteropEventTicketsHeaderView view = new InteropEventTicketsHeaderView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Nothing has to happen before bind for this view, so the hook is left empty.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, InteropEventTicketsHeaderView viewToBind,
      int position) {
    
  }

  @Override
  public void bind(InteropEventTicketsHeaderView view) {
    super.bind(view);
    // Full bind applies all three properties unconditionally, in the order data, helpful link,
    // listener.
    view.setData(data);
    view.setHelpfulLinkAction(helpfulLinkAction);
    view.setListener(listener);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(InteropEventTicketsHeaderView view, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so the full bind runs
    // instead.
    if (!(previousModel instanceof InteropEventTicketsHeaderViewModel_)) {
      bind(view);
      return;
    }
    InteropEventTicketsHeaderViewModel_ that = (InteropEventTicketsHeaderViewModel_) previousModel;
    super.bind(view);
    // Null-safe comparison: if both values are null, nothing is set; if this value is non-null and
    // the old one is null, equals(null) is false and the view is updated; if this value is null
    // and the old one is not, the view gets null.
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      view.setData(data);
    }
    if ((helpfulLinkAction != null ? !helpfulLinkAction.equals(that.helpfulLinkAction) : that.helpfulLinkAction != null)) {
      view.setHelpfulLinkAction(helpfulLinkAction);
    }
    // Listeners are compared only by presence. Swapping one non-null listener for another leaves
    // the view holding the earlier listener.
    if ((listener == null) != (that.listener == null)) {
      view.setListener(listener);
    }
  }

  @Override
  public void handlePostBind(final InteropEventTicketsHeaderView view, int position) {
    // Runs after bind has applied the properties: the bound callback sees the populated view and
    // its adapter position, then the view's no-argument setData is called.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    view.setData();
  }

  @SuppressWarnings("unchecked")
  @Override
  public InteropEventTicketsHeaderViewModel_ onBind(
      OnModelBoundListener<InteropEventTicketsHeaderViewModel_, InteropEventTicketsHeaderView> listener) {
    // onMutation lets Epoxy reject changes to a model it is already using, so every setter calls
    // it before storing.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InteropEventTicketsHeaderView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // The view's listener is cleared after the unbound callback has run, so the callback still
    // sees the bound view and the recycled view drops the reference.
    view.setListener(null);
  }

  @SuppressWarnings("unchecked")
  @Override
  public InteropEventTicketsHeaderViewModel_ onUnbind(
      OnModelUnboundListener<InteropEventTicketsHeaderViewModel_, InteropEventTicketsHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InteropEventTicketsHeaderView view) {
    // The model's own visibility callback fires before the base class handling, with the model,
    // view and new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @SuppressWarnings("unchecked")
  @Override
  public InteropEventTicketsHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InteropEventTicketsHeaderViewModel_, InteropEventTicketsHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InteropEventTicketsHeaderView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @SuppressWarnings("unchecked")
  @Override
  public InteropEventTicketsHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InteropEventTicketsHeaderViewModel_, InteropEventTicketsHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public InteropEventTicketsHeaderViewModel_ data(EventTicketContent data) {
    // Bit 0 marks data as assigned even when the value passed is null.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  public EventTicketContent data() {
    return data;
  }

  @SuppressWarnings("unchecked")
  @Override
  public InteropEventTicketsHeaderViewModel_ helpfulLinkAction(EventTicketsResponse.Action helpfulLinkAction) {
    // Unlike data, this setter marks no bit in the assigned set.
    onMutation();
    this.helpfulLinkAction = helpfulLinkAction;
    return this;
  }

  public EventTicketsResponse.Action helpfulLinkAction() {
    return helpfulLinkAction;
  }

  @SuppressWarnings("unchecked")
  @Override
  public InteropEventTicketsHeaderViewModel_ listener(InteropEventTicketsHeaderView.Listener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public InteropEventTicketsHeaderView.Listener listener() {
    return listener;
  }

  @Override
  public InteropEventTicketsHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InteropEventTicketsHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InteropEventTicketsHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InteropEventTicketsHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InteropEventTicketsHeaderViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public InteropEventTicketsHeaderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InteropEventTicketsHeaderViewModel_ layout(int layoutRes) {
    // Views are built in buildView rather than inflated, so choosing a layout resource always
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InteropEventTicketsHeaderViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public InteropEventTicketsHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InteropEventTicketsHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InteropEventTicketsHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // No layout id exists for a view built in code, so this throws instead of returning one.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returning the full span count makes the header fill a whole grid row, for example 3 of 3
    // spans.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed 0 is returned rather than a layout id, because getDefaultLayout would throw.
    return 0;
  }

  @Override
  public InteropEventTicketsHeaderViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data = null;
    helpfulLinkAction = null;
    listener = null;
    // The base class resets its own state after this model's fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof InteropEventTicketsHeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    InteropEventTicketsHeaderViewModel_ that = (InteropEventTicketsHeaderViewModel_) o;
    // Callbacks, like the listener below, count only by presence. Two models with different
    // non-null callbacks are equal, which keeps diffing from treating a new lambda as a change.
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
    // data and helpfulLinkAction use their own equals, so a change in their contents makes the
    // models unequal and triggers a rebind.
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      return false;
    }
    if ((helpfulLinkAction != null ? !helpfulLinkAction.equals(that.helpfulLinkAction) : that.helpfulLinkAction != null)) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each callback and the listener add 1 or 0, matching equals. Two models that differ only in
    // which non-null listener they hold get the same hash, for example 31*h+1 for both.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (helpfulLinkAction != null ? helpfulLinkAction.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three properties, then appends the base model's text.
    return "InteropEventTicketsHeaderViewModel_{" +
        "data_EventTicketContent=" + data +
        ", helpfulLinkAction_Action=" + helpfulLinkAction +
        ", listener_Listener=" + listener +
        "}" + super.toString();
  }
}
