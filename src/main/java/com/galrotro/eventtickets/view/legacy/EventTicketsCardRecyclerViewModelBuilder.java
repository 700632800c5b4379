/*
 * Declares the chainable setters for the card-recycler row: nested models, a view theme, optional
 * text, an id, a span size and four lifecycle listeners. EventTicketsCardRecyclerViewModel_
 * implements every method here and returns itself, so calls chain.
 */
package com.galrotro.eventtickets.view.legacy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme;

import java.util.List;

/**
 * A Kotlin type-safe DSL for building a model.
 */
@EpoxyBuildScope
public interface EventTicketsCardRecyclerViewModelBuilder {
    EventTicketsCardRecyclerViewModelBuilder id(long id);

    EventTicketsCardRecyclerViewModelBuilder id(long id1, long id2);

    EventTicketsCardRecyclerViewModelBuilder id(CharSequence id);

    EventTicketsCardRecyclerViewModelBuilder id(CharSequence id1, long id2);

    EventTicketsCardRecyclerViewModelBuilder id(CharSequence id, CharSequence... otherIds);

    EventTicketsCardRecyclerViewModelBuilder id(Number... ids);

    EventTicketsCardRecyclerViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * models is the list handed to the view on bind. The implementing class compares it with
     * equals to decide whether to set it again.
     */
    EventTicketsCardRecyclerViewModelBuilder models(List<? extends EpoxyModel<?>> models);

    EventTicketsCardRecyclerViewModelBuilder viewTheme(ViewTheme viewTheme);

    /**
     * text may be left unset. The implementation starts it at null and passes that null to the
     * view.
     */
    EventTicketsCardRecyclerViewModelBuilder text(String text);

    EventTicketsCardRecyclerViewModelBuilder onBind(OnModelBoundListener<EventTicketsCardRecyclerViewModel_, EventTicketsCardRecyclerView> listener);

    EventTicketsCardRecyclerViewModelBuilder onUnbind(OnModelUnboundListener<EventTicketsCardRecyclerViewModel_, EventTicketsCardRecyclerView> listener);

    EventTicketsCardRecyclerViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EventTicketsCardRecyclerViewModel_, EventTicketsCardRecyclerView> listener);

    EventTicketsCardRecyclerViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EventTicketsCardRecyclerViewModel_, EventTicketsCardRecyclerView> listener);
}
