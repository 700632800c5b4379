/*
 * Returns a Call, so the caller runs it and must close the ResponseBody it gets.
 */
package com.galrotro.android.dayofevent.eventtickets.api.pdf

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

/** Ticket PDF downloads; the url comes with the ticket group. */
interface PdfApi {
    @GET
    fun downloadPdf(@Url url: String): Call<ResponseBody>
}
