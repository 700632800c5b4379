package ccue

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import com.selrodor.live.model.CUEData

/**
 * Base [LiveData] holding a [CUEData] instance
 */

abstract class CueDataLiveData : LiveData<CUEData>() {

    companion object {
        /**
         * Sends an app-local broadcast announcing that new CUEData is available.
         */
        fun sendNewDataBroadcast(context: Context) {
            val intent = Intent("com.selrodor.live.viewmodel.ACTION_NEW_CUE_DATA").apply {
                // Limiting the intent to this package keeps the broadcast inside the app.
                setPackage(context.packageName)
            }
            context.sendBroadcast(intent)
        }
    }
}
