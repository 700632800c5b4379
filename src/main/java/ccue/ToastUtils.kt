package ccue

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

object ToastUtils {

    @JvmStatic
    fun showToast(context: Context, textRes: Int) = Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show()

    @JvmStatic
    fun loadAnimation(context: Context, animRes: Int): Animation = AnimationUtils.loadAnimation(context, animRes)
}
