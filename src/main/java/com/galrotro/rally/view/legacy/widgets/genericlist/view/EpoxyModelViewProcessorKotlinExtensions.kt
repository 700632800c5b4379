/*
 * Kotlin DSL helpers that build Epoxy models inside a ModelCollector. Each helper creates a new
 * generated model, runs the caller's builder lambda on it through also, and then adds it to the
 * collector. Because configuration runs before add, the collector receives a fully set-up model.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.genericListGutterView(modelInitializer: GenericListGutterViewModelBuilder.() -> Unit) {
    add(GenericListGutterViewModel_().also(modelInitializer))
}

fun ModelCollector.genericListRowItemView(modelInitializer: GenericListRowItemViewModelBuilder.() -> Unit) {
    add(GenericListRowItemViewModel_().also(modelInitializer))
}

fun ModelCollector.genericListSpacerView(modelInitializer: GenericListSpacerViewModelBuilder.() -> Unit) {
    add(GenericListSpacerViewModel_().also(modelInitializer))
}

fun ModelCollector.genericListView(modelInitializer: GenericListViewModelBuilder.() -> Unit) {
    add(GenericListViewModel_().also(modelInitializer))
}
