/*
 * Holds six composable lambdas, each rendering CarouselItemFeaturedCard with a FeaturedCard built
 * inline, converted through toProps, and a click handler that ignores the click. All six pass the
 * same Link action, action meta and image. They differ only in the eight trailing arguments: three
 * hex color strings stay fixed, and the five text strings are switched between short values, null
 * and very long values. Nothing is stored or shared between the lambdas, so each can be invoked on
 * its own and in any order.
 */
package com.galrotro.android.dayofevent.generic.content.compose

import androidx.compose.runtime.Composable
import com.galrotro.domain.common.model.content.GenericContent

/**
 * The backtick-quoted object name contains a dollar sign and does not follow the usual class
 * naming pattern, which the ClassName inspection would otherwise flag.
 */
@Suppress("ClassName")
internal object `ComposableSingletons$GenericContentCarouselFeaturedCardComposablesKt` {

    /**
     * Baseline case: all five text arguments are set to short sample strings, covering price
     * description, price label, primary, promotional and secondary titles.
     */
    internal val `lambda-1`: @Composable () -> Unit = @Composable {
        // Arguments are positional: the Link action, the ItemImage, then a color string, two price
        // strings, a color string, the primary and promotional titles, a color string and the
        // secondary title.
        CarouselItemFeaturedCard(
            item = GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem.FeaturedCard(
                GenericContent.Item.ItemAction.Action.Link(
                    "LinkText",
                    GenericContent.Item.ItemAction.Action.Meta.ActionMeta(
                        GenericContent.Item.ItemAction.Action.Meta.ButtonType.PRIMARY,
                        null,
                        "",
                        false
                    )
                ),
                GenericContent.Item.ItemImage(
                    GenericContent.Type.IMAGE,
                    "https://picsum.photos/id/237/200/300",
                    false,
                    GenericContent.Item.ItemImage.Image("Banner Image", "https://picsum.photos/id/237/200/300", null, null)
                ),
                "#FF0000",
                "Price Description",
                "Price Label",
                "#00FF00",
                "Primary Title",
                "Promotional Title",
                "#0000FF",
                "Secondary Title"
            ).toProps(),
            onEventClicked = {},
        )
    }

    /**
     * Same as the baseline except that both price strings are null, so the card is built with no
     * price description or price label.
     */
    internal val `lambda-2`: @Composable () -> Unit = @Composable {
        CarouselItemFeaturedCard(
            item = GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem.FeaturedCard(
                GenericContent.Item.ItemAction.Action.Link(
                    "LinkText",
                    GenericContent.Item.ItemAction.Action.Meta.ActionMeta(
                        GenericContent.Item.ItemAction.Action.Meta.ButtonType.PRIMARY,
                        null,
                        "",
                        false
                    )
                ),
                GenericContent.Item.ItemImage(
                    GenericContent.Type.IMAGE,
                    "https://picsum.photos/id/237/200/300",
                    false,
                    GenericContent.Item.ItemImage.Image("Banner Image", "https://picsum.photos/id/237/200/300", null, null)
                ),
                "#FF0000",
                null,
                null,
                "#00FF00",
                "Primary Title",
                "Promotional Title",
                "#0000FF",
                "Secondary Title"
            ).toProps(),
            onEventClicked = {},
        )
    }

    /**
     * Extends the previous variant by also nulling the promotional title, leaving the primary and
     * secondary titles as the only text.
     */
    internal val `lambda-3`: @Composable () -> Unit = @Composable {
        // Null is accepted in these text positions, so the FeaturedCard constructor declares them
        // nullable; the three color strings are never null in any of the six variants.
        CarouselItemFeaturedCard(
            item = GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem.FeaturedCard(
                GenericContent.Item.ItemAction.Action.Link(
                    "LinkText",
                    GenericContent.Item.ItemAction.Action.Meta.ActionMeta(
                        GenericContent.Item.ItemAction.Action.Meta.ButtonType.PRIMARY,
                        null,
                        "",
                        false
                    )
                ),
                GenericContent.Item.ItemImage(
                    GenericContent.Type.IMAGE,
                    "https://picsum.photos/id/237/200/300",
                    false,
                    GenericContent.Item.ItemImage.Image("Banner Image", "https://picsum.photos/id/237/200/300", null, null)
                ),
                "#FF0000",
                null,
                null,
                "#00FF00",
                "Primary Title",
                null,
                "#0000FF",
                "Secondary Title"
            ).toProps(),
            onEventClicked = {},
        )
    }

