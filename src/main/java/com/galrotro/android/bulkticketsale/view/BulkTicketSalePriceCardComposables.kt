/*
 * Draws the price card of the bulk ticket sale screen from one BulkTicketSaleEventProps value,
 * which is either loading or loaded. PriceCard stacks a top half, holding the per-ticket price and
 * an edit button, over a tinted bottom half that holds an optional recommendation and seat-feature
 * section, then a dashed divider and a similar-tickets button. While props are loading, text is
 * drawn with a shimmer and the edit and similar-tickets buttons are unavailable; once loaded, real
 * values and the loaded props' callbacks are used. The shown price is kept in local state that
 * follows the props only while the edit bottom sheet is hidden, and the bottom half reports its
 * vertical offset to an optional listener after each layout.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventProps
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.formatting.number.compose.currencyFormatter

/**
 * Shows the card in its loading state: every text gets the shimmer modifier, the pencil button is
 * left out because isLoaded is false, and the similar-tickets button is disabled.
 */
@Composable
fun PreviewPriceCardLoading() {
    SgPreview {
        BulkTicketSalePriceCardComposables.PriceCard(
            props = BulkTicketSaleEventProps.Loading,
            onUserTappedEditPrice = { },
            editPriceBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
            onBackgroundPositionDetermined = null,
        )
    }
}

/**
 * Shows the card filled from the first sample props, with a hidden sheet so the price text follows
 * the props at once.
 */
@Composable
fun PreviewPriceCard() {
    SgPreview {
        BulkTicketSalePriceCardComposables.PriceCard(
            props = previewEventsProps.first(),
            onUserTappedEditPrice = { },
            editPriceBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
            onBackgroundPositionDetermined = null,
        )
    }
}

/**
 * Passes the same first sample props and hidden sheet as PreviewPriceCard, so both render alike;
 * the bottom half is still drawn, because PriceCard always includes it.
 */
@Composable
fun PreviewPriceCardWithoutBottomHalf() {
    SgPreview {
        val loadedProps = previewEventsProps.first()

        BulkTicketSalePriceCardComposables.PriceCard(
            props = loadedProps,
            onUserTappedEditPrice = { },
            editPriceBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
            onBackgroundPositionDetermined = null,
        )
    }
}

/**
 * Holds the card's composables so that other files can call the top and bottom halves one by one,
 * as PriceCardContent does, or together through PriceCard.
 */
object BulkTicketSalePriceCardComposables {
    /**
     * copy replaces the alpha in the hex literal with 0.5, so the bottom half's tint is half
     * see-through over the card's primary background.
     */
    val CUSTOM_GRAY_BACKGROUND: Color = Color(0xF8F7F5FF).copy(alpha = 0.5f)

