/*
 * Turns a featured-card carousel item from the domain model into `FeaturedCardProps` and draws it
 * as a card. The card has a banner image on top, then a padded text block with the promotional,
 * primary and secondary titles, then a row with a coloured price label and a price description.
 * `toProps` turns blank image URLs, promotional titles and price labels into null and parses
 * colour strings, so the composable only has to check each field for null. Colours reach
 * `DesignSystemText` through `toDesignSystemColor`. The previews all start from one mock card
 * built through `toProps`, and each nulls out fields with `copy` to show a different layout
 * branch.
 */
package com.galrotro.android.dayofevent.generic.content.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galrotro.android.compose.extensions.ifNotNull
import com.galrotro.android.compose.extensions.tryParseColorCompose
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.card.DesignSystemCard
import com.galrotro.android.design.compose.component.control.card.DesignSystemCardElevation
import com.galrotro.android.design.compose.component.layout.DesignSystemSpacer
import com.galrotro.android.design.compose.component.layout.Spacing
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.image.compose.SgImage
import com.galrotro.domain.common.model.content.GenericContent

/**
 * Wraps a Compose `Color` in an anonymous `CustomColor` whose `composeColor` getter returns the
 * receiver, so a colour parsed at runtime can be passed where design-system text expects its own
 * colour type. Each call creates a new wrapper object.
 */
fun Color.toDesignSystemColor(): DesignSystemTypography.AbstractColor = object : DesignSystemTypography.CustomColor() {
    override val composeColor: Color
        get()= this@toDesignSystemColor
}

/**
 * Maps the domain fields to props. A blank banner URL, promotional title or price label becomes
 * null, so that element is left out entirely. `primaryTitle`, `secondaryTitle`, `priceDescription`
 * and `action` pass through unchanged, so blank values there still get a text slot. A null colour
 * string skips parsing and leaves the colour null.
 */
fun GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem.FeaturedCard.toProps() = FeaturedCardProps(
    bannerImage = bannerImage?.value?.url?.takeIf { it.isNotBlank() }?.run {
        // The description falls back only when the accessibility text is null, not when it is
        // empty. The fallback joins the non-null titles with a space: "Primary Title" with a null
        // secondary title gives "Primary Title", and two null titles give an empty string.
        BannerImage(
            imageUrl = this,
            contentDescription = bannerImage?.value?.accessibilityText ?: listOfNotNull(primaryTitle, secondaryTitle).joinToString(" "),
        )
    },
    promotionalTitle = promotionalTitle?.takeIf { it.isNotBlank() }?.run {
        // The promotional title keeps its text even when its colour string is null or yields no
        // colour; the text is then drawn in the default colour.
        TextItemWithColor(
            text = this,
            color = promotionalTitleColor?.tryParseColorCompose(),
        )
    },
    primaryTitle = primaryTitle,
    secondaryTitle = secondaryTitle,
    priceLabel = priceLabel?.takeIf { it.isNotBlank() }?.run {
        // The text colour and the background colour of the label are parsed separately, so either
        // one can be null on its own.
        TextItemWithColorWithBackground(
            textItemWithColor = TextItemWithColor(
                text = this,
                color = priceLabelColor?.tryParseColorCompose(),
            ),
            backgroundColor = priceBackgroundColor?.tryParseColorCompose(),
        )
    },
    priceDescription = priceDescription,
    action = action,
)

/**
 * Draws the card from already prepared props. Content padding is zero so the banner reaches the
 * card edges, and the text block adds its own layout margins instead. The caller's modifier is
 * applied first, then the click handling.
 */
@Composable
fun CarouselItemFeaturedCard(
    modifier: Modifier = Modifier,
    featuredCard: FeaturedCardProps,
    onClick: (() -> Unit)?
) {
        DesignSystemCard(
            modifier = modifier.then(Modifier.ifNotNull(onClick) {
                clickable(onClick = it)
            }),
            elevation = DesignSystemCardElevation.Standard,
            contentPadding = PaddingValues(0.dp),
        ) {
            val props = featuredCard
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The banner is always 176dp tall and stretched to the full card width, and `Crop`
                // fills that box, cutting off whatever part of the image does not fit.
                props.bannerImage?.let { bannerImage ->
                    SgImage(
                        imageUrl = bannerImage.imageUrl,
                        contentDescription = bannerImage.contentDescription,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(176.dp),
                        contentScale = ContentScale.Crop,
                    )
                }
                // The padded text column is emitted only if at least one of the five text fields
                // is non-null, so a card with only an image has no empty margin strip under the
                // banner.
                if (props.promotionalTitle != null || props.primaryTitle != null || props.secondaryTitle != null || props.priceLabel != null || props.priceDescription != null) {
                    Column(
                        modifier = Modifier.paddingLayoutMargins(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The promotional title is cut to one line with an ellipsis, and the small
                        // spacer after it is emitted only together with it.
                        props.promotionalTitle?.let { promotionalTitle ->
                            DesignSystemText(
                                text = promotionalTitle.text,
                                style = DesignSystemTypography.Style.Heading3,
                                color = promotionalTitle.color?.toDesignSystemColor(),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                            DesignSystemSpacer(spacing = Spacing.Vertical.Small)
                        }
                        // The primary title allows two lines before the ellipsis, followed by a
                        // fixed 2dp gap.
                        props.primaryTitle?.let {
                            DesignSystemText(
                                text = it,
                                style = DesignSystemTypography.Style.Heading4,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                            )
                            Spacer(modifier = Modifier.height(2.dp))
                        }
                        // The secondary title uses the theme's secondary text colour rather than a
                        // colour parsed from the data.
                        props.secondaryTitle?.let {
                            DesignSystemText(
                                text = it,
                                color = DesignSystemTypography.Color.Secondary,
                                style = DesignSystemTypography.Style.Text3,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                            )
                            DesignSystemSpacer(spacing = Spacing.Vertical.Small)
                        }
                        // The row is emitted whenever the text column is, so with both price
                        // fields null it is an empty row.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Modifier order matters here: clipping comes before the background so
                            // the fill gets rounded corners, and padding comes after it so the
                            // fill also covers the padding around the text.
                            props.priceLabel?.let { priceLabel ->
                                Box(
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(6.dp))
                                        .ifNotNull(priceLabel.backgroundColor) {
                                            background(it)
                                        }
                                        .padding(horizontal = 6.dp, vertical = 2.dp),
                                    contentAlignment = Alignment.TopStart,
                                ) {
                                    DesignSystemText(
                                        modifier = Modifier,
                                        text = priceLabel.textItemWithColor.text,
                                        color = priceLabel.textItemWithColor.color?.toDesignSystemColor(),
                                        style = DesignSystemTypography.Style.Text4,
                                    )
                                }
                            }
                            // The horizontal spacer goes in only when both price parts are
                            // present, so a single part starts flush at the row's start.
                            if (props.priceLabel != null && props.priceDescription != null) {
                                DesignSystemSpacer(spacing = Spacing.Horizontal)
                            }
                            // The description is cut to one line, so a long price text ends in an
                            // ellipsis instead of making the row taller.
                            props.priceDescription?.let {
                                DesignSystemText(
                                    text = it,
                                    style = DesignSystemTypography.Style.Text4,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                            }
                        }
                    }
                }
            }
        }
}

