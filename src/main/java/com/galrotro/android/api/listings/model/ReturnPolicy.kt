/*
 * Models a return policy as eligible with its display texts and optional deadline, ineligible with
 * one text, or not shown; kotlinx.parcelize writes the parcel code of each case.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcelable
import com.galrotro.domain.common.date.UtcIso8601DateSerializer
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** The return policy shown for an event or a listing. */
@Serializable
sealed class ReturnPolicy : Parcelable {
    /**
     * The deadline is nullable even for an eligible policy and uses UtcIso8601DateSerializer in
     * JSON.
     */
    @Parcelize
    @Serializable
    data class Eligible(
        val id: Long,
        @Serializable(with = UtcIso8601DateSerializer::class) val eligibleForReturnUntilUtc: Date?,
        val faqPageUrl: String,
        val summaryDisplayTitle: String,
        val summaryDisplayBody: String,
        val detailDisplayTitle: String,
        val richDetailDisplayBody: String,
    ) : ReturnPolicy()

    @Parcelize
    @Serializable
    data class Ineligible(val text: String) : ReturnPolicy()

    @Parcelize
    @Serializable
    data object DontShow : ReturnPolicy()
}
