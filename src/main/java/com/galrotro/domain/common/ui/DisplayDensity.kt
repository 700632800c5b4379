package com.galrotro.domain.common.ui

/** The density bucket of a screen. */
enum class DisplayDensity { MDPI, HDPI, XHDPI, XXHDPI, XXXHDPI, OTHER }
