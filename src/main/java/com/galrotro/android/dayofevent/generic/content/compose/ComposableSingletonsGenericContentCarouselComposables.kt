/*
 * Holds four composable lambdas, each rendering GenericContentCarousel with a fixed sample
 * carousel passed through toProps and a click handler that does nothing.
 */
package com.galrotro.android.dayofevent.generic.content.compose

import androidx.compose.runtime.Composable

@Suppress("ClassName")
internal object `ComposableSingletons$GenericContentCarouselComposablesKt` {

    /**
     * The first three lambdas differ only in the argument given to carousel: 3 here, then 2, then
     * 1.
     */
    internal val `lambda-1`: @Composable () -> Unit = @Composable {
        GenericContentCarousel(
            carousel = carousel(3).toProps(),
            onEventClicked = {},
        )
    }

    internal val `lambda-2`: @Composable () -> Unit = @Composable {
        GenericContentCarousel(
            carousel = carousel(2).toProps(),
            onEventClicked = {},
        )
    }

    internal val `lambda-3`: @Composable () -> Unit = @Composable {
        GenericContentCarousel(
            carousel = carousel(1).toProps(),
            onEventClicked = {},
        )
    }

    /**
     * Uses carouselMixedSizes instead of calling the carousel function.
     */
    internal val `lambda-4`: @Composable () -> Unit = @Composable {
        GenericContentCarousel(
            carousel = carouselMixedSizes.toProps(),
            onEventClicked = {},
        )
    }
}
