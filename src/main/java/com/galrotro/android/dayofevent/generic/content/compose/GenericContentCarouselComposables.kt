/*
 * Shows a row of featured cards in a horizontal pager and gives every card the height of the
 * tallest card measured so far. toProps turns the domain carousel into props and drops entries it
 * cannot show. The public composable hands those props to a private pager composable and fills in
 * each page's content. maxHeight is shared state across all pages: each page measures itself once,
 * then pins its height to that shared value. The previews build sample carousels from one fixed
 * card and a shorter copy of it.
 */
package com.galrotro.android.dayofevent.generic.content.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.galrotro.android.compose.extensions.PercentPageSize
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.view.extensions.pxToDp

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * mapNotNull drops every Unknown entry and keeps the order of the rest, so the props can hold
 * fewer items than the source. For example, three entries with one Unknown give two cards.
 */
internal fun GenericContent.Item.ItemGeneric.ItemCarousel.toProps(): GenericContentCarouselProps {
    return GenericContentCarouselProps(
        this.value.mapNotNull {
            when (it) {
                is GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem.FeaturedCard -> it.toProps()
                GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem.Unknown -> null
            }
        }.toImmutableList(),
    )
}

@Composable
fun GenericContentCarousel(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(start = 16.dp),
    carousel: GenericContentCarouselProps,
    itemClickAction: (GenericContent.Item.ItemAction.Action) -> Unit,
) {
    // This state sits in the outer composable, so every page's lambda reads and writes the same
    // value, in pixels. It starts at 1, so the first positive height that is measured replaces it.
    var maxHeight by remember { mutableIntStateOf(1) }
    val context = LocalContext.current

    GenericContentCarousel(
        modifier = modifier,
        items = carousel.items,
        contentPadding = contentPadding,
    ) { _, item ->
        var hasMeasuredInitialHeight by remember { mutableStateOf(false) }

        // Each card is measured once; afterwards all cards are pinned to the tallest height seen.
        val cardModifier = if (!hasMeasuredInitialHeight) {
            // The callback is remembered so each page keeps the same lambda instance. It raises
            // maxHeight to the larger of the two values. For example, if cards measure 400 px and
            // 300 px, maxHeight ends at 400 px.
            Modifier.onSizeChanged(
                remember {
                    { size: IntSize ->
                        maxHeight = maxOf(size.height, maxHeight)
                        // Setting this flag recomposes the page into the fixed-height branch, so
                        // later size changes of this card are no longer measured.
                        hasMeasuredInitialHeight = true
                    }
                },
            )
        } else {
            // maxHeight is read during composition, so a card that was already pinned recomposes
            // to the new height when a later card turns out to be taller.
            Modifier.height(maxHeight.pxToDp(context))
        }

        // The action is copied into a local value so the null check below holds for the value the
        // click lambda captures.
        val action = item.action

        CarouselItemFeaturedCard(
            modifier = cardModifier,
            featuredCard = item,
            onClick = if (action != null) {
                { itemClickAction(action) }
            } else {
                // A card without an action gets a null onClick instead of a handler.
                null
            },
        )
    }
}

@Composable
private fun GenericContentCarousel(
    modifier: Modifier = Modifier,
    items: ImmutableList<FeaturedCardProps>,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    itemContent: @Composable (index: Int, item: FeaturedCardProps) -> Unit,
) {
    // The page count is read through a lambda, so it follows the current size of the list.
    val pagerState = rememberPagerState(pageCount = { items.size })

    // fillMaxSize is applied first and the caller's modifier is chained after it.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxSize()
            .then(modifier),
        contentPadding = contentPadding,
        pageSize = if (items.size == 1) {
            // A single card takes PageSize.Fill. Two or more cards use PercentPageSize at .75f.
            PageSize.Fill
        } else {
            PercentPageSize(percent = .75f)
        },
        pageSpacing = DesignSystemTheme.dimensions.listItemHorizontalContentSpacing,
    ) {
        // The pager supplies the page index, and the item for that index is passed on together
        // with it.
        itemContent(
            it,
            items[it],
        )
    }
}

/**
 * These previews use a 300 dp height and a click handler that does nothing. The three variants
 * differ only in card count; the one-card variant goes through the PageSize.Fill branch.
 */
@Composable
fun PreviewCarousel_ThreeFeaturedCards() {
    SgPreview(
        modifier = Modifier
            .background(color = Color.White)
            .height(300.dp),
    ) {
        GenericContentCarousel(
            carousel = carousel(3).toProps(),
        ) { }
    }
}

@Composable
fun PreviewCarousel_TwoFeaturedCards() {
    SgPreview(
        modifier = Modifier
            .background(color = Color.White)
            .height(300.dp),
    ) {
        GenericContentCarousel(
            carousel = carousel(2).toProps(),
        ) { }
    }
}

@Composable
fun PreviewCarousel_SingleFeaturedCard() {
    SgPreview(
        modifier = Modifier
            .background(color = Color.White)
            .height(300.dp),
    ) {
        GenericContentCarousel(
            carousel = carousel(1).toProps(),
        ) { }
    }
}

@Composable
fun PreviewCarousel_MixedHeightCards() {
    // No fixed height is set here, so the two cards with different amounts of text show the
    // tallest height being applied to both.
    SgPreview(modifier = Modifier.background(color = Color.White)) {
        GenericContentCarousel(
            carousel = carouselMixedSizes.toProps(),
        ) { }
    }
}

private val carouselItem = GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem.FeaturedCard(
    action = GenericContent.Item.ItemAction.Action.Link(
        text = "LinkText",
        meta = GenericContent.Item.ItemAction.Action.Meta.ActionMeta(
            GenericContent.Item.ItemAction.Action.Meta.ButtonType.PRIMARY,
            null,
            "",
            false,
        ),
    ),
    bannerImage = GenericContent.Item.ItemImage(
        GenericContent.Type.IMAGE,
        "https://picsum.photos/id/237/200/300",
        false,
        GenericContent.Item.ItemImage.Image(
            "Banner Image",
            "https://picsum.photos/id/237/200/300",
            null,
            null,
        ),
    ),
    priceBackgroundColor = "#FF0000",
    priceDescription = "Price Description",
    priceLabel = "Price Label",
    priceLabelColor = "#00FF00",
    primaryTitle = "Primary Title",
    promotionalTitle = "Promotional Title",
    promotionalTitleColor = "#0000FF",
    secondaryTitle = "Secondary Title",
)
/**
 * The copy has no promotional or secondary title, so it is a card with less text than
 * carouselItem.
 */
private val carouselItemShort = carouselItem.copy(
    promotionalTitle = null,
    secondaryTitle = null,
)

/**
 * The same carouselItem instance is repeated count times.
 */
private fun carousel(count: Int): GenericContent.Item.ItemGeneric.ItemCarousel {
    return GenericContent.Item.ItemGeneric.ItemCarousel(
        GenericContent.Type.CAROUSEL,
        "Carousel",
        false,
        MutableList(count) { carouselItem },
    )
}

private val carouselMixedSizes: GenericContent.Item.ItemGeneric.ItemCarousel =
    GenericContent.Item.ItemGeneric.ItemCarousel(
        GenericContent.Type.CAROUSEL,
        "Carousel",
        false,
        listOf(
            carouselItem,
            carouselItemShort,
        ),
    )
