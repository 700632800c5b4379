/*
 * Robolectric tests of how parsed Flash JSON becomes light commands, and of the sound helpers in
 * LightShowUtils. Each flash is built with Gson and passed to createCommands of a
 * LightShowProcessor or LiveModeProcessor whose command callback does nothing. The tests then cast
 * the returned commands to their expected types. The sound tests first install a ShadowMediaPlayer
 * info provider so that players can prepare. They then check the music stream volume and the
 * player's state after the main looper runs.
 */
package ccue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;

import com.google.gson.Gson;
import com.selrodor.live.R;
import com.selrodor.live.model.lightshow.Flash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;

/** Flash types of a show become light commands, and the show's sounds play. */
@RunWith(RobolectricTestRunner.class)
public class LightShowProcessorTest {

    /**
     * The listener discards commands, because the tests only look at what createCommands returns.
     */
    private final LightShowProcessor processor = new LightShowProcessor(command -> { });

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * This is Robolectric's AudioManager, so any stream volume that playAudio sets can be read
     * back from it.
     */
    private final AudioManager audio = context.getSystemService(AudioManager.class);

    /**
     * Parses one flash and returns the commands the shared processor makes for it.
     */
    private LightCommand[] commands(String flashJson) {
        return processor.createCommands(new Gson().fromJson(flashJson, Flash.class));
    }

    @Test
    public void torchFlashesCarryTheirDurationInMilliseconds() {
        // Durations are given in seconds and expected in milliseconds: 1.5 becomes 1500, and 2
        // becomes 2000 below.
        LightCommand[] on = commands("{\"type\":0,\"duration\":1.5}");
        assertEquals(1, on.length);
        assertTrue(((TorchEffect) on[0]).enabled);
        assertEquals(Long.valueOf(1500), ((TorchEffect) on[0]).duration);

        // This flash yields two commands: a StopEffect first, then the TorchEffect.
        LightCommand[] stopThenOn = commands("{\"type\":4,\"duration\":2}");
        assertTrue(stopThenOn[0] instanceof StopEffect);
        assertEquals(Long.valueOf(2000), ((TorchEffect) stopThenOn[1]).duration);
    }

    @Test
    public void aStrobeIsAPulseAndAPulsePeriodLongerThanItsDurationIsRefused() {
        assertTrue(commands("{\"type\":1,\"duration\":2}")[0] instanceof PulseCommand);
        // The PulseCommand constructor itself rejects these arguments, checked directly rather
        // than through a flash.
        assertThrows(IllegalArgumentException.class, () -> new PulseCommand(true, 0, 60, 50L));
    }

    @Test
    public void aLiveColourFadesOverTheTransitionDelayWhenNoColourCycleRuns() {
        LiveModeProcessor live = new LiveModeProcessor(command -> { });
        // The first flash sets live-mode state that the colour flash then reads, so the same
        // processor must handle both, in this order.
        live.createCommands(new Gson().fromJson("{\"type\":56,\"intensity\":0.5}", Flash.class));
        LightCommand[] colour = live.createCommands(new Gson().fromJson("{\"type\":5,\"colors\":[\"#FFFF00\"]}", Flash.class));
        // A single colour with no colour cycle running is expected to fade over 500 ms.
        assertEquals(500, ((ColorTransitionEffect) colour[0]).colorTransition.durationMs);
    }

    private MediaPlayer playDownloadedSound(float volume, long startTime, long duration) throws Exception {
        // Every source reports a 1000 ms duration and no preparation delay, so the shadow player
        // can prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The file must exist at the local path that getLocalFilePath gives for this name.
        new File(LightShowUtils.getLocalFilePath(context, "song.mp3")).createNewFile();
        return LightShowUtils.playAudio(context, "song.mp3", volume, startTime, duration);
    }

    @Test
    public void aBundledSoundStartsPlaying() {
        // Needed here too, because the resource player is prepared as well.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // create hands over a prepared player, which a device refuses to prepare again: it plays at once
        MediaPlayer player = LightShowUtils.createResourcePlayer(context, R.raw.cue_answer_correct, System.currentTimeMillis(), 1000);
        assertTrue(player.isPlaying());
    }

    @Test
    public void aSoundAtHalfVolumeSetsTheMusicStreamToHalfItsMaximum() throws Exception {
        // At volume 0.5, integer division rounds half the maximum down, so a maximum of 15 would
        // expect 7.
        playDownloadedSound(0.5f, System.currentTimeMillis(), 1000);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void aSoundWhoseTimeIsOverRestoresTheVolumeAndReleasesThePlayer() throws Exception {
        // A known starting volume, so the test can check that it is restored.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        // The start time is 5000 ms in the past and the duration is 1000 ms, so the sound's time
        // has already run out.
        MediaPlayer player = playDownloadedSound(0.5f, System.currentTimeMillis() - 5000, 1000);
        // Runs the main looper's pending tasks, where the restore and release are expected to
        // happen.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // END is the shadow's state after release().
        assertEquals(ShadowMediaPlayer.State.END, Shadows.shadowOf(player).getState());
    }
}
