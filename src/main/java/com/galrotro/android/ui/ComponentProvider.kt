/*
 * BaseGalroTroFragment.hostComponent reads this; a null component sends the lookup further up.
 */
package com.galrotro.android.ui

/** A screen (fragment, host or activity) that holds the Dagger component of its children. */
interface ComponentProvider {
    val component: Any?
}
