/*
 * Keeps the attributes of one compact event-tickets pointer row, builds its view in code, and
 * transfers those attributes to the view whenever the list binds it. Callers configure it through
 * chained setters, each of which calls onMutation before writing. Binding runs in a fixed order:
 * handlePreBind checks that data was assigned, a bind method pushes data and listener (all of it,
 * or only what changed against the previous model), and handlePostBind fires the bound callback
 * before onChanged. unbind, equals, hashCode and reset all walk the same fields, so adding an
 * attribute means touching each of them.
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
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer;
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer;
import java.util.BitSet;

/**
 * Model for a MyTicketsBuzzfeedEventTicketsPointerCompactView built in code. Attributes are stored in fields, each setter calls onMutation
 * before writing, and bind copies the fields onto the view.
 */
public class MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ extends EpoxyModel<MyTicketsBuzzfeedEventTicketsPointerCompactView> implements GeneratedModel<MyTicketsBuzzfeedEventTicketsPointerCompactView>, MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder {
  /**
   * Caller-supplied lifecycle hooks. Null means no hook, and each dispatch method checks for null
   * before calling.
   */
  private OnModelBoundListener<MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_, MyTicketsBuzzfeedEventTicketsPointerCompactView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_, MyTicketsBuzzfeedEventTicketsPointerCompactView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_, MyTicketsBuzzfeedEventTicketsPointerCompactView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_, MyTicketsBuzzfeedEventTicketsPointerCompactView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 set when the required attribute is assigned; reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  /**
   * The pointer content for the view. It is null until data succeeds, because data rejects null,
   * and null again after reset.
   */
  private MyTicketsBuzzfeedContentEventTicketsPointer data_MyTicketsBuzzfeedContentEventTicketsPointer;
  /**
   * An optional listener forwarded to the view. Null is allowed, and null is pushed to the view on
   * unbind.
   */
  private MyTicketsEpoxyTransformer.Listener listener_Listener = null;

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactView buildView(ViewGroup parent) {
    // The view is constructed with the parent's context, so it uses that context's theme and
    // resources.
    MyTicketsBuzzfeedEventTicketsPointerCompactView v = new MyTicketsBuzzfeedEventTicketsPointerCompactView(parent.getContext());
    // Full parent width and content height give one row per pointer, sized to what it shows.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(MyTicketsBuzzfeedEventTicketsPointerCompactView object) {
    // The base bind runs first, then both attributes are set unconditionally. This path serves the
    // first bind and any bind after a model of another class.
    super.bind(object);
    object.setData(data_MyTicketsBuzzfeedContentEventTicketsPointer);
    object.setListener(listener_Listener);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(MyTicketsBuzzfeedEventTicketsPointerCompactView object, EpoxyModel previousModel) {
    // A previous model of another type, or null, offers nothing to compare against, so everything
    // is bound.
    if (!(previousModel instanceof MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_)) {
      bind(object);
      return;
    }
    MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ that = (MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_) previousModel;
    // The base bind also runs on the comparison path, so base-class binding never depends on
    // whether any field changed.
    super.bind(object);
    // If the old and new pointer contents are equal, setData is skipped and the view keeps what it
    // shows; different content triggers exactly one setData call.
    if ((data_MyTicketsBuzzfeedContentEventTicketsPointer != null ? !data_MyTicketsBuzzfeedContentEventTicketsPointer.equals(that.data_MyTicketsBuzzfeedContentEventTicketsPointer) : that.data_MyTicketsBuzzfeedContentEventTicketsPointer != null)) {
      object.setData(data_MyTicketsBuzzfeedContentEventTicketsPointer);
    }
    // Listeners are compared only by null-ness, so a new non-null listener replacing an old one is
    // not pushed to the view here.
    if ((listener_Listener == null) != (that.listener_Listener == null)) {
      object.setListener(listener_Listener);
    }
  }

  @Override
  public void handlePostBind(final MyTicketsBuzzfeedEventTicketsPointerCompactView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound callback fires after bind has already applied its setters to the view.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener on every bind, full or partial, so the view draws once all
    // setters have run.
    object.onChanged();
  }

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ onBind(OnModelBoundListener<MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_, MyTicketsBuzzfeedEventTicketsPointerCompactView> listener) {
    // onMutation runs before the assignment, so the base model learns of the change while the old
    // value is still held.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyTicketsBuzzfeedEventTicketsPointerCompactView object) {
    // The order is base unbind, then the caller's unbound callback, then clearing the listener, so
    // the callback still sees the listener attached.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the view's listener so a recycled view never calls into a model it no longer shows.
    object.setListener(null);
  }

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ onUnbind(OnModelUnboundListener<MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_, MyTicketsBuzzfeedEventTicketsPointerCompactView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MyTicketsBuzzfeedEventTicketsPointerCompactView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The caller is notified before the base class processes the new visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_, MyTicketsBuzzfeedEventTicketsPointerCompactView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, MyTicketsBuzzfeedEventTicketsPointerCompactView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Percentages and pixel sizes pass to the caller unchanged, and then to the base class.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_, MyTicketsBuzzfeedEventTicketsPointerCompactView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ data(MyTicketsBuzzfeedContentEventTicketsPointer data) {
    // The null check comes first, so a rejected call changes neither the field nor the assigned
    // bit.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    // Setting bit 0 satisfies handlePreBind. Later calls set it again, and only reset clears it.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_MyTicketsBuzzfeedContentEventTicketsPointer = data;
    return this;
  }

  public MyTicketsBuzzfeedContentEventTicketsPointer data() {
    return data_MyTicketsBuzzfeedContentEventTicketsPointer;
  }

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ listener(MyTicketsEpoxyTransformer.Listener listener) {
    // No bit is set here, because the listener is optional and null is accepted.
    onMutation();
    this.listener_Listener = listener;
    return this;
  }

  public MyTicketsEpoxyTransformer.Listener listener() {
    return listener_Listener;
  }

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ id(long id) {
    // The id overloads only delegate to EpoxyModel; overriding narrows the return type so chains
    // stay on this class.
    super.id(id);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The view is built in buildView, so a layout resource cannot be set.
   */
  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Delegates to the base model and returns this, keeping a chain typed as this class.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ show() {
    // The show and hide setters delegate to the base model and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // buildView creates the view, so there is no default layout to report, and asking for one
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ reset() {
    // Every hook, the assigned bit and both attributes go back to their initial values, so
    // handlePreBind fails again until data is called.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data_MyTicketsBuzzfeedContentEventTicketsPointer = null;
    listener_Listener = null;
    // The base reset runs after this class's own fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners count only by null-ness.
    if (this == o) return true;
    if (!(o instanceof MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_)) return false;
    // The base-class state must match before any attribute here is compared.
    if (!super.equals(o)) return false;

    MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ that = (MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_) o;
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
    // The pointer content is compared by value, with a check that tolerates null on either side.
    if ((data_MyTicketsBuzzfeedContentEventTicketsPointer != null ? !data_MyTicketsBuzzfeedContentEventTicketsPointer.equals(that.data_MyTicketsBuzzfeedContentEventTicketsPointer) : that.data_MyTicketsBuzzfeedContentEventTicketsPointer != null)) {
      return false;
    }
    if ((listener_Listener == null) != (that.listener_Listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Listeners add 1 or 0 for presence and data adds its own hash, matching equals so that equal
    // models hash alike. With base hash h and only data d set, the result is (h*31^5 +
    // d.hashCode())*31, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_MyTicketsBuzzfeedContentEventTicketsPointer != null ? data_MyTicketsBuzzfeedContentEventTicketsPointer.hashCode() : 0);
    result = 31 * result + (listener_Listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the two attributes, then appends the base model's own string.
    return "MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_{" +
        "data_MyTicketsBuzzfeedContentEventTicketsPointer=" + data_MyTicketsBuzzfeedContentEventTicketsPointer +
        ", listener_Listener=" + listener_Listener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always claims every span, for example 2 of 2, so the pointer takes a full grid row
    // regardless of position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MyTicketsBuzzfeedEventTicketsPointerCompactView object, int position) {
    // Fails with an exception if data was never assigned or was cleared by reset, rather than
    // binding a view with no content.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }
}
