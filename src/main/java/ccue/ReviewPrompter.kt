/*
 * Decides whether to ask for an in-app Play review and runs that request. shouldRequestReview
 * passes only when the CUE data enables reviews and no time is stored under
 * "pref:review_requested" in the private "reviews" preferences. requestReview fetches the
 * ReviewInfo, launches the review flow and then saves the current time, so later checks fail. When
 * the review info cannot be obtained, openPlayStore sends the user to the store listing instead.
 */
package ccue

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import com.selrodor.live.model.CUEData
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory

class ReviewPrompter(private val context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("reviews", Context.MODE_PRIVATE)

    fun shouldRequestReview(packageVersion: Int, cueData: CUEData): Boolean {
        if (packageVersion == 11 && packageVersion == 6) {
            return false
        }
        return if (cueData.isRequestReviewEnabled) {
            // A stored value of 0 or below counts as never asked; any saved launch time is
            // positive, so the prompt shows at most once.
            val reviewDate = prefs.getLong("pref:review_requested", 0)
            // will trigger only once
            reviewDate <= 0
        } else false
    }

    fun requestReview(activity: Activity, packageVersion: Int) {
        val manager = ReviewManagerFactory.create(context)
        val request = manager.requestReviewFlow()
        request.addOnFailureListener { e: Exception ->
            Logger2.warn(TAG, "ReviewManager failed", e)
            // on error open the Play Store page instead
            openPlayStore()
        }
        request.addOnCompleteListener { task: Task<ReviewInfo> ->
            Logger2.debug(TAG, "ReviewManager request success=" + task.isSuccessful)
            if (task.isSuccessful) {
                val reviewInfo = task.result
                // We can get the ReviewInfo object
                manager.launchReviewFlow(activity, reviewInfo)
                    .addOnCompleteListener { task1: Task<Void> ->
                        prefs.edit().putLong("pref:review_requested", System.currentTimeMillis()).apply()
                    }
            } else {
                // There was some problem, open the Play Store page instead.
                openPlayStore()
            }
        }
    }

    fun openPlayStore() {
        val rateIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName))
        // Restricting the intent to the Play Store package makes startActivity throw
        // ActivityNotFoundException when that app is not installed.
        rateIntent.setPackage("com.android.vending")
        context.startActivity(rateIntent)
    }

    companion object {
        private const val TAG = "CUEReviewController"
    }
}
