/*
 * Makes an ImageView fill its parent, or collapses it to zero width and height, by editing and
 * reassigning its layout params.
 */
@file:JvmName("ImageViewKt")

package ccue

import android.view.ViewGroup
import android.widget.ImageView

fun ImageView.setMatchParent(match: Boolean) {
    val params = layoutParams
    if (match) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
    } else {
        params.width = 0
        params.height = 0
    }
    layoutParams = params
}
