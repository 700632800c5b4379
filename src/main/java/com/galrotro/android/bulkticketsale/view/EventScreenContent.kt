/*
 * Draws the event step of the bulk ticket sale flow by handing the navigation controller, pager
 * states, bottom sheet states and exit-dialog flag it was built with to the event screen
 * composable. A disclaimer press only sets a local flag. A LaunchedEffect keyed on that flag then
 * opens the disclaimer sheet and clears the flag, so the suspending show call runs in a coroutine
 * rather than in the click handler.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.galrotro.android.bulkticketsale.presentation.props.BulkPriceDisclaimerBottomSheetProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps

internal class EventScreenContent(
    private val props: BulkTicketSaleProps,
    private val navController: NavHostController,
    private val mainPagerState: PagerState,
    private val priceBottomSheetState: ModalBottomSheetState,
    private val priceBottomSheetPagerState: PagerState,
    private val preferencesBottomSheetState: ModalBottomSheetState,
    private val disclaimerBottomSheetState: ModalBottomSheetState,
    private val showExitDialog: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // remember keeps the flag across recompositions, and it starts false so the sheet stays
        // closed on first composition.
        val shouldShowDisclaimerBottomSheet = remember {
            mutableStateOf(false)
        }

        LaunchedEffect(shouldShowDisclaimerBottomSheet.value) {
            if (shouldShowDisclaimerBottomSheet.value) {
                disclaimerBottomSheetState.show()
                // Resetting after show() returns lets the next press flip the key again; left
                // true, a second press would not change the key and the sheet would not reopen.
                shouldShowDisclaimerBottomSheet.value = false
            }
        }

        BulkTicketSaleEventComposables.EventScreen(
            props = props.eventScreenProps,
            onExit = { tryNavigateBack(props, showExitDialog) },
            navController = navController,
            mainPagerState = mainPagerState,
            priceBottomSheetState = priceBottomSheetState,
            priceBottomSheetPagerState = priceBottomSheetPagerState,
            preferencesBottomSheetState = preferencesBottomSheetState,
            onDisclaimerPress = if (props.disclaimerBottomSheetProps is BulkPriceDisclaimerBottomSheetProps.Visible) {
                { shouldShowDisclaimerBottomSheet.value = true }
            } else null
        )
    }
}
