/*
 * Maps action button widgets to floating button props and draws them as extended floating action
 * buttons stacked at the bottom end of the screen. mapToFloatingButtonProps copies one widget
 * button's id, label and colour strings and attaches a click callback. ActionButtons draws the
 * list, turning each colour string into a Color or the Material default. FloatingActionButtons
 * unwraps a loaded widget before handing it on.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** The floating buttons over the event tickets list, top to bottom. */
@Immutable
data class FloatingButtonsProps(
    val leadingItems: ImmutableList<FloatingButtonProps>,
) {
    /** One floating button: its label, its colours ("#RRGGBB" or "#AARRGGBB") and what a tap does. */
    @Immutable
    data class FloatingButtonProps(
        val id: Int,
        val label: String,
        val textColor: String?,
        val backgroundColor: String?,
        val onClick: () -> Unit,
    )

    companion object {
        /**
         * Copies the widget data as is, leaving the colours unparsed. The caller supplies the
         * callback, so one mapping serves both real clicks and the no-op clicks.
         */
        fun mapToFloatingButtonProps(
            button: WidgetsResponse.Widget.ActionButtons.ActionButton,
            actionCallback: () -> Unit,
        ) = FloatingButtonProps(
            id = button.data.buttonId,
            label = button.data.labelText,
            textColor = button.data.textColor,
            backgroundColor = button.data.backgroundColor,
            onClick = actionCallback,
        )
    }
}

object FloatingActionButtonComposables {

    /** Stacks the buttons at the bottom end of the screen; shows nothing when there are none. */
    @Composable
    fun ActionButtons(props: FloatingButtonsProps) {
        if (props.leadingItems.isEmpty()) return

        // fillMaxSize makes the Box cover its parent, so BottomEnd places the column in that
        // corner.
        Box(modifier = Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.BottomEnd) {
            // Buttons stack in list order with 8 dp between them, aligned to the end edge so
            // narrower labels line up there.
            Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.End) {
                // A missing or unparsable background uses the theme container colour. A missing
                // text colour then falls back to contentColorFor the container actually used,
                // custom or default.
                props.leadingItems.forEach { item ->
                    val containerColor = item.backgroundColor.toColorOrNull() ?: FloatingActionButtonDefaults.containerColor
                    ExtendedFloatingActionButton(
                        onClick = item.onClick,
                        containerColor = containerColor,
                        contentColor = item.textColor.toColorOrNull() ?: contentColorFor(containerColor),
                    ) {
                        Text(text = item.label)
                    }
                }
            }
        }
    }

    /** A malformed or missing colour gives null, so the default colour is used instead. */
    private fun String?.toColorOrNull(): Color? =
        this?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() }
}

/**
 * The buttons of a loaded action buttons widget, as the previews show them: nothing while it loads
 * or after it failed. Taps do nothing here; the screen wires its own clicks through ActionButtons.
 */
@Composable
fun FloatingActionButtons(
    fabs: Resource<WidgetsResponse.Widget.ActionButtons>,
    ticketMap: Map<Int, Int>,
    staticFabViewType: StaticFabViewType,
    lifecycle: Lifecycle,
) {
    // Only SUCCESS with non-null data draws anything; LOADING or ERROR draw nothing even when data
    // is present.
    val widget = fabs.data?.takeIf { fabs.status == Resource.Status.SUCCESS } ?: return
    FloatingActionButtonComposables.ActionButtons(
        FloatingButtonsProps(widget.items.map { FloatingButtonsProps.mapToFloatingButtonProps(it) {} }.toImmutableList()),
    )
}
