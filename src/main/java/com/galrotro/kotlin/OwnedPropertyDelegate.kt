package com.galrotro.kotlin

import kotlin.properties.ReadOnlyProperty

/**
 * Lets a delegate that needs an owner serve a local or top-level property: the delegate is its
 * own owner.
 */
fun <T> ownedPropertyDelegate(delegate: ReadOnlyProperty<Any, T>): ReadOnlyProperty<Any?, T> =
    ReadOnlyProperty { thisRef, property -> delegate.getValue(thisRef ?: delegate, property) }
