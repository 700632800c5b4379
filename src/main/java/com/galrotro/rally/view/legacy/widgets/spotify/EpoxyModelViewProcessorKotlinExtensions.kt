/*
 * Registers an InteropSpotifyWidgetViewModel_ configured by the given builder block in this
 * collector.
 */
package com.galrotro.rally.view.legacy.widgets.spotify

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.interopSpotifyWidgetView(modelInitializer: InteropSpotifyWidgetViewModelBuilder.() -> Unit) {
    add(InteropSpotifyWidgetViewModel_().apply { modelInitializer() })
}
