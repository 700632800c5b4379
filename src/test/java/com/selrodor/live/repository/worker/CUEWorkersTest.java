/*
 * Exercises the light-show background workers on a test WorkManager against the stub server. The
 * TestDriver stands in for elapsed time and network: a queued job runs only after the test marks
 * its constraints and initial delay as met. uploadAttempt repeats that for each retry and waits
 * until the stub has counted the attempt, so retries are driven one at a time. The stub's
 * failNextUploads refuses the next N uploads, which lets a test choose how many attempts fail.
 */
package com.selrodor.live.repository.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import ccue.ShareWorkScheduler;
import stubs.StubHttpServer;
import stubs.cue.CueStubServer;

/** The light-show workers: video-board upload retries and the daily data refresh. */
@RunWith(RobolectricTestRunner.class)
public class CUEWorkersTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private CueStubServer server;
    private WorkManager workManager;
    private TestDriver driver;

    @Before
    public void setUp() throws Exception {
        server = StubHttpServer.start(new CueStubServer());
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        workManager = WorkManager.getInstance(app);
        // The driver belongs to the WorkManager initialized just above, so it is fetched after
        // that.
        driver = WorkManagerTestInitHelper.getTestDriver(app);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of idle plus a 10 ms sleep, about 4 s; after that the final check
        // fails with a time-out message.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private List<WorkInfo> queued(String tag) throws Exception {
        List<WorkInfo> all = workManager.getWorkInfosByTag(tag).get();
        // Only jobs still waiting count; succeeded, failed or cancelled jobs with the same tag
        // stay in WorkManager's history.
        all.removeIf(info -> info.getState() != WorkInfo.State.ENQUEUED);
        return all;
    }

    /** Lets the queued uploads' start delay pass on a connected device; waits for the attempt. */
    private void uploadAttempt(int attempt) throws Exception {
        // A retried job returns to the waiting state, so the test waits for exactly one waiting
        // job before releasing it.
        waitFor(() -> {
            try {
                return queued(CUEShareWorker.class.getName()).size() == 1;
            } catch (Exception e) {
                // The supplier cannot throw checked exceptions, so a failure of the future is
                // rethrown unchecked.
                throw new IllegalStateException(e);
            }
        });
        WorkInfo info = queued(CUEShareWorker.class.getName()).get(0);
        driver.setAllConstraintsMet(info.getId());
        driver.setInitialDelayMet(info.getId());
        // attempt is a running total kept by the stub, not a count for this job alone.
        waitFor(() -> server.uploadAttempts == attempt);
    }

    @Test
    public void aRefusedUploadIsTriedAgainAtMostThreeTimes() throws Exception {
        File photo = new File(app.getFilesDir(), "selfie.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        // Counts are kept as offsets from the stub's totals at the start, not as absolute values.
        int start = server.uploadAttempts;
        int stored = server.uploads.size();

        // Two refusals, then success: attempts 1 and 2 fail and attempt 3 stores the upload.
        server.failNextUploads = 2;
        ShareWorkScheduler.enqueueShare(app, 301, Uri.fromFile(photo));
        for (int attempt = 1; attempt <= 3; attempt++) {
            uploadAttempt(start + attempt);
        }
        waitFor(() -> server.uploads.size() == stored + 1);

        // Three refusals use up all three attempts: attempts 4 to 6 all fail and nothing more is
        // stored.
        server.failNextUploads = 3;
        ShareWorkScheduler.enqueueShare(app, 301, Uri.fromFile(photo));
        for (int attempt = 4; attempt <= 6; attempt++) {
            uploadAttempt(start + attempt);
        }
        // Gives the last failed run time to settle before the check that no retry is waiting.
        Thread.sleep(200);
        assertTrue(queued(CUEShareWorker.class.getName()).isEmpty());
        assertEquals(stored + 1, server.uploads.size());
    }

    @Test
    public void theDailyRefreshFetchesTheDataAnnouncesItAndStaysScheduled() throws Exception {
        // Queues the refresh job under the range tag with the given api key and time string.
        CUEDataUpdateWorker.Companion.enqueueRangeUpdate$sdk_release(app, "client-key", "18:30");
        WorkInfo range = queued("range").get(0);
        driver.setAllConstraintsMet(range.getId());
        driver.setInitialDelayMet(range.getId());
        // A fetch counts as done once the new-data broadcast is sent; the saved data file is then
        // checked as well.
        waitFor(() -> Shadows.shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "com.selrodor.live.viewmodel.ACTION_NEW_CUE_DATA".equals(i.getAction())));
        assertTrue(new File(app.getFilesDir(), "CUEDataV2.json").exists());
        // The range job replaced itself: one daily job stays queued for the next show day.
        assertEquals(1, queued("range").size());
    }
}
