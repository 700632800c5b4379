/*
 * Holds the ids of ingestion notices the user dismissed, in a relay that the presenter combines
 * into its view model. A dismissed notice therefore disappears at once, whatever the server call
 * does. A dismissal sends the request and updates the set independently of each other, and
 * onReload empties the set again.
 */
package com.galrotro.mytickets.legacy.ingestions

import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.contract.CrashReporter
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentIngestion
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * Owns the set of ingestion notices removed on screen; a dismissal is sent to the notice's dismiss
 * URL, and a failure to send it is only reported.
 */
internal class MyTicketsIngestionsController(
    private val coreGalroTroApi: CoreGalroTroApi,
    private val crashReporter: CrashReporter,
) {
    /** Starts empty, so new subscribers get a value at once. */
    private val removedIngestionIds = BehaviorRelay.createDefault<Set<String>>(emptySet())

    /**
     * Each subscriber gets the current set at once, then every later change.
     */
    fun removedIngestionIds(): Observable<Set<String>> = removedIngestionIds

    /** A reload brings back fresh server content, so the ids hidden locally are cleared. */
    fun onReload() {
        // Only manualRefresh in the presenter calls this, so an automatic reload keeps the hidden
        // notices hidden.
        removedIngestionIds.accept(emptySet())
    }

    fun onIngestionDismiss(data: MyTicketsBuzzfeedContentIngestion) {
        // A notice without a dismiss URL is still hidden locally, but nothing is sent.
        data.data.dismissUrl?.let { url ->
            coreGalroTroApi.dismissIngestion(url).subscribe({}, { crashReporter.failsafe(it) })
        }
        // The id is added to the latest set rather than replacing it. Dismissing A then B gives
        // {A, B}, and dismissing A twice leaves {A}.
        removedIngestionIds.value?.let { removedIngestionIds.accept(it + data.id) }
    }
}
