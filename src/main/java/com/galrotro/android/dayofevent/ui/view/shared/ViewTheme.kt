package com.galrotro.android.dayofevent.ui.view.shared

/** Whether a ticket view sits on a light or a dark background. */
enum class ViewTheme {
    LIGHT,
    DARK;

    companion object {
        fun fromIsLight(isLight: Boolean): ViewTheme = if (isLight) LIGHT else DARK
    }
}
