/*
 * Subscribes to the sensor updater's translations on attach and disposes the subscription on
 * detach. Translations are dropped while updates are ignored. Each remaining translation is
 * applied on the main thread by offsetting the superclass's transformationMatrix into the image
 * matrix. The shift per unit of tilt comes from a styled attribute, with a dimension resource as
 * its default.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import com.galrotro.android.dayofevent.ui.R
import com.galrotro.android.dayofevent.ui.viewInjector
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sensor.TranslationUpdater
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The custom tickets image that moves with the device's tilt: each translation of the sensor
 * updater (-1..1 on both axes) shifts the cropped image by up to [perLayerParallax] pixels, inside
 * the extra width that [WIDTH_MULTIPLIER] leaves around it.
 */
class EventTicketsImageBackgroundCustomTicketsParallaxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : EventTicketsImageBackgroundCustomTicketsNoParallaxView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var sensorTranslationUpdater: TranslationUpdater

    @Inject
    lateinit var rxSchedulerFactory: RxSchedulerFactory2

    private val perLayerParallax: Float

    /**
     * Reused for every translation, so no Matrix is allocated per sensor event.
     */
    private val parallaxMatrix = Matrix()

    private var translationDisposable: Disposable? = null

    private var ignoreSensorUpdates = false

    init {
        // The superclass injected its own members only; this one also needs the sensor updater.
        if (!isInEditMode) {
            context.viewInjector.inject(this)
        }
        // getDimension returns pixels, so perLayerParallax is already in pixels when it is
        // multiplied by a translation.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.EventTicketsImageBackgroundCustomTicketsParallaxView, defStyleAttr, 0)
        perLayerParallax = attributes.getDimension(
            R.styleable.EventTicketsImageBackgroundCustomTicketsParallaxView_perLayerParallax,
            resources.getDimension(R.dimen.sg_default_custom_tickets_parallax_per_layer),
        )
        // Recycling releases the TypedArray, so perLayerParallax must be read before this call.
        attributes.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        // Disposing first keeps a single subscription if the view is attached again without a
        // detach in between.
        translationDisposable?.dispose()
        // The filter runs before observeOn, so ignored translations are dropped without ever being
        // posted to the main thread.
        translationDisposable = sensorTranslationUpdater.translations
            .filter { !ignoreSensorUpdates }
            .observeOn(rxSchedulerFactory.main())
            .subscribe(::applyTranslation)
    }

    override fun onDetachedFromWindow() {
        translationDisposable?.dispose()
        translationDisposable = null
        super.onDetachedFromWindow()
    }

    /** While [ignoreUpdates] is true (the ticket is scrolled away), tilting moves nothing. */
    fun slowDownSensorUpdates(ignoreUpdates: Boolean) {
        ignoreSensorUpdates = ignoreUpdates
    }

    private fun applyTranslation(translation: TranslationUpdater.Translation) {
        // Nothing is shown yet, so there is no crop to move.
        if (drawable == null) return
        // Starting from a fresh copy of transformationMatrix each time keeps shifts from adding
        // up. For example, with perLayerParallax at 20px and a translation of (0.5, -1), the image
        // sits 10px right of and 20px above its base crop.
        parallaxMatrix.set(transformationMatrix)
        parallaxMatrix.postTranslate(translation.x * perLayerParallax, translation.y * perLayerParallax)
        imageMatrix = parallaxMatrix
    }
}
