/*
 * The states of one download, sent in order: Loading, then Error with the failure or Done with the
 * file's uri.
 */
package com.galrotro.android.dayofevent.repository.pdf

import android.net.Uri

/** Where a ticket PDF download stands. */
sealed class PdfDownloadState {
    object Loading : PdfDownloadState()

    data class Error(val throwable: Throwable) : PdfDownloadState()

    data class Done(val uri: Uri) : PdfDownloadState()
}
