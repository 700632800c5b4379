/*
 * Builds one feature fragment in two steps. The host is cast to P and handed to createComponent,
 * and then getFragment takes the fragment out of that component.
 */
package com.galrotro.anvil.feature

import androidx.fragment.app.Fragment

/**
 * How the host builds one feature's fragment [F]: from the host's [FeatureComponentProvider], seen as
 * the feature's provider interface [P], it makes the feature's component [C], which gives the fragment.
 */
class FragmentFeatureProvider<F : Fragment, C : Any, P : Any>(
    val fragmentClass: Class<F>,
    private val componentProviderClass: Class<P>,
    private val createComponent: (P) -> C,
    private val getFragment: (C) -> F,
) {
    /** Builds the fragment and the component it lives in; the host must provide [componentProviderClass]. */
    fun instantiate(componentProvider: FeatureComponentProvider): Pair<F, C> {
        // A host that does not implement P makes cast throw ClassCastException.
        val component = createComponent(componentProviderClass.cast(componentProvider)!!)
        // The component is returned too, so FeatureFragmentFactory can register it.
        return getFragment(component) to component
    }
}
