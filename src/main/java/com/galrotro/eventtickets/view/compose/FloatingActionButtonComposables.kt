/*
 * Holds preview-only sample data and two previews for FloatingActionButtons. MOCK_FABS is a fixed
 * ActionButtons widget with two buttons, and each preview wraps it in a successful Resource. Each
 * preview passes it together with a one-entry ticket map, the UPRIGHT_ANIMATED static FAB type and
 * the lifecycle of the current LocalLifecycleOwner. Both previews build exactly the same input, so
 * they render the same two-button widget.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.widgets.WidgetsResponse

/**
 * The two items share buttonId, name, redirectUrl, category and text color. They differ only in
 * labelText and backgroundColor, which makes the buttons distinguishable in previews. Colors are
 * #RRGGBB hex strings.
 */
private val MOCK_FABS = WidgetsResponse.Widget.ActionButtons(
    widgetName = "action_buttons",
    dateTimeUTC = "8420026b570f29d7051559dce5026fb1cb6b9955",
    eventId = 1234,
    id = "Hello world",
    items = listOf(
        WidgetsResponse.Widget.ActionButtons.ActionButton(
            action = "button",
            buttonMode = "action",
            data = WidgetsResponse.Widget.ActionButtons.ActionButton.Data(
                buttonId = 1931,
                buttonName = "Sample FAB",
                labelText = "Sample",
                redirectUrl = "https://fab.example?seats=201%2C8%2C6&seats=201%2C8%2C7&seats=201%2C10%2C1&seats=201%2C10%2C2&seats=L236B%2C1%2C6&seats=L238A%2C1%2C1&seats=L238A%2C1%2C2&event_id=5677000&client_types=Staff+Tester&crm_id=21015",
                textColor = "#ffffff",
                backgroundColor = "#ff5b49",
                uiCategory = WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.FOOD,
                skipWebview = false
            )
        ),
        WidgetsResponse.Widget.ActionButtons.ActionButton(
            action = "button",
            buttonMode = "action",
            data = WidgetsResponse.Widget.ActionButtons.ActionButton.Data(
                buttonId = 1931,
                buttonName = "Sample FAB",
                labelText = "Google",
                redirectUrl = "https://fab.example?seats=201%2C8%2C6&seats=201%2C8%2C7&seats=201%2C10%2C1&seats=201%2C10%2C2&seats=L236B%2C1%2C6&seats=L238A%2C1%2C1&seats=L238A%2C1%2C2&event_id=5677000&client_types=Staff+Tester&crm_id=21015",
                textColor = "#ffffff",
                backgroundColor = "#40b5e7",
                uiCategory = WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.FOOD,
                skipWebview = false
            )
        )
    )
)

/**
 * Maps the first sample item through FloatingButtonsProps.mapToFloatingButtonProps with an empty
 * callback, so invoking its action does nothing.
 */
private val MOCK_FAB = FloatingButtonsProps.mapToFloatingButtonProps(
    button = MOCK_FABS.items[0],
    actionCallback = {}
)

@Preview
@Composable
fun PreviewMultipleFloatingButtons() {
    SgPreview {
        // remember keeps the same Resource instance across recompositions of the preview, so
        // FloatingActionButtons sees a stable input instead of a new object on each pass.
        val fabs = remember {
            Resource(
                data = MOCK_FABS,
                status = Resource.Status.SUCCESS
            )
        }

        // The ticket map, view type and lifecycle are fixed here. Only the shared MOCK_FABS
        // content decides which buttons appear.
        FloatingActionButtons(
            fabs = fabs,
            ticketMap = mapOf(
                1 to 10
            ),
            staticFabViewType = StaticFabViewType.UPRIGHT_ANIMATED,
            lifecycle = LocalLifecycleOwner.current.lifecycle
        )
    }
}

@Preview
@Composable
fun PreviewSingleFloatingButton() {
    SgPreview {

        // Same remembered successful Resource as the multiple-button preview, built from the same
        // two-item widget.
        val fabs = remember {
            Resource(
                data = MOCK_FABS,
                status = Resource.Status.SUCCESS
            )
        }

        FloatingActionButtons(
            fabs = fabs,
            ticketMap = mapOf(
                1 to 10
            ),
            staticFabViewType = StaticFabViewType.UPRIGHT_ANIMATED,
            lifecycle = LocalLifecycleOwner.current.lifecycle
        )
    }
}

/**
 * Converts a string such as "#ff5b49" to a Compose Color through
 * android.graphics.Color.parseColor. That call throws IllegalArgumentException for a string it
 * cannot parse, so there is no fallback color.
 */
private fun String.toColor(): Color = Color(android.graphics.Color.parseColor(this))
