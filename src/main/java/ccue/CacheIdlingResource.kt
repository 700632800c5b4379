/*
 * Reports Espresso idleness from whether CUE data has arrived: updateIdleState sets an atomic
 * flag, isIdleNow reads it, and the registered callback hears of each update that leaves the
 * resource idle.
 */
package ccue

import androidx.test.espresso.IdlingResource
import com.selrodor.live.model.CUEData
import java.util.concurrent.atomic.AtomicBoolean

class CacheIdlingResource : IdlingResource {
    private val idle = AtomicBoolean(false)
    private var callback: IdlingResource.ResourceCallback? = null

    fun updateIdleState(data: CUEData?) {
        idle.set(data != null)
        // Fires on every non-null update, even when already idle.
        if (isIdleNow) {
            callback?.onTransitionToIdle()
        }
    }

    override fun getName(): String {
        return CacheIdlingResource::class.java.name
    }

    override fun isIdleNow(): Boolean {
        return idle.get()
    }

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) {
        this.callback = callback
    }
}
