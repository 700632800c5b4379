/*
 * Carries a notification's metadata, which fromRaw builds from the API model and which
 * writeToParcel and CREATOR.createFromParcel move across a Parcel. The parcel layout is
 * positional, so both sides must keep the same order: the version flag and value, the constant
 * count and pairs, the dependency count and items, then the app-arg count and items.
 */
package com.melrarex.lavasdk.internal.notification

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.melrarex.lavasdk.internal.ApiModels

internal data class MetaData(
    var version: Int? = null, // TODO: Why not val?
    val constant: Map<String, String> = emptyMap(),
    val startupDependencies: List<ArgDependency> = mutableListOf(),
    val appArgs: List<AppArg> = mutableListOf(),
) : Parcelable {
    companion object {

        /**
         * Returns null only for a null raw; a null constant map or list becomes empty, and
         * userAttributes goes to every element conversion.
         */
        fun fromRaw(
            raw: ApiModels.MetaDataRaw?,
            userAttributes: Map<String, String>
        ): MetaData? {
            if (raw == null) {
                return null
            }

            val constant = raw.constant ?: emptyMap()

            // mapNotNull drops any dependency whose fromRaw returns null, so the result can be
            // shorter than the raw list.
            val startupDependencies = raw.startup_dependencies?.mapNotNull { dep ->
                ArgDependency.fromRaw(dep, userAttributes)
            } ?: emptyList()

            val appArgs = raw.app_args?.mapNotNull { appArg ->
                AppArg.fromRaw(appArg, userAttributes)
            } ?: emptyList()

            return MetaData(
                version = raw.version,
                constant = constant,
                startupDependencies = startupDependencies,
                appArgs = appArgs,
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<MetaData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): MetaData {
                return MetaData(
                    version = if (parcel.readInt() == 0) null else parcel.readInt(),
                    // The entry count is read once and used for both capacity and loop
                    constant = parcel.readInt().let { size ->
                        LinkedHashMap<String?, String?>(size).apply {
                            for (i in 0 until size) {
                                put(parcel.readString(), parcel.readString())
                            }
                        }
                    } as Map<String, String>,
                    startupDependencies = mutableListOf<ArgDependency>().apply {
                        // The range bound is evaluated once, so the count is read a single time,
                        // before the items that follow it.
                        for (i in 0 until parcel.readInt()) {
                            add(parcelableCreator<ArgDependency>().createFromParcel(parcel))
                        }
                    },
                    appArgs = mutableListOf<AppArg>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(AppArg.CREATOR.createFromParcel(parcel))
                        }
                    },
                )
            }

            override fun newArray(size: Int): Array<MetaData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (version == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(version!!)
        }

        // Example: version 3 with one entry "a" to "b" and no dependencies or app args writes ints
        // 1 and 3, then int 1, strings "a" and "b", then ints 0 and 0.
        parcel.writeInt(constant.size)
        for ((key, value) in constant) {
            parcel.writeString(key)
            parcel.writeString(value)
        }

        parcel.writeInt(startupDependencies.size)
        for (dependency in startupDependencies) {
            dependency.writeToParcel(parcel, flags)
        }

        parcel.writeInt(appArgs.size)
        for (appArg in appArgs) {
            appArg.writeToParcel(parcel, flags)
        }
    }
}
