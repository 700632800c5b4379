/*
 * Stores its value in the delegate itself, so each view property needs its own delegate instance.
 */
package com.galrotro.eventtickets.view.legacy

import android.view.View
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A view property whose change requests a new layout of the view, for values that its measuring reads. */
internal class RequestLayoutOnSetDelegate<T>(defaultValue: T) : ReadWriteProperty<View, T> {
    private var value: T = defaultValue

    override fun getValue(thisRef: View, property: KProperty<*>): T = value

    override fun setValue(thisRef: View, property: KProperty<*>, value: T) {
        // Compares with equals, so setting an equal value skips the relayout; setting 4 twice lays
        // out once.
        if (this.value != value) {
            this.value = value
            thisRef.requestLayout()
        }
    }
}
