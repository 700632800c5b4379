/*
 * Keeps the main pager and the price bottom sheet pager on the same page and reports each newly
 * shown page once. The caller-owned lastTrackedPosition carries the last reported page between
 * calls.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.syncPagerPositions(
    priceBottomSheetState: ModalBottomSheetState,
    priceBottomSheetPagerState: PagerState,
    mainPagerState: PagerState,
    onEventShown: ((position: Int) -> Unit)?,
    lastTrackedPosition: MutableState<Int?>
) {
    // The visible surface leads: with the sheet visible and its target page 2, both pagers move to
    // page 2 even if the main pager targets 0.
    val position = if (priceBottomSheetState.isVisible) {
        priceBottomSheetPagerState.targetPage
    } else {
        mainPagerState.targetPage
    }

    // An already tracked position skips the scroll work, so repeated calls for the same page do
    // nothing.
    if (lastTrackedPosition.value != position) {
        // coordinate the two pager state
        val firstAnimation = async {
            if (priceBottomSheetPagerState.targetPage != position) {
                priceBottomSheetPagerState.animateScrollToPage(page = position)
            }
        }

        val secondAnimation = async {
            if (mainPagerState.targetPage != position) {
                mainPagerState.animateScrollToPage(page = position)
            }
        }

        // Awaiting both makes the tracking below fire only after both scrolls complete.
        firstAnimation.await()
        secondAnimation.await()
    }

    onEventShown?.also { notifyItShown ->
        // and fire the tracking event
        if (lastTrackedPosition.value != position) {
            notifyItShown(position)
            lastTrackedPosition.value = position
        }
    }
}
