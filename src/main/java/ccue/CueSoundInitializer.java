/*
 * Loads four raw cue sounds into one shared SoundPool and plays them by small app-level ids,
 * tracking the last stream for each id. loadSounds must run before play or stopAll, since both use
 * soundPool directly; later loadSounds calls return at once. All state is static, so every caller
 * shares one pool and one stream table.
 */
package ccue;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.selrodor.live.R;

public abstract class CueSoundInitializer {


    public static final int[] soundIds = new int[]{0x01,0x02,0x03,0x04};
    public static final SparseIntArray soundResources = new SparseIntArray();
    static {
        soundResources.put(0x01, R.raw.cue_rules_countdown);
        soundResources.put(0x02, R.raw.cue_question_countdown);
        soundResources.put(0x03, R.raw.cue_answer_correct);
        soundResources.put(0x04, R.raw.cue_answer_incorrect);
    }

    public static SoundPool soundPool = null;
    /**
     * Maps app id to the pool's sound id; an id never loaded reads as 0.
     */
    public static SparseIntArray loadedSoundIds = new SparseIntArray();
    /**
     * Last stream per app id; SparseIntArray returns 0 for unknown keys, which the > 0 checks
     * treat as no stream.
     */
    public static SparseIntArray playingStreamIds = new SparseIntArray();

    public static void loadSounds(Context context) {
        if (soundPool != null) return;

        AudioAttributes attributes = (new AudioAttributes.Builder())
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        soundPool = (new SoundPool.Builder()).setAudioAttributes(attributes).build();

        for (int soundId : soundIds) {
            int soundResource = soundResources.get(soundId);
            // SoundPool loads asynchronously, so a play issued before loading completes may make
            // no sound.
            int loadedSoundId = soundPool.load(context, soundResource, 1);
            loadedSoundIds.put(soundId, loadedSoundId);
        }
    }

    public static void play(int soundId, boolean loop) {
        int androidSoundId = loadedSoundIds.get(soundId);
        int streamId = playingStreamIds.get(soundId);
        // Stops the previous stream of the same cue so a replay restarts instead of overlapping.
        if (streamId > 0) {
            soundPool.stop(streamId);
        }
        // Loop -1 repeats until stopped, 0 plays once; SoundPool returns 0 when play fails, and
        // that 0 is stored as-is.
        streamId = soundPool.play(androidSoundId, 1, 1, 1, loop ? -1 : 0, 1);
        playingStreamIds.put(soundId, streamId);
    }

    public static void stopAll() {
        int streamId;
        for (int id : soundIds) {
            streamId = playingStreamIds.get(id);
            // Entries stay in the table after stopping; a later play stops the old stream id again
            // before starting anew.
            if (streamId > 0) {
                soundPool.stop(streamId);
            }
        }
    }

}
