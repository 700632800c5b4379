package ccue

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Counts quick clicks on the version label: [CLICKS] clicks, each within [WINDOW_MS] of the
 * previous one, reveal the messaging token through [result].
 */
class ClickRateViewModel(application: Application) : AndroidViewModel(application) {

    private val mutableResult = MutableLiveData<String>()
    val result: LiveData<String> get() = mutableResult

    private var clicks = 0
    private var lastClick = 0L

    fun recordClick() {
        val now = System.currentTimeMillis()
        clicks = if (now - lastClick <= WINDOW_MS) clicks + 1 else 1
        lastClick = now
        if (clicks < CLICKS) return
        clicks = 0
        FirebaseMessaging.getInstance().token.addOnSuccessListener { mutableResult.value = it }
    }

    companion object {
        const val CLICKS = 7
        const val WINDOW_MS = 1000L
    }
}
