/*
 * Covers the toProps conversions from carousel domain models to the Compose props types. A
 * carousel keeps its featured cards in order and drops Unknown entries. A featured card maps its
 * banner, colours and price label. Blank strings count as absent for the banner URL, the
 * promotional title and the price label, while the primary title passes through as is. A colour
 * string that fails to parse, or is empty, becomes a null colour rather than an error.
 */
package com.galrotro.android.dayofevent.generic.content.compose

import androidx.compose.ui.graphics.Color
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemGeneric.ItemCarousel
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GenericContentCarouselPropsTest {

    /**
     * Builds an image item whose value holds the URL and an optional accessibility text; the tests
     * vary both to reach the blank-URL and missing-text branches.
     */
    private fun banner(url: String?, accessibilityText: String? = null) =
        GenericContent.Item.ItemImage(value = GenericContent.Item.ItemImage.Image(accessibilityText = accessibilityText, url = url))

    @Test
    fun `the carousel keeps its featured cards in order and drops unknown entries`() {
        val carousel = ItemCarousel(
            value = listOf(
                CarouselItem.FeaturedCard(primaryTitle = "First"),
                CarouselItem.Unknown,
                CarouselItem.FeaturedCard(primaryTitle = "Second"),
            ),
        )

        // Unknown sits between the two cards, so getting exactly two titles back, in order, shows
        // it was filtered out.
        assertEquals(listOf("First", "Second"), carousel.toProps().items.map { it.primaryTitle })
    }

    @Test
    fun `a card reads its banner, colours and price label, and names the banner by its titles when it has no text`() {
        val props = CarouselItem.FeaturedCard(
            bannerImage = banner("https://img.example/banner.png"),
            promotionalTitle = "Presale",
            promotionalTitleColor = "#FF0000",
            primaryTitle = "Home opener",
            secondaryTitle = "vs Visitors",
            priceLabel = "From 20",
            priceLabelColor = "not a colour",
            priceBackgroundColor = "#0000FF",
        ).toProps()

        // With no accessibility text, the banner description joins the primary and secondary
        // titles with one space: Home opener, then vs Visitors.
        assertEquals(BannerImage("https://img.example/banner.png", "Home opener vs Visitors"), props.bannerImage)
        assertEquals(TextItemWithColor("Presale", Color.Red), props.promotionalTitle)
        // #FF0000 parses to Color.Red and #0000FF to Color.Blue. The unparseable label colour
        // yields null but keeps the label text and its background.
        assertEquals(TextItemWithColorWithBackground(TextItemWithColor("From 20", null), Color.Blue), props.priceLabel)
    }

    @Test
    fun `blank banner urls, promotional titles and price labels count as absent`() {
        val props = CarouselItem.FeaturedCard(
            bannerImage = banner(" ", accessibilityText = "Banner"),
            promotionalTitle = "",
            priceLabel = "  ",
            primaryTitle = "",
        ).toProps()

        // A whitespace-only URL drops the whole banner, even when accessibility text is present.
        assertNull(props.bannerImage)
        assertNull(props.promotionalTitle)
        assertNull(props.priceLabel)
        // An empty primary title stays an empty string rather than becoming null.
        assertEquals("", props.primaryTitle)
    }

    @Test
    fun `an empty colour reads as none`() {
        val props = CarouselItem.FeaturedCard(promotionalTitle = "Presale", promotionalTitleColor = "", primaryTitle = "Home opener").toProps()

        assertEquals(TextItemWithColor("Presale", null), props.promotionalTitle)
    }
}
