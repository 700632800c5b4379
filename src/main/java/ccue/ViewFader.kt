package ccue

import android.view.View
import android.view.animation.AnimationUtils

/**
 * Fades views in and out.
 */
object ViewFader {

    private const val DURATION_MS = 300L

    @JvmStatic
    fun animateAlpha(view: View, alpha: Float) {
        view.animate().alpha(alpha).setDuration(DURATION_MS).start()
    }

    @JvmStatic
    fun startAnimation(view: View, animRes: Int) = view.startAnimation(AnimationUtils.loadAnimation(view.context, animRes))

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
        animateAlpha(view, 1f)
    }

    @JvmStatic
    fun hide(view: View) {
        view.animate().alpha(0f).setDuration(DURATION_MS).withEndAction { view.visibility = View.GONE }.start()
    }

    /** Enables the view and shows it whole, or disables it half faded. */
    @JvmStatic
    fun setEnabledAlpha(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        view.alpha = if (enabled) 1f else 0.5f
    }
}

/** Fades the view to [alpha]; a view faded out also stops taking touches. */
fun View.fade(alpha: Float) {
    isEnabled = alpha > 0f
    ViewFader.animateAlpha(this, alpha)
}
