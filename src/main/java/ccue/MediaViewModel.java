package ccue;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.core.util.Pair;

import ccue.AudioRepository.AudioSample;
import ccue.AudioRepository.ExportRequest;

import kotlin.jvm.functions.Function1;

/**
 * Each input LiveData feeds a switchMap, so a new submission replaces the result of the previous
 * one of the same kind.
 */
public class MediaViewModel extends AndroidViewModel {

	public AudioRepository repository;

	public final MutableLiveData<AudioSample> imageInput = new MutableLiveData<>();

	public final LiveData<AudioFileUtils.ConvertedAudio> imageResult = Transformations.switchMap(imageInput, new Function1() {
		@Override
		public Object invoke(Object event) {
			return repository.convertPicture((AudioSample) event);
		}
	});

	public final MutableLiveData<ExportRequest> uploadInput = new MutableLiveData<>();

	public final LiveData<Pair<String, Uri>> uploadResult = Transformations.switchMap(uploadInput, new Function1() {
		@Override
		public Object invoke(Object event) {
			return repository.exportPicture((ExportRequest) event);
		}
	});

	public final MutableLiveData<String> lookupInput = new MutableLiveData<>();

	public final LiveData<String> lookupResult = Transformations.switchMap(lookupInput, new Function1() {
		@Override
		public Object invoke(Object event) {
			return repository.deliverAfterDelay((String) event);
		}
	});

	public MediaViewModel(@NonNull Application application) {
		super(application);
		repository = new AudioRepository(application);
	}

	public LiveData getImageResult() {
		return imageResult;
	}

	public LiveData getUploadResult() {
		return uploadResult;
	}

	public LiveData getLookupResult() {
		return lookupResult;
	}

	/**
	 * Submit a captured picture.
	 *
	 * @param data     JPEG bytes of the picture.
	 * @param rotation Degrees that turn the picture upright.
	 */
	public void submitImage(byte[] data, int rotation) {
		AudioSample sample = new AudioSample(data, rotation);
		imageInput.setValue(sample);
	}

	public void submitUpload(String pictureType, Uri fileUri, String overlayUrl) {
		ExportRequest exportRequest = new ExportRequest(
				pictureType,
				fileUri,
				overlayUrl,
				0
		);
		uploadInput.setValue(exportRequest);
	}

	public void submitLookup(String forwardingUrl) {
		// Setting the same url twice still triggers a new lookup, because every setValue causes
		// switchMap to run again.
		lookupInput.setValue(forwardingUrl);
	}

	/**
	 * Hands the Uri to {@link ShareWorkScheduler} under the given key.
	 *
	 * @param key      Identifier for this particular Uri.
	 * @param uri      The Uri to share.
	 */
	public void persistUri(final int key, final Uri uri) {
		// Uses the Application context so that scheduling does not hold on to an Activity.
		ShareWorkScheduler.enqueueShare(getApplication(), key, uri);
	}
}
