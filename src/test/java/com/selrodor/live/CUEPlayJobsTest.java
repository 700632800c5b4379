/*
 * Drives the light-show activity end to end under Robolectric against a local stub server. Each
 * test opens the activity from a deep link and makes the engine act on a trigger or tone. It then
 * steps device time with playUntil until the expected screen, broadcast or server record appears.
 * Timers and network replies only move while the main looper is idled, so every wait goes through
 * playUntil, which also caps a wait at 90 seconds of wall time. The find, shows and broadcast
 * helpers read the view tree and the broadcasts the shadow application recorded; CUEJobsTest
 * supplies open and screen.
 */
package com.selrodor.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.belravel.nba.mobile.resolvers.SelroDorResolver;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.google.android.material.navigation.NavigationView;
import com.selrodor.engine.CUEEngine;
import com.selrodor.live.fragments.BaseLightShowFragment;
import com.selrodor.live.fragments.CUEDemoListFragment;
import com.selrodor.live.fragments.CUEDemoTriggerFragment;
import com.selrodor.live.fragments.CUELightShowFragment;
import com.selrodor.live.fragments.CUELightShowInstructionsFragment;
import com.selrodor.live.fragments.CUESelfieCamFragment;
import com.selrodor.live.fragments.CUETriviaGameFragment;
import com.selrodor.live.repository.worker.CUEShareWorker;
import com.selrodor.live.view.AnswersView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.StubHttpServer;
import stubs.cue.CueStubServer;

/** The timed light-show jobs from the link: trivia, selfie cam, demo, live mode, instructions. */
@RunWith(RobolectricTestRunner.class)
public class CUEPlayJobsTest {

