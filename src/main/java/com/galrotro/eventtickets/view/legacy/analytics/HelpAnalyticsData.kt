/*
 * Carries event details for help analytics as a Parcelable, so they can travel in a Bundle or
 * Intent. The from factory reduces an EventTicketsResponse to an id, ticket groups, a joined
 * title, an electronic flag, the calendar action's venue and the schedule. writeToParcel and
 * CREATOR then move these fields in one fixed order.
 */
package com.galrotro.eventtickets.view.legacy.analytics

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.rally.Schedule
import com.galrotro.domain.common.model.rally.Venue
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketGroups
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

data class HelpAnalyticsData(
  val id: Long,
  val ticketGroups: EventTicketGroups?,
  val title: String?,
  val isElectronic: Boolean,
  val location: Venue?,
  val schedule: Schedule?
) : Parcelable {

  override fun describeContents(): Int = 0

  /**
   * Fields are written in the same order createFromParcel reads them, so changing one side without
   * the other mixes up the values.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeParcelable(ticketGroups, flags)
    parcel.writeString(title)
    parcel.writeInt(if (isElectronic) 1 else 0)
    parcel.writeParcelable(location, flags)
    parcel.writeParcelable(schedule, flags)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<HelpAnalyticsData> = object : Parcelable.Creator<HelpAnalyticsData> {
      override fun createFromParcel(parcel: Parcel): HelpAnalyticsData {
        return HelpAnalyticsData(
          id = parcel.readLong(),
          ticketGroups = parcel.readParcelable(HelpAnalyticsData::class.java.classLoader),
          title = parcel.readString(),
          isElectronic = parcel.readInt() != 0,
          location = parcel.readParcelable(HelpAnalyticsData::class.java.classLoader),
          schedule = parcel.readParcelable(HelpAnalyticsData::class.java.classLoader)
        )
      }

      override fun newArray(size: Int): Array<HelpAnalyticsData?> {
        return arrayOfNulls(size)
      }
    }

    fun from(response: EventTicketsResponse): HelpAnalyticsData {
      // The full title wins, and shortTitle is used only when title itself is null.
      val titleInfo = response.displayInfo?.let { it.title ?: it.shortTitle }
      // Null parts are dropped before joining, so primary "Concert" with secondary "Arena" and no
      // prefix gives "Concert Arena".
      val title = listOfNotNull(
        titleInfo?.primary,
        titleInfo?.secondaryPrefix,
        titleInfo?.secondary
      ).joinToString(" ")

      // Location comes only from the first CALENDAR action and is null when there is no such
      // action or it has no meta.
      val location = response.actions.firstOrNull { it.type == EventTicketsResponse.Action.Type.CALENDAR }?.meta?.location
      // Electronic unless some ticket group is shown as a PDF or a placeholder
      val isElectronic = response.ticketGroups?.data?.filter { it.displayMode == EventTicketGroup.DisplayMode.PDF || it.displayMode == EventTicketGroup.DisplayMode.PLACEHOLDER }?.isNullOrEmpty() ?: true

      return HelpAnalyticsData(
        id = response.eventId.toLongOrNull() ?: -1L,
        ticketGroups = response.ticketGroups,
        title = title,
        isElectronic = isElectronic,
        location = location,
        schedule = response.schedule
      )
    }
  }
}
