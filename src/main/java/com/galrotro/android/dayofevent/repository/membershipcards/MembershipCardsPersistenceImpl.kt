/*
 * Binds membership cards to Persistence.OnCache: cards are read from and written to the injected
 * Cache by card id, writes and deletes run on the scheduler named WRITE_SCHEDULER, and failures go
 * to the crash reporter and logger.
 */
package com.galrotro.android.dayofevent.repository.membershipcards

import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule
import com.galrotro.android.dayofevent.repository.shared.Cache
import com.galrotro.android.dayofevent.repository.shared.Persistence
import com.galrotro.domain.common.model.membership.MembershipCardsResponse
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class MembershipCardsPersistenceImpl @Inject constructor(
    @Named(DayOfEventRepositoryModule.WRITE_SCHEDULER) writeScheduler: Scheduler,
    crashReporter: CrashReporter,
    logger: Logger,
    cache: Cache<MembershipCardsResponse>,
) : Persistence.OnCache<MembershipCardsResponse>(cache, writeScheduler, crashReporter, logger), MembershipCardsPersistence
