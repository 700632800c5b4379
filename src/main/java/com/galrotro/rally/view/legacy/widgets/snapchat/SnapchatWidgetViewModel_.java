/*
 * Describes one widget row for an Epoxy list: it builds SnapchatWidgetView in code and, on bind,
 * pushes the info object, widget data, rank and click listener into it. Each setter calls
 * onMutation before writing, so a model must be fully configured before a controller takes it.
 * Given a previous model of the same type, bind writes only the properties that differ, and after
 * any bind the bound listener runs and then the view's onChanged is called. Unbind detaches the
 * click listener from the view, and equals, hashCode and the partial bind treat listeners only as
 * set or unset, while the other properties compare by value.
 */
package com.galrotro.rally.view.legacy.widgets.snapchat;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.widgets.WidgetsResponse;
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData;


/**
 * Generated file. Do not modify! *
 */
public class SnapchatWidgetViewModel_ extends EpoxyModel<SnapchatWidgetView> implements GeneratedModel<SnapchatWidgetView>, SnapchatWidgetViewModelBuilder {
  /**
   * The optional callbacks start null, are passed events only when set, and are cleared by reset.
   */
  private OnModelBoundListener<SnapchatWidgetViewModel_, SnapchatWidgetView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SnapchatWidgetViewModel_, SnapchatWidgetView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SnapchatWidgetViewModel_, SnapchatWidgetView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SnapchatWidgetViewModel_, SnapchatWidgetView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private WidgetsResponse.Widget.Snapchat snapchatInfo_Snapchat = (WidgetsResponse.Widget.Snapchat) null;

  private WidgetData widgetData_WidgetData = (WidgetData) null;

  /**
   * 0 is the unset default, and reset returns the rank to 0.
   */
  private long rank_Long = 0L;

  /**
   * Kept on the model and handed to the view on bind; unbind always sets the view's listener to
   * null.
   */
  private SnapchatWidgetView.Listener snapchatClickListener_Listener = (SnapchatWidgetView.Listener) null;

  @Override
  public SnapchatWidgetView buildView(ViewGroup parent) {
    SnapchatWidgetView v = new SnapchatWidgetView(parent.getContext());
    // Uses the same params as the spacer: full parent width and content height, through
    // MarginLayoutParams.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(SnapchatWidgetView object) {
    // A full bind writes every property in a fixed order (info, data, rank, then listener),
    // whatever its value, null included.
    super.bind(object);

    object.setSnapchatInfo(snapchatInfo_Snapchat);
    object.setWidgetData(widgetData_WidgetData);
    object.setRank(rank_Long);
    object.setSnapchatClickListener(snapchatClickListener_Listener);
  }

  @Override
  public void bind(SnapchatWidgetView object, EpoxyModel previousModel) {
    // A previous model of any other type falls back to the full bind.
    if (!(previousModel instanceof SnapchatWidgetViewModel_)) {
      bind(object);
      return;
    }
    SnapchatWidgetViewModel_ that = (SnapchatWidgetViewModel_) previousModel;
    super.bind(object);

    // The object properties follow the same rule, using an equals check that handles null: null
    // after null is skipped, while null after a value, or a value after null, is written.
    if ((snapchatInfo_Snapchat != null ? !snapchatInfo_Snapchat.equals(that.snapchatInfo_Snapchat) : that.snapchatInfo_Snapchat != null)) {
      object.setSnapchatInfo(snapchatInfo_Snapchat);
    }

    if ((widgetData_WidgetData != null ? !widgetData_WidgetData.equals(that.widgetData_WidgetData) : that.widgetData_WidgetData != null)) {
      object.setWidgetData(widgetData_WidgetData);
    }

    // Rank is compared as a primitive: for example, rank 3 after 3 is skipped, while 4 after 3
    // calls setRank(4).
    if (rank_Long != that.rank_Long) {
      object.setRank(rank_Long);
    }

    // Listeners are tested only for being set or unset, the same test equals uses, so
    // setSnapchatClickListener runs here only when that state changes.
    if ((snapchatClickListener_Listener == null) != (that.snapchatClickListener_Listener == null)) {
      object.setSnapchatClickListener(snapchatClickListener_Listener);
    }

  }

  @Override
  public void handlePostBind(SnapchatWidgetView object, int position) {
    // The bound listener runs first, and then onChanged is called on the view after every bind,
    // full or partial.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    object.onChanged();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, SnapchatWidgetView object,
      int position) {
  }

  @Override
  public SnapchatWidgetViewModel_ onBind(
      OnModelBoundListener<SnapchatWidgetViewModel_, SnapchatWidgetView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SnapchatWidgetView object) {
    // On unbind the superclass runs first, then the unbound listener, and last the view's click
    // listener is cleared, so the unbound listener still sees the view with its click listener
    // attached.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setSnapchatClickListener(null);
  }

