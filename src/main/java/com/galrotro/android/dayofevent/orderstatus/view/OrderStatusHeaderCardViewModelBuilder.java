/*
 * Declares the chainable Epoxy builder for the order status header card model: every setter
 * returns the builder, so calls can be chained. It carries the order status data, the details,
 * header and item listeners, the items to show and two display flags. It also has the standard
 * Epoxy id, lifecycle, visibility and span hooks, typed to OrderStatusHeaderCardViewModel_ and
 * OrderStatusHeaderCardView.
 */
package com.galrotro.android.dayofevent.orderstatus.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.dayofevent.generic.content.GenericContentEpoxyTransformer;
import com.galrotro.domain.common.model.content.GenericContent;
import com.galrotro.domain.common.model.order.OrderStatus;

import java.util.List;

@EpoxyBuildScope
public interface OrderStatusHeaderCardViewModelBuilder {
    OrderStatusHeaderCardViewModelBuilder data(OrderStatus orderStatus);

    OrderStatusHeaderCardViewModelBuilder detailsListener(OrderStatusHeaderView.DetailsListener detailsListener);

    OrderStatusHeaderCardViewModelBuilder headerListener(OrderStatusHeaderView.HeaderListener headerListener);

    /**
     * The id overloads each give the model its identity from longs, char sequences or numbers.
     * Epoxy uses that identity to tell models apart when it compares one model list with the next,
     * so each model should be given a distinct id.
     */
    OrderStatusHeaderCardViewModelBuilder id(long id);

    OrderStatusHeaderCardViewModelBuilder id(long id1, long id2);

    OrderStatusHeaderCardViewModelBuilder id(CharSequence key);

    OrderStatusHeaderCardViewModelBuilder id(CharSequence key, long id);

    OrderStatusHeaderCardViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    OrderStatusHeaderCardViewModelBuilder id(Number... ids);

    OrderStatusHeaderCardViewModelBuilder itemsListener(GenericContentEpoxyTransformer.Listener listener);

    /**
     * Takes a list of any GenericContent.Item subtype.
     */
    OrderStatusHeaderCardViewModelBuilder itemsToShow(List<? extends GenericContent.Item> list);

    /**
     * The bind, unbind and visibility listeners receive the concrete model and view types, so no
     * cast is needed inside them.
     */
    OrderStatusHeaderCardViewModelBuilder onBind(OnModelBoundListener<OrderStatusHeaderCardViewModel_, OrderStatusHeaderCardView> onModelBoundListener);

    OrderStatusHeaderCardViewModelBuilder onUnbind(OnModelUnboundListener<OrderStatusHeaderCardViewModel_, OrderStatusHeaderCardView> onModelUnboundListener);

    OrderStatusHeaderCardViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OrderStatusHeaderCardViewModel_, OrderStatusHeaderCardView> onModelVisibilityChangedListener);

    OrderStatusHeaderCardViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OrderStatusHeaderCardViewModel_, OrderStatusHeaderCardView> onModelVisibilityStateChangedListener);

    OrderStatusHeaderCardViewModelBuilder showDetails(boolean showDetails);

    OrderStatusHeaderCardViewModelBuilder showTitleAsMessage(boolean showTitleAsMessage);

    OrderStatusHeaderCardViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
