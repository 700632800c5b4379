/*
 * Names the three places a support request can start from.
 */
package com.galrotro.android.support.platform

/** Where the user asked for help from. */
enum class SupportOrigin {
    EVENT_TICKETS,
    EVENT_TICKETS_HELP_PILL,
    SETTINGS,
}
