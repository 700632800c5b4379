/*
 * Starts image work from AudioFileUtils on the shared background executor and hands each result
 * back through a new SingleLiveEvent created per call. The text hand-off is delayed on the main
 * looper instead. Each method returns its LiveData at once, before the work finishes, and the
 * value arrives later through postValue.
 */
package ccue;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;

/**
 * Runs picture conversion and export on the background executor and returns the result as a one-shot
 * LiveData.
 */
public class AudioRepository {

    /**
     * Input for convertPicture: the raw picture bytes and the rotation, both passed unchanged to
     * AudioFileUtils.convertPicture.
     */
    public static class AudioSample {

        public final byte[] data;
        public final int rotation;

        public AudioSample(byte[] data, int rotation) {
            this.data = data;
            this.rotation = rotation;
        }
    }

    /**
     * Input for exportPicture; title is not sent to AudioFileUtils but is paired with the exported
     * Uri in the posted result.
     */
    public static class ExportRequest {

        public final String title;
        public final Uri uri;
        public final String overlayUrl;
        public final int delayMillis;

        public ExportRequest(String title, Uri uri, String overlayUrl, int delayMillis) {
            this.title = title;
            this.uri = uri;
            this.overlayUrl = overlayUrl;
            this.delayMillis = delayMillis;
        }
    }

    public final Context context;

    public AudioRepository(Context context) {
        this.context = context;
    }

    /**
     * Converts a captured picture in the background
     * @param request picture bytes and their rotation
     * @return observable converted picture
     */
    public LiveData convertPicture(final AudioSample request) {
        // Created before the task is queued so the caller gets an observable object immediately;
        // postValue is needed because the value is set from the executor thread.
        final SingleLiveEvent<AudioFileUtils.ConvertedAudio> parent = new SingleLiveEvent<>();
        AppExecutors.getInstance().getBackgroundExecutor().execute(() -> {
            AudioFileUtils.ConvertedAudio converted = AudioFileUtils.convertPicture(context,
                    request.data, request.rotation, true);
            parent.postValue(converted);
        });
        return parent;
    }

    public LiveData exportPicture(ExportRequest request) {
        SingleLiveEvent<Pair<String, Uri>> parent = new SingleLiveEvent<>();
        AppExecutors.getInstance().getBackgroundExecutor().execute(() -> {
            Uri uri = AudioFileUtils.exportPicture(context, request.uri,
                    request.overlayUrl, request.delayMillis, 4, 5);
            // A null Uri from the export posts nothing, so observers receive no value for that
            // request.
            if (uri != null) {
                final Pair<String, Uri> result = new Pair<String, Uri>(request.title, uri);
                parent.postValue(result);
            }
        });
        return parent;
    }

    public LiveData deliverAfterDelay(final String text) {
        SingleLiveEvent<String> parent = new SingleLiveEvent<>();
        // A null text is posted at once, without the 5000 ms wait that non-null text gets on the
        // main looper.
        if (text == null) {
            parent.postValue(null);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    parent.postValue(text);
                }
            }, 5000);
        }
        return parent;
    }
}
