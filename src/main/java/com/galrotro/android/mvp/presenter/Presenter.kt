/*
 * bind attaches a view and unbind detaches it; implementations stop their work on unbind.
 */
package com.galrotro.android.mvp.presenter

/** The logic of a screen [V]: it works while a view is bound and stops when it is unbound. */
interface Presenter<V : Any> {
    fun bind(view: V)

    fun unbind()
}
