/*
 * Chained-setter contract for the helpful-links list model: each call stores one setting and
 * returns the builder, and InteropEventTicketsHelpfulLinksViewModel_ implements it with its own
 * type as the return type.
 */
package com.galrotro.eventtickets.view.legacy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme;
import com.galrotro.domain.common.model.rally.Colors;
import com.galrotro.eventtickets.view.compose.EventTicketsHelpfulLinksViewProps;

import java.util.List;

/**
 * A Kotlin type-safe DSL for building a model.
 */
@EpoxyBuildScope
public interface InteropEventTicketsHelpfulLinksViewModelBuilder {
    /**
     * The id overloads key the model so Epoxy can match it across builds; the two-long form
     * combines both values into one id.
     */
    InteropEventTicketsHelpfulLinksViewModelBuilder id(long id);

    InteropEventTicketsHelpfulLinksViewModelBuilder id(long id1, long id2);

    InteropEventTicketsHelpfulLinksViewModelBuilder id(CharSequence id);

    InteropEventTicketsHelpfulLinksViewModelBuilder id(CharSequence id1, long id2);

    /**
     * A string key plus any number of further strings, combined into one id.
     */
    InteropEventTicketsHelpfulLinksViewModelBuilder id(CharSequence id, CharSequence... otherIds);

    InteropEventTicketsHelpfulLinksViewModelBuilder id(Number... ids);

    /**
     * Lets the model override the number of grid spans it occupies.
     */
    InteropEventTicketsHelpfulLinksViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Links to show, each carrying its own click handler.
     */
    InteropEventTicketsHelpfulLinksViewModelBuilder actions(List<EventTicketsHelpfulLinksViewProps.EventTicketsHelpfulLinksAction> actions);

    /**
     * Background theme; only LIGHT selects the Primary text colour.
     */
    InteropEventTicketsHelpfulLinksViewModelBuilder viewTheme(ViewTheme viewTheme);

    /**
     * Optional; the model's default is null.
     */
    InteropEventTicketsHelpfulLinksViewModelBuilder passesAction(EventTicketsHelpfulLinksViewProps.EventTicketsHelpfulLinksAction passesAction);

    /**
     * Optional source of the link tint; null leaves the tint null.
     */
    InteropEventTicketsHelpfulLinksViewModelBuilder colors(Colors colors);

    /**
     * Listener types name the concrete model and view, so callbacks get both without casts.
     */
    InteropEventTicketsHelpfulLinksViewModelBuilder onBind(OnModelBoundListener<InteropEventTicketsHelpfulLinksViewModel_, InteropEventTicketsHelpfulLinksView> listener);

    InteropEventTicketsHelpfulLinksViewModelBuilder onUnbind(OnModelUnboundListener<InteropEventTicketsHelpfulLinksViewModel_, InteropEventTicketsHelpfulLinksView> listener);

    InteropEventTicketsHelpfulLinksViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InteropEventTicketsHelpfulLinksViewModel_, InteropEventTicketsHelpfulLinksView> listener);

    InteropEventTicketsHelpfulLinksViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InteropEventTicketsHelpfulLinksViewModel_, InteropEventTicketsHelpfulLinksView> listener);
}
