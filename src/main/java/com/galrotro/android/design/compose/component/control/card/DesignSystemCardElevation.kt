package com.galrotro.android.design.compose.component.control.card

/** How far a [DesignSystemCard] stands above its background. */
enum class DesignSystemCardElevation { None, Small, Standard, Medium, Large }
