/*
 * Checks that the parallax ticket view moves its image's Y translation with the phone's pitch, and
 * that it stops following pitch while its sensor updates are slowed. A themed context answers the
 * view's component lookup with a hand-written injector. That injector gives the view the test's
 * own TranslationUpdater and schedulers, so readings pushed into the updater reach the view. The
 * shift is read straight from the image matrix after each reading.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.dayofevent.ui.DayOfEventUiViewInjector
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sensor.TranslationUpdater
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EventTicketsImageBackgroundCustomTicketsParallaxViewTest {

    private val app: Context = ApplicationProvider.getApplicationContext()
    private val updater = TranslationUpdater(app)
    /**
     * Every scheduler is the trampoline, so the work started by onOrientation runs on the calling
     * thread before it returns. Without this, the assertion right after a reading could see the
     * matrix from before that reading.
     */
    private val schedulers = object : RxSchedulerFactory2 {
        private val s: Scheduler = Schedulers.trampoline()
        override fun io() = s
        override fun computation() = s
        override fun main() = s
        override fun api() = s
        override fun checkout() = s
        override fun notification() = s
        override fun stateWrite() = s
        override fun trampoline() = s
    }

    /**
     * Only the two custom-ticket views receive members here, and the other overloads do nothing.
     * The parallax view must get the same updater instance that the test drives. With a separate
     * instance, the readings would never reach the view.
     */
    private val injector = object : DayOfEventUiViewInjector {
        override fun inject(eventTicketsLargeCardBackgroundView: EventTicketsLargeCardBackgroundView) = Unit
        override fun inject(eventTicketsImageBackgroundView: EventTicketsImageBackgroundView) = Unit
        override fun inject(view: EventTicketsLargeCardTextView) = Unit
        override fun inject(eventTicketMsv: EventTicketMsv) = Unit
        override fun inject(eventTicketsBackgroundCustomTicketsView: EventTicketsBackgroundCustomTicketsView) = Unit
        override fun inject(rotatingBarcode: RotatingBarcode) = Unit
        override fun inject(view: InteropEventTicketsHeaderView) = Unit
        override fun inject(eventTicketsImageBackgroundCustomTicketsNoParallaxView: EventTicketsImageBackgroundCustomTicketsNoParallaxView) {
            EventTicketsImageBackgroundCustomTicketsNoParallaxView_MembersInjector.injectCrashReporter(eventTicketsImageBackgroundCustomTicketsNoParallaxView, CrashReporter.crashReporter)
        }
        override fun inject(eventTicketsImageBackgroundCustomTicketsParallaxView: EventTicketsImageBackgroundCustomTicketsParallaxView) {
            EventTicketsImageBackgroundCustomTicketsParallaxView_MembersInjector.injectSensorTranslationUpdater(eventTicketsImageBackgroundCustomTicketsParallaxView, updater)
            EventTicketsImageBackgroundCustomTicketsParallaxView_MembersInjector.injectRxSchedulerFactory(eventTicketsImageBackgroundCustomTicketsParallaxView, schedulers)
        }
    }

    /**
     * A view built with this context finds the injector by asking getSystemService for
     * VIEW_COMPONENT. Every other service name goes to the themed wrapper as usual.
     */
    private val context: Context = object : ContextThemeWrapper(app, com.belravel.nba.mobileapp.R.style.AppTheme) {
        override fun getSystemService(name: String): Any? =
            if (name == GalroTroDaggerUtils.VIEW_COMPONENT) injector else super.getSystemService(name)
    }

    /**
     * Copies the 3x3 image matrix into nine floats and takes the vertical translation entry.
     */
    private fun EventTicketsImageBackgroundCustomTicketsParallaxView.shiftY(): Float =
        FloatArray(9).also { imageMatrix.getValues(it) }[Matrix.MTRANS_Y]

    @Test
    fun `tilting the phone moves the custom ticket image until the ticket is scrolled away`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = EventTicketsImageBackgroundCustomTicketsParallaxView(context)
        view.setImageBitmap(Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888))
        activity.setContentView(view)
        // Runs the main-looper work queued by setContentView before any reading is sent.
        ShadowLooper.idleMainLooper()
        // The test treats this dimension as the full shift, reached at the largest pitch.
        val fullTilt = context.resources.getDimension(com.galrotro.android.dayofevent.ui.R.dimen.sg_default_custom_tickets_parallax_per_layer)

        // The first reading is the reference; half of the maximum pitch moves the image half way.
        updater.onOrientation(0f, 0f)
        // 0.175 above the zero reference gives half the shift, so 0.35 is the pitch that gives the
        // full shift in this test.
        updater.onOrientation(0.175f, 0f)
        assertEquals(fullTilt / 2, view.shiftY(), 0.01f)

        // While updates are slowed, even a full-pitch reading leaves the shift at the half value
        // from before.
        view.slowDownSensorUpdates(true)
        updater.onOrientation(0.35f, 0f)
        assertEquals(fullTilt / 2, view.shiftY(), 0.01f)

        view.slowDownSensorUpdates(false)
        // Once slowing is off, -0.35 from the reference gives the full shift in the opposite
        // direction.
        updater.onOrientation(-0.35f, 0f)
        assertEquals(-fullTilt, view.shiftY(), 0.01f)
    }
}
