/*
 * Animates a view's background color with ObjectAnimator and ArgbEvaluator, either fading between
 * two colors or stepping through a weighted random color sequence. Both factories wrap the
 * animator in a LightShowAnimator that listens for its end and, when repeat is set, posts a
 * main-thread runnable after a gap that alternately reverses and replays it. setColors supplies
 * stop colors; once the animated value equals one of them, pending toggles are dropped and the
 * loop ends.
 */
package ccue;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.vectordrawable.graphics.drawable.ArgbEvaluator;

import java.util.Random;

public abstract class ColorTransitions {


    /**
     * Immutable settings for one fade; color may be null, and createAnimator then falls back to
     * its defaultColor.
     */
    public static class AnimationSpec {
        public final Integer color;
        public final long durationMs;
        public final long delayMs;
                public final int colorIndex;
                public final boolean repeat;

        /**
         * Shorthand with zero delay and no repeat.
         */
        public AnimationSpec(Integer color, int colorIndex, long duration) {
            this(color, colorIndex, duration, 0, false);
        }

        public AnimationSpec(Integer color, int colorIndex, long duration, long delay, boolean repeat) {
            this.color = color;
            this.colorIndex = colorIndex;
            this.durationMs = duration;
            this.delayMs = delay;
            this.repeat = repeat;
        }
    }

    public interface ColorAnimator {
        void start(View view);
        void setColors(int [] colors);
    }

    /**
     * Runs the ping-pong loop. start must be called first, and this object must be registered as
     * the animator's listener, as both factories do, or onAnimationEnd never fires and no repeat
     * happens.
     */
    public static class LightShowAnimator extends AnimatorListenerAdapter implements ColorAnimator {

        public final Handler handler;
        public final Runnable toggleRunnable;

        public final ObjectAnimator animator;
        public final long gapMs;
        public final boolean repeat;
        public boolean running;
        /**
         * Starts false, so the first toggle after the initial run reverses toward the start, and
         * the next one plays forward again.
         */
        public boolean forward;
        /**
         * Stop colors; while null, reachedTargetColor is always false and a repeating loop never
         * ends by itself.
         */
        public int[] colors;

        public LightShowAnimator(ObjectAnimator animator, long gapMs, boolean repeat) {
            // Bound to the main looper so toggles run on the UI thread.
            this.handler = new Handler(Looper.getMainLooper());
            this.toggleRunnable = new Runnable() {
                @Override
                public void run() {
                    // Checked before each toggle so the loop halts when the last pass landed on a
                    // stop color.
                    if (reachedTargetColor()) {
                        return;
                    }
                    if (forward) animator.start();
                    else animator.reverse();
                    forward = !forward;
                }
            };
            this.forward = false;
            this.animator = animator;
            this.gapMs = gapMs;
            this.repeat = repeat;
        }

        @Override
        public void start(View view) {
            logger.debug(TAG, "start", null);
            running = true;
            animator.start();
            // Stores this animator as the view's tag, replacing any earlier tag.
            view.setTag(this);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Clears any start delay so the later start and reverse calls of the loop begin at
            // once.
            animation.setStartDelay(0);

            if (repeat) {
                // Waits gapMs before the next toggle; the runnable picks the direction.
                handler.postDelayed(toggleRunnable, gapMs);
            } else {
                running = false;
            }
        }

        @Override
        public void setColors(int[] colors) {
            this.colors = colors;
            // Checks at once, so if the current animated value is already a stop color the loop
            // ends now.
            reachedTargetColor();
        }

        public final boolean reachedTargetColor() {
            if (this.colors == null) return false;
            // Matching is by exact ARGB int against the animator's last computed value.
            int color = (Integer) animator.getAnimatedValue();
            for (int targetColor : this.colors) {
                if (color == targetColor) {
                    running = false;
                    // Drops every pending toggle on this handler; the animator itself is not
                    // cancelled, so a pass in progress still finishes.
                    handler.removeCallbacksAndMessages(null);
                    return true;
                }
            }
            return false;
        }

    }

    public static ColorAnimator createAnimator(View view, AnimationSpec spec, int defaultColor) {
        int startColor = spec.color != null ? spec.color : defaultColor;
        return startColorFade(view, startColor, spec.colorIndex, spec.durationMs, spec.delayMs, spec.repeat);
    }

    public static ColorAnimator createAnimator(View view, int [] colors, float [] weights, long duration, boolean repeat) {
        // The sampled colors become the keyframes, so one pass of the given duration steps through
        // all 100 of them.
        Integer [] distributed = pickWeightedColors(colors, weights);
        ObjectAnimator colorToggle = ObjectAnimator.ofObject(
                view,
                "backgroundColor",
                new ArgbEvaluator(),
                distributed
        ).setDuration(duration);
        colorToggle.setInterpolator(new LinearInterpolator());
        // Auto-cancel makes starting this animator cancel any other running ObjectAnimator on the
        // same view and property, so a new show replaces the old one.
        colorToggle.setAutoCancel(true);
        // Here the gap between passes equals the pass duration.
        LightShowAnimator lightShow = new LightShowAnimator(colorToggle, duration, repeat);
        colorToggle.addListener(lightShow);
        return lightShow;
    }

    /**
     * Samples ASSIGNMENT_ITERATIONS colors. Weights are read from the end: index k wins when the
     * random value falls in its top slice, and colors[0] takes whatever is left, so weights[0] is
     * never read. With weights {0.5, 0.3, 0.2}: rr above 0.8 picks colors[2], above 0.5 picks
     * colors[1], else colors[0]. colors must be non-empty and at least as long as weights.
     */
    public static Integer[] pickWeightedColors(int[] colors, float[] weights) {
        Integer[] colorResult = new Integer[ASSIGNMENT_ITERATIONS];
        // Seeded from the clock in milliseconds; two calls in the same millisecond yield the same
        // sequence.
        Random r = new Random(System.currentTimeMillis());
        for (int i = 0; i < ASSIGNMENT_ITERATIONS; i++) {
            float rr = r.nextFloat();
            int colorAssignment = colors[0];
            float acc = 0;
            for (int j = 0; j < weights.length - 1; j++) {
                int k = weights.length - j - 1;
                acc += weights[k];

                if (rr > 1 - acc) {
                    colorAssignment = colors[k];
                    break;
                }
            }
            colorResult[i] = colorAssignment;
        }
        return colorResult;
    }

    public static ColorAnimator startColorFade(View view, int startColor, int endColor,
                                       long durationMs, long delayMs, boolean repeat) {
        ObjectAnimator colorToggle = ObjectAnimator.ofObject(
                view,
                "backgroundColor",
                new ArgbEvaluator(),
                startColor,
                endColor
        ).setDuration(durationMs);
        colorToggle.setInterpolator(new LinearInterpolator());
        colorToggle.setAutoCancel(true);
        // delayMs acts as the whole period: duration 500 and delay 1500 give a 1000 ms gap between
        // passes.
        LightShowAnimator lightShow = new LightShowAnimator(colorToggle, delayMs - durationMs, repeat);
        colorToggle.addListener(lightShow);
        return lightShow;
    }

    private static final String TAG = "LightShowUtils";
    private static final Logger2 logger = Logger2.INSTANCE;
    private static final int ASSIGNMENT_ITERATIONS = 100;

}
