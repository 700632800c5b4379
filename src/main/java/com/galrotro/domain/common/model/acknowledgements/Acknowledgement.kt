/*
 * A sealed term read from JSON by polymorphic serialization, where the discriminator value
 * explicit or implicit picks the subclass. Only the explicit kind carries an id, and both kinds
 * parcel through Parcelize.
 */
package com.galrotro.domain.common.model.acknowledgements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A term the recipient of tickets agrees to: by ticking it ([Explicit]) or by accepting ([Implicit]). */
@Serializable
sealed class Acknowledgement : Parcelable {
    abstract val text: String?

    @Serializable
    @SerialName("explicit")
    @Parcelize
    data class Explicit(val id: String, override val text: String? = null) : Acknowledgement()

    @Serializable
    @SerialName("implicit")
    @Parcelize
    data class Implicit(override val text: String? = null) : Acknowledgement()
}
