/*
 * Gson deserializer for Flash that reports any parse failure to logger with the raw JSON and
 * returns a new default Flash instead of throwing.
 */
package com.selrodor.live.utils.cue.mapper

import ccue.ErrorListener
import com.selrodor.live.model.lightshow.Flash
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CUEFlashDeserializer : JsonDeserializer<Flash> {
    /**
     * Both fields must be assigned before the first call; if gson routed Flash back to this
     * deserializer, parsing would recurse.
     */
    lateinit var logger: ErrorListener
    lateinit var gson: Gson
    
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Flash {
        try {
            return gson.fromJson(json, Flash::class.java)
        } catch (e: Exception) {
            logger.onError(json.toString(), e)
        }
        return Flash()
    }
}
