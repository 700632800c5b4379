/*
 * Declares one inject overload for each order status view type; Kotlin picks the overload by the
 * argument's static type at the call site, so a view typed only as View matches none of them.
 */
package com.galrotro.android.dayofevent.orderstatus

import com.galrotro.android.dayofevent.orderstatus.view.OrderStatusHeaderCardView
import com.galrotro.android.dayofevent.orderstatus.view.OrderStatusHeaderView
import com.galrotro.android.dayofevent.orderstatus.view.OrderStatusMultipleParentView

/**
 * Injects the order status views; the SDK's UI component implements it. The views take no
 * injected members in this version.
 */
interface OrderStatusViewInjector {
    fun inject(view: OrderStatusHeaderCardView)
    fun inject(view: OrderStatusHeaderView)
    fun inject(view: OrderStatusMultipleParentView)
}
