/*
 * Epoxy model for a GenericContentCarouselView built in code: it stores carousel props and an
 * action listener, applies them to the view in bind, then calls setData in handlePostBind, once
 * both are set. An incremental bind against a previous model of the same class pushes only what
 * changed, and unbind removes the listener from the recycled view. Equality and hash cover the
 * props by value, but the listener and four lifecycle callbacks only by whether they are set,
 * which is what Epoxy's diffing sees. Setters call onMutation before changing any state.
 */
package com.galrotro.android.dayofevent.generic.content.view.carousel;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.dayofevent.generic.content.compose.GenericContentCarouselProps;
import com.galrotro.domain.common.model.content.GenericContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.BitSet;

public class GenericContentCarouselViewModel_ extends EpoxyModel<GenericContentCarouselView> implements GeneratedModel<GenericContentCarouselView>, GenericContentCarouselViewModelBuilder {
  private OnModelBoundListener<GenericContentCarouselViewModel_, GenericContentCarouselView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GenericContentCarouselViewModel_, GenericContentCarouselView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GenericContentCarouselViewModel_, GenericContentCarouselView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GenericContentCarouselViewModel_, GenericContentCarouselView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that model(...) was called; reset clears every bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private GenericContentCarouselProps model;

  private Function1<? super GenericContent.Item.ItemAction.Action, Unit> listener;

  @Override
  public GenericContentCarouselView buildView(ViewGroup parent) {
    // The view is built in code from the parent's context; no layout resource is involved.
    GenericContentCarouselView view = new GenericContentCarouselView(parent.getContext());
    // Full width and wrap-content height, using margin-capable params so margins set on the view
    // can apply.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Empty: no work is needed before binding this view.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, GenericContentCarouselView viewToBind,
      int position) {
    
  }

  @Override
  public void bind(GenericContentCarouselView view) {
    super.bind(view);
    // Props first, then the listener; setData in handlePostBind runs only after both are set.
    view.setModel(model);
    view.setListener(listener);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(GenericContentCarouselView view, EpoxyModel previousModel) {
    // A previous model of another class gives no basis for a diff, so everything is bound in full.
    if (!(previousModel instanceof GenericContentCarouselViewModel_)) {
      bind(view);
      return;
    }
    GenericContentCarouselViewModel_ that = (GenericContentCarouselViewModel_) previousModel;
    super.bind(view);
    // Null-safe equals: the props are set again only when they differ, for example when the
    // previous model had null and this one has a value.
    if ((model != null ? !model.equals(that.model) : that.model != null)) {
      view.setModel(model);
    }
    // The listener is compared by nullness only, so replacing one non-null listener with another
    // does not call setListener here.
    if ((listener == null) != (that.listener == null)) {
      view.setListener(listener);
    }
  }

  @Override
  public void handlePostBind(final GenericContentCarouselView view, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound callback runs before setData, so it sees the view with props and listener set
      // but the data not yet applied.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    view.setData();
  }

  @SuppressWarnings("unchecked")
  @Override
  public GenericContentCarouselViewModel_ onBind(
      OnModelBoundListener<GenericContentCarouselViewModel_, GenericContentCarouselView> listener) {
    // onMutation lets Epoxy check that the model may still be changed, so it runs before the field
    // is written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(GenericContentCarouselView view) {
    super.unbind(view);
    // The unbound callback sees the view while its listener is still set.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // Clearing the listener keeps a recycled view from calling a handler that belongs to an old
    // model.
    view.setListener(null);
  }

  @SuppressWarnings("unchecked")
  @Override
  public GenericContentCarouselViewModel_ onUnbind(
      OnModelUnboundListener<GenericContentCarouselViewModel_, GenericContentCarouselView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GenericContentCarouselView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The registered callback runs before the superclass handling.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @SuppressWarnings("unchecked")
  @Override
  public GenericContentCarouselViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericContentCarouselViewModel_, GenericContentCarouselView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenericContentCarouselView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Visibility percentages and pixel sizes reach the callback unchanged, before the superclass
      // sees them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @SuppressWarnings("unchecked")
  @Override
  public GenericContentCarouselViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericContentCarouselViewModel_, GenericContentCarouselView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public GenericContentCarouselViewModel_ model(GenericContentCarouselProps model) {
    // Marks the props as assigned ahead of the mutation check and the write.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.model = model;
    return this;
  }

  public GenericContentCarouselProps model() {
    return model;
  }

  @SuppressWarnings("unchecked")
  @Override
  public GenericContentCarouselViewModel_ listener(Function1<? super GenericContent.Item.ItemAction.Action, Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function1<? super GenericContent.Item.ItemAction.Action, Unit> listener() {
    return listener;
  }

  @Override
  public GenericContentCarouselViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericContentCarouselViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenericContentCarouselViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericContentCarouselViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericContentCarouselViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public GenericContentCarouselViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GenericContentCarouselViewModel_ layout(int layoutRes) {
    // This model works only with the view made in buildView, so setting a layout resource throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GenericContentCarouselViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GenericContentCarouselViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericContentCarouselViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericContentCarouselViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The same rule holds for the default layout: there is none to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Taking the whole span count makes the carousel fill an entire grid row.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout-derived view type, since the view has no layout resource.
    return 0;
  }

  @Override
  public GenericContentCarouselViewModel_ reset() {
    // Returns the model to its unset state: callbacks, assigned bits, props and listener, then the
    // superclass state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    model = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GenericContentCarouselViewModel_)) return false;
    // Superclass equality covers the base Epoxy fields, such as the id, before the fields here are
    // compared.
    if (!super.equals(o)) return false;
    GenericContentCarouselViewModel_ that = (GenericContentCarouselViewModel_) o;
    // Callbacks count only by whether they are set, which matches hashCode below.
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
    // The props are the only field compared by value.
    if ((model != null ? !model.equals(that.model) : that.model != null)) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each flag adds 1 when a callback or listener is set, so models that differ only in which
    // non-null listener they hold hash alike, consistent with equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the props and the listener, followed by the superclass string.
    return "GenericContentCarouselViewModel_{" +
        "model_GenericContentCarouselProps=" + model +
        ", listener_Listener=" + listener +
        "}" + super.toString();
  }
}
