/*
 * Starts the my-tickets repository following the feed; MyTicketsRepositoryImpl.initialize ignores
 * repeat calls, so calling again does nothing more.
 */
package com.galrotro.android.dayofevent.repository.mytickets

import android.app.Application
import javax.inject.Inject

/** Run once when the SDK starts: the my-tickets repository starts following the feed. */
class MyTicketsRepositoryImplInitializer @Inject constructor(
    private val myTicketsRepositoryImpl: MyTicketsRepositoryImpl,
) {
    fun initialize(application: Application) {
        myTicketsRepositoryImpl.initialize()
    }
}
