/*
 * Sends score and contact-form submissions to ScoreRepository and exposes the results as LiveData.
 * Each submit method builds a request and sets it on an input MutableLiveData. switchMap then
 * calls the repository with that value and moves observers to the LiveData it returns. The device
 * id and repository are created once in the constructor and shared by every request.
 */
package ccue;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.CUEService;
import com.selrodor.live.repository.ScoreRepository;

import java.util.Random;

import kotlin.jvm.functions.Function1;

public class ScoreViewModel extends AndroidViewModel {

	/**
	 * Seeded with the current time; it supplies the score for light-show submissions.
	 */
	public final Random random;

	public ScoreRepository repository;

	public final String deviceId;

	public final MutableLiveData<ScoreRepository.SubmitRequest> submitInput = new MutableLiveData<>();

	/**
	 * Each new submitInput value calls submitScore on the repository and replaces the previous
	 * source, so only the latest request's result reaches observers.
	 */
	public final LiveData submitResult = Transformations.switchMap(submitInput, new Function1() {
		@Override
		public Object invoke(Object event) {
			return repository.submitScore((ScoreRepository.SubmitRequest) event);
		}
	});

	public final MutableLiveData<ScoreRepository.FormData> formInput = new MutableLiveData<>();

	public final LiveData formResult = Transformations.switchMap(formInput, new Function1() {
		@Override
		public Object invoke(Object event) {
			return repository.submitUserInfo((ScoreRepository.FormData) event);
		}
	});

	public ScoreViewModel(@NonNull Application application) {
		super(application);

		deviceId = Util.getAndroidId(application);
		repository = new ScoreRepository(application);
		random = new Random(System.currentTimeMillis());
	}

	public LiveData<Boolean> getFormResult() {
		return formResult;
	}

	public LiveData<ScoreRepository.Results> getSubmitResult() {
		return submitResult;
	}

	public void refreshScores() {
		repository.refreshScores();
	}

	public void cancelScores() {
		repository.cancelScores();
	}

	public void submitLightShow(CUEData cueData, CUEService cueService, boolean exportScore, int powerLevel) {
		// The score sent for a light show is random, from 0 to Integer.MAX_VALUE - 1, not a
		// measured value.
		submitScore(
				cueData,
				cueService,
				exportScore,
				"lightshow",
				random.nextInt(Integer.MAX_VALUE),
				powerLevel);
	}

	public void submitTrivia(CUEData cueData, CUEService cueService, boolean exportScore, int triviaScore, int powerLevel) {
		submitScore(
				cueData,
				cueService,
				exportScore,
				"trivia",
				triviaScore,
				powerLevel);
	}

	/**
	 * Combines the service id, device id, score and the service's modified date with the rank
	 * timing values from cueData into one SubmitRequest; setValue must run on the main thread.
	 */
	public final void submitScore(CUEData cueData, CUEService cueService, boolean exportScore, String mode, int lightShowScore, int powerLevel) {
		ScoreRepository.ScoreData scoreData = new ScoreRepository.ScoreData(
				cueService.getId(),
				deviceId,
				lightShowScore,
				cueService.getModifiedDate());

		long rankQueryDelay = cueData.getRankQueryDelayTime();
		long rankRetryInterval = cueData.getRankQueryRetryInterval();
		long triviaMaxDelay = cueData.getTriviaMaxDelayTime();
		long rankerQueryTimeout = cueData.getRankerQueryTimeout();
		ScoreRepository.SubmitConfig submitConfig = new ScoreRepository.SubmitConfig(exportScore, mode, powerLevel, rankQueryDelay, rankRetryInterval, triviaMaxDelay, rankerQueryTimeout);
		submitInput.setValue(new ScoreRepository.SubmitRequest(submitConfig, scoreData));
	}

	/**
	 * The device id and service id are added to the user's name, email and phone.
	 */
	public void submitForm(CUEService cueService, String name, String email, String phone) {
		formInput.setValue(new ScoreRepository.FormData(name, email, phone, deviceId, cueService.getId()));
	}
}
