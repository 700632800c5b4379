/*
 * Declares the chainable setters used to fill in a list-row model for GenericListView, which
 * GenericListViewModel_ implements. Every method returns the builder, so calls can be chained in
 * one expression. The id overloads give the row its identity. The listener setters register bind,
 * unbind and visibility callbacks typed to GenericListViewModel_ and GenericListView. The data
 * setters store values that are later pushed into the view on bind.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.widgets.WidgetsResponse;
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface GenericListViewModelBuilder {

    /**
     * Epoxy uses the id to tell rows apart when comparing one model list with the next, so each
     * row needs a distinct id.
     */
    GenericListViewModelBuilder id(long id);

    GenericListViewModelBuilder id(long id1, long id2);

    GenericListViewModelBuilder id(CharSequence id);

    GenericListViewModelBuilder id(CharSequence id, long id2);

    GenericListViewModelBuilder id(CharSequence id, CharSequence... id2);

    GenericListViewModelBuilder id(Number... ids);

    GenericListViewModelBuilder onBind(
            OnModelBoundListener<GenericListViewModel_, GenericListView> listener);

    GenericListViewModelBuilder onUnbind(
            OnModelUnboundListener<GenericListViewModel_, GenericListView> listener);

    GenericListViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<GenericListViewModel_, GenericListView> listener);

    GenericListViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GenericListViewModel_, GenericListView> listener);

    /**
     * In the implementation, viewModel, bannerData and widgetData are compared with equals on a
     * partial rebind, so an unchanged value is not pushed to the view again.
     */
    GenericListViewModelBuilder viewModel(GenericListView.Companion.GenericListViewModel viewModel);

    GenericListViewModelBuilder bannerData(WidgetsResponse.Widget.GenericList.Banner.BannerData bannerData);

    GenericListViewModelBuilder widgetData(WidgetData widgetData);

    GenericListViewModelBuilder rank(long rank);

    /**
     * Only whether a listener is present counts in equality and rebinding, so swapping one
     * non-null lambda for another is not treated as a change.
     */
    GenericListViewModelBuilder viewMoreListener(
            Function0<Unit> viewMoreListener);

    /**
     * Without a callback, the implementation's getSpanSize makes the row take the full span count.
     */
    GenericListViewModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
