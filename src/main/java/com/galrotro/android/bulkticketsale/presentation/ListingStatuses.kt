/*
 * Sorts each BulkUserListingStatus into a success, pending or failure group through three
 * extension properties, each testing membership in a fixed set.
 */
package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.domain.common.model.sales.BulkUserListingStatus

val BulkUserListingStatus.isSuccessful: Boolean
    get() = this in setOf(
        BulkUserListingStatus.ACTIVE,
        BulkUserListingStatus.ALL_SOLD
    )

val BulkUserListingStatus.isPending: Boolean
    get() = this in setOf(
        BulkUserListingStatus.PENDING_CREATION,
        BulkUserListingStatus.PENDING_PRIMARY_VERIFICATION
    )

/**
 * UNKNOWN is grouped with the closed and failed states here, not with the pending ones.
 */
val BulkUserListingStatus.isFailure: Boolean
    get() = this in setOf(
        BulkUserListingStatus.CLOSED,
        BulkUserListingStatus.ADMIN_CLOSED,
        BulkUserListingStatus.FAILED,
        BulkUserListingStatus.UNKNOWN
    )
