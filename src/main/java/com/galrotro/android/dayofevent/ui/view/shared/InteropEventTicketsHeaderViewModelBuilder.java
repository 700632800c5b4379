/*
 * Declares the chained setters that Kotlin code uses to configure an
 * InteropEventTicketsHeaderViewModel_ inside an Epoxy model-building block. @EpoxyBuildScope is
 * Epoxy's DSL scope marker, so calls meant for an enclosing builder cannot slip into this block
 * unnoticed. Every method returns the builder, so settings chain in one expression.
 */
package com.galrotro.android.dayofevent.ui.view.shared;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.tickets.EventTicketContent;
import com.galrotro.domain.common.model.tickets.EventTicketsResponse;

/**
 * A Kotlin type-safe DSL for building a model.
 */
@EpoxyBuildScope
public interface InteropEventTicketsHeaderViewModelBuilder {
    /**
     * Each id overload sets the model's Epoxy id, by which Epoxy matches models across list
     * updates; the forms with several arguments combine their parts into one id.
     */
    InteropEventTicketsHeaderViewModelBuilder id(long id);

    InteropEventTicketsHeaderViewModelBuilder id(long id1, long id2);

    InteropEventTicketsHeaderViewModelBuilder id(CharSequence id);

    InteropEventTicketsHeaderViewModelBuilder id(CharSequence id1, long id2);

    InteropEventTicketsHeaderViewModelBuilder id(CharSequence id, CharSequence... otherIds);

    InteropEventTicketsHeaderViewModelBuilder id(Number... ids);

    /**
     * Lets a grid layout ask this model for its span size instead of using the default.
     */
    InteropEventTicketsHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * data, helpfulLinkAction and listener are the attributes handed to
     * InteropEventTicketsHeaderView when the model binds.
     */
    InteropEventTicketsHeaderViewModelBuilder data(EventTicketContent data);

    InteropEventTicketsHeaderViewModelBuilder helpfulLinkAction(EventTicketsResponse.Action helpfulLinkAction);

    InteropEventTicketsHeaderViewModelBuilder listener(InteropEventTicketsHeaderView.Listener listener);

    /**
     * Bind and unbind callbacks receive both the model and the InteropEventTicketsHeaderView it is
     * bound to.
     */
    InteropEventTicketsHeaderViewModelBuilder onBind(OnModelBoundListener<InteropEventTicketsHeaderViewModel_, InteropEventTicketsHeaderView> listener);

    InteropEventTicketsHeaderViewModelBuilder onUnbind(OnModelUnboundListener<InteropEventTicketsHeaderViewModel_, InteropEventTicketsHeaderView> listener);

    /**
     * Visibility callbacks fire as the bound view scrolls through the list's visibility states.
     */
    InteropEventTicketsHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InteropEventTicketsHeaderViewModel_, InteropEventTicketsHeaderView> listener);

    InteropEventTicketsHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InteropEventTicketsHeaderViewModel_, InteropEventTicketsHeaderView> listener);
}
