/*
 * Persists one JSON string to the app file CUEDataV2.json through IoUtils. loadData reads that
 * file whenever getCachedData yields null, which the code here always does.
 */
package ccue

import android.content.Context

class DataStore(private val context: Context) {

    private val fileName: String = "CUEDataV2.json"
    private val key: String? = Constants2.DEFAULT_TAG

    fun saveData(data: String): Boolean {
        return IoUtils.writeFile(context, data, fileName)
    }

    fun getCachedData(): String? {
        return null
    }

    fun loadData(): String? {
        return getCachedData() ?: IoUtils.readFile(context, fileName)
    }
}
