/*
 * Navigation destination holding an event id and a clearTop flag that defaults to false.
 */
package com.galrotro.contract.navigation.destination

data class EventTicketsNavDestination(
    val eventId: String,
    val clearTop: Boolean = false,
) : AppDestination
