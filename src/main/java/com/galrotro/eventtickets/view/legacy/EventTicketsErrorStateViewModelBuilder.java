/*
 * Declares the chained setup calls for an error-state list model: six id overloads, four bound,
 * unbound and visibility listeners, a retry callback and a span-size override. Every call returns
 * the builder, so the calls can be chained in any order.
 */
package com.galrotro.eventtickets.view.legacy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface EventTicketsErrorStateViewModelBuilder {
    /**
     * The id overloads differ only in the key types they accept. Each one gives the model an
     * identity for Epoxy's diffing.
     */
    EventTicketsErrorStateViewModelBuilder id(long id);

    EventTicketsErrorStateViewModelBuilder id(long id1, long id2);

    EventTicketsErrorStateViewModelBuilder id(CharSequence key);

    EventTicketsErrorStateViewModelBuilder id(CharSequence key1, long id);

    EventTicketsErrorStateViewModelBuilder id(CharSequence key1, CharSequence... keys);

    EventTicketsErrorStateViewModelBuilder id(Number... ids);

    EventTicketsErrorStateViewModelBuilder onBind(
            OnModelBoundListener<EventTicketsErrorStateViewModel_, EventTicketsErrorStateView> listener);

    EventTicketsErrorStateViewModelBuilder onUnbind(
            OnModelUnboundListener<EventTicketsErrorStateViewModel_, EventTicketsErrorStateView> listener);

    EventTicketsErrorStateViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<EventTicketsErrorStateViewModel_, EventTicketsErrorStateView> listener);

    EventTicketsErrorStateViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<EventTicketsErrorStateViewModel_, EventTicketsErrorStateView> listener);

    /**
     * Takes a no-argument callback that returns Unit, which is the Java form of a Kotlin () ->
     * Unit lambda.
     */
    EventTicketsErrorStateViewModelBuilder onClickRetry(Function0<Unit> onClickRetry);

    EventTicketsErrorStateViewModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
