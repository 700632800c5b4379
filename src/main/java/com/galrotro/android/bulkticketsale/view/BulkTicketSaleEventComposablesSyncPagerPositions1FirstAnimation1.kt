/*
 * Jumps the price sheet pager to newPosition without animation. The call is skipped when the
 * pager's targetPage already equals newPosition, so a scroll already heading there is not started
 * again.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun firstAnimation(priceBottomSheetPagerState: PagerState, newPosition: Int) {
    if (priceBottomSheetPagerState.targetPage != newPosition) {
        priceBottomSheetPagerState.scrollToPage(newPosition)
    }
}
