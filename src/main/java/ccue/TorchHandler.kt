/*
 * Runs torch switching on a given looper by turning messages into listener calls: onComplete
 * switches the light on and onCancel switches it off, as the log messages label them. Strobing is
 * a self-repeating message that switches off, schedules an on after strobeDelay ms and requeues
 * itself. CANCEL_MSG stops the strobe loop, and reset clears every queued message.
 */
package ccue

import android.os.Handler
import android.os.Looper
import android.os.Message

class TorchHandler(
    looper: Looper,
    private val controller: CompletionListener?,
) : Handler(looper) {

    /**
     * Milliseconds, read each time STROBE_MSG is handled, so a change takes effect on the next
     * cycle.
     */
    private var strobeDelay = 0

    private val tag = "FlashlightHandler"

    fun setStrobeDelay(delay: Int) {
        strobeDelay = delay
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            TORCH_ON_MSG -> {
                controller?.onComplete()
                logEvent("torch on")
            }
            TORCH_OFF_MSG -> {
                controller?.onCancel()
                logEvent("torch off")
            }
            STROBE_MSG -> {
                sendEmptyMessage(STROBE_OFF_MSG)
                sendEmptyMessageDelayed(STROBE_ON_MSG, strobeDelay.toLong())
                // With a delay of 100: off at 0 ms, on at 100 ms, and the next cycle starts at 200
                // ms.
                sendEmptyMessageDelayed(STROBE_MSG, (strobeDelay + strobeDelay).toLong())
                logEvent("strobe")
            }
            STROBE_ON_MSG -> {
                controller?.onComplete()
                logEvent("strobe torch on")
            }
            STROBE_OFF_MSG -> {
                controller?.onCancel()
                logEvent("strobe torch off")
            }
            CANCEL_MSG -> {
                // Only strobe messages are removed; queued TORCH_ON_MSG or TORCH_OFF_MSG still
                // run.
                removeMessages(STROBE_ON_MSG)
                removeMessages(STROBE_OFF_MSG)
                removeMessages(STROBE_MSG)
                controller?.onCancel()
                logEvent("end strobe")
            }
        }
    }

    fun reset() {
        // Unlike CANCEL_MSG this runs on the caller's thread, so onCancel is called there rather
        // than on the looper.
        removeCallbacksAndMessages(null)
        controller?.onCancel()
    }

    private fun logEvent(message: String) {
        Logger2.info(tag, message)
    }

    companion object {
        const val TORCH_ON_MSG = 6
        const val TORCH_OFF_MSG = 5
        const val STROBE_ON_MSG = 4
        const val STROBE_OFF_MSG = 3
        const val STROBE_MSG = 2
        const val CANCEL_MSG = 1
    }
}
