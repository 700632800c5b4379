package com.galrotro.rally.view.legacy.widgets.directions

import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget.Directions.Data.Lyft

/** What the directions widget shows: the venue's title and static map, and the Lyft button with its estimates. */
data class MapWidgetViewProps(
    val title: String?,
    val mapImageURL: String,
    val lyftWidgetData: Lyft?,
    val lyftIsInstalled: Boolean,
    val showLyftEstimates: Boolean,
    val lyftCost: String?,
    val lyftEta: String?,
    val onMapClick: () -> Unit,
    val onLyftClick: () -> Unit,
    val onBannerClick: () -> Unit,
)
