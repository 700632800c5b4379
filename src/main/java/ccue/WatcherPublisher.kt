package ccue

import android.content.Context
import com.selrodor.live.model.CUEData
import com.selrodor.live.model.CUETone
import com.selrodor.live.model.CUEToneWatcherPayload
import com.google.gson.Gson

/**
 * Class which is responsible for publishing tones to the Watcher service over MQTT (if enabled).
 */
internal class WatcherPublisher(context: Context) {

    // underlying publisher which will perform the actual publishing,
    // invoked when the Watcher is in an enabled state
    private val publisher = MqttRepository(context)

    // current state of the Watcher - updated whenever a new CUEData object is received
    // NOTE: when Watcher is in DryRun state, the actual publishing is skipped
    private var watcherEnabled = false
    private var watcherDryRun = false

    // topic to which the Watcher service subscribes to
    private val topic = "watcher"

    // Gson instance for writing tones in the necessary trigger JSON format
    private val gson = Gson()

    /**
     * Update the Watcher flags from the current [CUEData].
     */
    fun updateMqttFlags(cueData: CUEData) {
        // Dry-run alone still counts as enabled, but publishTone skips publishing in that state.
        watcherEnabled = cueData.usesMqtt || cueData.usesMqttDryRun
        watcherDryRun = cueData.usesMqttDryRun
    }

    /**
     * Publish the given tone to the Watcher topic, unless the Watcher is disabled or in dry-run mode.
     */
    fun publishTone(tone: CUETone) {
        // Nothing is sent before the first updateMqttFlags call, since both flags start false.
        if (watcherEnabled && !watcherDryRun) {
            val trigger = tone.trigger
            // The API key is read per publish, so a key stored at runtime takes effect
            // immediately.
            val apiKey = ccue.CueConfig.apiKey
            val jsonPayload = gson.toJson(CUEToneWatcherPayload(trigger, apiKey))

            publisher.publish(topic, jsonPayload)
        }
    }

}
