/*
 * Defines four Compose previews of the directions map widget, one for each Lyft setup, so they can
 * be viewed side by side in the IDE. Each function wraps MapWidgetViewCompose in SgPreview and
 * passes a fixed props object from WidgetUIUtils. To change what a preview shows, edit that
 * fixture rather than these functions.
 */
package com.galrotro.rally.view.legacy.widgets.directions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview

/**
 * All four previews share this group name, which keeps them together in the preview panel.
 */
@Preview(
    name = "With No Lyft",
    group = "Directions Widget",
)
@Composable
internal fun PreviewDirectionsWithoutLyftWidget() {
    SgPreview {
        MapWidgetViewCompose(
            props = WidgetUIUtils.PROPS_DIRECTION_BASIC,
        )
    }
}

@Preview(
    name = "With Default Lyft",
    group = "Directions Widget",
)
@Composable
internal fun PreviewDirectionsWithDefaultLyftWidget() {
    SgPreview {
        MapWidgetViewCompose(
            props = WidgetUIUtils.PROPS_DIRECTION_LYFT_DEFAULT,
        )
    }
}

@Preview(
    name = "With Default Lyft - No Image",
    group = "Directions Widget",
)
@Composable
internal fun PreviewDirectionsWithDefaultLyftNoImageWidget() {
    SgPreview {
        MapWidgetViewCompose(
            props = WidgetUIUtils.PROPS_DIRECTION_LYFT_DEFAULT_NO_IMAGE,
        )
    }
}

@Preview(
    name = "With Default Lyft and Estimates",
    group = "Directions Widget",
)
@Composable
internal fun PreviewDirectionsWithEstimatesLyftWidget() {
    SgPreview {
        MapWidgetViewCompose(
            props = WidgetUIUtils.PROPS_DIRECTION_LYFT_ESTIMATES,
        )
    }
}
