/*
 * Declares the base that every feed item subtype implements, plus three small value types the
 * items share. Each value type is serializable for the API and is also parcelled by hand, writing
 * and reading its fields in one fixed order. The subtypes take part in this sealed class's
 * polymorphism through their own SerialName.
 */
package com.galrotro.domain.common.model.mytickets

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One item of the My Tickets feed. The API names each item's kind in its "type" field (the
 * subtypes' SerialName); the feed keeps its own [localMetadata] on each item.
 */
@Serializable
sealed class MyTicketsBuzzfeedContent : Parcelable {
    abstract val id: String
    /**
     * This is the only mutable property, so it can be set on an item after decoding without
     * copying the item.
     */
    abstract var localMetadata: LocalMetadata?
    abstract val meta: MetaDefault?
    abstract val rawStyleType: String?
}

/** What the app notes on a feed item: the list it came in and whether it is that list's last. */
@Serializable
data class LocalMetadata(
    val parentId: String? = null,
    val isLastInParent: Boolean = false,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * isLastInParent is written as 1 or 0 after parentId. createFromParcel reads the string first,
     * then counts any non-zero int as true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(parentId)
        dest.writeInt(if (isLastInParent) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocalMetadata> {
            override fun createFromParcel(source: Parcel) = LocalMetadata(source.readString(), source.readInt() != 0)
            override fun newArray(size: Int): Array<LocalMetadata?> = arrayOfNulls(size)
        }
    }
}

/** The API's meta of a feed item. */
@Serializable
data class MetaDefault(
    @SerialName("domain_slug") val domainSlug: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(domainSlug)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MetaDefault> {
            override fun createFromParcel(source: Parcel) = MetaDefault(source.readString())
            override fun newArray(size: Int): Array<MetaDefault?> = arrayOfNulls(size)
        }
    }
}

/** A button of a feed prompt: what it means, and the link it opens, if any. */
@Serializable
data class Action(
    val type: Type? = null,
    val url: String? = null,
) : Parcelable {
    /**
     * In JSON these values appear in lower case; for example, "dismiss" decodes as DISMISS.
     */
    @Serializable
    enum class Type {
        @SerialName("affirmative") AFFIRMATIVE,
        @SerialName("negative") NEGATIVE,
        @SerialName("dismiss") DISMISS,
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the Kotlin name, e.g. "DISMISS", not its SerialName. createFromParcel turns it
        // back with valueOf, which throws on a name that Type lacks; a null type stays null.
        dest.writeString(type?.name)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Action> {
            override fun createFromParcel(source: Parcel) =
                Action(source.readString()?.let { Type.valueOf(it) }, source.readString())

            override fun newArray(size: Int): Array<Action?> = arrayOfNulls(size)
        }
    }
}
