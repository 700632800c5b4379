/*
 * Keeps the API key in private shared preferences and falls back to a key bundled as a string
 * resource. init must run before storeApiKey or apiKey, because both lateinit fields are set only
 * there.
 */
package ccue

import android.content.Context
import android.content.SharedPreferences
import com.selrodor.live.R

internal object CueConfig {

    private lateinit var context: Context

    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        this.context = context.applicationContext
        prefs = this.context.getSharedPreferences("cue_config", Context.MODE_PRIVATE)
    }

    /**
     * Store a runtime API key locally. If the provided key is `null`, remove the locally stored
     * key.
     */
    fun storeApiKey(apiKey: String?) {
        if (apiKey == null) {
            prefs.edit().remove("cue:apiKey").apply()
        } else {
            prefs.edit().putString("cue:apiKey", apiKey).apply()
        }
    }

    val apiKey: String get() {
        val context = context
        val apiKey = context.getString(R.string.cue_client_api_key)
        // A stored key takes priority; when none is stored, getString returns the resource key as
        // its default, and the elvis covers a null result.
        return prefs.getString("cue:apiKey", apiKey) ?: apiKey
    }


}
