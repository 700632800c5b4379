/*
 * Fetches an event's widgets through WidgetsApi on the IO dispatcher. It returns the response, or
 * the failure produced by failureMapper.catching.
 */
package com.galrotro.rally.data.repository

import arrow.core.Either
import com.galrotro.coroutines.core.IODispatcher
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.core.repository.WidgetsRepository
import com.galrotro.rally.data.api.WidgetsApi
import javax.inject.Inject
import kotlinx.coroutines.withContext

class WidgetsRepositoryImpl @Inject constructor(
    private val api: WidgetsApi,
    private val failureMapper: GalroTroRestrictedApiFailureMapper,
    private val ioDispatcher: IODispatcher,
) : WidgetsRepository {

    /**
     * withContext moves both the call and its failure mapping off the caller's dispatcher, then
     * resumes the caller with the Either.
     */
    override suspend fun getWidgets(eventId: String): Either<GalroTroRestrictedApiFailureDomain.Failure, WidgetsResponse> =
        withContext(ioDispatcher) { failureMapper.catching { api.getWidgets(eventId) } }
}
