/*
 * Implements the repository by running the API call inside the failure mapper's catching block, so
 * getEvents yields an Either instead of throwing.
 */
package com.galrotro.android.bulkeventselection.data.repository

import com.galrotro.android.bulkeventselection.core.repository.BulkEventSelectionRepository
import com.galrotro.android.bulkeventselection.data.api.BulkEventSelectionApi
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import javax.inject.Inject

/** The bulk event selection API call, with what it throws turned into a failure. */
class BulkEventSelectionRepositoryImpl @Inject constructor(
    private val api: BulkEventSelectionApi,
    private val failureMapper: GalroTroRestrictedApiFailureMapper,
) : BulkEventSelectionRepository {
    /**
     * There is no retry or caching here: every call makes a fresh request.
     */
    override suspend fun getEvents() = failureMapper.catching { api.getEvents() }
}
