package com.galrotro.oolong.anvil_autoruntimehelper.annotation

/**
 * Marks an interface that describes a fragment's Dagger wiring (its fragment, its dependencies and
 * its runtime helper), from which the fragment's component and modules are generated.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Arch2FragmentDagger

/** Marks the method of an [Arch2FragmentDagger] interface that provides the fragment's runtime helper. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class Arch2OolongRuntimeHelper
