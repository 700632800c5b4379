/*
 * Everything the carousel presenter can ask of its screen: render a model, show or hide the PDF
 * loading snackbar, report a result by string resource, and resolve a string.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import androidx.annotation.StringRes

/** The ticket carousel as its presenter drives it (TicketsCarouselFragment implements it). */
interface TicketsCarouselView {
    fun setModel(contentViewModel: TicketsCarouselViewModel.ContentViewModel)
    fun showPdfLoadingSnackbar()
    fun hidePdfLoadingSnackbar()
    fun showSuccessSnackbar(@StringRes stringRes: Int)
    fun showErrorSnackbar(@StringRes stringRes: Int)
    fun resolveString(@StringRes stringId: Int): String
}
