/*
 * Draws a tap-to-reveal cover: a nearly opaque panel with an icon and centred text that fades in
 * and out. The caller asks for the cover through isCoverVisible, and a tap dismisses it through
 * local remembered state. That dismissal is cleared once the caller stops asking, so each new
 * request shows the cover again.
 */
package com.galrotro.android.dayofevent.ui.view.shared.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galrotro.android.dayofevent.ui.R
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText

internal object BarcodeCoverViewComposables {

    @Composable
    fun BarcodeCoverViewComposable(isCoverVisible: Boolean) {
        // Remembered per call site, so a tap outlasts recomposition; it starts false again if the
        // composable leaves composition.
        var wasHidden by remember { mutableStateOf(false) }

        // Reset once the cover is no longer requested, so it can show again next time
        if (!isCoverVisible) {
            wasHidden = false
        }

        // Example: the caller passes true and nothing was tapped, so the cover fades in. A tap
        // sets wasHidden and it fades out. The caller then passes false, wasHidden resets, and the
        // next true fades it in again.
        AnimatedVisibility(
            visible = isCoverVisible && !wasHidden,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The 0.95 alpha lets the content beneath show faintly, and the remembered click
            // lambda stays the same instance across recompositions.
            Column(
                modifier = Modifier
                    .background(color = DesignSystemTheme.colors.backgroundPrimary.copy(alpha = 0.95f))
                    .clickable(onClick = remember { { wasHidden = true } }),
                verticalArrangement = Arrangement.spacedBy(
                    space = DesignSystemTheme.dimensions.contentVerticalSpacingGrouped,
                    alignment = Alignment.CenterVertically,
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.sg_ic_tap_to_show),
                    contentDescription = stringResource(id = R.string.sg_parties_tap_to_show),
                )
                DesignSystemText(
                    text = stringResource(id = R.string.sg_parties_tap_to_show),
                    style = DesignSystemTypography.Style.Text4,
                    color = DesignSystemTypography.Color.Tertiary,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
