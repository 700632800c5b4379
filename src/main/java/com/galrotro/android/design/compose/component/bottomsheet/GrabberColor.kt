package com.galrotro.android.design.compose.component.bottomsheet

/** The shade of a bottom sheet's grabber: light on dark sheets, dark on light ones. */
enum class GrabberColor { LIGHT, DARK }
