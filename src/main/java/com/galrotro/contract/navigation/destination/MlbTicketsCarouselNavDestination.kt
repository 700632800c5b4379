package com.galrotro.contract.navigation.destination

/** The league's own ticket carousel for tickets it delivers directly; only the full app hosts it. */
data class MlbTicketsCarouselNavDestination(val args: MlbTicketsCarouselNavDestinationArgs) : AppDestination
