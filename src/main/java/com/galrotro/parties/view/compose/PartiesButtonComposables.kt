/*
 * Groups the internal back and close icon buttons used by the parties screens. Each wraps the
 * legacy design-system icon button with a fixed drawable and a localized content description, and
 * forwards the caller's click callback.
 */
package com.galrotro.parties.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrotro.android.design.compose.component.unstable.LegacyDesignSystemIconButton
import com.galrotro.android.ui.R

public object PartiesButtonComposables {
    @Composable
    internal fun BackButton(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
    ) {
        // The caller's modifier is passed through unchanged, so placement and padding stay with
        // the call site.
        LegacyDesignSystemIconButton(
            modifier = modifier,
            iconPainter = painterResource(id = R.drawable.sg_ic_arrow_back_white_24dp),
            iconContentDescription = stringResource(id = R.string.sg_back),
            onClick = remember(onClick) { { onClick() } },
        )
    }

    @Composable
    internal fun CloseButton(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
    ) {
        // Differs from BackButton only in its close icon and close string.
        LegacyDesignSystemIconButton(
            modifier = modifier,
            iconPainter = painterResource(id = R.drawable.sg_ic_close_24dp),
            iconContentDescription = stringResource(id = R.string.sg_close),
            onClick = remember(onClick) { { onClick() } },
        )
    }
}
