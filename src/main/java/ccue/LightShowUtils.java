/*
 * Static helpers that carry out light-show commands on the device. They cover screen strobes and
 * color transitions on views, loading and alpha-animating images and GIFs, an alert that opens a
 * URI, a one-shot vibration, and audio playback. Playback resolves a name to a bundled resource
 * or, failing that, to a file under the app's files directory. It sets the music stream volume for
 * the track and puts the saved level back on completion or error. Playback is seeked forward by
 * the time elapsed since the show's start.
 */
package ccue;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.selrodor.live.model.lightshow.LightShow;

import java.io.File;
import java.io.FileInputStream;
import java.util.Random;

public abstract class LightShowUtils {

    /**
     * Passes everything straight to runScreenStrobe.
     */
    public static void startScreenStrobe(View pane, Long duration, Long startTime, int[] colors, float[] probabilities) {
        runScreenStrobe(pane, duration, startTime, colors, probabilities);
    }

    public static void runScreenStrobe(@NonNull View screenPane, final Long duration, final Long startTime, int[] colors, float[] probabilities) {
        Logger2.INSTANCE.debug("LightShowUtils", "Screen Strobe, duration=" + duration, null);

        // The animator is built from the colors and weights and started on the pane at once.
        final ColorTransitions.ColorAnimator animator = ColorTransitions.createAnimator(screenPane, colors, probabilities, 50L, true);
        animator.start(screenPane);

        // After duration milliseconds, the main-thread handler calls setColors on the same
        // animator. Duration is unboxed for postDelayed, so it must not be null.
        final Handler screenStrobeHandler = new Handler(Looper.getMainLooper());
        screenStrobeHandler.postDelayed(
                () -> animator.setColors(colors),
                duration);
    }

    public static void animateImage(ImageView view, String path, Animation animation, boolean visible) {
        try {
            // Any path containing ".gif" anywhere goes to the GIF loader. Exceptions, including a
            // null path, are logged and not rethrown.
            if (path.contains(".gif")) {
                loadAndAnimateGif(view, path, animation, visible);
            } else {
                loadAndAnimateImage(view, path, animation, visible);
            }
        } catch (Exception e) {
            Logger2.INSTANCE.error("LightShowUtils", "Fail to animate image: " + path, e);
        }
    }

    public static void animateView(final View view, Animation animation, final boolean visible) {
        // With a null animation, the view is neither animated nor given a new visibility.
        if (animation == null) {
            return;
        }

        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility is applied only when the animation ends; visible false leaves the
                // view INVISIBLE, which keeps its layout space.
                view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                /* Do nothing */
            }

