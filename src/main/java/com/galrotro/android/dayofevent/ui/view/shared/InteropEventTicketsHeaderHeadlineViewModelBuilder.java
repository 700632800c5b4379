/*
 * Declares the chainable setters for an InteropEventTicketsHeaderHeadlineView model: identity
 * through the id overloads, span size, the view's props container and listener, and the bind,
 * unbind and visibility callbacks. InteropEventTicketsHeaderHeadlineViewModel_ implements every
 * method by returning itself, so the calls can be chained.
 */
package com.galrotro.android.dayofevent.ui.view.shared;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Kotlin type-safe DSL for building a model.
 */
@EpoxyBuildScope
public interface InteropEventTicketsHeaderHeadlineViewModelBuilder {
    /**
     * Each id overload sets the model's identity, which has to stay stable for the same headline
     * so that the list can tell an update from a new item.
     */
    InteropEventTicketsHeaderHeadlineViewModelBuilder id(long id);

    InteropEventTicketsHeaderHeadlineViewModelBuilder id(long id1, long id2);

    InteropEventTicketsHeaderHeadlineViewModelBuilder id(CharSequence id);

    InteropEventTicketsHeaderHeadlineViewModelBuilder id(CharSequence id1, long id2);

    InteropEventTicketsHeaderHeadlineViewModelBuilder id(CharSequence id, CharSequence... otherIds);

    InteropEventTicketsHeaderHeadlineViewModelBuilder id(Number... ids);

    InteropEventTicketsHeaderHeadlineViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * The props container is compared with equals when diffing, while the listener below counts as
     * changed only when it goes from null to non-null or back.
     */
    InteropEventTicketsHeaderHeadlineViewModelBuilder propsContainer(InteropEventTicketsHeaderHeadlineView.PropsContainer propsContainer);

    InteropEventTicketsHeaderHeadlineViewModelBuilder listener(InteropEventTicketsHeaderHeadlineView.Listener listener);

    InteropEventTicketsHeaderHeadlineViewModelBuilder onBind(OnModelBoundListener<InteropEventTicketsHeaderHeadlineViewModel_, InteropEventTicketsHeaderHeadlineView> listener);

    InteropEventTicketsHeaderHeadlineViewModelBuilder onUnbind(OnModelUnboundListener<InteropEventTicketsHeaderHeadlineViewModel_, InteropEventTicketsHeaderHeadlineView> listener);

    InteropEventTicketsHeaderHeadlineViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InteropEventTicketsHeaderHeadlineViewModel_, InteropEventTicketsHeaderHeadlineView> listener);

    InteropEventTicketsHeaderHeadlineViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InteropEventTicketsHeaderHeadlineViewModel_, InteropEventTicketsHeaderHeadlineView> listener);
}
