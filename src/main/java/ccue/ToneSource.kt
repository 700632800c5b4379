/*
 * Base class for tone sources: each reports heard triggers through its callback, and subclasses
 * may react to onCueDataUpdated.
 */
package ccue

import com.selrodor.live.model.CUEData

internal abstract class ToneSource(val callback: CUEToneLiveData.TriggerCallback) {

    abstract val sourceName: String

    open fun onCueDataUpdated(cueData: CUEData) {
        // default to doing nothing
    }

    abstract fun startListening()

    abstract fun stopListening()

}
