/*
 * Gives Start the behaviour of a real phone where Robolectric's shadows have none. prepare() runs
 * once before the launch: it sets up the MediaPlayer shadow, registers two cameras and queues the
 * tones named by -Dhear. step() is called on every round of Start's settle loop. Each call answers
 * a pending permission request for the top screen, draws every shown window, releases one-time
 * work that is due and hands the engine at most one queued tone. The tones deque is the only state
 * kept between calls; prepare fills it and hearNextTone drains it. NetworkClock and PictureCamera
 * are shadows that Start installs through its @Config.
 */
package com.belravel.nba.mobile;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.selrodor.engine.CUEEngine;

import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedSystemClock;

import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * The device's parts for the start, as a phone has them where Robolectric's shadows have none: a user who answers a
 * permission request with Allow (-Drefuse=CAMERA,... names those refused), a media player that plays what it is handed,
 * front and back cameras that hand over a picture, the network clock on the wall time, frames that draw the screen (so
 * scrolls and slides end), the surface a TextureView gets once shown, background work that runs when due with the
 * network up, and the arena's tones (-Dhear=TRIGGER or MODE:TRIGGER, comma-separated), heard once the app listens.
 */
public final class Device {

    /** What a player tells as the length of any source it is handed (a song's preview). */
    static final int MEDIA_DURATION_MS = 30_000;

    /**
     * The action of the platform's permission-request intent; answerPermissions recognises the
     * dialog by it.
     */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    /**
     * Filled in order by prepare and taken from the front one per step, so tones reach the engine
     * in the given order, at most one per settle round.
     */
    private static final Deque<String> tones = new ArrayDeque<>();

    /**
     * Only static members; no instance is made.
     */
    private Device() {
    }

