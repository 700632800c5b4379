/*
 * Stores widgets responses through the shared cache-backed persistence, which gets the cache, the
 * write scheduler, the crash reporter and the logger. This class only ties that persistence to the
 * widgets type.
 */
package com.galrotro.android.dayofevent.repository.widgets

import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import com.galrotro.android.dayofevent.repository.shared.Cache
import com.galrotro.android.dayofevent.repository.shared.Persistence
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import io.reactivex.Scheduler

class WidgetsPersistenceImpl(
    writeScheduler: Scheduler,
    crashReporter: CrashReporter,
    cache: Cache<WidgetsResponse>,
    logger: Logger,
) : Persistence.OnCache<WidgetsResponse>(cache, writeScheduler, crashReporter, logger), WidgetsPersistence
