/*
 * Each call gives a navigator bound to the controller passed in.
 */
package com.galrotro.contract.navigation

/** Makes the navigator of one navigation host (its nav controller). */
fun interface NavigatorFactory {
    fun create(navController: NavControllerAbstraction): Navigator
}
