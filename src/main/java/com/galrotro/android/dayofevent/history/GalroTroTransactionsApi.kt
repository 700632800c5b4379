/*
 * Declares one GET that returns the response as an RxJava Single. Retrofit leaves out any query
 * parameter whose value is null, so perPage and page may be omitted, while sort is always sent.
 */
package com.galrotro.android.dayofevent.history

import com.galrotro.api.model.transactions.TransactionsGalroTroResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit description of the transactions (order history) endpoints, created by
 * TransactionsModule from the standard API factory.
 */
interface GalroTroTransactionsApi {
    @GET("transactions")
    fun transactions(
        @Query("per_page") perPage: Int?,
        @Query("page") page: Int?,
        @Query("sort") sort: String,
    ): Single<TransactionsGalroTroResponse>
}
