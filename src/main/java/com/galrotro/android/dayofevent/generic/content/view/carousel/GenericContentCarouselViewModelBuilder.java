/*
 * Builder interface for GenericContentCarouselViewModel_: every setter returns the builder, so
 * ids, carousel props, the action listener and lifecycle callbacks can be chained in one
 * expression.
 */
package com.galrotro.android.dayofevent.generic.content.view.carousel;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.dayofevent.generic.content.compose.GenericContentCarouselProps;
import com.galrotro.domain.common.model.content.GenericContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A Kotlin type-safe DSL for building a model.
 */
@EpoxyBuildScope
public interface GenericContentCarouselViewModelBuilder {
    /**
     * The id overloads all set the model's Epoxy id, which Epoxy uses to match models across
     * rebuilds; ids must be unique within one list.
     */
    GenericContentCarouselViewModelBuilder id(long id);

    GenericContentCarouselViewModelBuilder id(long id1, long id2);

    GenericContentCarouselViewModelBuilder id(CharSequence id);

    GenericContentCarouselViewModelBuilder id(CharSequence id1, long id2);

    GenericContentCarouselViewModelBuilder id(CharSequence id, CharSequence... otherIds);

    GenericContentCarouselViewModelBuilder id(Number... ids);

    GenericContentCarouselViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * The props the carousel renders; the model compares them with equals to decide whether to
     * rebind.
     */
    GenericContentCarouselViewModelBuilder model(GenericContentCarouselProps model);

    /**
     * Receives an action from the carousel view; the model compares this listener only by whether
     * it is null.
     */
    GenericContentCarouselViewModelBuilder listener(Function1<? super GenericContent.Item.ItemAction.Action, Unit> listener);

    /**
     * Each lifecycle callback receives the model and its GenericContentCarouselView.
     */
    GenericContentCarouselViewModelBuilder onBind(OnModelBoundListener<GenericContentCarouselViewModel_, GenericContentCarouselView> listener);

    GenericContentCarouselViewModelBuilder onUnbind(OnModelUnboundListener<GenericContentCarouselViewModel_, GenericContentCarouselView> listener);

    GenericContentCarouselViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GenericContentCarouselViewModel_, GenericContentCarouselView> listener);

    GenericContentCarouselViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GenericContentCarouselViewModel_, GenericContentCarouselView> listener);
}
