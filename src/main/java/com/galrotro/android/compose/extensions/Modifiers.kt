package com.galrotro.android.compose.extensions

import androidx.compose.ui.Modifier

/**
 * Apply the given modifier if the check value is not null
 */
inline fun <T> Modifier.ifNotNull(
    value: T?,
    body: Modifier.(value: T) -> Modifier,
): Modifier = if (value != null) {
    // The non-null value is passed to body, so body never needs its own null check.
    body(this, value)
} else {
    this
}
