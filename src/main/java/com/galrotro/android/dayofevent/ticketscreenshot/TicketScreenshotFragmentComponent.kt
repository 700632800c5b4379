/*
 * Dagger subcomponent, built from the host's builder, that brings in the presenter module and
 * fills the screenshot fragment's injected fields.
 */
package com.galrotro.android.dayofevent.ticketscreenshot

import com.galrotro.android.dayofevent.ticketscreenshot.mvp.TicketScreenshotMvpModule
import dagger.Subcomponent

/** The component of one ticket screenshot screen. */
@Subcomponent(modules = [TicketScreenshotMvpModule::class])
interface TicketScreenshotFragmentComponent {

    fun inject(fragment: TicketScreenshotFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): TicketScreenshotFragmentComponent
    }
}
