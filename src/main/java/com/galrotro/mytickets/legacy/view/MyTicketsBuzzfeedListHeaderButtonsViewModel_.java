/*
 * Backs the full-width row holding the feed's sell and add buttons, carrying two visibility flags
 * and an optional listener. Each setter calls onMutation before writing, and nothing is required,
 * so the flags default to false and handlePreBind performs no check. On display, Epoxy binds every
 * attribute, or only the flags and listener that differ from a previous model of this class.
 * handlePostBind then runs the caller's bound callback and asks the view to redraw through
 * onChanged. equals and hashCode compare the flags by value and listeners only by presence, which
 * decides when the diff rebinds.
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
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer;
import java.util.BitSet;

/**
 * Model for a MyTicketsBuzzfeedListHeaderButtonsView built in code. Attributes are stored in fields, each setter calls onMutation
 * before writing, and bind copies the fields onto the view.
 */
public class MyTicketsBuzzfeedListHeaderButtonsViewModel_ extends EpoxyModel<MyTicketsBuzzfeedListHeaderButtonsView> implements GeneratedModel<MyTicketsBuzzfeedListHeaderButtonsView>, MyTicketsBuzzfeedListHeaderButtonsViewModelBuilder {
  /**
   * Optional Epoxy callbacks, null until set and nulled again by reset; equals and hashCode see
   * only whether each one is set.
   */
  private OnModelBoundListener<MyTicketsBuzzfeedListHeaderButtonsViewModel_, MyTicketsBuzzfeedListHeaderButtonsView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyTicketsBuzzfeedListHeaderButtonsViewModel_, MyTicketsBuzzfeedListHeaderButtonsView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedListHeaderButtonsViewModel_, MyTicketsBuzzfeedListHeaderButtonsView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyTicketsBuzzfeedListHeaderButtonsViewModel_, MyTicketsBuzzfeedListHeaderButtonsView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
  /**
   * Both flags start false, and reset returns them to false, so unless they are set the view is
   * told not to show either button.
   */
  private boolean shouldShowSellButton_Boolean = false;
  private boolean shouldShowAddButton_Boolean = false;
  /**
   * Optional; pushed to the view on bind and replaced with null on unbind.
   */
  private MyTicketsEpoxyTransformer.Listener listener_Listener = null;

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsView buildView(ViewGroup parent) {
    // Built directly in code from the parent's context, filling the parent's width and wrapping
    // its height. This is why layout() and getDefaultLayout() refuse to run.
    MyTicketsBuzzfeedListHeaderButtonsView v = new MyTicketsBuzzfeedListHeaderButtonsView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(MyTicketsBuzzfeedListHeaderButtonsView object) {
    // Full bind sets both flags and the listener every time, false values included, so a recycled
    // view never keeps flags from an earlier row.
    super.bind(object);
    object.setShouldShowSellButton(shouldShowSellButton_Boolean);
    object.setShouldShowAddButton(shouldShowAddButton_Boolean);
    object.setListener(listener_Listener);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(MyTicketsBuzzfeedListHeaderButtonsView object, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to diff, so every attribute is set.
    if (!(previousModel instanceof MyTicketsBuzzfeedListHeaderButtonsViewModel_)) {
      bind(object);
      return;
    }
    MyTicketsBuzzfeedListHeaderButtonsViewModel_ that = (MyTicketsBuzzfeedListHeaderButtonsViewModel_) previousModel;
    super.bind(object);
    // Each flag is set only when it differs. For example, previous sell=true, add=false and now
    // sell=true, add=true calls only setShouldShowAddButton.
    if (shouldShowSellButton_Boolean != that.shouldShowSellButton_Boolean) {
      object.setShouldShowSellButton(shouldShowSellButton_Boolean);
    }
    if (shouldShowAddButton_Boolean != that.shouldShowAddButton_Boolean) {
      object.setShouldShowAddButton(shouldShowAddButton_Boolean);
    }
    // Listeners are compared only by null-ness, so a new non-null listener replacing an old one is
    // not pushed to the view here.
    if ((listener_Listener == null) != (that.listener_Listener == null)) {
      object.setListener(listener_Listener);
    }
  }

  @Override
  public void handlePostBind(final MyTicketsBuzzfeedListHeaderButtonsView object, int position) {
    // After bind, the caller's callback sees the view with both flags and the listener already
    // applied.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener on every bind, full or partial, so the view draws once all
    // setters have run.
    object.onChanged();
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ onBind(OnModelBoundListener<MyTicketsBuzzfeedListHeaderButtonsViewModel_, MyTicketsBuzzfeedListHeaderButtonsView> listener) {
    // onMutation runs before the write so Epoxy can flag a change to a model already given to a
    // controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyTicketsBuzzfeedListHeaderButtonsView object) {
    // The base unbind comes first, then the caller's unbound callback, which still sees the
    // listener set on the view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the view's listener so a recycled view never calls into a model it no longer shows.
    object.setListener(null);
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ onUnbind(OnModelUnboundListener<MyTicketsBuzzfeedListHeaderButtonsViewModel_, MyTicketsBuzzfeedListHeaderButtonsView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MyTicketsBuzzfeedListHeaderButtonsView object) {
    // The caller's callback is told of the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedListHeaderButtonsViewModel_, MyTicketsBuzzfeedListHeaderButtonsView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, MyTicketsBuzzfeedListHeaderButtonsView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTicketsBuzzfeedListHeaderButtonsViewModel_, MyTicketsBuzzfeedListHeaderButtonsView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ shouldShowSellButton(boolean shouldShowSellButton) {
    // No validation is done: any boolean is accepted, and the value reaches the view only at the
    // next bind.
    onMutation();
    this.shouldShowSellButton_Boolean = shouldShowSellButton;
    return this;
  }

  /**
   * Getter for the current flag, false unless set.
   */
  public boolean shouldShowSellButton() {
    return shouldShowSellButton_Boolean;
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ shouldShowAddButton(boolean shouldShowAddButton) {
    onMutation();
    this.shouldShowAddButton_Boolean = shouldShowAddButton;
    return this;
  }

  public boolean shouldShowAddButton() {
    return shouldShowAddButton_Boolean;
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ listener(MyTicketsEpoxyTransformer.Listener listener) {
    onMutation();
    this.listener_Listener = listener;
    return this;
  }

  public MyTicketsEpoxyTransformer.Listener listener() {
    return listener_Listener;
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ id(long id) {
    // The id overloads hand the value to Epoxy and return this model type, so chained calls stay
    // typed.
    super.id(id);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The view is built in buildView, so a layout resource cannot be set.
   */
  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Delegates to the base class and narrows the return type, as do show, show(boolean) and hide.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Refuses because the view comes from buildView, so there is no default layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ reset() {
    // Restores every field to its starting value, with callbacks and listener set to null and
    // flags to false, before the base reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    shouldShowSellButton_Boolean = false;
    shouldShowAddButton_Boolean = false;
    listener_Listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners count only by null-ness.
    if (this == o) return true;
    if (!(o instanceof MyTicketsBuzzfeedListHeaderButtonsViewModel_)) return false;
    // Base equality, which includes the model id, must hold first; only then are this class's
    // fields compared.
    if (!super.equals(o)) return false;

    MyTicketsBuzzfeedListHeaderButtonsViewModel_ that = (MyTicketsBuzzfeedListHeaderButtonsViewModel_) o;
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
    // Flags compare by value, so flipping either one makes the models unequal and leads Epoxy to
    // rebind the row.
    if (shouldShowSellButton_Boolean != that.shouldShowSellButton_Boolean) {
      return false;
    }
    if (shouldShowAddButton_Boolean != that.shouldShowAddButton_Boolean) {
      return false;
    }
    if ((listener_Listener == null) != (that.listener_Listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines fields with the 31 multiplier in the same order as equals, with each boolean or
    // listener presence counting 1 or 0. With no callbacks, sell true, add false and no listener,
    // the result is super.hashCode()*31^7 + 961, since the sell 1 is multiplied by 31 twice more.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (shouldShowSellButton_Boolean ? 1 : 0);
    result = 31 * result + (shouldShowAddButton_Boolean ? 1 : 0);
    result = 31 * result + (listener_Listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the two flags and the listener, then appends the base class's own text.
    return "MyTicketsBuzzfeedListHeaderButtonsViewModel_{" +
        "shouldShowSellButton_Boolean=" + shouldShowSellButton_Boolean +
        ", shouldShowAddButton_Boolean=" + shouldShowAddButton_Boolean +
        ", listener_Listener=" + listener_Listener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the total span count, so for 4 spans the row takes all 4 and sits alone on its line.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Zero lets Epoxy derive a view type from the model class, as there is no layout resource id.
    return 0;
  }

  /**
   * No attribute is required, so there is nothing to check before bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MyTicketsBuzzfeedListHeaderButtonsView object, int position) {
  }
}
