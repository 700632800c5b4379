/*
 * Small time helpers: parsing clock times, two-digit padding, duration text and a network-based
 * current time.
 */
package ccue

import android.os.Build
import android.os.SystemClock
import com.instacart.library.truetime.TrueTime
import java.time.DateTimeException
import java.util.Calendar

object TimeUtils {
    private const val LOG_TAG = "TimeUtils"

    /**
     * Accepts "HH:mm" or "HH:mm:ss"; the date and milliseconds stay those of now. Fewer than two
     * parts or a non-number throws.
     */
    fun parseTimeToCalendar(time: String): Calendar {
        val parts = time.split(':')
        val hour = parts[0].toInt()
        val minute = parts[1].toInt()
        val second = if (parts.size > 2) parts[2].toInt() else 0

        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = hour
        cal[Calendar.MINUTE] = minute
        cal[Calendar.SECOND] = second
        return cal
    }

    fun pad2(value: Long): String {
        // Example: 7 gives "07", and 42 stays "42".
        return if (value < 10) "0$value" else value.toString()
    }

    /**
     * Returns network based time, falling back to the system clock.
     */
    fun trueTimeMillis(): Long {
        // Below API 33 the TrueTime library is used only once it is initialized. From API 33 the
        // platform network clock is used, which throws DateTimeException when no network time is
        // available.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (TrueTime.isInitialized()) {
                try {
                    TrueTime.now().time
                } catch (e: RuntimeException) {
                    Logger2.warn(
                        LOG_TAG,
                        "Fail to get TrueTime.now()",
                        e,
                    )
                    System.currentTimeMillis()
                }
            } else {
                System.currentTimeMillis()
            }
        } else {
            try {
                SystemClock.currentNetworkTimeClock().millis()
            } catch (e: DateTimeException) {
                Logger2.warn(
                    LOG_TAG,
                    "Fail to get currentNetworkTimeClock().millis()",
                    e,
                )
                System.currentTimeMillis()
            }
        }
    }

    /**
     * Example: 3725 gives seconds 5, minutes 62 % 60 = 2 and hours 1, so "01:02:05"; 125 gives
     * hours 0 and just "02:05".
     */
    fun formatDuration(totalSeconds: Long): String {
        val seconds = totalSeconds % 60
        val minutesTotal = totalSeconds / 60
        val minutes = minutesTotal % 60
        val hours = minutesTotal / 60

        val secondsText = pad2(seconds)
        val minutesText = pad2(minutes)

        return if (hours == 0L) {
            "$minutesText:$secondsText" // mm:ss
        } else {
            val hoursText = pad2(hours)
            "$hoursText:$minutesText:$secondsText" // hh:mm:ss
        }
    }
}
