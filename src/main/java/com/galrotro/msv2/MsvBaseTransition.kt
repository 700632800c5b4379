/*
 * An alpha-only transition. captureStartValues and captureEndValues store each view's alpha under
 * one key, and createAnimator builds an ObjectAnimator between the two values. setListeners
 * supplies the callbacks that this animator invokes.
 */
package com.galrotro.msv2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionValues

/**
 * The cross-fade of [MultiStateViewV2]: animates each child's alpha to its new value. A view
 * that starts to show is reported to onTransitionStarted, one that has faded out to
 * onTransitionFinished.
 */
open class MsvBaseTransition : Transition() {

    private var onTransitionStarted: (View) -> Unit = {}
    private var onTransitionFinished: (View) -> Unit = {}

    /**
     * The animators read these fields when they fire, so the callbacks set last are the ones used.
     */
    fun setListeners(onTransitionStarted: (View) -> Unit, onTransitionFinished: (View) -> Unit) {
        this.onTransitionStarted = onTransitionStarted
        this.onTransitionFinished = onTransitionFinished
    }

    override fun captureStartValues(transitionValues: TransitionValues) = capture(transitionValues)

    override fun captureEndValues(transitionValues: TransitionValues) = capture(transitionValues)

    private fun capture(values: TransitionValues) {
        values.values[ALPHA] = values.view.alpha
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        // No animator is made when the view appears in only one scene or its alpha is unchanged.
        if (startValues == null || endValues == null) return null
        val from = startValues.values[ALPHA] as Float
        val to = endValues.values[ALPHA] as Float
        if (from == to) return null
        val view = endValues.view
        // At this point the view holds its end alpha, so it is put back to the start value to
        // avoid a jump.
        view.alpha = from
        return ObjectAnimator.ofFloat(view, View.ALPHA, from, to).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // Only fade-ins report a start, and only fades to exactly 0 report a finish.
                    // For example, 0 to 1 reports a start, 1 to 0 reports a finish, and 0.5 to 0.2
                    // reports neither.
                    if (to > from) onTransitionStarted(view)
                }

                override fun onAnimationEnd(animation: Animator) {
                    view.alpha = to
                    if (to == 0f) onTransitionFinished(view)
                }
            })
        }
    }

    private companion object {
        const val ALPHA = "com.galrotro.msv2:alpha"
    }
}
