/*
 * Renders the bulk ticket sale preference picker as a small navigation graph of Compose screens,
 * all driven by one BulkPreferencesProps value. The caller supplies the props and a
 * NavHostController. PreferencesContent draws nothing until the props are Loaded; after that,
 * PreferencesNavigation hosts an entry screen plus quantity, seats, splits and payout screens, and
 * all of them read the same Loaded props. Each sub-screen reports a choice through a callback on
 * the props and then pops the back stack. The isModal flag decides whether a close button appears,
 * and whether the entry screen shows a Continue button that submits the collected selections.
 */
package com.galrotro.android.bulkticketsale.view

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePreferencesDestination
import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps
import com.galrotro.android.compose.extensions.consumeClicks
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import com.galrotro.android.ui.R
import com.galrotro.android.bulkticketsale.listing.view.R as BulkR
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSeatSelectionProps
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.core.Currency
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import com.galrotro.domain.common.model.sales.BulkSeatSelectionTicketPositionIds
import com.galrotro.domain.common.model.sales.BulkSplitOption
import com.galrotro.domain.common.model.sales.SplitOptionType
import kotlinx.collections.immutable.persistentListOf

/**
 * Groups the preference screens: the public composables form the chain from modal to navigation
 * graph to individual screens, while the private ones are shared building blocks for headers, rows
 * and option buttons.
 */
object BulkTicketSalePreferencesComposables {

