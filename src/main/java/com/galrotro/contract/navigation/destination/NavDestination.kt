package com.galrotro.contract.navigation.destination

/** Where a screen asks the navigator to go. */
sealed interface NavDestination

/** A destination every host of the SDK can reach. */
sealed interface SharedDestination : NavDestination

/** A destination only the full app itself can reach. */
interface AppDestination : NavDestination

/** Back to the previous screen. */
data object GoBackNavDestination : SharedDestination

/** A web page, in a Custom Tab. */
data class CustomTabNavDestination(val url: String) : SharedDestination

/** An event's page. */
data class EventScreenNavDestination(val eventId: Long) : SharedDestination
