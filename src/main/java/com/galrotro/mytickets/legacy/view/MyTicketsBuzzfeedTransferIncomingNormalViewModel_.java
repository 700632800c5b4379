/*
 * Builds and binds a full-width Epoxy row for one incoming transfer. Besides the transfer content,
 * the row carries flags for a pending accept or decline, whether accept is enabled and whether an
 * acknowledgement error shows, plus a set of acknowledged ids. Callers configure it through
 * chained setters. Epoxy then creates the view in buildView, checks in handlePreBind that data was
 * set, pushes fields with the full or diffing bind, and calls onChanged in handlePostBind so the
 * view redraws once. equals and hashCode compare every field, and callbacks only by presence,
 * which decides whether a rebuilt model with the same id triggers a rebind.
 */
package com.galrotro.mytickets.legacy.view;

import android.view.ViewGroup;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming;
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer;
import java.util.BitSet;
import java.util.Set;

/**
 * Model for a MyTicketsBuzzfeedTransferIncomingNormalView built in code. Attributes are stored in fields, each setter calls onMutation
 * before writing, and bind copies the fields onto the view.
 */
public class MyTicketsBuzzfeedTransferIncomingNormalViewModel_ extends EpoxyModel<MyTicketsBuzzfeedTransferIncomingNormalView> implements GeneratedModel<MyTicketsBuzzfeedTransferIncomingNormalView>, MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder {
  /**
   * Optional callbacks, null until set and cleared by reset; equals and hashCode look only at
   * whether each is null.
   */
  private OnModelBoundListener<MyTicketsBuzzfeedTransferIncomingNormalViewModel_, MyTicketsBuzzfeedTransferIncomingNormalView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyTicketsBuzzfeedTransferIncomingNormalViewModel_, MyTicketsBuzzfeedTransferIncomingNormalView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedTransferIncomingNormalViewModel_, MyTicketsBuzzfeedTransferIncomingNormalView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyTicketsBuzzfeedTransferIncomingNormalViewModel_, MyTicketsBuzzfeedTransferIncomingNormalView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 set when the required attribute is assigned; reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
  /**
   * Required content. It is non-null whenever bit 0 is set, because data() rejects null before
   * setting that bit.
   */
  private MyTicketsBuzzfeedContentTransferIncoming data_MyTicketsBuzzfeedContentTransferIncoming;
  /**
   * Optional; unbind pushes null to the view whatever this holds.
   */
  private MyTicketsEpoxyTransformer.Listener listener_Listener = null;
  /**
   * reset restores these declared defaults, so enableAccept starts and resets to true while the
   * other three flags start and reset to false.
   */
  private boolean acceptPending_Boolean = false;
  private boolean declinePending_Boolean = false;
  private boolean enableAccept_Boolean = true;
  private boolean showAcknowledgementError_Boolean = false;
  /**
   * Starts as the shared empty set; the setter accepts any set, including null.
   */
  private Set<String> acknowledgedIds_Set = java.util.Collections.emptySet();

