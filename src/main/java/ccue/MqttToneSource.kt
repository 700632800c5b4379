/*
 * Turns MQTT messages on the topic for the configured API key into trigger callbacks.
 * onCueDataUpdated decides from the CUE data whether MQTT is enabled and whether it is a dry run,
 * and subscribes when it is enabled and not yet started; startListening does nothing while
 * disabled. Each non-empty payload is parsed with Gson and logged to analytics. Unless it is a dry
 * run, the callback then fires at the payload's timestamp plus delay, measured against network
 * time.
 */
package ccue

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import ccue.MqttRepository.MessageListener
import ccue.CUEToneLiveData.TriggerCallback
import com.selrodor.live.model.CUEData
import com.selrodor.live.model.CueMqttPayload
import com.google.gson.Gson

internal class MqttToneSource(context: Context, callback: TriggerCallback) :
    ToneSource(callback), MessageListener {

    private val appContext = context.applicationContext

    private val topic = "live/${CueConfig.apiKey}"

    private val gson = Gson()

    private val mqttClient = MqttRepository(context)

    /**
     * Created with no Looper argument, so delayed triggers run on the thread that constructed this
     * source.
     */
    private val handler = Handler()

    private var enabled = false
    private var dryRun = false
    private var started = false

    override val sourceName get() = "CUEMqttToneSource"

    override fun onCueDataUpdated(cueData: CUEData) {
        super.onCueDataUpdated(cueData)
        enabled = cueData.usesMqtt || cueData.usesMqttDryRun
        dryRun = cueData.usesMqttDryRun
        Logger2.info(
            CLS_TAG,
            "MQTT is enabled=$enabled isStarted=$started",
        )
        if (enabled && !started) startListening()
    }

    override fun startListening() {
        if (!enabled) return
        started = true
        mqttClient.subscribe(topic, this)
    }

    override fun stopListening() {
        mqttClient.unsubscribe(topic, this)
        started = false
    }

    override fun onMessage(topic: String, payload: String) {
        Logger2.debug(CLS_TAG, "payload topic=$topic data=$payload")
        if (TextUtils.isEmpty(payload)) return

        val payload = gson.fromJson(payload, CueMqttPayload::class.java)

        AnalyticsTracker.sendEvent(
            appContext,
            AnalyticsEvent.Builder("event_mqtt_triggerHeard")
                .param("timestampTrigger", "${System.currentTimeMillis()}-${payload.trigger}")
                .build()
        )

        Logger2.info(CLS_TAG, "isDryRun=$dryRun")
        // A dry run still parses the payload and records analytics, but it never invokes the
        // callback.
        if (!dryRun) {
            val trueNow = TimeUtils.trueTimeMillis()
            val now = System.currentTimeMillis()
            Logger2.debug(CLS_TAG, "now system=$now truetime=$trueNow diff=${now - trueNow}")
            Logger2.debug(CLS_TAG, "timestamp=${payload.timestamp} delay=${payload.delay}")
            Logger2.debug(CLS_TAG, "timestamp - now = ${payload.timestamp - trueNow}")
            // Example: timestamp 10000, trueNow 9500 and delay 200 give 700 ms to wait; timestamp
            // 9000 with the same now and delay gives -300, so the trigger fires at once and 300 ms
            // of lateness is passed instead.
            val timeout = payload.timestamp - trueNow + payload.delay
            Logger2.debug(CLS_TAG, "trigger timeout=$timeout")
            if (timeout > 0L) {
                handler.postDelayed(
                    {
                        callback.onTriggerHeard(
                            0,
                            payload.trigger,
                            0L,
                            this
                        )
                    },
                    timeout,
                )
            } else {
                callback.onTriggerHeard(
                    0,
                    payload.trigger,
                    -timeout,
                    this
                )
            }
        }
    }

    companion object {
        private const val CLS_TAG = "CUEMqttToneSource"
    }
}
