/*
 * setData supplies a BarcodeGenerator, and attaching to a window starts a cycle. The cycle draws
 * the barcode once, then uses a repeating Rx timer to redraw at each window boundary, and
 * optionally spins a border. Detaching ends the cycle, so nothing redraws off screen. Every draw
 * goes through the generator and the barcodeRenderer lambda and records the drawn string in
 * currentValue.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.ui.R
import com.galrotro.android.dayofevent.ui.viewInjector
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.barcode.BarcodeGenerator
import com.galrotro.barcode.BarcodeUtil
import com.galrotro.domain.common.model.tickets.BarcodeType
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * A barcode whose value changes every refresh window (rotating ticket types): while attached it
 * draws the value of the current window and redraws it when the next window starts. A border
 * turns around it while the system allows animations, so a live ticket can be told from a
 * screenshot.
 */
class RotatingBarcode @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The three injected fields are public lateinit vars so the members injector can assign them
     * directly from Java.
     */
    @Inject
    lateinit var rxSchedulerFactory2: RxSchedulerFactory2

    @Inject
    lateinit var crashReporter: CrashReporter

    @Inject
    lateinit var isAnimationEnabledLogic: IsRotatingBarcodeAnimationEnabledLogic

    /** Draws a barcode value; the parent view hands in its barcode loader. */
    var barcodeRenderer: (value: String, type: BarcodeType?) -> Bitmap? = { _, _ -> null }

    /**
     * Null until setData; start and draw both return early while it is null.
     */
    private var generator: BarcodeGenerator? = null
    /**
     * Passed to getBarcodeString on every draw.
     */
    private var expanded = false
    /**
     * The running redraw timer; stop disposes it and clears the field.
     */
    private var rotationDisposable: Disposable? = null
    /**
     * The running border spin; stop cancels it and clears the field.
     */
    private var borderAnimator: ObjectAnimator? = null

    /** The value drawn last; null until a window was drawn. */
    var currentValue: String? = null
        /**
         * Only draw writes it.
         */
        private set

    /**
     * The layout editor preview skips injection, so the lateinit fields stay unset there.
     */
    init {
        if (!isInEditMode) {
            context.viewInjector.inject(this)
        }
    }

    /**
     * Looked up on every access, so the inflated layout must contain a view with R.id.barcode.
     */
    private val barcodeView: ImageView
        get() = findViewById(R.id.barcode)

    /**
     * The border is optional: without it, start skips the spin but keeps the timer.
     */
    private val borderView: View?
        get() = findViewById(R.id.rotation_barcode_border)

    /**
     * While attached, start restarts the timer and spin with the new generator's interval. While
     * detached, the view only draws once, and onAttachedToWindow starts the cycle later.
     */
    fun setData(generator: BarcodeGenerator, expanded: Boolean) {
        this.generator = generator
        this.expanded = expanded
        if (isAttachedToWindow) start() else draw()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        start()
    }

    /**
     * stop runs first so no timer tick or animation frame reaches a detached view.
     */
    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    private fun start() {
        // Stopping first means repeated calls from setData and onAttachedToWindow never leave two
        // timers or animators running.
        stop()
        val generator = generator ?: return
        draw()
        // A refreshInterval of 15 (seconds) becomes 15000 ms; a null interval uses the default.
        // defer makes every repeat recompute the delay from the current clock, so a late tick does
        // not shift later ones. The timer waits on the computation scheduler and draw runs on the
        // main thread, because draw touches the ImageView.
        val intervalMillis = TimeUnit.SECONDS.toMillis(generator.barcode.refreshInterval?.toLong() ?: BarcodeUtil.DEFAULT_ROTATION_SECONDS)
        // Each window ends at the next multiple of the interval, so every redraw waits for the
        // time left in the current one.
        rotationDisposable = Observable
            .defer { Observable.timer(BarcodeUtil.getTimeToNextWindow(System.currentTimeMillis(), intervalMillis), TimeUnit.MILLISECONDS, rxSchedulerFactory2.computation()) }
            .repeat()
            .observeOn(rxSchedulerFactory2.main())
            .subscribe({ draw() }, crashReporter::failsafe)

        // Without a border view, the timer keeps running and nothing spins.
        val border = borderView ?: return
        // One full turn takes one refresh interval, at constant speed and with no end, until stop
        // cancels it.
        if (isAnimationEnabledLogic()) {
            border.visibility = View.VISIBLE
            borderAnimator = ObjectAnimator.ofFloat(border, View.ROTATION, 0f, 360f).apply {
                duration = intervalMillis
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        } else {
            // The border is hidden rather than shown still, so the view does not look like a live
            // ticket whose border has stopped.
            border.visibility = View.GONE
        }
    }

    /**
     * Calling this with nothing running does nothing, since both fields are null-checked.
     */
    private fun stop() {
        rotationDisposable?.dispose()
        rotationDisposable = null
        borderAnimator?.cancel()
        borderAnimator = null
    }

    /**
     * Returns without changing the image while no generator is set.
     */
    private fun draw() {
        val generator = generator ?: return
        val value = try {
            generator.getBarcodeString(expanded)
        } catch (e: RuntimeException) {
            // A rotating ticket without a usable secret shows its static value.
            crashReporter.failsafe(e)
            // Falls back to an empty string when the barcode has no static value.
            generator.barcode.value.orEmpty()
        }
        currentValue = value
        // The default renderer returns null, and setImageBitmap(null) clears the image, so the
        // view stays blank until a parent sets barcodeRenderer.
        barcodeView.setImageBitmap(barcodeRenderer(value, generator.barcode.type))
    }
}
