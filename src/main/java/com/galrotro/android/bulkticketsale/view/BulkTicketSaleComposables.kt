package com.galrotro.android.bulkticketsale.view

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.navigation.compose.rememberNavController

import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps
import com.galrotro.android.compose.lifecycle.OnLifecycleEvent
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.compose.component.bottomsheet.DesignSystemModalBottomSheetLayout
import com.galrotro.android.design.compose.component.bottomsheet.rememberModalBottomSheetStateWithDismissalTracking
import com.galrotro.android.design.compose.component.dialog.DesignSystemAlertDialog
import com.galrotro.android.design.compose.component.dialog.DesignSystemAlertDialogButtonConfig

object BulkTicketSaleComposables {

    @Composable
    fun BulkTicketSaleScaffolding(props: BulkTicketSaleProps) {
        // Remembered, so the dialog stays open across recompositions until one of its buttons or a
        // dismiss clears it.
        val showExitDialog = remember { mutableStateOf(false) }

        // With more than one event in the sale, leaving needs a confirmation first.
        fun tryNavigateBack() {
            // Unloaded event data counts as an empty list, so back then leaves at once without the
            // dialog.
            val eventsProps = props.eventScreenProps.loadedOrNull()?.eventsProps.orEmpty()

            // Exactly one event, or none, skips the confirmation.
            if (eventsProps.size > 1) {
                showExitDialog.value = true
            } else {
                props.onUserNavigatedBack()
            }
        }

        // Intercepts system back for the whole scaffold, so every back press goes through the same
        // confirmation rule.
        BackHandler { tryNavigateBack() }

        if (showExitDialog.value) {
            DesignSystemAlertDialog(
                onDismiss = { showExitDialog.value = false },
                primaryButton = DesignSystemAlertDialogButtonConfig.Visible(
                    title = stringResource(R.string.bulk_exit),
                    onClick = {
                        showExitDialog.value = false
                        props.onUserNavigatedBack()
                    },
                ),
                secondaryButton = DesignSystemAlertDialogButtonConfig.Visible(
                    title = stringResource(com.galrotro.android.ui.R.string.sg_cancel),
                    onClick = { showExitDialog.value = false },
                ),
                title = stringResource(R.string.bulk_confirm_exit_title),
                body = stringResource(R.string.bulk_confirm_exit_body)
            )
        }

        val resultsNavController = rememberNavController()
        val preferencesNavController = rememberNavController()
        val preferencesBottomSheetState = rememberModalBottomSheetStateWithDismissalTracking(
            initialState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden),
            trackEvent = { preferencesBottomSheetState(preferencesNavController, props) },
        )
        val keyboardController = LocalSoftwareKeyboardController.current
        val priceBottomSheetState = rememberModalBottomSheetStateWithDismissalTracking(
            trackEvent = remember(keyboardController) {
                { keyboardController?.hide() }
            }
        )
        // Page counts are lambdas, so the pager reads the current count from props each time
        // rather than fixing it when first remembered.
        val mainPagerState = rememberPagerState(
            pageCount = { mainPagerState(props) },
        )
        val priceBottomSheetPagerState = rememberPagerState(
            pageCount = { priceBottomSheetPagerState(props) },
        )
        OnLifecycleEvent { _, event: Lifecycle.Event ->
            if (event == Lifecycle.Event.ON_STOP) {
                // The page index is read when the stop event fires, so it reports whichever price
                // sheet page was showing as the screen left the foreground.
                props.trackExit(priceBottomSheetPagerState.currentPage)
            }
        }
        // Keyed on both the sheet value and the pager page, so the sync reruns whenever either
        // changes; a change to only one still restarts it and cancels any run in progress.
        LaunchedEffect(
            priceBottomSheetState.currentValue,
            priceBottomSheetPagerState.currentPage
        ) {
            sheetSync(
                bottomSheetState = priceBottomSheetState,
                props = props,
                priceBottomSheetPagerState = priceBottomSheetPagerState,
            )
        }
        // One scope tied to this composition, handed to the content so launched work is cancelled
        // when the scaffold leaves.
        val scope = rememberCoroutineScope()
        // Reruns whenever the results props change, cancelling the previous run.
        LaunchedEffect(props.resultsScreenProps) {
            resultsScreenEffect(props = props, resultsNavController = resultsNavController)
        }
        LaunchedEffect(preferencesBottomSheetState.isVisible) {
            visibilityEffect(
                preferencesBottomSheetState = preferencesBottomSheetState,
                props = props,
            )
        }

        Box(
            modifier = Modifier.background(GalroTroTheme.colors.backgroundPrimary),
            contentAlignment = Alignment.TopStart,
        ) {
            // This outer sheet starts hidden and is separate from the preferences and price sheet
            // states above.
            val outerSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
            DesignSystemModalBottomSheetLayout(
                sheetState = outerSheetState,
                sheetContent = { preferencesSheetContent(props) },
                content = {
                    bulkTicketContent(
                        bottomSheetState = preferencesBottomSheetState,
                        props = props,
                        eventsNavController = preferencesNavController,
                        scope = scope,
                        resultsNavController = resultsNavController,
                        mainPagerState = mainPagerState,
                        priceBottomSheetState = priceBottomSheetState,
                        priceBottomSheetPagerState = priceBottomSheetPagerState,
                        sheetState = outerSheetState,
                        showExitDialog = showExitDialog,
                    )
                }
            )

            // Counts as hidden while preferences are not loaded, because a null result compares
            // unequal to true.
            val showPreferencesOverlay =
                props.preferencesProps.loadedOrNull()?.showPreferencesModal == true
            // Keyed on the boolean alone, so the effect runs once per show or hide transition
            // rather than on every preferences update.
            LaunchedEffect(key1 = showPreferencesOverlay) {
                preferencesModalEffect(
                    show = showPreferencesOverlay,
                    props = props,
                )
            }

            // Enters and exits by sliding a full height from the bottom, so the overlay starts and
            // ends wholly off screen.
            AnimatedVisibility(
                visible = showPreferencesOverlay,
                enter = slideInVertically(
                    animationSpec = tween(
                        easing = LinearEasing
                    ),
                    initialOffsetY = { fullHeight -> fullHeight },
                ),
                exit = slideOutVertically(
                    animationSpec = tween(
                        easing = LinearEasing
                    ),
                    targetOffsetY = { fullHeight -> fullHeight },
                ),
                content = {
                    visibilityContent(props = props, eventsNavController = preferencesNavController)
                }
            )
        }
    }
}
