/*
 * Callers register to start readings and unregister to stop them. Each reading flows from
 * onSensorChanged through onOrientation into a BehaviorSubject, which translations exposes. The
 * first reading after construction or after resetOrientation becomes the reference, and it is kept
 * until the next reset.
 */
package com.galrotro.android.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Turns the device's tilt into a parallax offset for ticket backgrounds: while registered, each
 * rotation reading is compared with the orientation at the last reset, and the pitch and roll
 * difference (radians, clamped to +-[maxAngle]) is published as a translation between -1 and 1.
 */
class TranslationUpdater(
    context: Context,
    private val maxAngle: Float = DEFAULT_MAX_ANGLE,
) : SensorEventListener {

    data class Translation(val x: Float, val y: Float)

    /**
     * Null when the system has no sensor service; registering and unregistering then do nothing.
     */
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    private val subject = BehaviorSubject.createDefault(Translation(0f, 0f))
    /**
     * Pitch is at index 0 and roll at index 1. Null means the next reading will set it.
     */
    private var reference: FloatArray? = null
    private val rotation = FloatArray(9)
    private val orientation = FloatArray(3)

    /**
     * Repeated equal translations are dropped. Each new subscriber first gets the latest value,
     * which starts at 0, 0.
     */
    val translations: Observable<Translation> get() = subject.distinctUntilChanged()

    fun registerSensorManager() {
        // Without a rotation vector sensor nothing is registered, and translations keeps its last
        // value.
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) ?: return
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
    }

    fun unregisterSensorManager() {
        sensorManager?.unregisterListener(this)
    }

    /** The next reading becomes the reference, so the current tilt shows no offset. */
    fun resetOrientation() {
        reference = null
        // Emits 0, 0 at once. The next reading then becomes the reference, and its zero offset is
        // filtered out as a repeat.
        subject.onNext(Translation(0f, 0f))
    }

    override fun onSensorChanged(event: SensorEvent) {
        SensorManager.getRotationMatrixFromVector(rotation, event.values)
        // getOrientation fills azimuth, pitch and roll in that order; azimuth is not used.
        SensorManager.getOrientation(rotation, orientation)
        onOrientation(orientation[1], orientation[2])
    }

    internal fun onOrientation(pitch: Float, roll: Float) {
        val ref = reference ?: floatArrayOf(pitch, roll).also { reference = it }
        // Roll drives x and pitch drives y. Example with maxAngle 0.35: the reference has pitch
        // 0.1 and roll 0, and a reading has pitch 0.275 and roll -0.7. That gives y = 0.175 / 0.35
        // = 0.5. The roll difference is clamped to -0.35, so x = -1.
        subject.onNext(Translation(x = normalized(roll - ref[1]), y = normalized(pitch - ref[0])))
    }

    private fun normalized(delta: Float): Float = delta.coerceIn(-maxAngle, maxAngle) / maxAngle

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    private companion object {
        const val DEFAULT_MAX_ANGLE = 0.35f
    }
}
