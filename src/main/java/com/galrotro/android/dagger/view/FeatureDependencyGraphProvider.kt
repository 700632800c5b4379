/*
 * Single-method, so a feature's graph factory can be passed as a lambda.
 */
package com.galrotro.android.dagger.view

/** Builds a feature's [FeatureDependencyGraph] when the feature first asks for its dependencies. */
fun interface FeatureDependencyGraphProvider<T> {
    fun provideGraph(): FeatureDependencyGraph<T>
}
