package ccue

import com.selrodor.live.model.CUETone
import com.selrodor.live.model.CUETriggerable

/**
 * Tells whether a tone came after the end of its service's show.
 */
object ShowTimeChecker {

    /**
     * The show started at the tone's time less its trigger offset and lasts the service's length;
     * a service without a length never expires.
     */
    @JvmStatic
    fun isExpired(triggerable: CUETriggerable, tone: CUETone): Boolean {
        val length = triggerable.length
        if (length <= 0) return false
        val start = tone.timestamp - CueTriggers.getTriggerOffset(triggerable, tone.trigger, tone.detectionLatency)
        return System.currentTimeMillis() > start + length
    }
}
