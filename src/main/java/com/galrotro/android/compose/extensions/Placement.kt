package com.galrotro.android.compose.extensions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout

@Composable
fun PreviewPlaceConditionally() {
    // Intrinsic min sizing makes the Box as big as its largest child, the unplaced longer text.
    Box(modifier = Modifier
        .width(IntrinsicSize.Min)
        .height(IntrinsicSize.Min)) {

        /* This is the text that will be rendered */
        Text(
            text = "Short text",
            modifier = Modifier
                .requiredWidth(IntrinsicSize.Max)
                .placeConditionally(true),
        )

        /*
        This is the section that defines the layout width,
        but this text will not be rendered because of the conditional placement
         */
        Text(
            text = "Longer text, not rendered",
            modifier = Modifier
                .requiredWidth(IntrinsicSize.Max)
                .placeConditionally(false),
        )
    }
}

/**
 * Makes a Composable non-placeable if the condition is not met, while it still takes up its measured size
 */
fun Modifier.placeConditionally(condition: Boolean) = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    // The reported size is the measured size whether or not anything is placed, so layout never
    // shifts.
    layout(placeable.width, placeable.height) {
        // When false the child is measured but not placed, so it takes up space yet never draws.
        if (condition) {
            placeable.placeRelative(0, 0)
        }
    }
}
