/*
 * Turns tones delivered through a ToneReceiver into trigger callbacks: startListening and
 * stopListening register and unregister the receiver on the application context, and each received
 * tone is logged as an analytics event before it is reported.
 */
package ccue

import android.content.Context
import ccue.CUEToneLiveData.TriggerCallback

internal class BroadcastToneSource(context: Context, callback: TriggerCallback) : ToneSource(callback) {

    private val appContext = context.applicationContext

    private val listener: ToneReceiver = object : ToneReceiver() {
        override fun onToneReceived(tone: String) {
            AnalyticsTracker.sendEvent(
                context,
                AnalyticsEvent.Builder("event_bleTrigger")
                    .param("timestampTrigger", "${System.currentTimeMillis()}-${tone}")
                    .build()
            )
            // Reported at once with zero for both numeric arguments, unlike the MQTT source, which
            // can delay a trigger.
            callback.onTriggerHeard(
                0,
                tone,
                0L,
                this@BroadcastToneSource,
            )
        }
    }

    override val sourceName get() = "CUEBroadcastToneSource"

    override fun startListening() {
        listener.register(appContext)
    }

    override fun stopListening() {
        listener.unregister(appContext)
    }
}
