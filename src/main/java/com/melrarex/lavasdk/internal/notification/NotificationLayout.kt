/*
 * Holds the layout of a notification (views, type, title, alert flag) and, for each dependency
 * outcome, the list of operations to run, and moves it across a Parcel. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them: views, type, title, alert flag,
 * then the operation map. updateStartupDependencies sorts each dependency into an ArgDepValue
 * bucket and appends an operation to that bucket's list. buildSilentLayout builds a default layout
 * and fills only the operation map from the context's metadata.
 */
package com.melrarex.lavasdk.internal.notification

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

internal data class NotificationLayout(
    var views: List<NotificationView> = emptyList(),
    var type: Type? = null,
    var title: String? = null,
    val showAlert: Boolean = true,
    var argOperationList: MutableMap<ArgDepValue, List<ArgOperation>> = mutableMapOf()
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        views = mutableListOf<NotificationView>().apply {
            // The count is written first, so the loop knows how many views follow; each view is
            // read back with the creator that matches its writeToParcel.
            val count = parcel.readInt()
            for (i in 0 until count) {
                add(parcelableCreator<NotificationView>().createFromParcel(parcel))
            }
        },
        type = parcel.readInt().let { if (it != 0) Type.valueOf(parcel.readString()!!) else null },
        title = parcel.readString(),
        showAlert = parcel.readInt() != 0,
        argOperationList = mutableMapOf<ArgDepValue, List<ArgOperation>>().apply {
            val map = this
            val mapSize = parcel.readInt()
            for (i in 0 until mapSize) {
                val k = parcel.readString()!!
                val opCount = parcel.readInt()
                val v = ArrayList<ArgOperation>(opCount)
                for (j in 0 until opCount) {
                    v.add(ArgOperation.CREATOR.createFromParcel(parcel))
                }
                // Keys travel as enum names, so a name that is not an ArgDepValue constant makes
                // valueOf throw.
                map[ArgDepValue.valueOf(k)] = v
            }
        }
    )

    fun updateStartupDependencies(
        deps: List<ArgDependency>?,
        containsArgName: (String) -> Boolean,
    ) {
        // A null or empty list changes nothing.
        deps?.takeIf { it.isNotEmpty() }
            ?.forEach { updateStartupDependency(it, containsArgName) }
    }

    private fun updateStartupDependency(
        dep: ArgDependency?, containsArgName: (String) -> Boolean
    ) {
        if (dep == null) return

        val isFoundInExtra = isArgNameFound(dep.argName, containsArgName)
        // FOUND and RECEIVED are kept only when the name is found, NOT_FOUND only when it is not,
        // and LAUNCH always; any other value drops the dependency. For example, NOT_FOUND with an
        // argName present in the extras gives null.
        val argDepValue = when (dep.argDepValue) {
            ArgDepValue.FOUND, ArgDepValue.RECEIVED -> {
                if (isFoundInExtra) dep.argDepValue else null
            }
            ArgDepValue.NOT_FOUND -> {
                if (!isFoundInExtra) dep.argDepValue else null
            }
            ArgDepValue.LAUNCH -> {
                dep.argDepValue
            }
            else -> null
        }

        argDepValue?.let { argDV ->
            val opList = argOperationList[argDV]?.toMutableList() ?: mutableListOf()
            val newOp = ArgOperation(operation = dep.argOperation)

            // The entry is written even when the call returns false, so a bucket with no earlier
            // list ends up mapped to an empty list.
            argOperationList[argDV] = newOp.updateStartupDependencies(dep, views)
                .let { if (it) opList.plus(newOp) else opList }
        }
    }

    // A missing or empty name counts as found; otherwise check the extras, then the views.
    private fun isArgNameFound(name: String?, isArgNameFound: (String) -> Boolean): Boolean {
        name ?: return true

        val argName = name.lowercase()

        if (argName.isEmpty()) return true

        // The callback gets the name in its original case, while views are matched against the
        // lowercased name.
        return if (isArgNameFound(name)) true
        else views.any { it.argName == argName }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(views.size)
        for (v in views) {
            v.writeToParcel(out, flags)
        }

        // A leading 1 or 0 marks whether a type name follows, matching the read at construction.
        if (type == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeString(type!!.name)
        }

        out.writeString(title)
        out.writeInt(if (showAlert) 1 else 0)

        out.writeInt(argOperationList.size)
        // Each entry is written as key name, operation count, then the operations, the layout the
        // constructor reads back.
        for (i in argOperationList.iterator()) {
            out.writeString(i.key.name)
            out.writeInt(i.value.size)
            for (item in i.value) item.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the constant name is parcelled; id is not written.
     */
    enum class Type(var id: String) {
        MEDIA(id = "Media"),

        POLL(id = "Poll");
    }

    companion object {
        /**
         * Views stay empty here, so a name counts as found only when it is a key in nc.data.
         */
        fun buildSilentLayout(nc: NotificationContext): NotificationLayout {
            val layout = NotificationLayout()

            nc.metadata?.startupDependencies
                ?.takeIf { it.isNotEmpty() }
                ?.let { deps ->
                    layout.updateStartupDependencies(deps) { argName ->
                        nc.data.containsKey(argName)
                    }
                }
            return layout
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NotificationLayout> = object : Parcelable.Creator<NotificationLayout> {
            override fun createFromParcel(parcel: Parcel): NotificationLayout {
                return NotificationLayout(parcel)
            }

            override fun newArray(size: Int): Array<NotificationLayout?> {
                return arrayOfNulls(size)
            }
        }
    }
}