    /**
     * Every text argument is null here, so only the Link action, the image and the three color
     * strings carry content; this is the sparsest card in the set.
     */
    internal val `lambda-4`: @Composable () -> Unit = @Composable {
        // The Link label, the ActionMeta with the PRIMARY button type and the ItemImage are
        // identical across all six variants, so any visible difference comes only from the
        // trailing strings.
        CarouselItemFeaturedCard(
            item = GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem.FeaturedCard(
                GenericContent.Item.ItemAction.Action.Link(
                    "LinkText",
                    GenericContent.Item.ItemAction.Action.Meta.ActionMeta(
                        GenericContent.Item.ItemAction.Action.Meta.ButtonType.PRIMARY,
                        null,
                        "",
                        false
                    )
                ),
                GenericContent.Item.ItemImage(
                    GenericContent.Type.IMAGE,
                    "https://picsum.photos/id/237/200/300",
                    false,
                    GenericContent.Item.ItemImage.Image("Banner Image", "https://picsum.photos/id/237/200/300", null, null)
                ),
                "#FF0000",
                null,
                null,
                "#00FF00",
                null,
                null,
                "#0000FF",
                null
            ).toProps(),
            onEventClicked = {},
        )
    }

    /**
     * Fills all five text arguments with long strings, the primary title being a multi-sentence
     * filler paragraph, which puts far more text on the card than the short samples.
     */
    internal val `lambda-5`: @Composable () -> Unit = @Composable {
        CarouselItemFeaturedCard(
            item = GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem.FeaturedCard(
                GenericContent.Item.ItemAction.Action.Link(
                    "LinkText",
                    GenericContent.Item.ItemAction.Action.Meta.ActionMeta(
                        GenericContent.Item.ItemAction.Action.Meta.ButtonType.PRIMARY,
                        null,
                        "",
                        false
                    )
                ),
                GenericContent.Item.ItemImage(
                    GenericContent.Type.IMAGE,
                    "https://picsum.photos/id/237/200/300",
                    false,
                    GenericContent.Item.ItemImage.Image("Banner Image", "https://picsum.photos/id/237/200/300", null, null)
                ),
                "#FF0000",
                "Price Description but really really really long!",
                "Price Label but actually quite long",
                "#00FF00",
                "Primary Title lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat.",
                "Promotional Title is amusingly long and should be ellipsized if it's too long",
                "#0000FF",
                "Secondary Title is also quite long and should be ellipsized if it's too long"
            ).toProps(),
            onEventClicked = {},
        )
    }

    /**
     * Keeps the long strings of the previous variant but sets the price label to null, so a long
     * price description appears without its label.
     */
    internal val `lambda-6`: @Composable () -> Unit = @Composable {
        // As in every other lambda here, onEventClicked is an empty lambda, so tapping the card
        // triggers nothing.
        CarouselItemFeaturedCard(
            item = GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem.FeaturedCard(
                GenericContent.Item.ItemAction.Action.Link(
                    "LinkText",
                    GenericContent.Item.ItemAction.Action.Meta.ActionMeta(
                        GenericContent.Item.ItemAction.Action.Meta.ButtonType.PRIMARY,
                        null,
                        "",
                        false
                    )
                ),
                GenericContent.Item.ItemImage(
                    GenericContent.Type.IMAGE,
                    "https://picsum.photos/id/237/200/300",
                    false,
                    GenericContent.Item.ItemImage.Image("Banner Image", "https://picsum.photos/id/237/200/300", null, null)
                ),
                "#FF0000",
                "Price Description but really really really long!",
                null,
                "#00FF00",
                "Primary Title lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat.",
                "Promotional Title is amusingly long and should be ellipsized if it's too long",
                "#0000FF",
                "Secondary Title is also quite long and should be ellipsized if it's too long"
            ).toProps(),
            onEventClicked = {},
        )
    }
}
