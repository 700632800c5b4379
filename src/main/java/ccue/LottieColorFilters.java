/*
 * Tints or untints every layer of a LottieAnimationView by registering a color-filter value
 * callback on the key path "**", which matches all content.
 */
package ccue;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public abstract class LottieColorFilters {

  public static void clearColorFilter(final LottieAnimationView animationView) {
    animationView.addValueCallback(
      new KeyPath("**"),
      LottieProperty.COLOR_FILTER,
      new SimpleLottieValueCallback<ColorFilter>() {
        @Override
        public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
          // Returning null leaves the layers with no color filter.
          return null;
        }
      });
  }

  public static void applyColorFilter(LottieAnimationView animationView, final int color) {
    // Registers the null filter first, then the tint.
    clearColorFilter(animationView);
    animationView.addValueCallback(
      new KeyPath("**"),
      LottieProperty.COLOR_FILTER,
      new SimpleLottieValueCallback<ColorFilter>() {
        @Override
        public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
          // SRC_ATOP draws the color only where the layer already has pixels, so its shape is
          // kept; a new filter is built on each callback call.
          return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
      });
  }

}
