/*
 * Holds the data for one full-width image card in an Epoxy list and puts it onto a
 * GenericImageCardView that is built in code, not inflated from a layout. The setters store the
 * background, texts, logo, button pair, widget data, rank and click listener. A full bind pushes
 * all of these to the view. A rebind against an earlier model of the same class pushes only the
 * values that changed. The view's onChanged runs after every bind. Listeners count only by whether
 * they are set, in the rebind diff and in equals and hashCode.
 */
package com.galrotro.rally.view.legacy.widgets.imagecard;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.content.GenericContent;
import com.galrotro.domain.common.model.widgets.WidgetsResponse;
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData;

import java.util.BitSet;

import kotlin.Pair;

public class GenericImageCardViewModel_ extends EpoxyModel<GenericImageCardView> implements GeneratedModel<GenericImageCardView>, GenericImageCardViewModelBuilder {
  private OnModelBoundListener<GenericImageCardViewModel_, GenericImageCardView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GenericImageCardViewModel_, GenericImageCardView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GenericImageCardViewModel_, GenericImageCardView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GenericImageCardViewModel_, GenericImageCardView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which setters were called: bit 0 for background, bit 4 for buttons and bit 5 for
   * widgetData. The other setters leave it untouched, and reset clears every bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);
  private WidgetsResponse.Widget.GenericImageCard.Data.Background background_Background;
  private String headerText_String = null;
  private String descriptionText_String = null;
  private GenericContent.Item.ItemImage logo_ItemImage = null;
  private Pair<GenericContent.Item.ItemAction, GenericContent.Item.ItemAction> buttons_Pair;
  private WidgetData widgetData_WidgetData;
  /**
   * An unset rank binds as 0, and reset restores this value.
   */
  private long rank_Long = 0L;
  private GenericImageCardView.Listener listener_Listener = null;

  @Override
  public GenericImageCardView buildView(ViewGroup parent) {
    // The view takes the parent's context and spans the parent's full width, with a height that
    // wraps its content.
    GenericImageCardView v = new GenericImageCardView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(GenericImageCardView object) {
    super.bind(object);
    // The full bind pushes every property, nulls included, so a recycled view keeps no values from
    // the card it showed before.
    object.setLogo(logo_ItemImage);
    object.setRank(rank_Long);
    object.setListener(listener_Listener);
    object.setDescriptionText(descriptionText_String);
    object.setBackground(background_Background);
    object.setButtons(buttons_Pair);
    object.setWidgetData(widgetData_WidgetData);
    object.setHeaderText(headerText_String);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(GenericImageCardView object, EpoxyModel previousModel) {
    // Any other kind of earlier model cannot be compared field by field, so the code falls back to
    // the full bind.
    if (!(previousModel instanceof GenericImageCardViewModel_)) {
      bind(object);
      return;
    }
    GenericImageCardViewModel_ that = (GenericImageCardViewModel_) previousModel;
    super.bind(object);
    // Each property is pushed only when a null-safe equals says it changed. For example, with the
    // same header but a new logo, only setLogo runs here.
    if ((logo_ItemImage != null ? !logo_ItemImage.equals(that.logo_ItemImage) : that.logo_ItemImage != null)) {
      object.setLogo(logo_ItemImage);
    }
    if (rank_Long != that.rank_Long) {
      object.setRank(rank_Long);
    }
    // The listener is compared by nullness alone, so swapping one non-null listener for another
    // does not call setListener. This matches equals, which also ignores which listener instance
    // is set.
    if ((listener_Listener == null) != (that.listener_Listener == null)) {
      object.setListener(listener_Listener);
    }
    if ((descriptionText_String != null ? !descriptionText_String.equals(that.descriptionText_String) : that.descriptionText_String != null)) {
      object.setDescriptionText(descriptionText_String);
    }
    if ((background_Background != null ? !background_Background.equals(that.background_Background) : that.background_Background != null)) {
      object.setBackground(background_Background);
    }
    if ((buttons_Pair != null ? !buttons_Pair.equals(that.buttons_Pair) : that.buttons_Pair != null)) {
      object.setButtons(buttons_Pair);
    }
    if ((widgetData_WidgetData != null ? !widgetData_WidgetData.equals(that.widgetData_WidgetData) : that.widgetData_WidgetData != null)) {
      object.setWidgetData(widgetData_WidgetData);
    }
    if ((headerText_String != null ? !headerText_String.equals(that.headerText_String) : that.headerText_String != null)) {
      object.setHeaderText(headerText_String);
    }
  }

  @Override
  public void handlePostBind(final GenericImageCardView object, int position) {
    // The model's bound listener runs first and gets the adapter position. The view's onChanged
    // then runs after both full and partial binds.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    object.onChanged();
  }
  public GenericImageCardViewModel_ onBind(
      OnModelBoundListener<GenericImageCardViewModel_, GenericImageCardView> listener) {
    // onMutation runs before the field changes, so the Epoxy base class can reject edits to a
    // model that has already been added. Every setter below follows this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }
  @Override
  public void unbind(GenericImageCardView object) {
    // The base unbind and the unbound listener run first. The view's listener is then cleared, so
    // a recycled view can no longer call back into this card's listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setListener(null);
  }

  public GenericImageCardViewModel_ onUnbind(
      OnModelUnboundListener<GenericImageCardViewModel_, GenericImageCardView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GenericImageCardView object) {
    // The model's own listener hears about the new visibility state before the base class handles
    // it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public GenericImageCardViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericImageCardViewModel_, GenericImageCardView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, GenericImageCardView object) {
    // The percent and pixel sizes are handed on unchanged, first to the listener and then to the
    // base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public GenericImageCardViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericImageCardViewModel_, GenericImageCardView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public GenericImageCardViewModel_ background(
      WidgetsResponse.Widget.GenericImageCard.Data.Background background) {
    // Bit 0 marks background as explicitly set, even when the value is null.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.background_Background = background;
    return this;
  }

  public WidgetsResponse.Widget.GenericImageCard.Data.Background background() {
    return background_Background;
  }

  public GenericImageCardViewModel_ headerText(String headerText) {
    onMutation();
    this.headerText_String = headerText;
    return this;
  }

  public String headerText() {
    return headerText_String;
  }

  public GenericImageCardViewModel_ descriptionText(String descriptionText) {
    onMutation();
    this.descriptionText_String = descriptionText;
    return this;
  }

  public String descriptionText() {
    return descriptionText_String;
  }

  public GenericImageCardViewModel_ logo(GenericContent.Item.ItemImage logo) {
    onMutation();
    this.logo_ItemImage = logo;
    return this;
  }

  public GenericContent.Item.ItemImage logo() {
    return logo_ItemImage;
  }

  public GenericImageCardViewModel_ buttons(
      Pair<GenericContent.Item.ItemAction, GenericContent.Item.ItemAction> buttons) {
    // Bit 4 marks the button pair as set. Its two actions are carried together as one kotlin Pair.
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.buttons_Pair = buttons;
    return this;
  }

  public Pair<GenericContent.Item.ItemAction, GenericContent.Item.ItemAction> buttons() {
    return buttons_Pair;
  }

  public GenericImageCardViewModel_ widgetData(WidgetData widgetData) {
    // Bit 5 marks widgetData as set.
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.widgetData_WidgetData = widgetData;
    return this;
  }

  public WidgetData widgetData() {
    return widgetData_WidgetData;
  }

  public GenericImageCardViewModel_ rank(long rank) {
    onMutation();
    this.rank_Long = rank;
    return this;
  }

  public long rank() {
    return rank_Long;
  }

  public GenericImageCardViewModel_ listener(GenericImageCardView.Listener listener) {
    onMutation();
    this.listener_Listener = listener;
    return this;
  }

  public GenericImageCardView.Listener listener() {
    return listener_Listener;
  }

  /**
   * Each id overload leaves the id work to the base class and returns this model so that calls can
   * be chained.
   */
  public GenericImageCardViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericImageCardViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenericImageCardViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericImageCardViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericImageCardViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public GenericImageCardViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GenericImageCardViewModel_ layout(int layoutRes) {
    // A layout resource is always refused, because buildView creates the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GenericImageCardViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  public GenericImageCardViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericImageCardViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericImageCardViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // No default layout exists for this model, so asking for one throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public GenericImageCardViewModel_ reset() {
    // Listeners, set-bits and every property go back to their starting values, with rank at 0 and
    // the rest at null, before the base class resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    background_Background = null;
    headerText_String = null;
    descriptionText_String = null;
    logo_ItemImage = null;
    buttons_Pair = null;
    widgetData_WidgetData = null;
    rank_Long = 0L;
    listener_Listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GenericImageCardViewModel_)) return false;
    // The base class state is compared first, and only then the properties of this class.
    if (!super.equals(o)) return false;

    GenericImageCardViewModel_ that = (GenericImageCardViewModel_) o;
    // The four model listeners count only by being set or unset, so two models that differ only in
    // listener instances compare equal.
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
    // Every data property is compared with null-safe equals. Rank is compared by value.
    if ((background_Background != null ? !background_Background.equals(that.background_Background) : that.background_Background != null)) {
      return false;
    }
    if ((headerText_String != null ? !headerText_String.equals(that.headerText_String) : that.headerText_String != null)) {
      return false;
    }
    if ((descriptionText_String != null ? !descriptionText_String.equals(that.descriptionText_String) : that.descriptionText_String != null)) {
      return false;
    }
    if ((logo_ItemImage != null ? !logo_ItemImage.equals(that.logo_ItemImage) : that.logo_ItemImage != null)) {
      return false;
    }
    if ((buttons_Pair != null ? !buttons_Pair.equals(that.buttons_Pair) : that.buttons_Pair != null)) {
      return false;
    }
    if ((widgetData_WidgetData != null ? !widgetData_WidgetData.equals(that.widgetData_WidgetData) : that.widgetData_WidgetData != null)) {
      return false;
    }
    if (rank_Long != that.rank_Long) {
      return false;
    }
    if ((listener_Listener == null) != (that.listener_Listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A set listener adds 1 and an unset one adds 0, which keeps the hash in line with the
    // nullness check in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (background_Background != null ? background_Background.hashCode() : 0);
    result = 31 * result + (headerText_String != null ? headerText_String.hashCode() : 0);
    result = 31 * result + (descriptionText_String != null ? descriptionText_String.hashCode() : 0);
    result = 31 * result + (logo_ItemImage != null ? logo_ItemImage.hashCode() : 0);
    result = 31 * result + (buttons_Pair != null ? buttons_Pair.hashCode() : 0);
    result = 31 * result + (widgetData_WidgetData != null ? widgetData_WidgetData.hashCode() : 0);
    // Folds the 64-bit rank into an int. A rank of 5 gives 5 ^ 0 = 5, and a rank of 2^32 gives 0 ^
    // 1 = 1.
    result = 31 * result + (int) (rank_Long ^ (rank_Long >>> 32));
    result = 31 * result + (listener_Listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four model listeners are left out of this text. The card's click listener is printed.
    return "GenericImageCardViewModel_{" +
        "background_Background=" + background_Background +
        ", headerText_String=" + headerText_String +
        ", descriptionText_String=" + descriptionText_String +
        ", logo_ItemImage=" + logo_ItemImage +
        ", buttons_Pair=" + buttons_Pair +
        ", widgetData_WidgetData=" + widgetData_WidgetData +
        ", rank_Long=" + rank_Long +
        ", listener_Listener=" + listener_Listener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The card always fills the whole row. In a three-span grid it gets all 3 spans.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed view type is returned, because looking up a layout here would throw.
    return 0;
  }

  /**
   * Nothing is done before binding. All work happens in bind and handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GenericImageCardView object, int position) {
  }
}
