/*
 * Argument readers that fail with an IllegalArgumentException naming the key when a value is
 * absent, instead of returning null.
 */
package com.galrotro.android.utilities

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

/** Reads a screen's required arguments; a missing one is a programming fault and says which. */
object Bundles {
    @JvmStatic
    fun requireString(bundle: Bundle, key: String): String =
        requireNotNull(bundle.getString(key)) { "Missing string argument $key" }
}

/**
 * The reified T supplies the class token that BundleCompat needs, so callers write
 * requireParcelable<Foo>(key); the list version below works the same way.
 */
inline fun <reified T : Parcelable> Bundle.requireParcelable(key: String): T =
    requireNotNull(BundleCompat.getParcelable(this, key, T::class.java)) { "Missing argument $key" }

inline fun <reified T : Parcelable> Bundle.requireParcelableArrayList(key: String): ArrayList<T> =
    requireNotNull(BundleCompat.getParcelableArrayList(this, key, T::class.java)) { "Missing argument $key" }

/** True when any of [values] is null. */
fun areAnyNull(vararg values: Any?): Boolean = values.any { it == null }
