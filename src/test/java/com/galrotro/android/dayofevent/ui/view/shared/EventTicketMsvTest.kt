/*
 * Checks which layout EventTicketMsv picks for each barcode type and what the chosen view draws,
 * under Robolectric. A themed context serves the injector below as the VIEW_COMPONENT service. The
 * injector wires EventTicketMsv and the nested RotatingBarcode with a real barcode renderer, a
 * secure entry provider the tests can switch, and a crash reporter that records failures.
 * computation() work goes to a TestScheduler that is never advanced, and all other work runs on
 * the trampoline. The second test changes ValueAnimator's static duration scale, and the @After
 * method restores it.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.galrotro.android.ClientIdImpl
import com.galrotro.android.common.BuildVersion
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.dayofevent.ui.DayOfEventUiViewInjector
import com.galrotro.android.dayofevent.ui.R
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.barcode.BarcodeImageLoader
import com.galrotro.barcode.BarcodeRenderer
import com.galrotro.domain.common.model.tickets.BarcodeType
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class EventTicketMsvTest {

    /**
     * Every throwable given to failsafe. Both tests require it to be empty at the end, so a
     * rendering error the views catch and report still fails them.
     */
    private val failures = mutableListOf<Throwable>()
    private val crashReporter = object : CrashReporter {
        override fun failsafe(throwable: Throwable) {
            failures += throwable
        }
    }
    /**
     * computation() reads windows on each call, so it works even though windows is declared after
     * this object. Work queued on windows never runs, because the tests never advance it or
     * trigger its actions.
     */
    private val schedulers = object : RxSchedulerFactory2 {
        private val s: Scheduler = Schedulers.trampoline()
        override fun io() = s
        override fun computation() = windows
        override fun main() = s
        override fun api() = s
        override fun checkout() = s
        override fun notification() = s
        override fun stateWrite() = s
        override fun trampoline() = s
    }
    private val windows = TestScheduler()
    /**
     * Read by secureEntry.canHandleSecureEntry on every access, so a test can change it between
     * calls.
     */
    private var canHandleSecureEntry = false

    private val injector = object : DayOfEventUiViewInjector {
        override fun inject(eventTicketsLargeCardBackgroundView: EventTicketsLargeCardBackgroundView) = Unit
        override fun inject(eventTicketsImageBackgroundView: EventTicketsImageBackgroundView) = Unit
        override fun inject(view: EventTicketsLargeCardTextView) = Unit
        override fun inject(eventTicketsImageBackgroundCustomTicketsParallaxView: EventTicketsImageBackgroundCustomTicketsParallaxView) = Unit
        override fun inject(eventTicketsImageBackgroundCustomTicketsNoParallaxView: EventTicketsImageBackgroundCustomTicketsNoParallaxView) = Unit
        override fun inject(eventTicketsBackgroundCustomTicketsView: EventTicketsBackgroundCustomTicketsView) = Unit
        override fun inject(view: InteropEventTicketsHeaderView) = Unit
        override fun inject(eventTicketMsv: EventTicketMsv) {
            // Barcode images are rendered into a 120 by 120 rectangle, and render failures go to
            // the recording crash reporter.
            EventTicketMsv_MembersInjector.injectBarcodeRequestHandler(eventTicketMsv, BarcodeImageLoader(BarcodeRenderer(Rect(0, 0, 120, 120), crashReporter)))
            EventTicketMsv_MembersInjector.injectBuildVersion(eventTicketMsv, object : BuildVersion { override val value = "7.1.0" })
            EventTicketMsv_MembersInjector.injectSecureEntryFeature(eventTicketMsv, secureEntry)
            EventTicketMsv_MembersInjector.injectCrashReporter(eventTicketMsv, crashReporter)
            EventTicketMsv_MembersInjector.injectClientId(eventTicketMsv, ClientIdImpl("pelicans"))
        }
        // RotatingBarcode gets the same scheduler factory, so its timed work lands on the
        // trampoline or on the unadvanced windows scheduler.
        override fun inject(rotatingBarcode: RotatingBarcode) {
            RotatingBarcode_MembersInjector.injectRxSchedulerFactory2(rotatingBarcode, schedulers)
            RotatingBarcode_MembersInjector.injectCrashReporter(rotatingBarcode, crashReporter)
            RotatingBarcode_MembersInjector.injectIsAnimationEnabledLogic(rotatingBarcode, IsRotatingBarcodeAnimationEnabledLogic())
        }
    }

    /**
     * Its layout resource is the icon layout, so the layout choice for secure entry can be
     * compared against it. The toggle stream is empty, and prep and reattach do nothing.
     */
    private val secureEntry = object : SecureEntryFeatureProvider {
        override fun onToggleClicked() = Unit
        override val toggleImageChanged: Observable<SecureEntryFeatureProvider.ToggleImage> = Observable.empty()
        override fun getLayoutRes(): Int = R.layout.sge_tickets_event_tickets_msv_icon
        override fun prep(parent: EventTicketMsv, dataProvider: () -> SecureEntryFeatureProvider.Data) = Unit
        override fun reattach(parent: EventTicketMsv) = Unit
        override val canHandleSecureEntry: Boolean get() = this@EventTicketMsvTest.canHandleSecureEntry
    }

    private val context: Context = object : ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), com.belravel.nba.mobileapp.R.style.AppTheme) {
        override fun getSystemService(name: String): Any? =
            if (name == GalroTroDaggerUtils.VIEW_COMPONENT) injector else super.getSystemService(name)
    }

    /**
     * A null type gives a ticket with no barcode and the id t-null. Otherwise value fills two
     * barcode fields, secret is passed through, and the remaining positional fields are fixed as
     * written.
     */
    private fun ticket(type: BarcodeType?, value: String? = "A1B2C3", secret: String? = null) = EventTicket(
        id = "t-${type?.name}",
        barcode = type?.let {
            EventTicket.Barcode(it, value, null, value, secret, 30, null, null)
        },
    )

    /**
     * Shows the ticket in BARCODE display mode and returns the view now on top; the !! fails the
     * test if setData left no view there.
     */
    private fun EventTicketMsv.show(ticket: EventTicket): View {
        setData(ticket, EventTicketGroup.DisplayMode.BARCODE, null, false)
        return viewOnTop!!
    }

    @After
    fun resetAnimations() {
        // Sets ValueAnimator's static duration scale back to 1 through reflection, because the
        // rotating barcode test sets it to 0 and the value outlives a single view.
        ReflectionHelpers.callStaticMethod<Unit>(ValueAnimator::class.java, "setDurationScale", ReflectionHelpers.ClassParameter.from(Float::class.javaPrimitiveType, 1f))
    }

    @Test
    fun `each barcode type gets its own state, a ticket without a value the ticket icon`() {
        val msv = EventTicketMsv(context)

        // No barcode at all and an empty barcode value both fall back to the icon layout.
        assertEquals(R.layout.sge_tickets_event_tickets_msv_icon, msv.layoutFor(ticket(null)))
        assertEquals(R.layout.sge_tickets_event_tickets_msv_icon, msv.layoutFor(ticket(BarcodeType.QRCODE, value = "")))
        assertEquals(R.layout.sge_tickets_event_tickets_msv_rectangle, msv.layoutFor(ticket(BarcodeType.PDF417)))
        assertEquals(R.layout.sge_tickets_event_tickets_msv_rotating, msv.layoutFor(ticket(BarcodeType.ENHANCED_ROTATING)))
        // Secure entry falls back to a plain code unless the app has a secure entry view.
        assertEquals(R.layout.sge_tickets_event_tickets_msv_qrcode, msv.layoutFor(ticket(BarcodeType.SECURE_ENTRY)))
        // secureEntry reads this flag on each access, so the same msv now picks the provider's
        // layout.
        canHandleSecureEntry = true
        assertEquals(secureEntry.getLayoutRes(), msv.layoutFor(ticket(BarcodeType.SECURE_ENTRY)))

        // A QR ticket must put a drawable into the barcode image view without reporting any
        // failure.
        val qr = msv.show(ticket(BarcodeType.QRCODE))
        assertNotNull(qr.findViewById<ImageView>(R.id.barcode).drawable)
        assertTrue(failures.isEmpty())
    }

    @Test
    fun `a rotating barcode draws value and one-time code, its border turns only while animations are on`() {
        // A real, fully set-up Activity, so each rotating barcode is attached to a window when it
        // is shown.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each call builds a new EventTicketMsv, makes it the activity's content and casts the top
        // view, failing unless it is a RotatingBarcode.
        fun shownOnScreen(ticket: EventTicket): RotatingBarcode {
            val msv = EventTicketMsv(context)
            activity.setContentView(msv)
            return msv.show(ticket) as RotatingBarcode
        }
        // Passed as the barcode secret. The shown value must be the ticket value, an underscore
        // and six digits.
        val secret = "3132333435363738393031323334353637383930"

        val live = shownOnScreen(ticket(BarcodeType.ROTATING, value = "A1B2C3", secret = secret))
        assertTrue(live.currentValue!!.matches(Regex("A1B2C3_\\d{6}")))
        assertNotNull(live.findViewById<ImageView>(R.id.barcode).drawable)
        assertEquals(View.VISIBLE, live.findViewById<View>(R.id.rotation_barcode_border).visibility)

        // A duration scale of 0 makes ValueAnimator report animators as disabled. A rotating
        // barcode shown after that must hide its border.
        ReflectionHelpers.callStaticMethod<Unit>(ValueAnimator::class.java, "setDurationScale", ReflectionHelpers.ClassParameter.from(Float::class.javaPrimitiveType, 0f))
        val still = shownOnScreen(ticket(BarcodeType.ROTATING, value = "A1B2C3", secret = secret))
        assertEquals(View.GONE, still.findViewById<View>(R.id.rotation_barcode_border).visibility)
        assertTrue(failures.isEmpty())
    }
}
