package com.galrotro.android.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Compose Components (Many of the Material components) do not retrieve their colors from the a given CompositionLocal (e.g. LocalColor's from [GalroTroTheme.colors] ).
 *
 * You provide these shapes through optional parameters on the given component and the defaults are found in the [MaterialTheme] CompositionLocal.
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
 * As, within compose when we pass in a new instance (which changes our CompositionLocal, we tell Compose to Recompose that portion of Composable function group.
 *
 * ```
 * @Composable
 * fun Wrapper(style: Style = default) {
 *    MaterialTheme(
 *         textStyle = Somehing(style)
 *    ) {
 *         Content()  // Constantly re-drawn
 *    }
 * }
 * ```
 *
 * We can avoid this by caching the result of the [MaterialTheme]'s CompositionLocal inside a remember
 *     ```
 *     val textStyle = remember(...) { Something() }
 *
 *     MaterialTheme(
 *           textStyle = textStyle,
 *     ) {
 *          Content()
 *     }
 *     ```
 *
 * But this solution still leaves a major gap if you're providing values for a variety of CompositionLocals.  This is because of
 * "smart recomposition" where the compiler can selectively decide to re-run a group of composables based on any changes.
 *
 * ```
 * @Composable
 * fun Wrapper(style: Style = default) {
 *    Material2Themer(
 *         textStyle = remember { Something() }
 *         textColor = remember { Color(...) }
 *    ) {
 *         Content()  // Constantly re-drawn
 *    }
 * }
 * ```
 *
 * To solve this, you can either
 * (1) factor out each [CompositionLocalProvider] and their values and relocate their "remember" to outside the
 * [CompositionLocalProvider] composition group.
 *
 * ```
 * @Composable
 * fun Wrapper(style: Style = default) {
 *    val textStyle = remember { Something() }
 *    val textColor = remember { Color(...) }
 *
 *    MaterialTheme(
 *         textStyle = textStyle
 *         textColor = textColor
 *    ) {
 *         Content()
 *    }
 * }
 * ```
 *
 * (2) Or, if you don't want the instance to change during a re-composition, wrap the values inside the [remember]
 *
 * Prefer, (1) for two reasons:
 * - simplicity - your code is simple and readable
 * - delegation of responsibility - I'd argue that variables should be generated earlier in a given Composables lifecycle before declaring a
 * Composable tree...
 */
internal object MaterialShapesCacheLambda: @Composable () -> Shapes {

    /**
     * Shapes do not depend on any theme value, so the result is identical on every call and can be
     * remembered with no keys.
     */
    @Composable
    override fun invoke(): Shapes {
        // A new Shapes instance is built on each call; providing it without remember would replace
        // the Material shapes local every recomposition and recompose everything reading it.
        return Shapes(
            small = RoundedCornerShape(8.dp),
            medium = RoundedCornerShape(8.dp),
            large = RoundedCornerShape(16.dp),
        )
    }
}
