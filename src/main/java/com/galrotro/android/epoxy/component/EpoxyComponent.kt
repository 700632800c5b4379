/*
 * Defines a single bind step that a model runs on its view.
 */
package com.galrotro.android.epoxy.component

import android.view.View

/** A piece of view setup that a model includes and applies each time it binds its view. */
interface EpoxyComponent {
    fun bind(view: View)
}
