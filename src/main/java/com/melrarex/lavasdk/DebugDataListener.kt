/*
 * debugData is nullable, so receivers must handle a missing snapshot.
 */
package com.melrarex.lavasdk

interface DebugDataListener {
    fun onDebugData(debugData: DebugData?)
}
