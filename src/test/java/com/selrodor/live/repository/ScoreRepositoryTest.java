/*
 * Checks the score repository's submit-and-rank round trip against the stub server. submit builds
 * a fresh repository, posts one score, idles the main looper until the LiveData result arrives,
 * then stops polling. Both submissions in the test use one service id, so the second is ranked
 * against the first.
 */
package com.selrodor.live.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubs.StubHttpServer;
import stubs.cue.CueStubServer;

/** Score submission and rank polling against the light-show web API. */
@RunWith(RobolectricTestRunner.class)
public class ScoreRepositoryTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        StubHttpServer.start(new CueStubServer());
    }

    private ScoreRepository.Results submit(int service, String device, int score, int winners) throws Exception {
        ScoreRepository repository = new ScoreRepository(context);
        repository.refreshScores();
        // winners is passed through as the number of top ranks that count as winners.
        ScoreRepository.SubmitConfig config = new ScoreRepository.SubmitConfig(false, "trivia", winners, 0, 100, 1, 3000);
        LiveData<ScoreRepository.Results> result = repository.submitScore(
                new ScoreRepository.SubmitRequest(config, new ScoreRepository.ScoreData(service, device, score, 0)));
        // At most 200 rounds of idle plus a 20 ms sleep, about 4 s; if the result never arrives,
        // null is returned and the caller's assertions fail.
        for (int i = 0; i < 200 && result.getValue() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Stops the repository's score polling before returning, so no work outlives the call.
        repository.cancelScores();
        return result.getValue();
    }

    @Test
    public void theBestScoreRanksFirstAndWinsWhileALowerOneRanksBelowIt() throws Exception {
        ScoreRepository.Results best = submit(7001, "device-a", 30, 1);
        assertEquals(1, best.getRank().getRank());
        assertTrue(best.getWinner());

        // With one winner and two scores on the service, 10 ranks second of two and does not win.
        ScoreRepository.Results second = submit(7001, "device-b", 10, 1);
        assertEquals(2, second.getRank().getRank());
        assertEquals(2, second.getRank().getOf());
        assertFalse(second.getWinner());
    }
}
