package com.galrotro.android.compose.theme

import androidx.compose.runtime.Composable

/**
 * Material Compose uses default "Magic ColorProviders", (E.g. see [LocalTextColor] and [LocalContentColor]) to determine the color
 * of components.
 *
 * In the recent redesign of GalroTro's theme, we rely on [LocalContentColor] to specify the text colors for our [GalroTroTextView]'s.
 * However, Google's [Material2Ripple] (See [RippleTheme] for more information on theses) uses [LocalContentColor] for determining it's highlight color.
 * Therefor the tapped state of components that receive their text style from [androidx.compose.material.LocalTextStyle]'s or [LocalContentColor] the
 * Highlight color appeared the same as the text... making 'tap states' difficult to see.
 *
 * So we have our own "Ripple" which sets the highlightColor to the rippleHighlight of [GalroTroTheme.colors]. This value when applied to
 * the CompositionLocally only works if the LocalRippleTheme is applied at a compositon level higher than the [Material2Ripple] composition.
 *
 * Therefor we set an app wide default provider of [RippleTheme].
 *
 * Our solutions goal, however, suffers from the same issue as [MaterialShapesCacheLambda]
 *
 * "If you don't want the instance to change during a re-composition..." - See [MaterialShapesCacheLambda]
 */
internal object MaterialRippleThemeCacheLambda : @Composable () -> StandardRippleTheme {

    /**
     * Returns a new StandardRippleTheme on every call, so callers should remember it to keep the
     * ripple local stable across recompositions.
     */
    @Composable
    override fun invoke(): StandardRippleTheme {
        // Passes the lambda object itself rather than a resolved Color, so the highlight is read
        // from the theme wherever the ripple is drawn, not where this theme is created.
        return StandardRippleTheme { MaterialRippleColorLambda() }
    }
}
