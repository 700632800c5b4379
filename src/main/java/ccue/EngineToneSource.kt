/*
 * Passes triggers decoded by the CUEEngine to the tone callback. startListening makes this object
 * the engine's receiver, and stopListening clears it. run parses each JSON payload, sends an
 * analytics event and forwards the mode, symbols and latency.
 */
package ccue

import android.content.Context
import com.selrodor.engine.CUEEngine
import com.selrodor.engine.CUEReceiverCallbackInterface
import com.selrodor.engine.CUETrigger

/**
 * ToneSource that reads audio through the [CUEEngine]
 *
 */
internal class EngineToneSource (private val context: Context,
                                 callback: CUEToneLiveData.TriggerCallback)
    : ToneSource(callback), CUEReceiverCallbackInterface {

    override val sourceName: String get() = "CUEEngineToneSource"

    override fun startListening() {
        CUEEngine.getInstance().setReceiverCallback(this)
    }

    override fun stopListening() {
        CUEEngine.getInstance().setReceiverCallback(null)
    }

    override fun run(symbolsJson: String) {
        val trigger = CUETrigger.parse(symbolsJson)
        val mode = trigger.mode
        val heard = trigger.rawIndices
        // mode 2 triggers are not reported to analytics
        if (2 != mode) {
            val timeStampTrigger = "" + System.currentTimeMillis() + "-" + heard
            AnalyticsTracker.sendEvent(context, AnalyticsEvent.Builder("event_triggerHeard").param("timestampTrigger", timeStampTrigger).build())
        }
        // rawIndices is asserted non-null, so a trigger without symbols throws here, after the
        // analytics event has already been sent.
        callback.onTriggerHeard(mode, heard!!, trigger.latency.toLong(), this)
    }
}
