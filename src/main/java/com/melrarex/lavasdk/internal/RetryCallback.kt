/*
 * Retrofit callback that resends a call up to retryCount extra times, on network failure or
 * whenever the subclass's shouldRetry accepts the response. The count carries across attempts
 * because this same object is enqueued on each clone, so with the default of 3 at most four
 * requests go out.
 */
package com.melrarex.lavasdk.internal

import com.melrarex.lavasdk.internal.core.ExecutionContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal abstract class RetryCallback<T>(
    val call: Call<T>,
    val retryCount: Int = 3,
    val logCtx: ExecutionContext
) : Callback<T> {

    var count = 0

    override fun onFailure(call: Call<T>, t: Throwable) {
        if (count < retryCount) {
            count += 1
            retry()
        }
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (shouldRetry(response) && count < retryCount) {
            count += 1
            retry()
        }
    }

    fun retry() {
        logCtx.d("RETRY: $count")
        // An executed call cannot be enqueued again, so a fresh copy is sent
        call.clone().enqueue(this)
    }

    abstract fun shouldRetry(response: Response<T>): Boolean

}
