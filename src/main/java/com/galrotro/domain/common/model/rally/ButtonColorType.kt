/*
 * Maps the API's "light" and "dark" strings onto the two button tints that Colors carries in its
 * buttonColorType field.
 */
package com.galrotro.domain.common.model.rally

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Which tint the round buttons over an event's ticket header take, to stay readable on its colors. */
@Serializable
enum class ButtonColorType {
    @SerialName("light")
    LIGHT,

    @SerialName("dark")
    DARK,
}
