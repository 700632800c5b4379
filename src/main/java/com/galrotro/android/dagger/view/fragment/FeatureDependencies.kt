package com.galrotro.android.dagger.view.fragment

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider

/** The feature's dependencies, taken from its graph on first read. */
fun <T> featureDependencies(graph: FeatureDependencyGraphProvider<T>): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { graph.provideGraph().dependencies }
