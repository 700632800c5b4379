/*
 * Wraps NavController behind a single navigate call, so callers pass a transition choice rather
 * than NavOptions. Impl maps None to zero animations and Default to no options at all.
 */
package com.galrotro.contract.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/** The part of a navigation host's controller that navigators use: go to a destination id with arguments. */
interface NavControllerAbstraction {

    fun navigate(destinationId: Int, args: Bundle?, options: Options = Options())

    /** How the move looks; [ActivityTransitionSpec.None] moves without an animation. */
    data class Options(val activityTransitionSpec: ActivityTransitionSpec = ActivityTransitionSpec.Default)

    /**
     * Sealed, so the when in Impl needs no else branch.
     */
    sealed class ActivityTransitionSpec {
        object Default : ActivityTransitionSpec()
        object None : ActivityTransitionSpec()
    }

    /** Over an androidx [NavController]. */
    class Impl(private val navController: NavController) : NavControllerAbstraction {
        override fun navigate(destinationId: Int, args: Bundle?, options: Options) {
            val navOptions = when (options.activityTransitionSpec) {
                // Animation resource 0 means no animation, both for the forward move and for the
                // later pop back.
                ActivityTransitionSpec.None -> NavOptions.Builder()
                    .setEnterAnim(0).setExitAnim(0).setPopEnterAnim(0).setPopExitAnim(0)
                    .build()
                // Null options leave the action's own options in force when destinationId is an
                // action.
                ActivityTransitionSpec.Default -> null
            }
            navController.navigate(destinationId, args, navOptions)
        }
    }
}
