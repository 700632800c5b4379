package com.galrotro.android.compose.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable

/**
 * Compose Components (Many of the Material components) do not retrieve their colors from the a given CompositionLocal (e.g. LocalColor's from [GalroTroTheme.colors] ).
 *
 * You provide these colors through optional parameters on the given component and the defaults are found in the [MaterialTheme] CompositionLocal.
 * (Additionally, impressions are often generic or hard-coded in Google's Components).
 *
 * Therefore, we need to inject our theme's values into the [MaterialTheme]'s [LocalColors] (See [LocalMaterialColors].)
 *
 * However, this can create a dramatic reduction of performance if the instances change on every recomposition and you're changing a CompositionLocal's value.
 *
 * ```
 * CompositionLocalProvider(LocalColors provides CustomColorsInstance()) {
 *
 *      // A NEW Color(...) instance is being created slowing down performance
 *      CompositionLocalProviderLocalTextColor provides Color(..) {
 *          Content()
 *      }
 * }
 * ```
 *
 * We can avoid this by caching the instance in a "remember"
 * ```
 * val colors = remember(...) { CustomColorsInstance() }
 *
 * CompositionLocalProvider(LocalColors provides colors )
 * ```
 *
 * The last problem that needs to be solved is that we have not only one instance but a set of them! So, we need to factor out each lambda
 * so that Compose can't perform any smart skips at runtime.
 */
internal object MaterialColorsCacheLambda : @Composable () -> Colors {

    /**
     * Every color is read from GalroTroTheme.colors, so this must be invoked below the provider of
     * those colors; called outside the theme it sees whatever default that local holds.
     */
    @Composable
    override fun invoke(): Colors = Colors(
        primary = GalroTroTheme.colors.palette.black,
        primaryVariant = GalroTroTheme.colors.palette.grayDark,
        secondary = GalroTroTheme.colors.palette.brandPrimary,
        secondaryVariant = GalroTroTheme.colors.palette.brandPrimaryDark,
        background = GalroTroTheme.colors.palette.white,
        surface = GalroTroTheme.colors.palette.white,
        error = GalroTroTheme.colors.palette.redDark,
        onPrimary = GalroTroTheme.colors.palette.white,
        onSecondary = GalroTroTheme.colors.palette.white,
        onBackground = GalroTroTheme.colors.palette.black,
        onSurface = GalroTroTheme.colors.palette.black,
        onError = GalroTroTheme.colors.palette.white,
        isLight = true,
    )
}
