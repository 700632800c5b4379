/*
 * Drives ScheduleBrightnessHelperImpl with a TestScheduler in every scheduler slot and a clock
 * fixed at now, so time moves only through advanceTimeBy. brightnessWindow turns an event's
 * schedule into an (opens, closes) pair in UTC milliseconds. Once source is set, the helper emits
 * on stateUpdates when the window opens. updatesFor counts those emissions over ten virtual hours
 * for a single schedule.
 */
package com.galrotro.android.dayofevent.ui.util

import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.domain.common.model.rally.Schedule
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.TestScheduler
import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

class ScheduleBrightnessHelperTest {

    /**
     * One hour in milliseconds.
     */
    private val hour = 60 * 60 * 1000L
    private val scheduler = TestScheduler()
    private val now = 1_800_000_000_000L
    private val schedulers = object : RxSchedulerFactory2 {
        override fun io(): Scheduler = scheduler
        override fun computation(): Scheduler = scheduler
        override fun main(): Scheduler = scheduler
        override fun api(): Scheduler = scheduler
        override fun checkout(): Scheduler = scheduler
        override fun notification(): Scheduler = scheduler
        override fun stateWrite(): Scheduler = scheduler
        override fun trampoline(): Scheduler = scheduler
    }

    private fun tickets(schedule: Schedule?) = DayOfEventData.Content(EventTicketsResponse(eventId = "5001", schedule = schedule))

    /**
     * Builds a fresh helper per call and subscribes before setting source, so no emission is
     * missed. It then advances ten hours, past the close of every window used below.
     */
    private fun updatesFor(schedule: Schedule?): Int {
        val helper = ScheduleBrightnessHelperImpl(schedulers) { now }
        var updates = 0
        helper.stateUpdates.subscribe { updates++ }
        helper.source = Observable.just(tickets(schedule))
        scheduler.advanceTimeBy(10 * hour, TimeUnit.MILLISECONDS)
        return updates
    }

    @Test
    fun `the window opens an hour before the start and lasts until the end or four hours`() {
        val helper = ScheduleBrightnessHelperImpl(schedulers) { now }
        val start = now + 3 * hour
        // Traced with start = now + 3h: the window opens at start - 1h, and with an end time it
        // closes at that end, start + 2h.
        assertEquals(start - hour to start + 2 * hour, helper.brightnessWindow(EventTicketsResponse(eventId = "1", schedule = Schedule(dateTimeUtc = Date(start), endDateTimeUtc = Date(start + 2 * hour)))))
        // Without an end time, the window closes four hours after the start.
        assertEquals(start - hour to start + 4 * hour, helper.brightnessWindow(EventTicketsResponse(eventId = "1", schedule = Schedule(dateTimeUtc = Date(start)))))
        // When the time is TBD, there is no opening time (null), and the close is Long.MAX_VALUE.
        assertEquals(null to Long.MAX_VALUE, helper.brightnessWindow(EventTicketsResponse(eventId = "1", schedule = Schedule(dateTimeUtc = Date(start), isTimeTbd = true))))
    }

    @Test
    fun `the screen brightens when the window opens, at once when it is open, never after the end`() {
        val helper = ScheduleBrightnessHelperImpl(schedulers) { now }
        var updates = 0
        helper.stateUpdates.subscribe { updates++ }
        helper.source = Observable.just(tickets(Schedule(dateTimeUtc = Date(now + 3 * hour))))
        // The window opens at now + 2h. One millisecond short of that nothing has been emitted,
        // and the final millisecond brings exactly one update.
        scheduler.advanceTimeBy(2 * hour - 1, TimeUnit.MILLISECONDS)
        assertEquals(0, updates)
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        assertEquals(1, updates)

        // The event started an hour ago, so its window is already open and one update comes at
        // once.
        assertEquals(1, updatesFor(Schedule(dateTimeUtc = Date(now - hour))))
        // The event started five hours ago with no end, so its window closed at start + 4h, an
        // hour ago, and nothing is emitted.
        assertEquals(0, updatesFor(Schedule(dateTimeUtc = Date(now - 5 * hour))))
        // A TBD date and a missing schedule both give no update, even though this start is only an
        // hour ahead.
        assertEquals(0, updatesFor(Schedule(dateTimeUtc = Date(now + hour), isDateTbd = true)))
        assertEquals(0, updatesFor(null))
    }
}