    /** Before the launch: the players, the two cameras and the tones the arena plays. */
    public static void prepare() {
        // a player with nothing loaded tells a duration of 0; loaded, the length of what it plays
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            // The shadow keeps its current MediaInfo in a private field, so it is set by
            // reflection.
            try {
                java.lang.reflect.Field loaded = ShadowMediaPlayer.class.getDeclaredField("mediaInfo");
                loaded.setAccessible(true);
                // A new player reports a duration of 0 until a source is set, as described above.
                loaded.set(shadow, new ShadowMediaPlayer.MediaInfo(0, 0));
            } catch (ReflectiveOperationException e) {
                // A renamed or missing field fails the run at once instead of leaving players
                // without a duration.
                throw new IllegalStateException(e);
            }
        });
        // Every source set on any player is reported as 30 000 ms long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(MEDIA_DURATION_MS, 0));
        // The back camera is registered first, then the front one, each under its facing constant
        // as its id.
        for (int facing : new int[] {Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            // A sensor orientation of 270 for the front camera and 90 for the back one.
            info.orientation = facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90;
            ShadowCamera.addCameraInfo(facing, info);
        }
        // An absent property is read as empty, so splitting it gives one blank entry, which is
        // skipped.
        String hear = System.getProperty("hear", "");
        // For example, -Dhear=TRIGGER, MODE:TRIGGER queues two tones after trimming; blanks from
        // doubled commas are dropped.
        for (String tone : hear.split(",")) if (!tone.isBlank()) tones.add(tone.trim());
    }

    /** What the device does while the app runs a moment: answers, frames, work and the arena's next tone. */
    public static void step(ActivityController<? extends Activity> top, List<View> windows) {
        // Before any screen is open there is nothing to answer for.
        if (top != null) answerPermissions(top);
        // Windows are drawn before work runs, so a TextureView has its surface before work that
        // might need it.
        for (View window : windows) frame(window);
        runDueWork();
        hearNextTone();
    }

    /** The permission dialog covers the screen; the user allows what -Drefuse does not name, and the screen returns. */
    private static void answerPermissions(ActivityController<? extends Activity> top) {
        Activity screen = top.get();
        // Only peeks, so a started activity that is not a permission request stays queued for
        // Start's follow.
        ShadowActivity.IntentForResult dialog = Shadows.shadowOf(screen).peekNextStartedActivityForResult();
        if (dialog == null || !REQUEST_PERMISSIONS.equals(dialog.intent.getAction())) return;
        // Takes the request off both queues it was recorded in, so follow does not try to open it
        // as a screen.
        Shadows.shadowOf(screen).getNextStartedActivityForResult();
        Shadows.shadowOf(screen).getNextStartedActivity();
        // One name per requested permission; results[i] answers names[i].
        String[] names = dialog.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // -Drefuse may give full names or drop the android.permission. prefix; -Drefuse=CAMERA
        // refuses android.permission.CAMERA. Unset, it yields one empty entry that matches
        // nothing.
        List<String> refused = Arrays.asList(System.getProperty("refuse", "").split(","));
        Application app = ApplicationProvider.getApplicationContext();
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            boolean refuse = refused.contains(names[i]) || refused.contains(names[i].replace("android.permission.", ""));
            // The grant or denial is also stored on the application's shadow, so later permission
            // checks agree with the answer.
            if (refuse) Shadows.shadowOf(app).denyPermissions(names[i]);
            else Shadows.shadowOf(app).grantPermissions(names[i]);
            results[i] = refuse ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
            // Each answer is printed, so the run's output shows which permissions were allowed.
            System.out.println("== permission " + names[i] + (refuse ? ": refused" : ": allowed"));
        }
        // The dialog covered the screen, so the screen pauses, gets the answer and resumes after
        // it, as it does on a device.
        top.pause();
        // The result carries the names and per-name results under the extras the platform's
        // permission dialog returns.
        Shadows.shadowOf(screen).receiveResult(dialog.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        top.resume();
    }

    /** A frame: a shown TextureView gets its surface, and the window is drawn (which moves scrolls and slides on). */
    private static void frame(View window) {
        // A hidden window or one that has not been laid out is skipped; createBitmap rejects a
        // zero width or height.
        if (!window.isShown() || window.getWidth() == 0 || window.getHeight() == 0) return;
        // Surfaces are handed out before the draw, so a view that draws into its surface has one.
        surfaces(window);
        // The bitmap is the window's size and is thrown away; only the drawing matters.
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private static void surfaces(View view) {
        // Only a shown TextureView that has been laid out, has a listener and has no surface yet
        // qualifies. Once the surface is set it counts as having one, so the listener hears of it
        // once per view.
        if (view instanceof TextureView texture && view.isShown() && view.getWidth() > 0
                && texture.getSurfaceTexture() == null && texture.getSurfaceTextureListener() != null) {
            SurfaceTexture surface = new SurfaceTexture(false);
            texture.setSurfaceTexture(surface);
            // The listener gets the view's current size as the surface's size.
            texture.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, view.getWidth(), view.getHeight());
        }
        // Recurses into every child, so a TextureView deep in the layout is found.
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) surfaces(group.getChildAt(i));
        }
    }

    /** One-time work runs once its delay is over, with the network up. */
    private static void runDueWork() {
        Application app = ApplicationProvider.getApplicationContext();
        try {
            // Only work still waiting to run is considered; get() blocks until WorkManager answers
            // the query.
            for (WorkInfo work : WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()) {
                // Periodic work is skipped, and so is work whose next run time is still ahead of
                // the wall clock.
                if (work.getPeriodicityInfo() != null || work.getNextScheduleTimeMillis() > System.currentTimeMillis()) continue;
                // The test driver marks every constraint met, the network among them, and then the
                // delay over, which lets WorkManager run the work.
                WorkManagerTestInitHelper.getTestDriver(app).setAllConstraintsMet(work.getId());
                WorkManagerTestInitHelper.getTestDriver(app).setInitialDelayMet(work.getId());
            }
        } catch (Exception e) {
            // A failed query or an interrupted wait stops the run, wrapped in an unchecked
            // exception.
            throw new IllegalStateException(e);
        }
    }

    /** The arena's next tone, once the engine listens. */
    private static void hearNextTone() {
        // With nothing queued, the engine's field is not read at all.
        if (tones.isEmpty()) return;
        try {
            // listening is private in CUEEngine and read by reflection. A tone that comes before
            // the engine listens stays queued for a later step.
            java.lang.reflect.Field listening = CUEEngine.class.getDeclaredField("listening");
            listening.setAccessible(true);
            if (!listening.getBoolean(CUEEngine.getInstance())) return;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        String tone = tones.poll();
        // The index of the first colon, or -1 when there is none.
        int mode = tone.indexOf(':');
        System.out.println("== heard " + tone);
        // With no colon the mode is trigger and substring(0) keeps the whole tone. With A:B:C, the
        // split at the first colon gives mode A and trigger B:C.
        CUEEngine.getInstance().hear(mode < 0 ? "trigger" : tone.substring(0, mode), tone.substring(mode + 1));
    }

    /** The network clock of a phone with a network: the wall time (Robolectric's tells the time since boot). */
    @Implements(SystemClock.class)
    public static class NetworkClock extends ShadowPausedSystemClock {
        @Implementation
        protected static long currentNetworkTimeMillis() {
            // Code reading the network time gets the same clock as System.currentTimeMillis.
            return System.currentTimeMillis();
        }
    }

    /** A camera whose picture comes as the phone's does, on its callbacks' thread: a plain grey JPEG of its picture size. */
    @Implements(Camera.class)
    public static class PictureCamera extends ShadowCamera {
        /**
         * The Camera this shadow belongs to; the JPEG callback receives it, as a real camera's
         * callback does.
         */
        @RealObject
        private Camera camera;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                                   Camera.PictureCallback postview, Camera.PictureCallback jpeg) {
            // Posted to the main looper, so the callbacks run on a later idle and never inside
            // takePicture itself.
            new Handler(Looper.getMainLooper()).post(() -> {
                // The shutter callback is told first, then the JPEG one; raw and postview are
                // never called.
                if (shutter != null) shutter.onShutter();
                if (jpeg != null) jpeg.onPictureTaken(picture(), camera);
            });
        }

        private byte[] picture() {
            // The picture size comes from the parameters this shadow holds.
            Camera.Size size = getParameters().getPictureSize();
            // A zero dimension is raised to 1, because createBitmap rejects a zero size.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(size.width, 1), Math.max(size.height, 1), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GRAY);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // JPEG at quality 90, written into memory and returned as bytes.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return out.toByteArray();
        }
    }
}
