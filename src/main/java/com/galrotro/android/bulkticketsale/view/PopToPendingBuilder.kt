package com.galrotro.android.bulkticketsale.view

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

/**
 * Configures the navigation to the pending composable so that the whole
 * navigation graph is popped, inclusive, as we navigate to it.
 */
internal class PopToPendingBuilder(
    private val navController: NavHostController,
) : (NavOptionsBuilder) -> Unit {
    /**
     * Popping up to the graph's own id, inclusive, removes every entry in this graph, so back from
     * pending cannot return to earlier screens.
     */
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(navController.graph.id, PopUpToInclusiveBuilder)
    }
}
