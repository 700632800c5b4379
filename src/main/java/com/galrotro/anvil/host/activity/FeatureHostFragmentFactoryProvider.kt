/*
 * A host component implements this to hand out the FragmentFactory bound in
 * FeatureHostBindingModule.
 */
package com.galrotro.anvil.host.activity

import androidx.fragment.app.FragmentFactory

/** A host component that hands out the fragment factory which builds its features' fragments. */
interface FeatureHostFragmentFactoryProvider {
    val fragmentFactory: FragmentFactory
}
