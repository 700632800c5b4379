/*
 * Generic Gson deserializer that parses into the runtime class of defaultReturnValue and ignores
 * typeOfT. On any exception it reports the raw JSON to logger and returns defaultReturnValue
 * itself.
 */
package com.selrodor.live.utils.cue.mapper

import ccue.ErrorListener
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CueGenericDeserializer<T>(val logger: ErrorListener, val defaultReturnValue: Any) : JsonDeserializer<T> {
    companion object {
        val gson = Gson()
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T {
        try {
            return gson.fromJson(json, defaultReturnValue.javaClass) as T
        } catch (e: Exception) {
            logger.onError(json.toString(), e)
        }
        // Every failure returns this same instance, so all failed parses share one object.
        return defaultReturnValue as T
    }
}