/**
 * Shows the full mock card at a width of 350dp on a white background, with every element present.
 */
@Composable
@Preview
fun PreviewCarouselItemFeaturedCardView() = SgPreview(
    modifier = Modifier
        .width(350.dp)
        .background(Color.White)
        .padding(32.dp)
) {
    CarouselItemFeaturedCard(
        featuredCard = _mockFeaturedCard,
        onClick = {},
    )
}

@Composable
@Preview
fun PreviewCarouselItemFeaturedCardView_NoPriceInfo() = SgPreview(
    modifier = Modifier
        .width(350.dp)
        .background(Color.White)
        .padding(32.dp)
) {
    // With both price fields null, the price row is still emitted but stays empty under the
    // titles.
    CarouselItemFeaturedCard(
        featuredCard = _mockFeaturedCard.copy(
            priceLabel = null,
            priceDescription = null,
        ),
        onClick = {},
    )
}

@Composable
@Preview
fun PreviewCarouselItemFeaturedCardView_NoPriceInfo_NoPromotionalTitle() = SgPreview(
    modifier = Modifier
        .width(350.dp)
        .background(Color.White)
        .padding(32.dp)
) {
    // Without the promotional title, the primary title becomes the first line of the text block.
    CarouselItemFeaturedCard(

        featuredCard = _mockFeaturedCard.copy(
            promotionalTitle = null,
            priceLabel = null,
            priceDescription = null,
        ),
        onClick = {},
    )
}

@Composable
@Preview
fun PreviewCarouselItemFeaturedCardView_NoText() = SgPreview(
    modifier = Modifier
        .width(350.dp)
        .background(Color.White)
        .padding(32.dp)
) {
    // The promotional title stays set here, so the text column is still drawn, holding only that
    // title with no banner above it.
    CarouselItemFeaturedCard(

        featuredCard = _mockFeaturedCard.copy(
            bannerImage = null,
            primaryTitle = null,
            secondaryTitle = null,
            priceLabel = null,
            priceDescription = null,
        ),
        onClick = {},
    )
}

@Composable
@Preview
fun PreviewCarouselItemFeaturedCardView_LongText() = SgPreview(
    modifier = Modifier
        .width(350.dp)
        .background(Color.White)
        .padding(32.dp)
) {
    // The long strings show the truncation limits: the primary and secondary titles end after two
    // lines and the price description after one, next to the price label.
    CarouselItemFeaturedCard(

        featuredCard = _mockFeaturedCard.copy(
            primaryTitle = "Long title caught without mercy in the soup realm of his own creation",
            secondaryTitle = "Tame danger at your own peril. Destiny will remember how you arrived when you were made strong.",
            priceDescription = "$123 per unit - Price for to-be-decided destiny cards that shall be summoned forth to the realm upon the premiere date approaching for the eternal doom and glory battle for the powers of darkness and light",
        ),
        onClick = {},
    )
}

@Composable
@Preview
fun PreviewCarouselItemFeaturedCardView_LongText_WithoutPriceLabel() = SgPreview(
    modifier = Modifier
        .width(350.dp)
        .background(Color.White)
        .padding(32.dp)
) {
    // Without the price label there is no horizontal spacer, so the truncated description starts
    // at the row's leading edge.
    CarouselItemFeaturedCard(

        featuredCard = _mockFeaturedCard.copy(
            primaryTitle = "Long title caught without mercy in the soup realm of his own creation",
            secondaryTitle = "Tame danger at your own peril. Destiny will remember how you arrived when you were made strong.",
            priceLabel = null,
            priceDescription = "$123 per unit - Price for to-be-decided destiny cards that shall be summoned forth to the realm upon the premiere date approaching for the eternal doom and glory battle for the powers of darkness and light",
        ),
        onClick = {},
    )
}

/**
 * The card every preview starts from: a link action, a banner image, the three hex colours and every
 * text field set to a short value.
 */
private val _mockFeaturedCard = GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem.FeaturedCard(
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
).toProps()
