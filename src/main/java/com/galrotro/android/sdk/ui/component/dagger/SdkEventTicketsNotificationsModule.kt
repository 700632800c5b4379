/*
 * Binds EventTicketsSupportsNotifications for the SDK to a fixed answer.
 */
package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.eventtickets.view.EventTicketsSupportsNotifications
import dagger.Module
import dagger.Provides

/** The SDK sends no event ticket notifications, so ticket screens offer none. */
@Module
internal class SdkEventTicketsNotificationsModule {

    @Provides
    internal fun provideEventTicketsSupportsNotifications(): EventTicketsSupportsNotifications =
        object : EventTicketsSupportsNotifications {
            // This is a constant: the value cannot change after the object is made, whatever the
            // ticket screens do.
            override val supportsNotifications: Boolean = false
        }
}
