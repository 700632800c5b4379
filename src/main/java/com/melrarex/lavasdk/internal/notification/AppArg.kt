/*
 * Holds one typed argument as a Parcelable: its name, type, value, display text, loading message
 * and dependencies. fromRaw builds it from an API model, taking each field directly or by looking
 * up the model's matching field key in the map. Nested dependencies are resolved the same way.
 * writeToParcel and CREATOR must keep the same field order, because the parcel stores no field
 * names.
 */
package com.melrarex.lavasdk.internal.notification

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.melrarex.lavasdk.internal.ApiModels

data class AppArg(
    val argName: String,
    val argType: AppArgType,
    val argValue: String,
    val argDisplayText: String,
    val loadingMsg: String,
    val argDependencies: List<ArgDependency> = emptyList()
): Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Fields are written in the order createFromParcel reads them. The type is written as its enum
     * name. Dependencies are written as a count followed by each one's own fields, with no class
     * name, so the reader calls ArgDependency's creator directly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(argName)
        out.writeString(argType.name)
        out.writeString(argValue)
        out.writeString(argDisplayText)
        out.writeString(loadingMsg)
        out.writeInt(argDependencies.size)
        for (dep in argDependencies) dep.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppArg> {
            override fun createFromParcel(parcel: Parcel): AppArg {
                val name = parcel.readString()!!
                val type = AppArgType.valueOf(parcel.readString()!!)
                val value = parcel.readString()!!
                val displayText = parcel.readString()!!
                val loadingMsg = parcel.readString()!!
                val depsSize = parcel.readInt()
                val deps = ArrayList<ArgDependency>(depsSize)
                repeat(depsSize) { deps.add(parcelableCreator<ArgDependency>().createFromParcel(parcel)) }
                return AppArg(name, type, value, displayText, loadingMsg, deps)
            }

            override fun newArray(size: Int): Array<out AppArg?> =
                arrayOfNulls(size)
        }
        internal fun fromRaw(raw: ApiModels.AppArgRaw?, m: Map<String, String>): AppArg? {
            // Returns null only for a missing model or an empty arg_type. A null arg_type takes
            // its type from the map instead: with arg_type_field "kind" and m = {kind: "image"},
            // the type becomes IMAGE.
            if (raw == null || raw.arg_type?.isEmpty() == true) return null
            // The loading message falls back in order: loading_msg, its map field,
            // default_loading_msg, that default's map field, then "". Dependencies that
            // ArgDependency.fromRaw returns null for are dropped.
            return AppArg(
                argName = raw.arg_name ?: "",
                argType = AppArgType.fromKey(raw.arg_type ?: m[raw.arg_type_field]),
                argValue = raw.arg_value ?: (m[raw.arg_value_field] ?: ""),
                argDisplayText = raw.arg_display_text ?: "",
                loadingMsg = raw.loading_msg
                    ?: (m[raw.loading_msg_field]
                        ?: ((raw.default_loading_msg ?: m[raw.default_loading_msg_field]) ?: "")),
                argDependencies = raw.arg_dependencies?.mapNotNull { ArgDependency.fromRaw(it, m) } ?: emptyList()
            )
        }
    }

}
