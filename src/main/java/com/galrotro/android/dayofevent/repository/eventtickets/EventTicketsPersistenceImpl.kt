/*
 * Event tickets persistence built on Persistence.OnCache. All reading and writing comes from that
 * base class, over the injected Cache of EventTicketsResponse. The scheduler named
 * WRITE_SCHEDULER, the crash reporter and the logger pass straight to the base class.
 */
package com.galrotro.android.dayofevent.repository.eventtickets

import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule
import com.galrotro.android.dayofevent.repository.shared.Cache
import com.galrotro.android.dayofevent.repository.shared.Persistence
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class EventTicketsPersistenceImpl @Inject constructor(
    cache: Cache<EventTicketsResponse>,
    @Named(DayOfEventRepositoryModule.WRITE_SCHEDULER) writeScheduler: Scheduler,
    crashReporter: CrashReporter,
    logger: Logger,
) : Persistence.OnCache<EventTicketsResponse>(cache, writeScheduler, crashReporter, logger), EventTicketsPersistence
