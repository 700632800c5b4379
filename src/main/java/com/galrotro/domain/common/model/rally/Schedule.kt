/*
 * Holds an event's start and end times as decoded from the API, with local times read through
 * LocalDateSerializer and UTC times through UtcIso8601DateSerializer. It also serves as the
 * EventDateTimeProvider that EventDateFormatter reads when it builds the header's date line. The
 * date and time TBD flags come straight from the response, while the combined flag is derived from
 * datetimeTbd.
 */
package com.galrotro.domain.common.model.rally

import android.content.Context
import android.os.Parcelable
import com.galrotro.android.utilities.datetime.EventDateFormatter
import com.galrotro.domain.common.date.LocalDateSerializer
import com.galrotro.domain.common.date.UtcIso8601DateSerializer
import com.galrotro.domain.common.model.event.EventDateTimeProvider
import java.util.Date
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** When the event of a ticket screen takes place, and which parts of that are still to be decided. */
@Serializable
@Parcelize
data class Schedule(
    @SerialName("date_tbd") override val isDateTbd: Boolean = false,
    @Serializable(with = LocalDateSerializer::class)
    @SerialName("datetime_local") override val dateTimeLocal: Date? = null,
    @Serializable(with = UtcIso8601DateSerializer::class)
    @SerialName("datetime_utc") val dateTimeUtc: Date? = null,
    @SerialName("time_tbd") override val isTimeTbd: Boolean = false,
    @SerialName("datetime_tbd") val datetimeTbd: Boolean? = null,
    @Serializable(with = LocalDateSerializer::class)
    @SerialName("enddatetime_local") val endDateTimeLocal: Date? = null,
    @Serializable(with = UtcIso8601DateSerializer::class)
    @SerialName("enddatetime_utc") val endDateTimeUtc: Date? = null,
    @SerialName("timezone") val timezone: String? = null,
) : Parcelable, EventDateTimeProvider {

    /**
     * Computed from datetimeTbd on every read and has no backing field, so nothing of it is
     * parcelled. A missing (null) datetimeTbd and a false one both give false.
     */
    @IgnoredOnParcel
    override val isDateAndTimeTbd: Boolean
        get() = datetimeTbd == true

    /** The day, date and time line of a ticket header; null when the server sent no local time. */
    fun getFormattedLocalDatetime(context: Context): String? {
        // Returning early means the formatter is only ever handed a schedule that has a local
        // start time.
        if (dateTimeLocal == null) return null
        return EventDateFormatter.Impl().getEventDayDateTime(context, this)
    }
}