            @Override
            public void onAnimationStart(Animation animation) {
                /* Do nothing */
            }
        });

        view.startAnimation(animation);
    }

    public static void loadAndAnimateImage(final ImageView view, String url, final Animation animation, final boolean visible) {
        ImageLoader2.loadImage(view, url, (loaded) -> {
            // The animation runs only when the loader reports success; a failed load leaves the
            // view as it was.
            if (loaded) {
                animateView(view, animation, visible);
            }
            return null;
        });
    }

    public static void loadAndAnimateGif(final ImageView view, String url, final Animation animation, final boolean visible) {
        ImageLoader2.loadGif(view, url, (loaded) -> {
            if (loaded) {
                animateView(view, animation, visible);
            }
            return null;
        });
    }

    public static void showImage(ImageView view, String path, Animation animation, boolean visible) {
        final Context context = view.getContext();
        final int resId = ResourceUtils.getResourceId(context, path);
        Logger2.INSTANCE.debug("LightShowUtils", "Set image: " + path, null);
        // A nonzero resource id is set directly, with no animation; otherwise the path goes
        // through animateImage to the loaders.
        if (resId != 0) {
            view.setImageResource(resId);
        } else {
            animateImage(view, path, animation, visible);
        }
    }

    public static String getLocalFilePath(@NonNull Context context, @NonNull String fileName) {
        // Keeps only ASCII letters and lowercases them, so "Track_01.mp3" becomes "trackmp". Names
        // that differ only in other characters, such as "a1b" and "ab", map to the same file.
        fileName = fileName.replaceAll("[^a-zA-Z]", "").toLowerCase();
        return context.getFilesDir() + "/" + fileName;
    }

    @Nullable
    public static AlertDialog showAlertDialog(@NonNull final Context context, @NonNull final Uri uri, @NonNull final LightShow message) {
        final String title = message.getAlertTitle();
        final String text = message.getAlertBody();
        final String buttonTitle = message.getAlertButtonTitle();

        // The title, body and button text are all required; if any is missing, no dialog is shown
        // and the result is null.
        if (title == null || text == null || buttonTitle == null) {
            return null;
        }

        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton(buttonTitle, (dialog, which) -> {
                    // Tapping the button opens the URI with ACTION_VIEW; startActivity throws
                    // ActivityNotFoundException if no app handles it.
                    final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                })
                .show();
    }

    public static void vibrate(Context context) {
        final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // A 500 ms pulse at the default amplitude, which is the -1.
            vibrator.vibrate(VibrationEffect.createOneShot(500, -1));
        }
    }

    public static void applyColorTransition(View view, ColorTransitions.AnimationSpec animationSpec, int defaultColor, boolean recreateColorFilter) {
        // Same operation, with the argument order of applyColorChange.
        applyColorChange(view, defaultColor, animationSpec, recreateColorFilter);
    }

    public static void applyColorChange(View view, int defaultColor, ColorTransitions.AnimationSpec animationSpec, boolean recreateColorFilter) {
        final Drawable drawable = view.getBackground();
        // A plain color background replaces defaultColor, so the transition starts from the color
        // currently shown; defaultColor is used only for other backgrounds.
        if (drawable instanceof ColorDrawable) {
            defaultColor = ((ColorDrawable) drawable).getColor();
        }

        Logger2.INSTANCE.debug("LightShowUtils", "set color from " + toHexColor(defaultColor) + " to " + (animationSpec.color != null ? toHexColor(animationSpec.color) : "default") + " duration=" + animationSpec.durationMs, null);

        ColorTransitions.createAnimator(view, animationSpec, defaultColor).start(view);
    }

    public static String toHexColor(int color) {
        // Drops the alpha byte and prints six uppercase hex digits, so 0xFF3366CC becomes
        // "#3366CC".
        return String.format("#%06X", (0xFFFFFF & color));

    }

    /**
     * Values in (0, 1] come back unchanged, as the fraction of the maximum stream volume. Any other
     * value comes back as the fraction 0.8.
     */
    public static float normalizeVolume(float volume) {
        final float maxVolume = 1f;
        final float defaultVolume = 0.8f;
        if (volume > 0 && volume <= maxVolume) {
            return volume;
        } else {
            return defaultVolume;
        }
    }

    /**
     * Returns a player that has started or is still preparing, or null when neither a resource nor
     * a usable file is found.
     */
    public static MediaPlayer playAudio(@NonNull Context context, @NonNull String refData, float relativeVolume, long startTime, long duration) {
        final int resId = ResourceUtils.getResourceId(context, refData);

        final float volume = normalizeVolume(relativeVolume);

        MediaPlayer mediaPlayer;
        // A matching resource is preferred over a local file with the same name.
        if (resId != 0) {
            mediaPlayer = createResourcePlayer(context, resId, startTime, duration);
        } else if (!TextUtils.isEmpty(refData)) {
            mediaPlayer = createFilePlayer(context, refData, startTime, duration);
        } else {
            Logger2.INSTANCE.warn("LightShowUtils", "Play MP3 skipped: " + refData, null);
            return null;
        }

        if (mediaPlayer != null) {
            // The volume is changed only after the player exists. For resource players, playback
            // has already started by this point.
            final VolumeSession volumeSession = new VolumeSession(context);
            volumeSession.saveAndSetVolume(volume);
            // Completion restores the volume and releases the player.
            mediaPlayer.setOnCompletionListener(mediaPlayer1 -> {
                volumeSession.restoreVolume();
                mediaPlayer1.release();
            });

            // Returning false makes MediaPlayer call the completion listener as well, which
            // releases the player after this restore.
            mediaPlayer.setOnErrorListener((mediaPlayer1, errorCode, extra) -> {
                Logger2.INSTANCE.warn("LightShowUtils", "Fail to play track: " + refData + " Error code=" + errorCode + " Extra=" + extra, null);
                volumeSession.restoreVolume();
                return false;
            });
        }
        return mediaPlayer;
    }

    @Nullable
    public static MediaPlayer createFilePlayer(Context context, String refData, long startTime, long duration) {
        FileInputStream fis = null;
        try {
            // The file is looked up under the same sanitized name that getLocalFilePath produces.
            final File file = new File(getLocalFilePath(context, refData));
            if (!file.exists()) {
                Logger2.INSTANCE.warn("LightShowUtils", "Fail to play track: " + refData + " File is not ready", null);
                return null;
            }

            final MediaPlayer mediaPlayer = new MediaPlayer();
            fis = new FileInputStream(file.getPath());
            // MediaPlayer allows the descriptor to be closed once setDataSource returns, so the
            // close in finally does not cut off playback.
            mediaPlayer.setDataSource(fis.getFD());
            mediaPlayer.setVolume(1, 1);
            // Playback starts only when the async prepare finishes, so the offset is measured at
            // that moment.
            mediaPlayer.setOnPreparedListener(mediaPlayer1 -> startPlaybackAtOffset(mediaPlayer, startTime, duration));
            mediaPlayer.prepareAsync();
            return mediaPlayer;
        } catch (Exception e) {
            Logger2.INSTANCE.warn("LightShowUtils", "Fail to load media player: " + refData, e);
            return null;
        } finally {
            IoUtils.closeQuietly(fis);
        }
    }

    public static MediaPlayer createResourcePlayer(Context context, int resId, long startTime, long duration) {
        try {
            // MediaPlayer.create returns an already prepared player or null, so playback starts at
            // once. A null result throws here and ends as null through the catch.
            final MediaPlayer mp = MediaPlayer.create(context, resId);
            mp.setVolume(1, 1);
            startPlaybackAtOffset(mp, startTime, duration);
            return mp;
        } catch (Exception e) {
            Logger2.INSTANCE.warn("LightShowUtils", "Fail to load media player: " + resId, e);
            return null;
        }
    }

    /**
     * Needs at least three colors and three weights. Index 0 is the default color,
     * probabilities[0] is never read, and Random is seeded with the current time. With weights 0.3
     * and 0.5, a draw of 0.2 picks color1, 0.6 picks color2, and 0.9 keeps the default.
     */
    public static int chooseWeightedColor(int[] availableColors, float[] probabilities) {
        final Random random = new Random(System.currentTimeMillis());
        final float randomWeight = random.nextFloat();
        final float color1Weight = probabilities[1];
        final float color2Weight = probabilities[2];

        final int defaultColor = availableColors[0];
        // With both weights at zero, the default is returned without reading colors 1 and 2.
        if (color1Weight == 0 && color2Weight == 0) {
            return defaultColor;
        }
        final int color1 = availableColors[1];
        final int color2 = availableColors[2];

        int newColor = defaultColor;

        if (color1Weight == 0 || color2 == 0) {
            if (color1Weight != 0 && randomWeight < color1Weight) {
                newColor = color1;
            }
        } else {
            if (randomWeight < (color1Weight + color2Weight)) {
                if (randomWeight < color1Weight) {
                    newColor = color1;
                } else {
                    newColor = color2;
                }
            }
        }
        return newColor;
    }

    public static void startPlaybackAtOffset(MediaPlayer mediaPlayer, long startTime, long duration) {
        // The offset is the wall-clock time elapsed since the show's start time.
        final long currentTime = System.currentTimeMillis();

        int offset = 0;
        // Starts playback partway through the track so late joiners stay in sync. A start at or
        // past the duration plays from the track's end, so nothing is heard and completion restores
        // the volume and releases the player; a future start time begins at 0.
        if (startTime < currentTime) {
            offset = (int) (currentTime - startTime);
        }
        Logger2.INSTANCE.info("LightShowUtils", "media playback started by " + offset + "ms", null);
        if (offset >= 0) {
            mediaPlayer.seekTo(offset < duration ? offset : mediaPlayer.getDuration(), MediaPlayer.SEEK_CLOSEST_SYNC);
            mediaPlayer.start();
        }
    }

    /**
     * Remembers the music stream volume from before playback so it can be put back afterwards.
     */
    public static class VolumeSession {

        public final Context context;

        /**
         * The value -1 means nothing was saved, so restoreVolume does nothing.
         */
        public int savedVolume = -1;

        public VolumeSession(@NonNull Context context) {
            // Keeps the application context so a session never holds on to an activity.
            this.context = context.getApplicationContext();
        }

        public void saveAndSetVolume(float volume) {
            // Whatever the helper returns is stored and later passed back when the volume is
            // restored.
            savedVolume = VolumeHelper.setStreamVolumeFraction(context, AudioManager.STREAM_MUSIC, volume);
            Logger2.INSTANCE.info("LightShowUtils", "Volume saved: " + savedVolume, null);
        }

        public void restoreVolume() {
            // savedVolume is not cleared after use, so an error followed by completion restores
            // the same level twice.
            if (savedVolume != -1) {
                Logger2.INSTANCE.info("LightShowUtils", "Reset volume: " + savedVolume, null);
                VolumeHelper.setStreamVolumeGetPrevious(context, AudioManager.STREAM_MUSIC, savedVolume);
            }
        }
    }
}
