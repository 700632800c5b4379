/*
 * Maps status strings from the API to a fixed set of bulk listing states, with UNKNOWN as the
 * catch-all. The custom serializer is given getEnumForValue as its lookup from apiValue to
 * constant, and each apiValue here is the same as its constant's name.
 */
package com.galrotro.domain.common.model.sales

import com.galrotro.domain.common.model.ApiEnum
import com.galrotro.domain.common.model.ApiEnumSerializer
import kotlinx.serialization.Serializable

@Serializable(with = BulkUserListingStatus.Companion.BulkUserListingStatusSerializer::class)
enum class BulkUserListingStatus(override val apiValue: String) : ApiEnum<BulkUserListingStatus> {
  PENDING_CREATION(apiValue = SerialNames.PENDING_CREATION),
  PENDING_PRIMARY_VERIFICATION(apiValue = SerialNames.PENDING_PRIMARY_VERIFICATION),
  ACTIVE(apiValue = SerialNames.ACTIVE),
  ALL_SOLD(apiValue = SerialNames.ALL_SOLD),
  CLOSED(apiValue = SerialNames.CLOSED),
  ADMIN_CLOSED(apiValue = SerialNames.ADMIN_CLOSED),
  FAILED(apiValue = SerialNames.FAILED),
  UNKNOWN(apiValue = SerialNames.UNKNOWN),
  ;

  companion object {
    object SerialNames {
      const val PENDING_CREATION = "PENDING_CREATION"
      const val PENDING_PRIMARY_VERIFICATION = "PENDING_PRIMARY_VERIFICATION"
      const val ACTIVE = "ACTIVE"
      const val ALL_SOLD = "ALL_SOLD"
      const val CLOSED = "CLOSED"
      const val ADMIN_CLOSED = "ADMIN_CLOSED"
      const val FAILED = "FAILED"
      const val UNKNOWN = "UNKNOWN"
    }

    object BulkUserListingStatusSerializer : ApiEnumSerializer<BulkUserListingStatus>(
        getEnumValue = Companion::getEnumForValue,
        clazz = BulkUserListingStatus::class,
    )

    /**
     * Scans all constants and compares apiValue exactly, case included. A null or a string such as
     * "active" matches nothing and falls back to UNKNOWN.
     */
    fun getEnumForValue(apiName: String?): BulkUserListingStatus {
      return BulkUserListingStatus.values().firstOrNull { status -> status.apiValue == apiName }
          ?: BulkUserListingStatus.UNKNOWN
    }
  }
}
