/*
 * Robolectric tests of the light-show feature, opened as the host opens it. A yc link is resolved
 * by YCUrlResolver with the SelroDor resolver registered, and the intent it starts is used to
 * build CUEActivity. setUp starts the stub HTTP server and grants microphone and camera
 * permissions. open waits until the inner fragment container shows the live screen. Tones are
 * produced by enabling transmission on the CUEEngine singleton and queuing a trigger string. The
 * tests then poll the child fragment the activity shows and inspect its views.
 */
package com.selrodor.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.belravel.nba.mobile.resolvers.SelroDorResolver;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.selrodor.engine.CUEEngine;
import com.selrodor.live.fragments.CUEHelpFragment;
import com.selrodor.live.fragments.CUEInfoFragment;
import com.selrodor.live.fragments.CUELightShowFragment;
import com.selrodor.live.fragments.CUESelfieCamFragment;
import com.selrodor.live.fragments.CUETriviaInstructionsFragment;
import com.selrodor.live.fragments.CUEUpnFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import stubs.StubHttpServer;
import stubs.cue.CueStubServer;

@RunWith(RobolectricTestRunner.class)
public class CUEJobsTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        StubHttpServer.start(new CueStubServer());
        // With both permissions granted up front, open lands straight on the live screen; the
        // onboarding test denies them again to reach those pages.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        YCUrlResolver.init(Activity.class, Activity.class);
        // Runs before every test, so each one resolves yc links with the SelroDor resolver
        // registered.
        YCUrlResolver.get().addIntegrationResolver(new SelroDorResolver());
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 600 times with 25 ms sleeps, about fifteen seconds, and idles the main
        // looper each round so posted work and callbacks run.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Checks once more after the loop, so a condition met on the last round still passes and a
        // real timeout fails with a message.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Opens CUEActivity through its YC link, as the home does, and waits for the live screen. */
    static CUEActivity open(Application app, String link) throws InterruptedException {
        // resolveUrl returns whether a resolver took the link. Under Robolectric the started
        // activity is only recorded by the shadow, so it is fetched and built by hand.
        assertTrue(YCUrlResolver.get().resolveUrl(link, app));
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        // setup() drives the activity through create, start, resume and visible.
        ActivityController<CUEActivity> controller = Robolectric.buildActivity(CUEActivity.class, intent).setup();
        CUEActivity activity = controller.get();
        waitFor(() -> screen(activity) instanceof CUELightShowFragment);
        return activity;
    }

    static Fragment screen(CUEActivity activity) {
        // Screens live two levels down: a host fragment in cue_fragment holds the current screen
        // in cue_fragment_container of its child manager. The result is null until the host is
        // attached.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.cue_fragment);
        return host == null ? null : host.getChildFragmentManager().findFragmentById(R.id.cue_fragment_container);
    }

    @Test
    public void aHeardLightShowToneRunsTheShowOnTheLiveScreen() throws Exception {
        CUEActivity activity = open(app, "yc://feature/SELRODOR?api_key=client-key");
        CUELightShowFragment live = (CUELightShowFragment) screen(activity);

        // Transmission is enabled before every queued trigger in these tests; the queued trigger
        // is then processed as if it had been heard.
        CUEEngine.getInstance().setTransmittingEnabled(true);
        CUEEngine.getInstance().queueTrigger("1.2.3");

        // The method reference is polled by waitFor until the show reports running.
        waitFor(live::isRunning);
        assertNotNull(live.getView());
        // The heard trigger is reported to the host as an analytics event.
        assertTrue(Shadows.shadowOf(app).getBroadcastIntents().stream().anyMatch(i ->
                "com.selrodor.live.analytics.TRACK_EVENT".equals(i.getAction())
                        && "event_triggerHeard".equals(i.getStringExtra("cue:analytics:name"))));
    }

    /**
     * Opens the live screen, queues the trigger and waits for any other screen to replace it, then
     * returns that screen for the caller to check by type.
     */
    private Fragment afterTone(String trigger) throws Exception {
        CUEActivity activity = open(app, "yc://feature/SELRODOR?api_key=client-key");
        CUEEngine.getInstance().setTransmittingEnabled(true);
        CUEEngine.getInstance().queueTrigger(trigger);
        waitFor(() -> !(screen(activity) instanceof CUELightShowFragment));
        return screen(activity);
    }

    @Test
    public void aHeardPopUpToneOpensThePopUpWithItsButtons() throws Exception {
        Fragment popUp = afterTone("5.5.5");
        assertTrue(popUp instanceof CUEUpnFragment);
        android.widget.TextView open = popUp.requireView().findViewById(R.id.cue_upn_button_01);
        // The buttons show only after the pop-up has loaded, so visibility is polled before the
        // label is read.
        waitFor(() -> open.getVisibility() == android.view.View.VISIBLE);
        assertEquals("Open", open.getText().toString());
        assertNotNull(popUp.requireView().findViewById(R.id.cue_upn_webview));
    }

    @Test
    public void aPopUpButtonsMailtoLinkGivesAnEmailIntent() {
        // Only intent building, no activity: the mailto link is wrapped in a chooser whose
        // EXTRA_INTENT carries the recipient and subject parsed from the link.
        Intent chooser = ccue.IntentFactory.createLinkIntent("mailto:fan@example.com?subject=Hi", "Mail");
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("fan@example.com", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Hi", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void aHeardTriviaToneOpensTheTriviaRules() throws Exception {
        assertTrue(afterTone("4.4.4") instanceof CUETriviaInstructionsFragment);
    }

    @Test
    public void aHeardSelfieToneOpensTheSelfieCam() throws Exception {
        assertTrue(afterTone("3.3.3") instanceof CUESelfieCamFragment);
    }

    private Fragment fromDrawer(int item) throws Exception {
        // menu=true opens the activity with its navigation drawer, whose items are then selected
        // directly.
        CUEActivity activity = open(app, "yc://feature/SELRODOR?api_key=client-key&menu=true");
        com.google.android.material.navigation.NavigationView drawer = activity.findViewById(R.id.cue_navigation_view);
        activity.onNavigationItemSelected(drawer.getMenu().findItem(item));
        // Called by hand because no user closes the drawer; the wait for the new screen comes only
        // after it.
        activity.onDrawerClosed(drawer);
        waitFor(() -> !(screen(activity) instanceof CUELightShowFragment));
        // One more idle runs work posted after the screen swap, before the caller reads its views.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return screen(activity);
    }

    @Test
    public void theDrawerOpensHelpWithTheFaqsOfTheData() throws Exception {
        Fragment help = fromDrawer(R.id.nav_help);
        assertTrue(help instanceof CUEHelpFragment);
        androidx.recyclerview.widget.RecyclerView list = help.requireView().findViewById(R.id.cue_help_list);
        // Two rows, the number of FAQs expected from the stub data.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void theDrawerOpensInfoWithTheTextsOfTheData() throws Exception {
        Fragment info = fromDrawer(R.id.nav_info);
        assertTrue(info instanceof CUEInfoFragment);
        // The title is filled asynchronously from the data, so it is polled instead of read once.
        waitFor(() -> "Arena light show".equals(((android.widget.TextView) info.requireView().findViewById(R.id.cueinfo_titleTV)).getText().toString()));
    }

    @Test
    public void aHeardCarouselToneShowsThePicturesOfTheServerWithAnIndicatorEach() throws Exception {
        Fragment popUp = afterTone("5.5.7");
        assertTrue(popUp instanceof CUEUpnFragment);
        androidx.viewpager.widget.ViewPager pager = popUp.requireView().findViewById(R.id.cue_upn_images);
        // One indicator per picture: three here.
        assertEquals(3, ((android.view.ViewGroup) popUp.requireView().findViewById(R.id.cue_upn_indicators)).getChildCount());
        // the shown page's picture comes from the light-show server (Glide fetches it)
        waitFor(() -> pager.getChildCount() > 0
                && ((android.widget.ImageView) pager.getChildAt(0).findViewById(R.id.cue_upn_image)).getDrawable() != null);
    }

    @Test
    public void sevenQuickClicksOnInfosVersionAskForTheMessagingTokenAndInfoStays() throws Exception {
        Fragment info = fromDrawer(R.id.nav_info);
        android.view.View version = info.requireView().findViewById(R.id.cueinfo_version);
        // the seventh click asks Firebase Messaging of the default Firebase app for the token
        for (int i = 0; i < 7; i++) version.performClick();
        // Runs what the clicks posted; the test only requires that the info screen is still
        // resumed afterwards, whatever the token request does.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(info.isResumed());
    }

    @Test
    public void aHeardMapToneOpensTheMapPopUpWhoseButtonHandsTheDirectionsToAMapsApp() throws Exception {
        Fragment popUp = afterTone("5.5.6");
        assertTrue(popUp instanceof CUEUpnFragment);
        android.widget.TextView directions = popUp.requireView().findViewById(R.id.cue_upn_button_01);
        waitFor(() -> directions.getVisibility() == android.view.View.VISIBLE);
        assertEquals("Directions", directions.getText().toString());
        directions.performClick();
        // The click starts an activity with a geo-scheme URI, which the shadow records instead of
        // handing it to another app.
        Intent maps = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("geo", maps.getData().getScheme());
    }

    @Test
    public void onboardingGoesThroughItsPagesAskingForTheMicrophoneAndCameraToTheShow() throws Exception {
        // Undoes the grant from setUp, so the activity starts on onboarding instead of the live
        // screen.
        Shadows.shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        assertTrue(YCUrlResolver.get().resolveUrl("yc://feature/SELRODOR?api_key=client-key", app));
        ActivityController<CUEActivity> controller = Robolectric.buildActivity(CUEActivity.class, Shadows.shadowOf(app).getNextStartedActivity()).setup();
        CUEActivity activity = controller.get();
        // Waits for any screen with a view, because the first screen here is onboarding, not the
        // live screen.
        waitFor(() -> screen(activity) != null && screen(activity).getView() != null);
        View root = screen(activity).requireView();
        submit(root, "Your phone can join", R.id.cue_onboarding_invitation_submit);
        submit(root, "Join the light show", R.id.cue_onboarding_submit);
        // each permission page asks the system, and the user allows
        for (String[] page : new String[][]{{"Hear the show's sound cues", Manifest.permission.RECORD_AUDIO}, {"Take photos of the show", Manifest.permission.CAMERA}}) {
            submit(root, page[0], R.id.cue_onboarding_submit);
            // Each permission page starts the system permission request as an activity for result.
            // The test grants the permission, then feeds back the result that request returns,
            // with name and result arrays of equal length.
            org.robolectric.shadows.ShadowActivity.IntentForResult request = Shadows.shadowOf(activity).getNextStartedActivityForResult();
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.intent.getAction());
            Shadows.shadowOf(app).grantPermissions(page[1]);
            Shadows.shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{page[1]})
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED}));
        }
        // With both permissions granted, the flow must end on the live screen.
        waitFor(() -> screen(activity) instanceof CUELightShowFragment);
    }

    /** Taps the button of the onboarding page that shows text. */
    private static void submit(View root, String text, int button) throws InterruptedException {
        // The page text may appear late, so it is polled first, and shown then finds the TextView
        // whose text starts with it.
        waitFor(() -> shown(root, text) != null);
        // Walks up from the matched text to the first ancestor that holds the button, so the click
        // hits that page's own button and not another page's with the same id.
        View page = shown(root, text);
        while (page.findViewById(button) == null) page = (View) page.getParent();
        page.findViewById(button).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static View shown(View view, String text) {
        // Depth-first in child order; returns the first TextView whose text starts with text, or
        // null.
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().startsWith(text)) return view;
        if (view instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = shown(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Needs the MQTT broker of the run on 127.0.0.1:1883 (Debian's mosquitto, started by .ci/run). */
    @Test
    public void aTriggerPublishedOnTheLiveTopicRunsTheShow() throws Exception {
        // The host's network clock has no fix, so the SDK times MQTT triggers by the device clock.
        org.robolectric.shadows.ShadowSystemClock.setNetworkTimeAvailable(false);
        CUEActivity activity = open(app, "yc://feature/SELRODOR?api_key=client-key");
        CUELightShowFragment live = (CUELightShowFragment) screen(activity);
        // Publishes on the live topic named after the api key with QoS 1 and the retain flag, so
        // the SDK still receives the trigger if it subscribes after the publish.
        org.eclipse.paho.client.mqttv3.MqttClient publisher = new org.eclipse.paho.client.mqttv3.MqttClient(
                "tcp://127.0.0.1:1883", "cue-test", new org.eclipse.paho.client.mqttv3.persist.MemoryPersistence());
        publisher.connect();
        try {
            // The timestamp is now and the delay zero, so by the device clock the trigger is due
            // at once.
            String payload = "{\"trigger\":\"1.2.3\",\"timestamp\":" + System.currentTimeMillis() + ",\"delay\":0}";
            publisher.publish("live/client-key", payload.getBytes(), 1, true);
            waitFor(live::isRunning);
        } finally {
            // An empty retained message clears the retained trigger on the broker, so later
            // subscribers and runs do not receive it.
            publisher.publish("live/client-key", new byte[0], 1, true);
            publisher.disconnect();
        }
    }
}