  @Override
  public MyTicketsBuzzfeedTransferIncomingNormalView buildView(ViewGroup parent) {
    // The view takes the parent's context, so it inherits that parent's theme.
    MyTicketsBuzzfeedTransferIncomingNormalView v = new MyTicketsBuzzfeedTransferIncomingNormalView(parent.getContext());
    // Full row width, with height taken from content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(MyTicketsBuzzfeedTransferIncomingNormalView object) {
    // Pushes all seven attributes in declaration order; used on a first bind or when the previous
    // model had another class.
    super.bind(object);
    object.setData(data_MyTicketsBuzzfeedContentTransferIncoming);
    object.setListener(listener_Listener);
    object.setAcceptPending(acceptPending_Boolean);
    object.setDeclinePending(declinePending_Boolean);
    object.setEnableAccept(enableAccept_Boolean);
    object.setShowAcknowledgementError(showAcknowledgementError_Boolean);
    object.setAcknowledgedIds(acknowledgedIds_Set);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(MyTicketsBuzzfeedTransferIncomingNormalView object, EpoxyModel previousModel) {
    // Without a previous model of the same class there is nothing to diff, so this falls back to
    // the full bind.
    if (!(previousModel instanceof MyTicketsBuzzfeedTransferIncomingNormalViewModel_)) {
      bind(object);
      return;
    }
    MyTicketsBuzzfeedTransferIncomingNormalViewModel_ that = (MyTicketsBuzzfeedTransferIncomingNormalViewModel_) previousModel;
    super.bind(object);
    if ((data_MyTicketsBuzzfeedContentTransferIncoming != null ? !data_MyTicketsBuzzfeedContentTransferIncoming.equals(that.data_MyTicketsBuzzfeedContentTransferIncoming) : that.data_MyTicketsBuzzfeedContentTransferIncoming != null)) {
      object.setData(data_MyTicketsBuzzfeedContentTransferIncoming);
    }
    // Listeners are compared only by null-ness, so a new non-null listener replacing an old one is
    // not pushed to the view here.
    if ((listener_Listener == null) != (that.listener_Listener == null)) {
      object.setListener(listener_Listener);
    }
    // Each flag is pushed only when it differs from the previous model. For example, an old
    // acceptPending of false and a new one of true calls setAcceptPending(true), while the
    // unchanged flags are skipped.
    if (acceptPending_Boolean != that.acceptPending_Boolean) {
      object.setAcceptPending(acceptPending_Boolean);
    }
    if (declinePending_Boolean != that.declinePending_Boolean) {
      object.setDeclinePending(declinePending_Boolean);
    }
    if (enableAccept_Boolean != that.enableAccept_Boolean) {
      object.setEnableAccept(enableAccept_Boolean);
    }
    if (showAcknowledgementError_Boolean != that.showAcknowledgementError_Boolean) {
      object.setShowAcknowledgementError(showAcknowledgementError_Boolean);
    }
    // Set equality is by content, so a new set holding the same ids, such as {a, b} against a
    // fresh {b, a}, skips setAcknowledgedIds. Null on either side is handled without throwing.
    if ((acknowledgedIds_Set != null ? !acknowledgedIds_Set.equals(that.acknowledgedIds_Set) : that.acknowledgedIds_Set != null)) {
      object.setAcknowledgedIds(acknowledgedIds_Set);
    }
  }

  @Override
  public void handlePostBind(final MyTicketsBuzzfeedTransferIncomingNormalView object, int position) {
    // The bound callback runs after this bind's setters and before onChanged.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener on every bind, full or partial, so the view draws once all
    // setters have run.
    object.onChanged();
  }

  @Override
  public MyTicketsBuzzfeedTransferIncomingNormalViewModel_ onBind(OnModelBoundListener<MyTicketsBuzzfeedTransferIncomingNormalViewModel_, MyTicketsBuzzfeedTransferIncomingNormalView> listener) {
    // onMutation precedes every write so the base class can refuse changes to a model already in
    // use.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyTicketsBuzzfeedTransferIncomingNormalView object) {
    // The unbound callback runs after the base unbind and before the listener is cleared below, so
    // it still sees the view's listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the view's listener so a recycled view never calls into a model it no longer shows.
    object.setListener(null);
  }

  @Override
  public MyTicketsBuzzfeedTransferIncomingNormalViewModel_ onUnbind(OnModelUnboundListener<MyTicketsBuzzfeedTransferIncomingNormalViewModel_, MyTicketsBuzzfeedTransferIncomingNormalView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MyTicketsBuzzfeedTransferIncomingNormalView object) {
    // The registered callback hears about the new state before the base class does.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyTicketsBuzzfeedTransferIncomingNormalViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedTransferIncomingNormalViewModel_, MyTicketsBuzzfeedTransferIncomingNormalView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, MyTicketsBuzzfeedTransferIncomingNormalView object) {
    // The visible fractions and pixel sizes go to the callback first, then to the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyTicketsBuzzfeedTransferIncomingNormalViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTicketsBuzzfeedTransferIncomingNormalViewModel_, MyTicketsBuzzfeedTransferIncomingNormalView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyTicketsBuzzfeedTransferIncomingNormalViewModel_ data(MyTicketsBuzzfeedContentTransferIncoming data) {
    // The null check comes before the required bit is set, so a rejected call changes nothing.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    // handlePreBind reads this bit; while it is clear, every bind throws.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_MyTicketsBuzzfeedContentTransferIncoming = data;
    return this;
  }

  public MyTicketsBuzzfeedContentTransferIncoming data() {
    return data_MyTicketsBuzzfeedContentTransferIncoming;
  }

  @Override
  public MyTicketsBuzzfeedTransferIncomingNormalViewModel_ listener(MyTicketsEpoxyTransformer.Listener listener) {
    // Null is accepted and handed to the view on bind.
    onMutation();
    this.listener_Listener = listener;
    return this;
  }

  public MyTicketsEpoxyTransformer.Listener listener() {
    return listener_Listener;
  }

  @Override
  public MyTicketsBuzzfeedTransferIncomingNormalViewModel_ acceptPending(boolean acceptPending) {
    // The four flag setters store any value without checks; the new value is diffed against the
    // previous model on the next bind.
    onMutation();
    this.acceptPending_Boolean = acceptPending;
    return this;
  }

  public boolean acceptPending() {
    return acceptPending_Boolean;
  }

  @Override
  public MyTicketsBuzzfeedTransferIncomingNormalViewModel_ declinePending(boolean declinePending) {
    onMutation();
    this.declinePending_Boolean = declinePending;
    return this;
  }

  public boolean declinePending() {
    return declinePending_Boolean;
  }

  @Override
  public MyTicketsBuzzfeedTransferIncomingNormalViewModel_ enableAccept(boolean enableAccept) {
    onMutation();
    this.enableAccept_Boolean = enableAccept;
    return this;
  }

  public boolean enableAccept() {
    return enableAccept_Boolean;
  }

  @Override
  public MyTicketsBuzzfeedTransferIncomingNormalViewModel_ showAcknowledgementError(boolean showAcknowledgementError) {
    onMutation();
    this.showAcknowledgementError_Boolean = showAcknowledgementError;
    return this;
  }

  public boolean showAcknowledgementError() {
    return showAcknowledgementError_Boolean;
  }

  @Override
  public MyTicketsBuzzfeedTransferIncomingNormalViewModel_ acknowledgedIds(Set<String> acknowledgedIds) {
    // Null is stored as given; equals, hashCode and the diffing bind all handle it null-safely,
    // and the view receives it as is.
    onMutation();
    this.acknowledgedIds_Set = acknowledgedIds;
    return this;
  }

  public Set<String> acknowledgedIds() {
    return acknowledgedIds_Set;
  }

  /**
   * The id overloads delegate to the base class and return the concrete type so calls chain; Epoxy
   * uses the id to pair this model with its previous one.
   */
  @Override
  public MyTicketsBuzzfeedTransferIncomingNormalViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedTransferIncomingNormalViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedTransferIncomingNormalViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedTransferIncomingNormalViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedTransferIncomingNormalViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedTransferIncomingNormalViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The view is built in buildView, so a layout resource cannot be set.
   */
  @Override
  public MyTicketsBuzzfeedTransferIncomingNormalViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MyTicketsBuzzfeedTransferIncomingNormalViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedTransferIncomingNormalViewModel_ show() {
    // show and hide delegate to the base class and keep the concrete type for chaining.
    super.show();
    return this;
  }

  @Override
  public MyTicketsBuzzfeedTransferIncomingNormalViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedTransferIncomingNormalViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Any request for a layout resource fails, since the view comes from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MyTicketsBuzzfeedTransferIncomingNormalViewModel_ reset() {
    // Returns every field to its declared default, including enableAccept back to true and
    // acknowledgedIds to the empty set. It also clears the required bit, so data must be set again
    // before binding.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data_MyTicketsBuzzfeedContentTransferIncoming = null;
    listener_Listener = null;
    acceptPending_Boolean = false;
    declinePending_Boolean = false;
    enableAccept_Boolean = true;
    showAcknowledgementError_Boolean = false;
    acknowledgedIds_Set = java.util.Collections.emptySet();
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners count only by null-ness.
    if (this == o) return true;
    if (!(o instanceof MyTicketsBuzzfeedTransferIncomingNormalViewModel_)) return false;
    // Base-class state such as the id must match before the fields are compared.
    if (!super.equals(o)) return false;

    MyTicketsBuzzfeedTransferIncomingNormalViewModel_ that = (MyTicketsBuzzfeedTransferIncomingNormalViewModel_) o;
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
    if ((data_MyTicketsBuzzfeedContentTransferIncoming != null ? !data_MyTicketsBuzzfeedContentTransferIncoming.equals(that.data_MyTicketsBuzzfeedContentTransferIncoming) : that.data_MyTicketsBuzzfeedContentTransferIncoming != null)) {
      return false;
    }
    if ((listener_Listener == null) != (that.listener_Listener == null)) {
      return false;
    }
    // Flags compare directly, while data and acknowledgedIds use null-safe equals.
    if (acceptPending_Boolean != that.acceptPending_Boolean) {
      return false;
    }
    if (declinePending_Boolean != that.declinePending_Boolean) {
      return false;
    }
    if (enableAccept_Boolean != that.enableAccept_Boolean) {
      return false;
    }
    if (showAcknowledgementError_Boolean != that.showAcknowledgementError_Boolean) {
      return false;
    }
    if ((acknowledgedIds_Set != null ? !acknowledgedIds_Set.equals(that.acknowledgedIds_Set) : that.acknowledgedIds_Set != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: callbacks add 1 or 0 by presence, and flags add 1 or 0 by value. Flipping
    // acceptPending from false to true raises the result by 31^4 = 923521, because four more
    // multiplications by 31 follow it; int arithmetic wraps on overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_MyTicketsBuzzfeedContentTransferIncoming != null ? data_MyTicketsBuzzfeedContentTransferIncoming.hashCode() : 0);
    result = 31 * result + (listener_Listener != null ? 1 : 0);
    result = 31 * result + (acceptPending_Boolean ? 1 : 0);
    result = 31 * result + (declinePending_Boolean ? 1 : 0);
    result = 31 * result + (enableAccept_Boolean ? 1 : 0);
    result = 31 * result + (showAcknowledgementError_Boolean ? 1 : 0);
    result = 31 * result + (acknowledgedIds_Set != null ? acknowledgedIds_Set.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows every attribute except the callbacks, followed by the base class's own string.
    return "MyTicketsBuzzfeedTransferIncomingNormalViewModel_{" +
        "data_MyTicketsBuzzfeedContentTransferIncoming=" + data_MyTicketsBuzzfeedContentTransferIncoming +
        ", listener_Listener=" + listener_Listener +
        ", acceptPending_Boolean=" + acceptPending_Boolean +
        ", declinePending_Boolean=" + declinePending_Boolean +
        ", enableAccept_Boolean=" + enableAccept_Boolean +
        ", showAcknowledgementError_Boolean=" + showAcknowledgementError_Boolean +
        ", acknowledgedIds_Set=" + acknowledgedIds_Set +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a 2-span grid this row fills both.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since this model has no layout resource.
    return 0;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MyTicketsBuzzfeedTransferIncomingNormalView object, int position) {
    // Checked before every bind, so a model never given data, or reset since, throws here instead
    // of passing null to setData.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }
}
