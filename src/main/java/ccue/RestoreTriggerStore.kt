package ccue

import android.content.Context

/**
 * Keeps, per trigger, when its cooldown started (milliseconds), across restarts of the app.
 */
class RestoreTriggerStore(context: Context) {

    private val prefs = context.applicationContext.getSharedPreferences("cue_cooldowns", Context.MODE_PRIVATE)

    /** When the trigger's cooldown started, or 0 when it has none. */
    fun getCooldown(trigger: String): Long = prefs.getLong(trigger, 0L)

    fun setCooldown(trigger: String, time: Long) = prefs.edit().putLong(trigger, time).apply()

    /** Drops every cooldown. */
    fun clearTrigger() = prefs.edit().clear().apply()

    /** A heard trigger: engine mode, symbols, detection latency and when it was heard. */
    data class TriggerSource(val mode: Int, val tone: String, val detectionLatency: Long, val timestamp: Long)
}
