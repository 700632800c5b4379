package com.galrotro.eventtickets.view.compose

/** How the floating action buttons stand on the screen. */
enum class StaticFabViewType { UPRIGHT_ANIMATED }
