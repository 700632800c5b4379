/*
 * build passes the Builder itself to the observer, which reads its callbacks at every event, so
 * setting a callback after build still changes behaviour. Items run onNext then the success
 * analytics callback; errors are logged, checked for API errors, reported to analytics, then
 * routed to at most one handler.
 */
package com.galrotro.android.rx.modular2.base

import com.galrotro.android.contract.Logger
import com.galrotro.android.json.getBodyAs
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorsResponseApiError
import io.reactivex.observers.DisposableObserver
import retrofit2.HttpException

/**
 * An observer put together from callbacks. An HTTP error whose body lists API errors goes to the
 * API-errors callback, any other error to the error callback; every error is logged.
 */
class GalroTroSubscriber2<T : Any> private constructor(private val builder: Builder<T>) : DisposableObserver<T>() {

    override fun onStart() {
        builder.onStart?.invoke()
    }

    override fun onNext(t: T) {
        builder.onNext?.invoke(t)
        builder.onAnalyticsSuccess?.invoke()
    }

    override fun onError(e: Throwable) {
        builder.logger.e(builder.tag, "request failed", e)
        // A non-HTTP error gives null, and so does an HTTP body that cannot be read as API errors.
        val apiErrors = (e as? HttpException)?.let { apiErrorsOf(it) }
        // Analytics gets an empty list when no API errors were read, never null.
        builder.onAnalyticsError?.invoke(e, apiErrors.orEmpty())
        val onApiErrors = builder.onApiErrors
        when {
            // Example: a 400 whose body parses to two errors goes only to onApiErrors when it is
            // set; with it unset, or for an IOException, onError gets the error. An empty parsed
            // list still takes the API-errors path.
            apiErrors != null && onApiErrors != null -> onApiErrors(e, apiErrors)
            else -> builder.onError?.invoke(e)
        }
    }

    override fun onComplete() = Unit

    private fun apiErrorsOf(exception: HttpException): List<ApiError>? = try {
        // filterNotNull drops null entries; a null body or a null errors field yields null.
        getBodyAs(exception, ApiErrorsResponseApiError::class.java)?.errors?.filterNotNull()
    } catch (e: Exception) {
        // Any parsing failure falls back to the plain error path instead of escaping onError.
        null
    }

    class Builder<T : Any> internal constructor(internal val tag: String, internal val logger: Logger) {
        internal var onStart: (() -> Unit)? = null
        internal var onNext: ((T) -> Unit)? = null
        internal var onError: ((Throwable) -> Unit)? = null
        internal var onApiErrors: ((Throwable, List<ApiError>) -> Unit)? = null
        internal var onAnalyticsSuccess: (() -> Unit)? = null
        internal var onAnalyticsError: ((Throwable, List<ApiError>) -> Unit)? = null

        fun onStart(block: () -> Unit) = apply { onStart = block }

        fun onNext(block: (T) -> Unit) = apply { onNext = block }

        /** [handle] false leaves errors unhandled (they are only logged). */
        fun onError(handle: Boolean, block: (Throwable) -> Unit) = apply { onError = block.takeIf { handle } }

        /**
         * With handle false the callback is dropped, so API errors go to the onError callback if
         * that one was kept.
         */
        fun onApiErrorsWithErrors(handle: Boolean, block: (Throwable, List<ApiError>) -> Unit) =
            apply { onApiErrors = block.takeIf { handle } }

        fun onAnalyticsSuccess(block: () -> Unit) = apply { onAnalyticsSuccess = block }

        fun onAnalyticsError(block: (Throwable, List<ApiError>) -> Unit) = apply { onAnalyticsError = block }

        fun build(): GalroTroSubscriber2<T> = GalroTroSubscriber2(this)
    }

    companion object {
        @JvmStatic
        fun <T : Any> builder(tag: String, logger: Logger): Builder<T> = Builder(tag, logger)

        /** For callers that do not read the items (their type is not named). */
        @JvmStatic
        @JvmName("untypedBuilder")
        fun builder(tag: String, logger: Logger): Builder<Any> = Builder(tag, logger)
    }
}