    /**
     * Test tag that PreferencesModal puts on its root Column so the whole sheet can be found
     * through semantics; it is public so code outside the object can match it.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    const val TEST_TAG_PREFERENCES_MODAL = "preferences_modal"

    /**
     * Full-screen variant that fills the available space with the primary background and always
     * passes isModal = true. Because of that, no screen in the graph ever shows a close button,
     * and the empty closeAction lambda is never invoked. The content gets weight(1f), so the
     * NavHost takes all the height left in the Column; this gives the entry screen's weighted
     * Spacer room to push the Continue button to the bottom.
     */
    @Composable
    fun PreferencesModal(
        props: BulkPreferencesProps,
        preferencesNavController: NavHostController
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .consumeClicks()
                .background(DesignSystemTheme.colors.backgroundPrimary)
                .testTag(TEST_TAG_PREFERENCES_MODAL),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PreferencesContent(
                modifier = Modifier.weight(1f),
                props = props,
                preferencesNavController = preferencesNavController,
                isModal = true,
                closeAction = {}
            )
        }
    }

    /**
     * Gate between loading and loaded state. While props is Loading it emits nothing, so in the
     * modal only the background shows. Once the props are Loaded it builds the navigation graph,
     * passing through the caller's modifier, controller, isModal flag and closeAction unchanged.
     */
    @Composable
    fun PreferencesContent(
        modifier: Modifier = Modifier,
        props: BulkPreferencesProps,
        preferencesNavController: NavHostController,
        isModal: Boolean,
        closeAction: () -> Unit
    ) {
        when (props) {
            is BulkPreferencesProps.Loaded -> PreferencesNavigation(
                modifier = modifier,
                props = props,
                preferencesNavController = preferencesNavController,
                isModal = isModal,
                closeAction = closeAction
            )

            // Loading emits no UI at all, so the modifier passed in, including the modal's weight,
            // is not applied to anything until the props become Loaded.
            BulkPreferencesProps.Loading -> {}
        }
    }

    /**
     * Builds one NavHost in which all five routes receive the same Loaded props, controller,
     * isModal flag and closeAction; the screens differ only in which part of the props they show
     * and which callback they fire. The start destination is EntryPoint, so every other route is
     * reached by navigate() calls from EntryPoint or Quantity, and the resulting back stack
     * decides where each back arrow returns.
     */
    @Composable
    fun PreferencesNavigation(
        modifier: Modifier = Modifier,
        props: BulkPreferencesProps.Loaded,
        preferencesNavController: NavHostController,
        isModal: Boolean,
        closeAction: () -> Unit,
    ) {
        // Every destination fills its full height so the weighted Spacer in EntryPoint can pin the
        // Continue button to the bottom; the outer modifier goes to the NavHost itself instead.
        val innerModifier = Modifier.fillMaxHeight()
        NavHost(
            navController = preferencesNavController,
            startDestination = BulkTicketSalePreferencesDestination.EntryPoint.route,
            modifier = modifier,
            builder = {
                composable(BulkTicketSalePreferencesDestination.EntryPoint.route) {
                    EntryPoint(
                        modifier = innerModifier,
                        props = props,
                        navController = preferencesNavController,
                        isModal = isModal,
                        closeAction = closeAction
                    )
                }
                composable(BulkTicketSalePreferencesDestination.Quantity.route) {
                    // Reached only from the EntryPoint quantity row, which is clickable only when
                    // maxQuantity is greater than 1.
                    Quantity(
                        modifier = innerModifier,
                        props = props,
                        navController = preferencesNavController,
                        isModal = isModal,
                        closeAction = closeAction
                    )
                }
                composable(BulkTicketSalePreferencesDestination.Seats.route) {
                    // Reached only from a Quantity row below the maximum while seat selection is
                    // enabled, so the stack here is EntryPoint, Quantity, Seats.
                    Seats(
                        modifier = innerModifier,
                        props = props,
                        navController = preferencesNavController,
                        isModal = isModal,
                        closeAction = closeAction
                    )
                }
                composable(BulkTicketSalePreferencesDestination.Splits.route) {
                    // Reached from the EntryPoint splits row, which exists only when a split is
                    // selected and split options are available.
                    Splits(
                        modifier = innerModifier,
                        props = props,
                        navController = preferencesNavController,
                        isModal = isModal,
                        closeAction = closeAction
                    )
                }
                composable(BulkTicketSalePreferencesDestination.Payout.route) {
                    // Reached from the EntryPoint payout row, which is always present and always
                    // clickable.
                    Payout(
                        modifier = innerModifier,
                        props = props,
                        navController = preferencesNavController,
                        isModal = isModal,
                        closeAction = closeAction
                    )
                }
            }
        )
    }

    /**
     * Summary screen that lists the current quantity, the optional split and the payout method as
     * rows, each opening its own sub-screen. The payout method is the one required value. With
     * none selected, its row shows the required-field error text in the critical colour. In modal
     * mode the Continue button's configuration is built from that same check, and its click
     * submits nothing.
     */
    @Composable
    fun EntryPoint(
        modifier: Modifier = Modifier,
        props: BulkPreferencesProps.Loaded,
        navController: NavHostController,
        isModal: Boolean,
        closeAction: () -> Unit
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The close button is offered only outside the modal; inside it, the Continue button
            // is the only way this screen hands control back to the caller.
            Header(
                props = props,
                allowClose = !isModal,
                closeAction = closeAction
            )
            // Rows are separated by dividers inset by the horizontal margins, while the header
            // explanation and the Continue block use full-width dividers.
            DesignSystemDivider(Modifier.paddingHorizontalMargins())
            // Quantity can only be changed when more than one ticket is possible. With maxQuantity
            // of 1 the row gets a null onClick, so it is not clickable and has no chevron, but it
            // still shows the current count.
            PreferenceRow(
                onClick = if (props.maxQuantity > 1) {
                    { navController.navigate(BulkTicketSalePreferencesDestination.Quantity.route) }
                } else {
                    null
                },
                label = stringResource(R.string.sg_quantity),
                value = if (props.selectedQuantity == props.eventCount && props.eventCount > 1) {
                    pluralStringResource(BulkR.plurals.bulk_ticket_quantity_all, props.selectedQuantity, props.selectedQuantity)
                } else {
                    pluralStringResource(BulkR.plurals.bulk_ticket_quantity, props.selectedQuantity, props.selectedQuantity)
                },
                showChevron = props.maxQuantity > 1
            )
            // The splits row appears only when a split is currently selected and the option list
            // is neither null nor empty; otherwise its divider is skipped along with it, so two
            // dividers never appear back to back.
            if (props.selectedSplitOption != null && props.availableSplitOptions.isNotNullOrEmpty()) {
                DesignSystemDivider(Modifier.paddingHorizontalMargins())
                PreferenceRow(
                    onClick = { navController.navigate(BulkTicketSalePreferencesDestination.Splits.route) },
                    label = stringResource(R.string.sg_splits),
                    value = props.selectedSplitOption?.title ?: ""
                )
            }
            DesignSystemDivider(Modifier.paddingHorizontalMargins())
            // Always shown and clickable, because Continue submits nothing until a payout method
            // has been chosen.
            PreferenceRow(
                onClick = { navController.navigate(BulkTicketSalePreferencesDestination.Payout.route) },
                label = stringResource(BulkR.string.bulk_payout_method),
                value = props.selectedPayoutMethodType?.displayName ?: stringResource(R.string.sg_error_required_field),
                valueColor = if (props.selectedPayoutMethodType != null) DesignSystemTypography.Color.Primary else DesignSystemTypography.Color.Critical
            )
            // Takes all the leftover height so the modal's Continue block sits at the bottom; this
            // depends on the column having a bounded height through fillMaxHeight.
            Spacer(Modifier.weight(1f))
            if (isModal) {
                // The configuration depends on whether a payout method is set. The onClick below
                // checks the same value again through let and does nothing while it is null.
                val controlConfiguration = DesignSystemControlConfiguration.rememberControlConfiguration(
                    props.selectedPayoutMethodType != null
                )
                DesignSystemDivider()
                // Submits a WithPayoutMethod selection built from the current quantity, the split
                // (which may be null), the selected seat option and the non-null payout method.
                // This handler performs no navigation itself; what follows is left to
                // onInitialPreferencesConfirmed.
                DesignSystemTextButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .paddingLayoutMargins(),
                    configuration = controlConfiguration,
                    text = stringResource(R.string.sg_continue),
                    onClick = {
                        props.selectedPayoutMethodType?.let { payoutMethodType ->
                            props.onInitialPreferencesConfirmed(
                                BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod(
                                    quantity = props.selectedQuantity,
                                    splitOption = props.selectedSplitOption,
                                    seatSelection = props.seatSelectionProps.selectedSeatSelection,
                                    payoutMethodType = payoutMethodType,
                                )
                            )
                        }
                    },
                )
            }
        }
    }

    /**
     * Lists every quantity from minQuantity to maxQuantity inclusive. Each tap first reports the
     * count through onUserSelectedQuantity, then either opens Seats or returns to the entry
     * screen. The back arrow pops this screen alone.
     */
    @Composable
    fun Quantity(
        modifier: Modifier = Modifier,
        props: BulkPreferencesProps.Loaded,
        navController: NavHostController,
        isModal: Boolean,
        closeAction: () -> Unit
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Unlike the other sub-screens, the header is placed here directly and the rows sit in
            // a separate scrolling Column below it, so the header stays in place while the list
            // scrolls.
            PreferenceHeader(
                title = stringResource(R.string.sg_quantity),
                allowClose = !isModal,
                closeAction = closeAction,
                onUserNavigatedBack = { navController.popBackStack() }
            )
            // rememberScrollState keeps the scroll offset across recompositions of this screen.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With minQuantity 1, maxQuantity 4 and seat selection enabled, rows 1 to 3 show a
                // chevron and open Seats, while row 4 just pops back. With seat selection
                // disabled, all four rows pop back. If minQuantity exceeds maxQuantity, the range
                // is empty and no rows are drawn.
                for (i in props.minQuantity..props.maxQuantity) {
                    // Rows below the maximum lead on to seat selection when it is enabled
                    val isSelectableRow = i < props.maxQuantity &&
                        props.seatSelectionProps.seatSelectionEnabled
                    PreferenceRow(
                        label = pluralStringResource(BulkR.plurals.bulk_ticket_quantity, i, i),
                        value = "",
                        onClick = {
                            props.onUserSelectedQuantity(i)
                            if (isSelectableRow) {
                                // Seats is pushed on top of Quantity, so its back button returns
                                // here, while choosing a seat option returns to the entry point.
                                navController.navigate(BulkTicketSalePreferencesDestination.Seats.route)
                            } else {
                                // Pops only Quantity, returning to EntryPoint, which sits directly
                                // beneath it.
                                navController.popBackStack()
                            }
                        },
                        showChevron = isSelectableRow
                    )
                    // Dividers go only between rows, so n rows get n - 1 dividers, and the
                    // maxQuantity row has none below it.
                    if (i != props.maxQuantity) {
                        DesignSystemDivider(Modifier.paddingHorizontalMargins())
                    }
                }
            }
        }
    }

    /**
     * Shows one button per entry in availableSeatSelections, with the screen titled by the
     * selected quantity; an empty list leaves only the header. A seat choice is reported through
     * onUserSelectedSeats before popBackToEntryPoint runs.
     */
    @Composable
    fun Seats(
        modifier: Modifier = Modifier,
        props: BulkPreferencesProps.Loaded,
        navController: NavHostController,
        isModal: Boolean,
        closeAction: () -> Unit
    ) {
        PreferenceSection(
            modifier = modifier,
            title = pluralStringResource(BulkR.plurals.bulk_ticket_quantity, props.selectedQuantity, props.selectedQuantity),
            onUserNavigatedBack = { navController.popBackStack() },
            isModal = isModal,
            closeAction = closeAction,
            content = {
                props.seatSelectionProps.availableSeatSelections.forEach { seatOption ->
                    PreferenceButton(
                        onClick = {
                            props.onUserSelectedSeats(seatOption)
                            navController.popBackToEntryPoint()
                        },
                        title = seatOption.seatDisplay
                    )
                }
            }
        )
    }

    /**
     * Shows one button per split option. availableSplitOptions may be null, in which case the safe
     * call leaves only the header. Picking an option reports it through onUserSelectedSplits and
     * pops once, back to EntryPoint, the only screen that navigates here.
     */
    @Composable
    fun Splits(
        modifier: Modifier = Modifier,
        props: BulkPreferencesProps.Loaded,
        navController: NavHostController,
        isModal: Boolean,
        closeAction: () -> Unit
    ) {
        PreferenceSection(
            modifier = modifier,
            title = stringResource(R.string.sg_splits),
            onUserNavigatedBack = { navController.popBackStack() },
            isModal = isModal,
            closeAction = closeAction,
            content = {
                props.availableSplitOptions?.forEach { splitOption ->
                    PreferenceButton(
                        onClick = {
                            props.onUserSelectedSplits(splitOption)
                            navController.popBackStack()
                        },
                        title = splitOption.title
                    )
                }
            }
        )
    }

    /**
     * Lists every available payout method under a single currency heading. The CAD title and
     * disclaimer are used only when the list is non-empty and every method's currency code is CAD.
     * For example, two CAD methods give the CAD heading, while one CAD and one USD method, or an
     * empty list, give the USD heading.
     */
    @Composable
    fun Payout(
        modifier: Modifier = Modifier,
        props: BulkPreferencesProps.Loaded,
        navController: NavHostController,
        isModal: Boolean,
        closeAction: () -> Unit
    ) {
        PreferenceSection(
            modifier = modifier,
            title = stringResource(BulkR.string.bulk_payout_method),
            onUserNavigatedBack = { navController.popBackStack() },
            isModal = isModal,
            closeAction = closeAction,
            content = {
                // Canadian payout methods pay in CAD; every other method pays in USD.
                val paidInCad = props.availablePayoutMethods.isNotEmpty() &&
                    props.availablePayoutMethods.all { it.currency.code == CurrencyCode.CAD }
                PayoutByCurrencyType(
                    title = stringResource(if (paidInCad) BulkR.string.bulk_get_paid_in_cad else BulkR.string.bulk_get_paid_in_usd),
                    disclaimer = if (paidInCad) stringResource(BulkR.string.bulk_cad_disclaimer) else "",
                    currencyIconPainter = painterResource(id = R.drawable.sg_ic_currency),
                    payoutMethods = props.availablePayoutMethods,
                    navController = navController,
                    onUserSelectedPayout = props.onUserSelectedPayout
                )
            }
        )
    }

    /**
     * Emits a heading, a disclaimer line and one button per payout method straight into the
     * caller's Column, with every button sharing the same currency icon. Selecting a method calls
     * onUserSelectedPayout and then pops once, back to EntryPoint, where the payout row and the
     * Continue button read props.selectedPayoutMethodType.
     */
    @Composable
    private fun PayoutByCurrencyType(
        title: String,
        disclaimer: String,
        currencyIconPainter: Painter,
        payoutMethods: List<PrelistPayoutMethodType>,
        navController: NavHostController,
        onUserSelectedPayout: (PrelistPayoutMethodType) -> Unit
    ) {
        DesignSystemText(
            text = title,
            style = DesignSystemTypography.Style.Text2Strong,
            color = DesignSystemTypography.Color.Primary
        )

        DesignSystemText(
            text = disclaimer,
            style = DesignSystemTypography.Style.Text2,
            color = DesignSystemTypography.Color.Secondary
        )

        payoutMethods.forEach { payoutMethodType ->
            PreferenceButton(
                onClick = {
                    onUserSelectedPayout(payoutMethodType)
                    navController.popBackStack()
                },
                title = payoutMethodType.displayName,
                iconPainter = currencyIconPainter
            )
        }
    }

    /**
     * Entry screen header made of a centred title row and an optional explanation. Unlike
     * PreferenceHeader it has no back arrow, because EntryPoint is the graph's start destination.
     */
    @Composable
    private fun Header(
        modifier: Modifier = Modifier,
        props: BulkPreferencesProps.Loaded,
        allowClose: Boolean,
        closeAction: () -> Unit,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // empty placeholder element to balance the close button
                Box(modifier = Modifier.size(48.dp))
                DesignSystemText(
                    text = stringResource(BulkR.string.bulk_set_your_preferences),
                    modifier = Modifier.weight(1f),
                    style = DesignSystemTypography.Style.Text1Strong,
                    color = DesignSystemTypography.Color.Primary,
                    textAlign = TextAlign.Center
                )
                // The right slot keeps its 48 dp size even when allowClose is false, so the title
                // stays centred in both modal and non-modal use.
                Box(modifier = Modifier.size(48.dp)) {
                    if (allowClose) {
                        IconButton(
                            onClick = closeAction,
                            content = {
                                Icon(
                                    painter = painterResource(id = R.drawable.sg_ic_close_dark),
                                    contentDescription = stringResource(id = R.string.sg_close),
                                    tint = DesignSystemTheme.colors.successDefault
                                )
                            }
                        )
                    }
                }
            }
            // Single-event sales skip the explanation and its divider; with an eventCount of 2 or
            // more, both appear.
            if (props.eventCount > 1) {
                DesignSystemDivider()
                DesignSystemText(
                    text = stringResource(BulkR.string.bulk_set_your_preferences_explanation),
                    modifier = Modifier.paddingLayoutMargins(),
                    style = DesignSystemTypography.Style.Text1,
                    color = DesignSystemTypography.Color.Secondary
                )
            }
        }
    }

    /**
     * Shared frame for the Seats, Splits and Payout screens: PreferenceHeader on top, with the
     * caller's content emitted directly below it in the same Column. The close button is allowed
     * only when isModal is false.
     */
    @Composable
    private fun PreferenceSection(
        modifier: Modifier = Modifier,
        title: String,
        onUserNavigatedBack: () -> Unit,
        isModal: Boolean,
        closeAction: () -> Unit,
        content: @Composable () -> Unit
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PreferenceHeader(
                title = title,
                allowClose = isModal.not(),
                closeAction = closeAction,
                onUserNavigatedBack = onUserNavigatedBack,
            )
            content()
        }
    }

    /**
     * Sub-screen header with a back arrow on the left, always wired to onUserNavigatedBack, a
     * title taking the remaining width, and a 48 dp right slot that holds the close button only
     * when allowClose is true. The trailing divider is emitted after the Row as a sibling, so it
     * lands in whatever Column the caller places this in.
     */
    @Composable
    private fun PreferenceHeader(
        title: String,
        allowClose: Boolean,
        closeAction: () -> Unit,
        onUserNavigatedBack: () -> Unit,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = onUserNavigatedBack,
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.sg_ic_chevron_left),
                        tint = DesignSystemTheme.colors.successDefault,
                        contentDescription = stringResource(id = R.string.sg_back)
                    )
                }
            )
            DesignSystemText(
                text = title,
                modifier = Modifier.weight(1f),
                style = DesignSystemTypography.Style.Text1Strong,
                textAlign = TextAlign.Center
            )
            Box(modifier = Modifier.size(48.dp)) {
                if (allowClose) {
                    IconButton(
                        onClick = closeAction,
                        content = {
                            Icon(
                                painter = painterResource(id = R.drawable.sg_ic_close_dark),
                                contentDescription = stringResource(id = R.string.sg_close),
                                tint = DesignSystemTheme.colors.successDefault
                            )
                        }
                    )
                }
            }
        }
        DesignSystemDivider()
    }

    /**
     * Row with the label on the left and the value plus an optional chevron pushed to the right. A
     * null onClick leaves the row without the clickable modifier, so it has no ripple, no button
     * role and ignores taps. showChevron is a separate flag; EntryPoint derives both from
     * maxQuantity > 1 for the quantity row.
     */
    @Composable
    private fun PreferenceRow(
        onClick: (() -> Unit)?,
        label: String,
        value: String,
        valueColor: DesignSystemTypography.Color = DesignSystemTypography.Color.Primary,
        showChevron: Boolean = true
    ) {
        // Each clickable row remembers its own MutableInteractionSource for the ripple, and takes
        // the indication from the current LocalIndication.
        val modifier = if (onClick != null) {
            Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = LocalIndication.current,
                onClickLabel = null,
                role = Role.Button,
                onClick = onClick
            )
        } else {
            Modifier
        }

        Box(modifier = modifier) {
            Row(
                modifier = Modifier
                    .paddingLayoutMargins()
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                DesignSystemText(
                    text = label,
                    style = DesignSystemTypography.Style.Text1Strong,
                    color = DesignSystemTypography.Color.Primary
                )
                // The inner Row takes the width left after the label and aligns its children to
                // the end, so the value sits flush right next to the chevron.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = GalroTroTheme.dimensions.contentHorizontalSpacing),
                    horizontalArrangement = Arrangement.Absolute.spacedBy(
                        space = GalroTroTheme.dimensions.contentHorizontalSpacing,
                        alignment = Alignment.End
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f, fill = false) lets a long value use at most the remaining width
                    // instead of pushing the chevron out, while a short value keeps its natural
                    // width.
                    DesignSystemText(
                        text = value,
                        style = DesignSystemTypography.Style.Text2,
                        color = valueColor,
                        modifier = Modifier.weight(1f, fill = false),
                        textAlign = TextAlign.End,
                    )
                    if (showChevron) {
                        Icon(
                            painter = painterResource(id = R.drawable.sg_ic_chevron_right),
                            contentDescription = null,
                            tint = DesignSystemTheme.colors.borderPrimary,
                        )
                    }
                }
            }
        }
    }

    /**
     * Bordered option button with an optional leading icon, a title with an optional annotation
     * beside it, and an optional subtitle beneath. The clip and border share the buttonMedium
     * shape and come before clickable, so the ripple stays inside the rounded outline.
     */
    @Composable
    private fun PreferenceButton(
        onClick: () -> Unit,
        title: String,
        annotationText: String? = null,
        subtitle: String? = null,
        iconPainter: Painter? = null
    ) {
        Box(
            modifier = Modifier
                .clip(DesignSystemTheme.shapes.buttonMedium)
                .border(
                    width = 1.dp,
                    color = DesignSystemTheme.colors.borderPrimary,
                    shape = DesignSystemTheme.shapes.buttonMedium
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = LocalIndication.current,
                    onClickLabel = null,
                    role = Role.Button,
                    onClick = onClick
                )
        ) {
            Row(
                modifier = Modifier
                    .paddingLayoutMargins()
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Absolute.spacedBy(
                    GalroTroTheme.dimensions.contentHorizontalSpacing
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has a null content description, so accessibility services skip it and
                // read the title text instead.
                if (iconPainter != null) {
                    Image(
                        painter = iconPainter,
                        contentDescription = null
                    )
                }
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Absolute.spacedBy(
                            GalroTroTheme.dimensions.contentHorizontalSpacing
                        ),
                        verticalAlignment = Alignment.Top
                    ) {
                        DesignSystemText(
                            text = title,
                            style = DesignSystemTypography.Style.Text1Strong,
                            color = DesignSystemTypography.Color.Primary,
                        )
                        if (annotationText != null) {
                            DesignSystemText(
                                text = annotationText,
                                color = DesignSystemTypography.Color.Secondary,
                                style = DesignSystemTypography.Style.Text2,
                            )
                        }
                    }
                    if (subtitle != null) {
                        DesignSystemText(
                            text = subtitle,
                            style = DesignSystemTypography.Style.Text2,
                            color = DesignSystemTypography.Color.Primary,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Pops every destination above EntryPoint while keeping EntryPoint itself, because inclusive is
 * false. From the stack EntryPoint, Quantity, Seats, it removes Seats and Quantity in one step.
 */
private fun NavHostController.popBackToEntryPoint() {
    popBackStack(
        /* route = */ BulkTicketSalePreferencesDestination.EntryPoint.route,
        /* inclusive = */ false,
    )
}
