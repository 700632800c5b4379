/*
 * Draws the directions widget from MapWidgetViewProps. DirectionsWidgetBasic lays out the header,
 * the map image and the buttons, and passes the props to LyftButton when Lyft is installed. Every
 * tap goes to a callback in the props. The only local state is whether the map image failed to
 * load.
 */
package com.galrotro.rally.view.legacy.widgets.directions.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.image.compose.SgImage
import com.galrotro.rally.view.R
import com.galrotro.rally.view.legacy.widgets.directions.MapWidgetViewProps

/** The directions widget: the venue's title, its static map (tap: a map app) and the Lyft offer. */
object DirectionsWithLyftWidgetComposables {

    @Composable
    fun DirectionsWidgetBasic(props: MapWidgetViewProps) {
        // The state is keyed on the URL, so a new map URL starts again as not failed; the image
        // callbacks then set it.
        var mapFailed by remember(props.mapImageURL) { mutableStateOf(false) }
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A null title falls back to a fixed header string.
            DesignSystemText(
                text = props.title ?: stringResource(R.string.sg_directions_temp_header),
                style = DesignSystemTypography.Style.Heading4,
                color = DesignSystemTypography.Color.Primary,
            )
            // Tapping the image and tapping the text button below both call onMapClick.
            SgImage(
                imageUrl = props.mapImageURL,
                contentDescription = props.title,
                modifier = Modifier.fillMaxWidth().height(180.dp).clickable(onClick = props.onMapClick),
                contentScale = ContentScale.Crop,
                onError = { mapFailed = true },
                onSuccess = { mapFailed = false },
            )
            // DirectionsWithLyftWidgetLambda1 receives the AnimatedVisibilityScope and is shown,
            // animating in and out, only while mapFailed is true.
            AnimatedVisibility(visible = mapFailed) { DirectionsWithLyftWidgetLambda1(this) }
            TextButton(onClick = props.onMapClick) { Text(stringResource(R.string.sg_get_directions_button_text)) }
            // lyftIsInstalled alone decides whether the button appears; showLyftEstimates changes
            // only its text and the extra button.
            if (props.lyftIsInstalled) LyftButton(props)
        }
    }

    /** The Lyft button: with the cost or the time to the venue once Lyft estimated them; else a way to share the location. */
    @Composable
    private fun LyftButton(props: MapWidgetViewProps) {
        Button(onClick = props.onLyftClick, modifier = Modifier.fillMaxWidth()) {
            Text(
                when {
                    // Cost wins over time. If cost "$20-25" and ETA "5 mins" are both set, the
                    // cost text shows; if neither is set, or estimates are off, the plain ride
                    // text shows.
                    props.showLyftEstimates && props.lyftCost != null ->
                        stringResource(R.string.sg_lyft_button_text_with_cost_estimate, props.lyftCost)
                    props.showLyftEstimates && props.lyftEta != null ->
                        stringResource(R.string.sg_lyft_button_text_with_eta, props.lyftEta)
                    else -> stringResource(R.string.sg_lyft_get_a_ride)
                },
            )
        }
        // This button appears when estimates are wanted but neither cost nor ETA is set, which is
        // the same case that gives the plain text above.
        if (props.showLyftEstimates && props.lyftCost == null && props.lyftEta == null) {
            TextButton(onClick = props.onBannerClick) { Text(stringResource(R.string.sg_enable_location)) }
        }
    }
}
