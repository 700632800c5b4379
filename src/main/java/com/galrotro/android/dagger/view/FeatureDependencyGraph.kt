/*
 * Exposes the dependencies object of type T from a feature's graph.
 */
package com.galrotro.android.dagger.view

/** A feature's dependency graph (a Dagger subcomponent) that hands out the feature's [dependencies]. */
interface FeatureDependencyGraph<T> {
    val dependencies: T
}
