/*
 * Supplies a fixed day-of-event feature switch whose flags are all constants, turning off every
 * capability but one.
 */
package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch

internal class DummyDayOfEventFeatureSwitch : DayOfEventFeatureSwitch {
    override val supportsEventTracking: Boolean = false

    override val supportsChat: Boolean = false

    override val supportsMlbBallparkSDK: Boolean = false

    override val supportsMlbAccountLinking: Boolean = false

    override val supportsDirectionsWithLyftWidgetWithoutMapbox: Boolean = false

    /**
     * Bulk event selection is the only flag set to true.
     */
    override val supportsBulkEventSelection: Boolean = true

    override val supportsAddingTickets: Boolean = false
}