    /**
     * Deep link that every test opens; the demo test appends a query parameter to it.
     */
    private static final String LINK = "yc://feature/SELRODOR?api_key=client-key";
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Tests read what this stub recorded, its contacts and uploads, to confirm that the app's
     * requests arrived.
     */
    private CueStubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubHttpServer.start(new CueStubServer());
        // Granted up front so audio listening and the selfie camera find their permissions already
        // held, with no prompt.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        YCUrlResolver.init(Activity.class, Activity.class);
        // Registers the resolver through which the deep link reaches the light-show integration.
        YCUrlResolver.get().addIntegrationResolver(new SelroDorResolver());
    }

    /**
     * Lets device time pass until done, in steps of 50 ms or more: the clock of timers and posted
     * work never falls behind the wall clock that the SDK reads, and network answers arrive.
     */
    static void playUntil(BooleanSupplier done) throws InterruptedException {
        playUntil(done, () -> "timed out");
    }

    /**
     * Once 90 s of wall time pass, fails with state's text, so a hung wait reports what it saw
     * instead of blocking the run.
     */
    static void playUntil(BooleanSupplier done, java.util.function.Supplier<String> state) throws InterruptedException {
        long start = System.nanoTime();
        long played = 0;
        while (!done.getAsBoolean()) {
            long real = (System.nanoTime() - start) / 1_000_000;
            if (real >= 90_000) throw new AssertionError(state.get());
            // Catches device time up with wall time: with 400 ms real and 150 ms played the step
            // is 250 ms; when the two are level the step is the 50 ms minimum, so device time
            // always moves forward.
            long step = Math.max(50, real - played);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            played += step;
            // The short real sleep gives background threads, such as the stub server and HTTP
            // clients, time to deliver answers before the next idle.
            Thread.sleep(3);
        }
    }

    /**
     * Clicks an answer card delay ms after the question shows, from tasks on the main thread: each
     * tick of a question's timer moves the clock past the next tick, so one idle runs the whole
     * question and a click made between idles comes after it has timed out.
     */
    static void clickAfterShown(Fragment game, String question, long delay, int card) {
        // Both the check and the click run as posted main-thread tasks, so they happen between
        // timer ticks inside one idle rather than between playUntil steps.
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!shows(game, question)) {
                    // The question is not shown yet, so this task looks again 5 ms of device time
                    // later.
                    main.postDelayed(this, 5);
                    return;
                }
                AnswersView answers = game.requireView().findViewById(R.id.cue_trivia_answers_layout);
                // card indexes the AnswersView's array of answer cards; the click lands delay ms
                // after the poll first found the question.
                main.postDelayed(() -> answers.answerCards[card].performClick(), delay);
            }
        });
    }

    /** Lets millis of device time pass. */
    static void play(long millis) throws InterruptedException {
        // Measured on SystemClock.uptimeMillis, which idleFor advances, so the target is reached
        // in device time however long it takes in real time.
        long end = SystemClock.uptimeMillis() + millis;
        playUntil(() -> SystemClock.uptimeMillis() >= end);
    }

    /** The first view under root that shows text, or null. */
    static TextView find(View root, String text) {
        // Searches depth first, parent before children, for an exact text match; the first match
        // in child order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String dump(View v) {
        // A hidden or absent view adds nothing, and neither do its children; each visible TextView
        // adds its text in brackets, in tree order.
        if (v == null || v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return "[" + ((TextView) v).getText() + "]";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(dump(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    static boolean shows(Fragment fragment, String text) {
        // False until the fragment's view exists, so it can be polled from the moment the fragment
        // is created.
        return fragment.getView() != null && find(fragment.getView(), text) != null;
    }

    private Intent broadcast(String action) {
        // Keeps the last broadcast with that action and ignores earlier ones with the same action;
        // null if none was sent.
        return Shadows.shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> action.equals(i.getAction())).reduce((a, b) -> b).orElse(null);
    }

    private CUEActivity heard(String trigger) throws Exception {
        CUEActivity activity = CUEJobsTest.open(app, LINK);
        // Transmitting is switched on before the trigger is queued; the tests then wait for the
        // screen the trigger leads to: trivia for 4.4.4, selfie cam for 3.3.3.
        CUEEngine.getInstance().setTransmittingEnabled(true);
        CUEEngine.getInstance().queueTrigger(trigger);
        return activity;
    }

    @Test
    public void aTriviaGameIsPlayedScoredRankedAndItsCouponClaimed() throws Exception {
        CUEActivity activity = heard("4.4.4");
        playUntil(() -> CUEJobsTest.screen(activity) instanceof CUETriviaGameFragment);
        Fragment game = CUEJobsTest.screen(activity);
        // The first question's clock starts a second after it shows; answered 0.1 s into it, and right.
        clickAfterShown(game, "Which team plays at home tonight?", 1100, 0);
        clickAfterShown(game, "How many points is a three-pointer?", 100, 2);

        playUntil(() -> broadcast("com.selrodor.live.TRIVIA_COMPLETE") != null);
        Intent complete = broadcast("com.selrodor.live.TRIVIA_COMPLETE");
        // Each right answer keeps the points of the time it had left, about 4.9 of 5 s: near 980 twice.
        int score = complete.getIntExtra("extra:score", -1);
        // A range rather than an exact score: an idle step can be longer than 50 ms, so a click
        // may land a little later than asked and lose a few points.
        assertTrue("score " + score, score >= 1940 && score <= 1970);
        // Two questions at 1000 each give the 2000 maximum.
        assertEquals(2000, complete.getIntExtra("extra:max_score", -1));

        // The server ranks the submitted score; the best of one wins.
        TextView result = game.requireView().findViewById(R.id.main_message);
        playUntil(() -> result.getText().toString().startsWith("Winner!"));
        View form = game.requireView();
        ((TextView) form.findViewById(R.id.cue_trivia_form_fullname)).setText("Pat Fan");
        ((TextView) form.findViewById(R.id.cue_trivia_form_email)).setText("pat@example.com");
        ((TextView) form.findViewById(R.id.cue_trivia_form_phone)).setText("504-555-0101");
        View submit = form.findViewById(R.id.cue_trivia_form_submit);
        submit.performClick();
        // Waits for both the re-enabled button and the stub's record of the contact, so the next
        // click acts on a finished submission.
        playUntil(() -> submit.isEnabled() && server.contacts.stream()
                .anyMatch(c -> "Pat Fan".equals(c.get("name").getAsString())));
        // Submitted, the same button claims the winner's coupon and leaves the game.
        submit.performClick();
        // The claim starts an activity whose data is the stub server's winner coupon link, read
        // from the shadow's next started activity.
        assertEquals("http://127.0.0.1:8804/coupon/winner", Shadows.shadowOf(app).getNextStartedActivity().getDataString());
        // Leaving the game returns to the light-show screen.
        playUntil(() -> CUEJobsTest.screen(activity) instanceof CUELightShowFragment);
    }

    @Test
    public void closingATriviaGameCancelsIt() throws Exception {
        CUEActivity activity = heard("4.4.4");
        playUntil(() -> CUEJobsTest.screen(activity) instanceof CUETriviaGameFragment);
        // The cancel broadcast is checked before any idling, so it must be sent during the click
        // itself; only the screen change needs idling.
        CUEJobsTest.screen(activity).requireView().findViewById(R.id.cue_trivia_close).performClick();
        assertTrue(broadcast("com.selrodor.live.TRIVIA_CANCELED") != null);
        playUntil(() -> CUEJobsTest.screen(activity) instanceof CUELightShowFragment);
    }

    private static byte[] jpeg() throws Exception {
        // A blank 40 by 50 RGB image encoded by the JVM's ImageIO, so the picture callback gets
        // real JPEG bytes to decode.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(40, 50, java.awt.image.BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    @Test
    public void aSelfieIsTakenSavedAndSentToTheVideoBoard() throws Exception {
        // Set up before the activity opens, so the share worker is queued on the test WorkManager;
        // the synchronous executor runs work on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        CUEActivity activity = heard("3.3.3");
        playUntil(() -> CUEJobsTest.screen(activity) instanceof CUESelfieCamFragment);
        CUESelfieCamFragment selfie = (CUESelfieCamFragment) CUEJobsTest.screen(activity);
        // The camera screen counts as ready once its prompt text shows.
        playUntil(() -> shows(selfie, "Smile!"));
        // The front camera delivers the picture it took.
        selfie.onPictureTaken(jpeg(), 0, 270);
        // The save icon exists only after the picture has been turned into the filters view.
        playUntil(() -> selfie.requireView().findViewById(R.id.selfie_cam_filters_save_icon) != null);

        selfie.requireView().findViewById(R.id.selfie_cam_filters_save_icon).performClick();
        // An insert into the shared external images table confirms the save.
        playUntil(() -> Shadows.shadowOf(app.getContentResolver()).getInsertStatements().stream()
                .anyMatch(s -> s.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)));

        selfie.requireView().findViewById(R.id.selfie_cam_filters_share_button).performClick();
        playUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Picks the first entry of the share dialog, which queues the video-board upload.
        Shadows.shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The upload waits for its start delay and a network; then the device sends it.
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(app);
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag(CUEShareWorker.class.getName()).get();
        // Exactly one upload is queued for the share.
        assertEquals(1, work.size());
        driver.setAllConstraintsMet(work.get(0).getId());
        driver.setInitialDelayMet(work.get(0).getId());
        // The stub records the arrived upload with service id 301.
        playUntil(() -> server.uploads.stream().anyMatch(u -> "301".equals(u.get("service-id").getAsString())));
    }

    @Test
    public void aDemoIsPickedLoadedPlayedAndHeard() throws Exception {
        CUEActivity activity = CUEJobsTest.open(app, LINK + "&menu=true");
        NavigationView drawer = activity.findViewById(R.id.cue_navigation_view);
        // The item is selected and the drawer is then reported closed, in the order a real drawer
        // reports them.
        activity.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_demo));
        activity.onDrawerClosed(drawer);
        playUntil(() -> CUEJobsTest.screen(activity) instanceof CUEDemoListFragment);
        CUEDemoListFragment demos = (CUEDemoListFragment) CUEJobsTest.screen(activity);
        RecyclerView list = demos.requireView().findViewById(R.id.cue_demo_list);
        // The list fills only after the demo data loads, so the test waits for the row's title;
        // the title's grandparent is the clickable row.
        playUntil(() -> find(list, "Light show") != null);
        ((View) find(list, "Light show").getParent().getParent()).performClick();

        playUntil(() -> demos.getChildFragmentManager().findFragmentByTag("cue-demo") instanceof CUEDemoTriggerFragment);
        View play = demos.getChildFragmentManager().findFragmentByTag("cue-demo").requireView().findViewById(R.id.cue_demo_submit);
        // The test waits for the play button to turn enabled before clicking it.
        playUntil(play::isEnabled);
        // The phone plays the demo trigger; hearing it starts the demo show in the list's flow.
        play.performClick();
        // The demo show replaces the trigger screen under the same tag in the list's child
        // fragment manager, so the tag is looked up again on every poll.
        playUntil(() -> {
            Fragment flow = demos.getChildFragmentManager().findFragmentByTag("cue-demo");
            return flow instanceof BaseLightShowFragment && ((BaseLightShowFragment) flow).isRunning();
        });
    }

    @Test
    public void aLiveModeToneColoursTheLiveScreen() throws Exception {
        CUEActivity activity = CUEJobsTest.open(app, LINK);
        // Looked up before the tone is heard, on the light-show screen that LINK opens by default.
        View background = CUEJobsTest.screen(activity).requireView().findViewById(R.id.light_show_color_background);
        // Delivers the tone as if heard in live mode, with no trigger queue or transmission step.
        CUEEngine.getInstance().hear("live", "9.9.1");
        // Passes once the background is a plain colour drawable holding exactly that ARGB value.
        playUntil(() -> background.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) background.getBackground()).getColor() == 0xFFFFFF00);
    }

    @Test
    public void theLiveScreenOpensTheLightShowInstructions() throws Exception {
        CUEActivity activity = CUEJobsTest.open(app, LINK);
        // The live screen's instructions button opens the instructions screen.
        CUEJobsTest.screen(activity).requireView().findViewById(R.id.cue_ls_instructions).performClick();
        playUntil(() -> CUEJobsTest.screen(activity) instanceof CUELightShowInstructionsFragment);
        RecyclerView list = CUEJobsTest.screen(activity).requireView().findViewById(R.id.cue_instructions_list);
        // The data's first title replaces the default one; the second stays the default.
        playUntil(() -> find(list, "Turn up your brightness") != null && find(list, "Join the show") != null);
    }
}
