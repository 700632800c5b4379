/*
 * Builds a parcelable ArgDependency from a raw API record, taking name and operation either
 * literally or through the lookup map m, and nests the ArgData built from the same map.
 */
package com.melrarex.lavasdk.internal.notification

import android.os.Parcelable
import com.melrarex.lavasdk.internal.ApiModels
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArgDependency(
    var argName: String,
    var argDepValue: ArgDepValue,
    var argOperation: ArgDepOperation,
    var argData: ArgData? = null,
) : Parcelable{
    companion object{
        internal fun fromRaw(raw: ApiModels.ArgDependencyRaw?, m: Map<String, String>): ArgDependency?{
            if (raw == null) return null
            return ArgDependency(
                argDepValue = ArgDepValue.fromKey(raw.arg_dep_value),
                argName = raw.arg_name ?: m[raw.arg_name_field].orEmpty(),
                argOperation = ArgDepOperation.fromKey(raw.arg_operation ?: m[raw.arg_operation_field]),
                argData = ArgData.fromRaw(raw.arg_data, m)
            )
        }
    }
}
