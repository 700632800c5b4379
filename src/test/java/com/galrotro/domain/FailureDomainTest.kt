/*
 * Checks how failure values wrap one another. tracePossibleCause walks from a restricted API
 * failure through the API failure it wraps and returns the first cause of the requested type. The
 * unknown-failure mapper keeps the thrown exception as its cause and returns a failure it already
 * produced as it is.
 */
package com.galrotro.domain

import com.galrotro.domain.common.failure.tracePossibleCause
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.domain.common.model.error.ApiError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FailureDomainTest {

    @Test
    fun `the cause of a restricted API failure is traced through the domains it wraps`() {
        val apiError = GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage(listOf(ApiError(1002, "bad account"), ApiError(7)))
        val restricted = GalroTroRestrictedApiFailureDomain.Failure.General(apiError)
        assertSame(apiError, restricted.tracePossibleCause<GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage>())
        // error is expected to be the first ApiError in the list, here code 1002, and null when
        // the list is empty.
        assertEquals(1002, apiError.error?.code)
        // A type that nothing in the chain matches gives null rather than an exception.
        assertNull(restricted.tracePossibleCause<GalroTroApiFailureDomain.Failure.HttpErrorCode>())
        assertNull(GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage(emptyList()).error)

        val timeout = GalroTroRestrictedApiFailureDomain.createTimeout()
        // createTimeout is expected to wrap the NetworkTimeout singleton itself, so the check is
        // by identity.
        assertSame(GalroTroApiFailureDomain.Failure.NetworkTimeout, timeout.failure)
    }

    @Test
    fun `unknown failures keep their cause and are never wrapped twice`() {
        val mapper = UnknownDomain.Mapper()
        val boom = IllegalStateException("boom")
        val failure = mapper.fromThrowable(boom)
        assertSame(boom, failure.cause)
        // Passing a failure back into the mapper returns that same object instead of wrapping it
        // again.
        assertSame(failure, mapper.fromThrowable(failure))
        val wrapped = GalroTroApiFailureDomain.Failure.Unknown(failure)
        // Tracing also works from a general API failure down to an unknown failure it wraps.
        assertSame(failure, wrapped.tracePossibleCause<UnknownDomain.Failure>())
    }
}
