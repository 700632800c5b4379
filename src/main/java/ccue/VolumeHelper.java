package ccue;

import android.content.Context;
import android.media.AudioManager;

/**
 * Static helpers for the music stream volume; every method quietly returns -1 when the audio
 * service is unavailable.
 */
public abstract class VolumeHelper {

    /***
     * Check and adjust volume to be reasonable enough for the detection.
     * Should be saved to restore later
     *
     * @param context Application context
     * @return previous volume value or -1 if volume wasn't changed
     */
    public static int normalizeVolume(Context context) {
        float volume = getStreamVolume(context, AudioManager.STREAM_MUSIC);
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audio != null ? audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) : 0;
        // With no audio service max is 0, so the raw level is compared against the 0.3 to 0.6 band
        // instead of a fraction.
        if (max > 0) {
            // Compare as a fraction of the maximum volume
            volume = volume / max;
        }
        // Outside the band the volume is set to 60 percent of the maximum; for example with a
        // maximum of 15, 0.6 * 15 gives level 9.
        if (volume < 0.3f || volume > 0.6f) {
            return setStreamVolumeFraction(context, AudioManager.STREAM_MUSIC, 0.6f);
        }
        return -1;
    }

    /**
     * A previous value of -1 means nothing was changed, so nothing is restored; always returns -1
     * so callers can reset their saved value.
     */
    public static int restoreVolume(Context context, int previous) {
        if (previous != -1) {
            setStreamVolumeGetPrevious(context, AudioManager.STREAM_MUSIC, previous);
        }
        return -1;
    }

    public static int getStreamVolume(Context context, int streamType) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio == null) {
            return -1;
        }
        return audio.getStreamVolume(streamType);
    }
    
    /**
     * Set device volume to fit requested fraction
     * @return previous volume value
     */
    public static int setStreamVolumeFraction(Context context, int streamType, float fraction) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio == null) {
            return -1;
        }
        // The cast truncates, so 0.6 of a maximum of 7 gives 4, not 4.2.
        int requestedVolume = (int) (fraction * audio.getStreamMaxVolume(streamType) / 1.0f);
        return setStreamVolumeGetPrevious(context, streamType, requestedVolume);
    }

    /**
     * Set device volume to the given value
     * @return previous volume value
     */
    public static int setStreamVolumeGetPrevious(Context context, int streamType, int volume) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio == null) {
            return -1;
        }
        int previous = audio.getStreamVolume(streamType);
        audio.setStreamVolume(streamType, volume, 0);
        return previous;
    }
}
