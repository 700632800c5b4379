/*
 * downloadPdf looks in PdfCache first and only downloads on a miss, streaming the response body
 * into the cache. The resulting file reaches listeners through a relay.
 */
package com.galrotro.android.dayofevent.repository.pdf

import android.net.Uri
import com.jakewharton.rxrelay2.PublishRelay
import com.galrotro.android.dayofevent.eventtickets.api.pdf.PdfApi
import com.galrotro.android.dayofevent.repository.DayOfEventCachePurger
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException

/**
 * Downloads ticket PDFs once and keeps them; every download reports Loading, then Done with the
 * file's uri or Error, on [pdfDownloadUpdates].
 */
class PdfRepository(
    private val api: PdfApi,
    private val cache: PdfCache,
) : DayOfEventCachePurger {
    /**
     * A PublishRelay replays nothing, so only subscribers already listening when downloadPdf runs
     * see its states.
     */
    private val updates = PublishRelay.create<PdfDownloadState>()

    fun pdfDownloadUpdates(): Observable<PdfDownloadState> = updates.hide()

    fun downloadPdf(ticketGroupId: String, url: String) {
        updates.accept(PdfDownloadState.Loading)
        Single.fromCallable {
            cache.get(ticketGroupId) ?: run {
                // execute blocks this thread until the response arrives; subscribeOn puts the
                // callable on the io scheduler, off the caller's thread.
                val response = api.downloadPdf(url).execute()
                val body = response.body()
                // An HTTP error or a missing body becomes an IOException, e.g. a 404 gives Error
                // with HTTP 404 in its message.
                if (!response.isSuccessful || body == null) throw IOException("PDF download failed: HTTP ${response.code()}")
                body.byteStream().use { cache.put(ticketGroupId, it) }
            }
        }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { updates.accept(PdfDownloadState.Done(Uri.fromFile(it))) },
                { updates.accept(PdfDownloadState.Error(it)) },
            )
    }

    /** PDFs are fetched again on demand, so every stored one goes. */
    override fun purge(activeEventIds: Set<String>) = cache.clear()
}
