/*
 * Checks that the fragment factory builds registered feature fragments through the host it is
 * attached to, and passes every other class name to normal instantiation. The factory gets one
 * provider entry keyed by class name. That entry takes the host as FeatureProvider, asks it for a
 * new component and gets the fragment from that component. The scoping manager records which
 * component each fragment was built with. A callback records the class names that went through a
 * provider.
 */
package com.galrotro.anvil.feature

import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeatureFragmentFactoryTest {

    class FeatureFragment : Fragment()
    class PlainFragment : Fragment()

    /** What a host component holds for the feature: the feature's component factory. */
    interface FeatureProvider {
        fun featureComponent(): FeatureComponent
    }

    class FeatureComponent {
        fun getFragment() = FeatureFragment()
    }

    /**
     * Keeps every component it builds, so a test can check that exactly one was made and that the
     * scope holds that one.
     */
    private class Host : FeatureComponentProvider, FeatureProvider {
        val built = mutableListOf<FeatureComponent>()
        override fun featureComponent() = FeatureComponent().also { built += it }
    }

    private val scoping = FeatureScopingManager()
    private val instantiated = mutableListOf<String>()
    /**
     * The map key must be the class name passed to instantiate. A name missing from the map does
     * not go through a provider.
     */
    private val factory = FeatureFragmentFactory(
        mapOf(
            FeatureFragment::class.java.name to FragmentFeatureProvider(
                FeatureFragment::class.java,
                FeatureProvider::class.java,
                { it.featureComponent() },
                { it.getFragment() },
            ),
        ),
        scoping,
        { className, _ -> instantiated += className },
    )

    @Test
    fun `a feature fragment is built through a new component of the attached host, which its scope keeps`() {
        val host = Host()
        // attach must come before instantiate for a feature fragment. The last test shows that
        // instantiate throws otherwise.
        factory.attach(host)

        val fragment = factory.instantiate(javaClass.classLoader!!, FeatureFragment::class.java.name)

        assertTrue(fragment is FeatureFragment)
        assertSame(host.built.single(), scoping.componentOf(fragment))
        assertEquals(listOf(FeatureFragment::class.java.name), instantiated)
    }

    @Test
    fun `any other fragment is built the usual way, without a host`() {
        val fragment = factory.instantiate(javaClass.classLoader!!, PlainFragment::class.java.name)

        assertTrue(fragment is PlainFragment)
        // The callback only hears about feature fragments, so a plain one leaves the list empty.
        assertTrue(instantiated.isEmpty())
    }

    @Test(expected = IllegalStateException::class)
    fun `a feature fragment cannot be built before the factory is attached to its host`() {
        // No host was attached, so this call throws the IllegalStateException that the annotation
        // expects.
        factory.instantiate(javaClass.classLoader!!, FeatureFragment::class.java.name)
    }
}