    /**
     * Entry point for the whole card; onBackgroundPositionDetermined may be null when no caller
     * needs the bottom half's offset, and editPriceBottomSheetState is read only to decide when
     * the price text may change.
     */
    @Composable
    fun PriceCard(
        props: BulkTicketSaleEventProps,
        onBackgroundPositionDetermined: ((Float) -> Unit)?,
        onUserTappedEditPrice: () -> Unit,
        editPriceBottomSheetState: ModalBottomSheetState,
    ) {
        // The card fills the width inside the design system's layout margins and takes its shape,
        // colour and a 3dp shadow, so both halves share one rounded surface.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .paddingLayoutMargins(),
            shape = DesignSystemTheme.shapes.card,
            backgroundColor = DesignSystemTheme.colors.backgroundPrimary,
            elevation = 3.dp,
        ) {
            Column {
                PriceCardTopHalf(
                    props = props,
                    onUserTappedEditPrice = onUserTappedEditPrice,
                    editPriceBottomSheetState = editPriceBottomSheetState,
                )

                // The position listener is attached here, not inside PriceCardBottomHalf, which
                // appends the given modifier after its own background and width.
                PriceCardBottomHalf(
                    modifier = Modifier
                        .onGloballyPositioned {
                            // positionInParent measures from the Column above, so the y value is
                            // about the top half's height; it is sent again after every layout
                            // pass, and nothing is sent when the listener is null.
                            onBackgroundPositionDetermined?.invoke(it.positionInParent().y)
                        },
                    props = props,
                )
            }
        }
    }

    /**
     * Renders the heading and the price row; the price text and pencil button both call
     * onUserTappedEditPrice, but the pencil exists only once props are loaded.
     */
    @Composable
    internal fun PriceCardTopHalf(
        props: BulkTicketSaleEventProps,
        onUserTappedEditPrice: () -> Unit,
        editPriceBottomSheetState: ModalBottomSheetState,
    ) {
        Column(
            modifier = Modifier.paddingLayoutMargins(),
        ) {
            // The heading text is constant and only gains a shimmer while loading, so the card
            // keeps its height between states.
            DesignSystemText(
                modifier = if (props.isLoading) {
                    Modifier.bulkShimmerPrimary()
                } else {
                    Modifier
                },
                text = stringResource(id = R.string.bulk_set_price),
                style = DesignSystemTypography.Style.Text2Strong,
                color = DesignSystemTypography.Color.Primary,
            )

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Absolute.spacedBy(DesignSystemTheme.dimensions.contentHorizontalSpacing),
            ) {
                // Zero minimum fraction digits lets whole amounts format without forced decimal
                // places.
                val currencyFormatter by currencyFormatter(minFractionDigits = 0)

                val loadedProps = props.loadedOrNull()
                // This uses plain let, not ?.let, so the block also runs when props are not loaded
                // and selectedPrice is null, and then the generic per-ticket label is shown
                // instead of an amount.
                val pricePerTicketString = loadedProps?.selectedPrice.let { selectedPrice ->
                    if (selectedPrice != null) {
                        // With a selected price of 50 and the loaded currency code, the formatted
                        // amount is put into the per-ticket format string; USD is only used when
                        // no loaded props exist.
                        stringResource(
                            id = R.string.bulk_per_ticket_format,
                            currencyFormatter(selectedPrice, loadedProps?.currencyCode ?: CurrencyCode.USD),
                        )
                    } else {
                        stringResource(id = R.string.bulk_price_per_ticket)
                    }
                }

                // remember has no keys, so this state starts from the first composed string and
                // afterwards changes only through the effect below.
                val stableText = remember {
                    mutableStateOf(pricePerTicketString)
                }

                // The effect restarts whenever the text or the sheet's settled value changes, so
                // closing the sheet alone is enough to copy the latest text.
                LaunchedEffect(pricePerTicketString, editPriceBottomSheetState.currentValue) {
                    // While the sheet is open or settled anywhere but Hidden, the old text stays
                    // on screen; for example, with 50 shown, picking 60 in the sheet leaves 50
                    // until the sheet is hidden, and then 60 appears.
                    if (editPriceBottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
                        stableText.value = pricePerTicketString
                    }
                }

                // clickable has no enabled flag here, so taps on the price text reach
                // onUserTappedEditPrice even while loading.
                DesignSystemText(
                    modifier = Modifier
                        .clickable(
                            onClick = onUserTappedEditPrice,
                        )
                        .then(
                            if (props.isLoading) {
                                Modifier.bulkShimmerPrimary()
                            } else {
                                Modifier
                            }
                        ),
                    text = stableText.value,
                    style = DesignSystemTypography.Style.Heading2,
                    color = DesignSystemTypography.Color.Primary,
                )

                // The 28dp round pencil button appears only for loaded props, so a loading card
                // has no edit affordance beside the price.
                if (props.isLoaded) {
                    OutlinedButton(
                        onClick = onUserTappedEditPrice,
                        modifier = Modifier
                            .size(28.dp),
                        shape = CircleShape,
                        border = BorderStroke(1.dp, DesignSystemTheme.colors.borderPrimary),
                        contentPadding = PaddingValues(0.dp),
                    ) {
                        // contentDescription is null, so accessibility services do not announce
                        // the icon itself.
                        Icon(
                            painter = painterResource(id = galrotro.designsystem.R.drawable.galrotro_icon_pencil_ios),
                            modifier = Modifier
                                .size(14.dp),
                            contentDescription = null,
                            tint = DesignSystemTheme.colors.textPrimary,
                        )
                    }
                }
            }
        }
    }

    /**
     * Renders the tinted lower area; the caller's modifier is appended after the background and
     * full width, so a position listener passed in measures the whole tinted box.
     */
    @Composable
    internal fun PriceCardBottomHalf(
        modifier: Modifier = Modifier,
        props: BulkTicketSaleEventProps,
    ) {
        Box(
            modifier = Modifier
                .background(CUSTOM_GRAY_BACKGROUND)
                .fillMaxWidth()
                .then(modifier),
            contentAlignment = Alignment.TopStart,
        ) {
            val loadedProps = props.loadedOrNull()

            Column {
                // Both bounds are null when props are not loaded, because loadedOrNull gives null
                // then.
                val minRecommendedPrice = loadedProps?.minRecommendedPrice
                val maxRecommendedPrice = loadedProps?.maxRecommendedPrice

                // The padded section is drawn while loading, when both recommended bounds exist,
                // or when there is at least one seat feature; for example, loaded props with min
                // 40, max null and 2 features show only the features row, and props with no bounds
                // and 0 features skip the section so the buttons sit right under the top half.
                if (props.isLoading || (minRecommendedPrice != null && maxRecommendedPrice != null) || (loadedProps?.seatFeatureCount ?: 0) > 0) {
                    // animateContentSize smooths the change in height as rows appear or vanish
                    // between the loading and loaded states.
                    Column(
                        modifier = Modifier
                            .paddingLayoutMargins()
                            .animateContentSize(),
                        verticalArrangement = Arrangement.Absolute.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingSmall),
                    ) {
                        // While loading, the row is drawn with placeholder bounds of 0 under a
                        // shimmer, so the section has a height before real values arrive.
                        if (props.isLoading || (minRecommendedPrice != null && maxRecommendedPrice != null)) {
                            PriceRecommendationRow(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .then(
                                        if (props.isLoading) {
                                            Modifier.bulkShimmerPrimary()
                                        } else {
                                            Modifier
                                        }
                                    ),
                                minRecommendedPrice = minRecommendedPrice ?: 0,
                                maxRecommendedPrice = maxRecommendedPrice ?: 0,
                                currencyCode = loadedProps?.currencyCode ?: CurrencyCode.USD,
                            )
                        }

                        // The count check repeats the outer one so this row only shows for loaded
                        // props with one or more features; the let then hands the Loaded value the
                        // row needs.
                        if ((props.loadedOrNull()?.seatFeatureCount ?: 0) > 0) {
                            props.loadedOrNull()?.let {
                                SeatFeaturesRow(
                                    props = it,
                                )
                            }
                        }
                    }
                }

                // The buttons are drawn in every state, under the optional section, so the dashed
                // divider always splits them from what is above.
                PriceCardButtons(props = props)
            }
        }
    }

    /**
     * Shows an icon and a range sentence built from two whole-number bounds formatted in the given
     * currency; the values are not checked, so min may be greater than max.
     */
    @Composable
    fun PriceRecommendationRow(
        modifier: Modifier = Modifier,
        minRecommendedPrice: Int,
        maxRecommendedPrice: Int,
        currencyCode: CurrencyCode,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(modifier),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Absolute.spacedBy(DesignSystemTheme.dimensions.contentHorizontalSpacing),
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_price_optimized),
                modifier = Modifier
                    .size(20.dp),
                contentDescription = null,
            )

            val currencyFormatter by currencyFormatter(minFractionDigits = 0)

            // Both bounds are formatted with the same zero-fraction formatter and currency, then
            // put in order into the range string resource.
            DesignSystemText(
                text = stringResource(
                    id = R.string.bulk_price_recommendation_range,
                    currencyFormatter(minRecommendedPrice, currencyCode),
                    currencyFormatter(maxRecommendedPrice, currencyCode),
                ),
                style = DesignSystemTypography.Style.Text3,
                color = DesignSystemTypography.Color.Secondary,
            )
        }
    }

    /**
     * Takes the Loaded type, so it can only be called once props are loaded, and it reads the
     * feature count and the info callback from them.
     */
    @Composable
    fun SeatFeaturesRow(
        props: BulkTicketSaleEventProps.Loaded,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Absolute.spacedBy(DesignSystemTheme.dimensions.contentHorizontalSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_sparkle),
                modifier = Modifier
                    .size(20.dp),
                contentDescription = null,
            )
            // weight with fill false lets the text shrink so the info button keeps its room on a
            // narrow row, but does not stretch the text to fill the rest of the row.
            DesignSystemText(
                modifier = Modifier
                    .weight(1f, fill = false),
                text = pluralStringResource(
                    R.plurals.bulk_listing_features,
                    props.seatFeatureCount,
                    props.seatFeatureCount
                ),
                style = DesignSystemTypography.Style.Text3,
                color = DesignSystemTypography.Color.Secondary,
            )
            // use info button for features
            IconButton(
                onClick = props.onUserTappedSeatFeatureInfo,
                modifier = Modifier
                    .size(20.dp)
            ) {
                Icon(
                    painter = painterResource(
                        id = galrotro.designsystem.R.drawable.galrotro_icon_info_ios,
                    ),
                    contentDescription = null,
                    tint = DesignSystemTheme.colors.textSecondary,
                )
            }
        }
    }

    /**
     * Draws the dashed divider and then the row that holds the similar-tickets button; it takes
     * part of the props, so it follows the loading state like the rest of the card.
     */
    @Composable
    private fun PriceCardButtons(
        props: BulkTicketSaleEventProps,
    ) {
        val context = LocalContext.current

        // Starts at 0dp and is set only after the row has been laid out.
        var buttonsHeight by remember { mutableStateOf(0.dp) }

        // No height is given, so the Canvas draws the line along its top edge across the full
        // width.
        DashedLine(
            modifier = Modifier
                .fillMaxWidth(),
            orientation = Orientation.Horizontal,
        )

        Row(
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    // Track the measured height of the button row in dp
                    buttonsHeight = with(Density(context)) { coordinates.size.height.toDp() }
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Taps are disabled until props are loaded, so none of the loaded callbacks below can
            // run from a loading card.
            val buttonsEnabled = props.isLoaded
            // Remembering the interaction source keeps the press and ripple state across
            // recompositions.
            val listingsInteractionSource = remember { MutableInteractionSource() }

            //region Active listings button
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clickable(
                        interactionSource = listingsInteractionSource,
                        indication = LocalIndication.current,
                        enabled = buttonsEnabled,
                        role = Role.Button,
                        onClick = {
                            when (props.loadedOrNull()?.seatFeatureCount) {
                                is Int -> {
                                    // Reached whenever the loaded props give a seat feature count,
                                    // and passes true to the similar-tickets callback.
                                    props.loadedOrNull()?.onUserTappedSimilarTickets?.invoke(true)
                                }

                                else -> {
                                    // When props are not loaded, loadedOrNull is null here too, so
                                    // this call does nothing.
                                    props.loadedOrNull()?.onUserTappedSimilarTickets?.invoke(false)
                                }
                            }
                        },
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The inner box adds the large-button padding inside the full-width clickable
                // area, so the whole padded region takes the tap.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
                            vertical = DesignSystemTheme.dimensions.buttonLargeVerticalContentMargin,
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // fillMaxWidth lets the centred label and its shimmer stretch across the
                    // button while loading.
                    DesignSystemText(
                        modifier = if (props.isLoading) {
                            Modifier.fillMaxWidth().bulkShimmerPrimary()
                        } else {
                            Modifier.fillMaxWidth()
                        },
                        text = stringResource(id = R.string.bulk_similar_tickets),
                        style = DesignSystemTypography.Style.Text2Strong,
                        color = DesignSystemTypography.Color.Primary,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            //endregion
        }
    }

    /**
     * Draws a single straight dashed line from the top-left corner along the chosen axis, filling
     * the width or the height of the modifier's bounds.
     */
    @Composable
    fun DashedLine(
        modifier: Modifier,
        orientation: Orientation,
        dashWidth: Dp = 4.dp,
        dashColor: Color = DesignSystemTheme.colors.divider,
    ) {
        // Dp values are turned into pixels with the current density, so dashes keep the same
        // physical size on every screen.
        val density = LocalDensity.current

        // On and off lengths are both dashWidth with phase 0, so a 4dp dash at density 2 gives 8px
        // of line and then an 8px gap, starting with a dash.
        val pathEffect = PathEffect.dashPathEffect(
            floatArrayOf(
                with(density) { dashWidth.toPx() },
                with(density) { dashWidth.toPx() },
            ),
            0f,
        )

        Canvas(modifier = modifier) {
            drawLine(
                color = dashColor,
                start = Offset.Zero,
                end = when (orientation) {
                    // A horizontal line runs along y 0 from the left edge to the right edge of the
                    // Canvas.
                    Orientation.Horizontal -> Offset(size.width, 0f)
                    // A vertical line runs along x 0 from the top edge to the bottom edge of the
                    // Canvas.
                    Orientation.Vertical -> Offset(0f, size.height)
                },
                pathEffect = pathEffect,
            )
        }
    }
}
