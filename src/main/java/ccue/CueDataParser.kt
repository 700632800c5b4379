package ccue

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.selrodor.live.model.CUEData
import com.selrodor.live.model.CUEMenuItem
import com.selrodor.live.model.lightshow.Flash
import com.selrodor.live.utils.cue.mapper.CUEFlashDeserializer
import com.selrodor.live.utils.cue.mapper.CueGenericDeserializer

/**
 * Parses the CUE JSON. A malformed flash or menu item becomes its default and is reported to the
 * [logger]; a malformed document gives null.
 */
class CueDataParser(private val logger: ErrorListener) {

    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Flash::class.java, CUEFlashDeserializer().also {
            it.logger = logger
            it.gson = Gson()
        })
        .registerTypeAdapter(CUEMenuItem::class.java, CueGenericDeserializer<CUEMenuItem>(logger, CUEMenuItem()))
        .create()

    fun parse(json: String): CUEData? =
        try {
            gson.fromJson(json, CUEData::class.java)
        } catch (e: JsonParseException) {
            logger.onError("CUEData parse failed", e)
            null
        }
}
