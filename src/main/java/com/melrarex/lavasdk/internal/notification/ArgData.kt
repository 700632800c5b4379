/*
 * Converts a raw API record into a parcelable ArgData, where each field comes either literally
 * from the record or from the lookup map m under a key that the record names.
 */
package com.melrarex.lavasdk.internal.notification

import android.os.Parcelable
import com.melrarex.lavasdk.internal.ApiModels
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArgData(
    val argName: String,
    var type: AppArgType,
    var action: String,
    var category: String,
    var url: String = "",
    var loadingMsg: String = "",
    var params: Map<String, String> = mapOf(),
):Parcelable
{
    companion object{
        internal fun fromRaw(raw: ApiModels.ArgDataRaw?, m: Map<String, String>): ArgData?{
            if(raw == null) return null
            // Values looked up in m for the referenced keys (empty ones dropped), overridden by literal params
            val params = raw.params_field?.mapValues { m.getOrDefault(it.value, "") }
                ?.filterValues { it.isNotEmpty() }.orEmpty() + (raw.params ?: emptyMap())
            // A literal raw value wins over the lookup in m, which falls back to an empty string
            // when the key is absent.
            return ArgData(argName = raw.arg_name ?: m[raw.arg_name_field].orEmpty(),
                type = AppArgType.fromKey(raw.type ?: m[raw.type_field]),
                action = raw.action ?: m[raw.action_field].orEmpty(),
                category = raw.category ?: m[raw.category_field].orEmpty(),
                url = raw.url ?: m[raw.url_field].orEmpty(),
                loadingMsg = raw.loading_msg ?: m[raw.loading_msg_field] ?: raw.default_loading_msg ?: m[raw.default_loading_msg_field].orEmpty(),
                params = params
            )
        }
    }
}
