/*
 * These functions let Epoxy models be built in a DSL style: each creates a new generated model,
 * applies the caller's builder block to it, and adds it to the collector.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.interopEventTicketsHeaderHeadlineView(modelInitializer: InteropEventTicketsHeaderHeadlineViewModelBuilder.() -> Unit) {
    add(InteropEventTicketsHeaderHeadlineViewModel_().apply(modelInitializer))
}

fun ModelCollector.interopEventTicketsHeaderView(modelInitializer: InteropEventTicketsHeaderViewModelBuilder.() -> Unit) {
    add(InteropEventTicketsHeaderViewModel_().apply(modelInitializer))
}
