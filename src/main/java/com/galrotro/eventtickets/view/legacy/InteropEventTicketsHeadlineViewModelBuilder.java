/*
 * Chained-setter contract for the headline list model: each method stores one setting and returns
 * the builder so calls can be chained, and InteropEventTicketsHeadlineViewModel_ implements it.
 */
package com.galrotro.eventtickets.view.legacy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme;

/**
 * A Kotlin type-safe DSL for building a model.
 */
@EpoxyBuildScope
public interface InteropEventTicketsHeadlineViewModelBuilder {
    /**
     * The id overloads offer different ways to key the model; Epoxy uses the id to match models
     * between builds.
     */
    InteropEventTicketsHeadlineViewModelBuilder id(long id);

    InteropEventTicketsHeadlineViewModelBuilder id(long id1, long id2);

    InteropEventTicketsHeadlineViewModelBuilder id(CharSequence id);

    InteropEventTicketsHeadlineViewModelBuilder id(CharSequence id1, long id2);

    /**
     * A string key plus any number of further strings, combined into one id.
     */
    InteropEventTicketsHeadlineViewModelBuilder id(CharSequence id, CharSequence... otherIds);

    InteropEventTicketsHeadlineViewModelBuilder id(Number... ids);

    InteropEventTicketsHeadlineViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Headline text handed to the view on bind; null or empty shows nothing.
     */
    InteropEventTicketsHeadlineViewModelBuilder headline(String headline);

    /**
     * Background theme that picks the headline colour; only LIGHT differs.
     */
    InteropEventTicketsHeadlineViewModelBuilder viewTheme(ViewTheme viewTheme);

    /**
     * Listener types name the concrete model and view, so callbacks receive both without casts.
     */
    InteropEventTicketsHeadlineViewModelBuilder onBind(OnModelBoundListener<InteropEventTicketsHeadlineViewModel_, InteropEventTicketsHeadlineView> listener);

    InteropEventTicketsHeadlineViewModelBuilder onUnbind(OnModelUnboundListener<InteropEventTicketsHeadlineViewModel_, InteropEventTicketsHeadlineView> listener);

    InteropEventTicketsHeadlineViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InteropEventTicketsHeadlineViewModel_, InteropEventTicketsHeadlineView> listener);

    InteropEventTicketsHeadlineViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InteropEventTicketsHeadlineViewModel_, InteropEventTicketsHeadlineView> listener);
}
