/*
 * Tags each page request; the controller's own follow-up loads use AUTOMATIC_REFRESH.
 */
package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api

/** Why a feed page is requested; a refresh the user asked for is told to the server. */
enum class ReloadRequestType {
    AUTOMATIC_REFRESH,
    USER_INITIATED_REFRESH,
}
