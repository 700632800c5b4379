/*
 * Retrofit description of the endpoint that returns the support categories to list.
 */
package com.galrotro.android.support.api

import io.reactivex.Single
import retrofit2.http.GET

/** The ticketing API's support information: the help categories to offer. */
interface SupportInfoApi {

    /**
     * The path is relative to the Retrofit base url. The Single emits one response or an error.
     */
    @GET("support/categories")
    fun supportCategories(): Single<SupportCategoriesResponse>

    data class SupportCategoriesResponse(val categories: List<Category>) {
        data class Category(val name: String, val url: String)
    }
}