  @Override
  public SnapchatWidgetViewModel_ onUnbind(
      OnModelUnboundListener<SnapchatWidgetViewModel_, SnapchatWidgetView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SnapchatWidgetView object) {
    // The listener runs first and then the superclass handler, in the same order as
    // onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SnapchatWidgetViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SnapchatWidgetViewModel_, SnapchatWidgetView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SnapchatWidgetView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SnapchatWidgetViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SnapchatWidgetViewModel_, SnapchatWidgetView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SnapchatWidgetViewModel_ snapchatInfo(WidgetsResponse.Widget.Snapchat snapchatInfo) {
    // Like every setter here, this runs onMutation before the field is written and then returns
    // this for chaining.
    onMutation();
    this.snapchatInfo_Snapchat = snapchatInfo;
    return this;
  }

  /**
   * The getters read back the model fields only and never look at the view.
   */
  public WidgetsResponse.Widget.Snapchat snapchatInfo() {
    return snapchatInfo_Snapchat;
  }

  @Override
  public SnapchatWidgetViewModel_ widgetData(WidgetData widgetData) {
    onMutation();
    this.widgetData_WidgetData = widgetData;
    return this;
  }

  public WidgetData widgetData() {
    return widgetData_WidgetData;
  }

  @Override
  public SnapchatWidgetViewModel_ rank(long rank) {
    onMutation();
    this.rank_Long = rank;
    return this;
  }

  public long rank() {
    return rank_Long;
  }

  @Override
  public SnapchatWidgetViewModel_ snapchatClickListener(SnapchatWidgetView.Listener snapchatClickListener) {
    onMutation();
    this.snapchatClickListener_Listener = snapchatClickListener;
    return this;
  }

  public SnapchatWidgetView.Listener snapchatClickListener() {
    return snapchatClickListener_Listener;
  }

  @Override
  public SnapchatWidgetViewModel_ id(long id) {
    // The id overloads delegate to EpoxyModel.id and narrow the return type so chained calls keep
    // this class.
    super.id(id);
    return this;
  }

  @Override
  public SnapchatWidgetViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SnapchatWidgetViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SnapchatWidgetViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SnapchatWidgetViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SnapchatWidgetViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SnapchatWidgetViewModel_ layout(@LayoutRes int layoutRes) {
    // Both layout hooks throw because buildView creates the view in code, so asking for a layout
    // resource fails at runtime.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SnapchatWidgetViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always returns the full span count, so with a spanCount of 2 the item takes both columns of
    // its row.
    return spanCount;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, as GenericListSpacerViewModel_ does.
    return 0;
  }

  @Override
  public SnapchatWidgetViewModel_ show() {
    // show, show(boolean) and hide only delegate to the superclass and return this.
    super.show();
    return this;
  }

  @Override
  public SnapchatWidgetViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SnapchatWidgetViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SnapchatWidgetViewModel_ reset() {
    // Every field goes back to its initial value, with listeners and objects set to null and rank
    // set to 0, before the superclass resets.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    snapchatInfo_Snapchat = (WidgetsResponse.Widget.Snapchat) null;
    widgetData_WidgetData = (WidgetData) null;
    rank_Long = 0L;
    snapchatClickListener_Listener = (SnapchatWidgetView.Listener) null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity returns true at once; otherwise type and superclass state are checked, then each
    // field in declaration order, and the first difference returns false.
    if (o == this) {
      return true;
    }
    if (!(o instanceof SnapchatWidgetViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SnapchatWidgetViewModel_ that = (SnapchatWidgetViewModel_) o;
    // Listener fields count as equal whenever both are set or both are unset.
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
    // Info and data compare with their own equals, and null matches only null.
    if ((snapchatInfo_Snapchat != null ? !snapchatInfo_Snapchat.equals(that.snapchatInfo_Snapchat) : that.snapchatInfo_Snapchat != null)) {
      return false;
    }
    if ((widgetData_WidgetData != null ? !widgetData_WidgetData.equals(that.widgetData_WidgetData) : that.widgetData_WidgetData != null)) {
      return false;
    }
    if (rank_Long != that.rank_Long) {
      return false;
    }
    if ((snapchatClickListener_Listener == null) != (that.snapchatClickListener_Listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Listeners add 1 or 0 to the hash, and objects add their own hashCode, or 0 when null.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (snapchatInfo_Snapchat != null ? snapchatInfo_Snapchat.hashCode() : 0);
    result = 31 * result + (widgetData_WidgetData != null ? widgetData_WidgetData.hashCode() : 0);
    // The long is folded to an int by xor-ing its two halves: rank 5 gives 5, while rank 2³² gives
    // 1.
    result = 31 * result + (int) (rank_Long ^ (rank_Long >>> 32));
    result = 31 * result + (snapchatClickListener_Listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the four properties, including the click listener's own toString, followed by the
    // superclass output; the lifecycle listeners are left out.
    return "SnapchatWidgetViewModel_{" +
        "snapchatInfo_Snapchat=" + snapchatInfo_Snapchat +
        ", widgetData_WidgetData=" + widgetData_WidgetData +
        ", rank_Long=" + rank_Long +
        ", snapchatClickListener_Listener=" + snapchatClickListener_Listener +
        "}" + super.toString();
  }
}
