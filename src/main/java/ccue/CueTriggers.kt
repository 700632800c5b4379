package ccue

import android.text.TextUtils
import com.selrodor.live.model.CUETone
import com.selrodor.live.model.CUETrigger
import com.selrodor.live.model.CUETriggerable

/**
 * Matching of heard tones against the triggers of the CUE services.
 */
object CueTriggers {

    @JvmStatic
    fun findTrigger(triggerable: CUETriggerable, symbol: String?): CUETrigger? =
        triggerable.service.triggers.firstOrNull { it.symbol == symbol }

    /** Whether the tone was resolved to this service and one of its triggers. */
    @JvmStatic
    fun matchesTone(triggerable: CUETriggerable, tone: CUETone): Boolean =
        tone.id == triggerable.service.id && findTrigger(triggerable, tone.trigger) != null

    @JvmStatic
    fun matches(container: CUETriggerable, tone: CUETone): Boolean = matchesTone(container, tone)

    /**
     * How long before the tone was heard its service started: the trigger's place in the service
     * plus the detection latency, in milliseconds. An unknown trigger counts from the service start.
     */
    @JvmStatic
    fun getTriggerOffset(triggerable: CUETriggerable, trigger: String?, latency: Long): Long =
        (findTrigger(triggerable, trigger)?.offset ?: 0L) + latency

    @JvmStatic
    fun containsAnyTrigger(triggerable: CUETriggerable, symbols: List<String>): Boolean =
        triggerable.service.triggers.any { it.symbol in symbols }

    /** Whether a key is set. */
    @JvmStatic
    fun isValidApiKey(apiKey: String?): Boolean = !TextUtils.isEmpty(apiKey)
}
