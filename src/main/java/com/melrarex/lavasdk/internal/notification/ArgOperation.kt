package com.melrarex.lavasdk.internal.notification

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

/**
 * Describes an operation to be performed before showing a particular view or to be performed at startup.
 * All the data for this operation is provided in this one data object depending on the operation type.
 */
internal data class ArgOperation(
        /**
         * The operation to be performed
         */
        var operation: ArgDepOperation,

        /**
         * The url for this operation
         */
        var url: String? = null,

        /**
         * Type of view to be shown for this operation
         */
        var viewType: AppArgType = AppArgType.UNKNOWN,

        /**
         * Analytics details for the operation if any
         */
        var action: String? = null,
        var category: String? = null,

        /**
         * Loading message for this operation
         */
        var loadingMsg: String? = null,

        /**
         * Analytics params for the operation
         */
        var params: Map<String, String> = mapOf()
): Parcelable {


    // region Parcelable
    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel field for field. Enums
     * travel by name, so renaming an ArgDepOperation or AppArgType constant breaks reading of
     * parcels written under the old name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(operation.name)
        parcel.writeString(url)
        parcel.writeString(viewType.name)
        parcel.writeString(action)
        parcel.writeString(category)
        parcel.writeString(loadingMsg)

        // The count goes before the pairs so the reader knows how many key/value strings follow.
        parcel.writeInt(params.size)
        for ((key, value) in params) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ArgOperation> {
            override fun createFromParcel(parcel: Parcel): ArgOperation {
                // valueOf throws IllegalArgumentException if the name matches no constant. The
                // name is never null because writeToParcel always writes one.
                val operation = ArgDepOperation.valueOf(parcel.readString()!!)
                val url = parcel.readString()
                val viewType = AppArgType.valueOf(parcel.readString()!!)
                val action = parcel.readString()
                val category = parcel.readString()
                val loadingMsg = parcel.readString()

                val size = parcel.readInt()
                val params = mutableMapOf<String, String>()
                for (i in 0 until size) {
                    val key = parcel.readString()!!
                    val value = parcel.readString()!!
                    params[key] = value
                }

                return ArgOperation(operation, url, viewType, action, category, loadingMsg, params)
            }

            override fun newArray(size: Int): Array<ArgOperation?> {
                return arrayOfNulls(size)
            }
        }
    }
    // endregion


    /**
     * @param contentType the contentType from the MetaData object
     */
    fun getContentViewType(contentType: String?): AppArgType {
        if(contentType == null) return AppArgType.UNKNOWN

        return when {
            // "video" is checked before "image", so a type containing both maps to VIDEO. Any type
            // containing neither word maps to TEXT.
            contentType.lowercase(Locale.getDefault()).contains("video") -> AppArgType.VIDEO
            contentType.lowercase(Locale.getDefault()).contains("image") -> AppArgType.IMAGE
            else -> AppArgType.TEXT
        }
    }

    /**
     * Figure out how to handle a startup operation and perform it immediately
     * @param startup the startup dependency
     * Returns true if the operation was handled successfully otherwise false
     */
    fun updateStartupDependencies(startup: ArgDependency?, appArgs: List<NotificationView>?): Boolean {
        if(startup == null) return false

        return when (operation) {
            // - Set the analytics details if there is any
            ArgDepOperation.ANALYTICS -> {
                setAnalyticsDetails(startup)
                true
            }
            // - Set the url and view type if there is any
            ArgDepOperation.VIEW -> {
                // With no argData this step still reports success and leaves url and viewType
                // unchanged.
                startup.argData?.let {
                    url = it.url
                    viewType = it.type
                }
                true
            }
            // - If we find a view with the same argName as the one set in the argData
            //   set the isHidden = true otherwise return false indicating that the operation
            //   has not completed successfully
            ArgDepOperation.HIDE -> {
                // Names are compared ignoring case. A null appArgs counts as success, while a list
                // with no matching view returns false.
                val notifView = appArgs?.firstOrNull {
                    return@firstOrNull startup.argData?.argName.equals(it.argName, true)
                } ?: return appArgs == null // - return true if the appArgs is null indicating that the operation has succeeded

                notifView.isHidden = true
                true
            }

            else -> false
        }
    }

    /**
     * Set data for analytics tracking associated with the dependency for this operation
     * @param dep the dependency associated with this operation
     */
    fun setAnalyticsDetails(dep: ArgDependency) {
        // When argData is null, action, category and params keep their current values.
        dep.argData?.let {
            action = it.action
            category = it.category
            params = it.params
        }
    }
}
