/*
 * Two Compose previews for the list item component, each drawn in the Light design system theme
 * inside a full-size, horizontally centred column. The first stacks color variants, an item with
 * leading and trailing icons, a subheader and a text-only item. The second puts two icons in the
 * trailing slot. In both, the controls read and write one remembered boolean through their
 * callbacks, so a change from one control recomposes the others that read it.
 */
package com.galrotro.android.design.compose.component.control.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
@ComponentPreview
fun DesignSystemListItemPreview() = DesignSystemListItemInternal.Preview {
    DesignSystemThemeProvider(
        designSystem = DesignSystem.Light,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Kept with remember so it survives recomposition. The color variants and the
            // subheader both write into this one value.
            var state by remember { mutableStateOf(false) }

            DesignSystemListItemColorVariants(state = state, onStateChanged = { state = it })

            // The title has an embedded line break, so it tests a multi-line title next to leading
            // and trailing icons.
            DesignSystemListItem(
                title = "USB-C\nLightning",
                description = "Cable",
                leadingComposable = {
                    DesignSystemIcon(
                        image = Resources.Drawable.Airplane,
                        tint = None,
                        size = LargeSquare,
                    )
                },
                trailingComposable = {
                    DesignSystemIcon(
                        image = Resources.Drawable.Gift,
                        tint = None,
                        size = LargeSquare,
                    )
                },
            )

            // Gets the current value only as its initial state. Changes it reports flow back
            // through the shared variable.
            DesignSystemListItemSubheader(initialState = state, onActiveStateChanged = { state = it })

            // Leaves out both optional slots to show the text-only layout.
            DesignSystemListItem(
                title = "Secondary header",
                description = "Secondary header hi",
            )
        }
    }
}

@Composable
@ComponentPreview
fun DesignSystemListItemWithTrailingComposablePreview() = DesignSystemListItemInternal.Preview {
    DesignSystemThemeProvider(
        designSystem = DesignSystem.Light,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Belongs to this preview only, so it shares no state with the first preview.
            var state by remember { mutableStateOf(false) }

            DesignSystemListItemColorVariants(state = state, onStateChanged = { state = it })

            DesignSystemListItem(
                title = "ListItem with trailing composable",
                description = "Subtitle hi",
                leadingComposable = {
                    DesignSystemIcon(
                        image = Resources.Drawable.Airplane,
                        tint = None,
                        size = LargeSquare,
                    )
                },
                trailingComposable = {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Two small icons 8dp apart show that the trailing slot can hold a
                        // composite layout, not just one icon.
                        DesignSystemIcon(
                            image = Resources.Drawable.Gift,
                            tint = None,
                            size = SmallSquare,
                        )
                        DesignSystemIcon(
                            image = Resources.Drawable.CheckboxEnabledActive,
                            tint = None,
                            size = SmallSquare,
                        )
                    }
                },
            )
        }
    }
}
