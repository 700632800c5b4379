/*
 * Looks up the class name in the provider map. A feature fragment is built together with its
 * component through the attached host. The pair is then registered with FeatureScopingManager, and
 * the elapsed time goes to the callback. attach must therefore come before any feature fragment is
 * requested. A class name missing from the map goes to FragmentFactory's reflective no-argument
 * constructor call, and the classLoader is used only on that path.
 */
package com.galrotro.anvil.feature

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

/**
 * The host's fragment factory: a feature fragment (one of [providers], keyed by class name) is built
 * through its feature component from the host the factory is [attach]ed to; any other fragment the
 * usual way.
 */
class FeatureFragmentFactory(
    private val providers: Map<String, FragmentFeatureProvider<*, *, *>>,
    private val scopingManager: FeatureScopingManager,
    private val instantiationCallback: InstantiationCallback,
) : FragmentFactory() {

    private var componentProvider: FeatureComponentProvider? = null

    /** The host activity's component, which builds the feature components. */
    fun attach(componentProvider: FeatureComponentProvider): FeatureFragmentFactory = apply {
        this.componentProvider = componentProvider
    }

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val provider = providers[className] ?: return super.instantiate(classLoader, className)
        // Fragments restored by the fragment manager pass through here too. So attach before state
        // is restored, or this throws IllegalStateException.
        val host = checkNotNull(componentProvider) { "FeatureFragmentFactory is not attached to a host" }
        val start = System.nanoTime()
        val (fragment, component) = provider.instantiate(host)
        scopingManager.register(fragment, component)
        // The time covers both building and registering: a start of 1,000,000 and an end of
        // 3,500,000 give 2,500,000 ns.
        instantiationCallback.onInstantiated(className, System.nanoTime() - start)
        return fragment
    }

    /** Told of each feature fragment built, with how long it took. */
    fun interface InstantiationCallback {
        fun onInstantiated(className: String, durationNanos: Long)
    }
}
