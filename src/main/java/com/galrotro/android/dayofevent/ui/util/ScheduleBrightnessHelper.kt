/*
 * Works out from a ticket response's schedule when the screen should go to full brightness, and
 * applies that to a fragment's window. Setting source feeds a relay. stateUpdates switches to the
 * latest source, maps each response to a start and end window, drops repeated windows, and waits
 * on a timer until the window opens. attachToScreen brightens on those emissions on the main
 * thread and restores the normal brightness when the fragment pauses.
 */
package com.galrotro.android.dayofevent.ui.util

import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Turns the screen to full brightness while an event is on, so the barcode scans at the gate:
 * from [ScheduleBrightnessHelperImpl.LEAD_TIME_MS] before its start until its end.
 */
interface ScheduleBrightnessHelper {

    /** The event tickets whose schedule decides when the screen brightens. */
    var source: Observable<DayOfEventData.Content<EventTicketsResponse>>?

    /** Emits each time the event's brightness window opens (at once when it is already open). */
    val stateUpdates: Observable<Unit>

    /** Brightens the fragment's window when the window opens, until the fragment pauses. */
    fun attachToScreen(fragment: Fragment)
}

/**
 * The clock is a constructor parameter so any time source can decide the window; by default it is
 * wall-clock milliseconds.
 */
class ScheduleBrightnessHelperImpl(
    private val schedulerFactory: RxSchedulerFactory2,
    private val clock: () -> Long = System::currentTimeMillis,
) : ScheduleBrightnessHelper {

    /**
     * A BehaviorRelay replays the last source to late subscribers and never completes or fails, so
     * stateUpdates never ends on its own.
     */
    private val sourceRelay = BehaviorRelay.create<Observable<DayOfEventData.Content<EventTicketsResponse>>>()

    override var source: Observable<DayOfEventData.Content<EventTicketsResponse>>? = null
        set(value) {
            field = value
            // Setting null only clears the field, and the relay keeps feeding the previous source.
            value?.let(sourceRelay::accept)
        }

    /**
     * The first switchMap drops the old source when a new one arrives. distinctUntilChanged
     * compares the pairs, so refreshed content with the same schedule does not restart the timer.
     */
    override val stateUpdates: Observable<Unit> = sourceRelay
        .switchMap { it }
        .map { content -> brightnessWindow(content.response) }
        .distinctUntilChanged()
        .switchMap { window ->
            val now = clock()
            when {
                // No start, or a window already over: nothing is emitted for this window. An
                // unknown date always takes this branch because its start is null.
                window.first == null || now >= window.second -> Observable.empty()
                else -> Observable
                    .timer((window.first!! - now).coerceAtLeast(0), TimeUnit.MILLISECONDS, schedulerFactory.computation())
                    .map { }
            }
        }
        .share()

    /** Start (minus the lead time) and end of the window; no start when the date is unknown. */
    internal fun brightnessWindow(response: EventTicketsResponse): Pair<Long?, Long> {
        val schedule = response.schedule
        // A date or time marked TBD counts as no start even when a timestamp exists, and the
        // result is then (null, Long.MAX_VALUE).
        val start = schedule?.dateTimeUtc?.time?.takeUnless { schedule.isDateTbd || schedule.isTimeTbd }
            ?: return null to Long.MAX_VALUE
        // Without an end the window lasts DEFAULT_DURATION_MS from the start. A start of
        // 10,000,000 ms gives an end of 24,400,000 and an opening at 6,400,000.
        val end = schedule.endDateTimeUtc?.time ?: (start + DEFAULT_DURATION_MS)
        return (start - LEAD_TIME_MS) to end
    }

    override fun attachToScreen(fragment: Fragment) {
        // Assigned once subscribe returns; only the pause observer below reads it.
        var subscription: Disposable? = null
        subscription = stateUpdates
            .observeOn(schedulerFactory.main())
            .subscribe({
                // The tick is ignored when the fragment has no activity any more. Reassigning
                // attributes is what makes the window apply the changed brightness.
                fragment.activity?.window?.let { window ->
                    window.attributes = window.attributes.apply {
                        screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
                    }
                }
            }, { })
        // The override is undone only in onPause, and each call adds its own subscription and
        // observer.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                subscription?.dispose()
                fragment.activity?.window?.let { window ->
                    window.attributes = window.attributes.apply {
                        // BRIGHTNESS_OVERRIDE_NONE hands brightness back to the user's own
                        // setting.
                        screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                    }
                }
                // The observer removes itself after the first pause, so brightening again needs
                // another attachToScreen.
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    companion object {
        /** Gates open about an hour before the start. */
        const val LEAD_TIME_MS: Long = 60 * 60 * 1000L

        /** Length assumed for an event whose end is not given. */
        const val DEFAULT_DURATION_MS: Long = 4 * 60 * 60 * 1000L
    }
}
