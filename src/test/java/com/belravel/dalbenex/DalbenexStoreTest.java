/*
 * Robolectric tests of the store link, with a stub HTTP server answering the store's requests. The
 * helper activity is started with the link's intent and finishes at once. After an off-main-thread
 * login it starts the store's MainActivity, whose web view loads the store pages. The tests check
 * the loaded URLs for home, cart and a deep link, the logo's visibility, and how the back button
 * walks web history before closing.
 */
package com.belravel.dalbenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.belravel.nba.mobile.home.AppStartTest;
import com.dalbenex.dalbenex.fanaticswebview.R;
import com.dalbenex.dalbenexSDK.db.SdkState;
import com.dalbenex.dalbenexSDK.ui.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.StubHttpServer;
import stubs.dalbenex.DalbenexStub;

@RunWith(RobolectricTestRunner.class)
public class DalbenexStoreTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts the stub server first, so the helper's login and the store's pages go
        // to it.
        StubHttpServer.start(new DalbenexStub());
    }

    /** The store screen that the helper starts for the DALBENEX link's intent. */
    private MainActivity storeFor(Intent link) throws Exception {
        // setup runs create, start and resume, and the helper must already be finishing when they
        // return.
        Activity helper = Robolectric.buildActivity(DalbenexHelperActivity.class, link).setup().get();
        assertTrue(helper.isFinishing());
        // The login runs off the main thread; the store starts once it is done
        AppStartTest.await(() -> shadowOf(helper).peekNextStartedActivity() != null);
        Intent store = shadowOf(helper).getNextStartedActivity();
        // Fails if the helper started anything other than the store's MainActivity.
        assertEquals(MainActivity.class.getName(), store.getComponent().getClassName());
        // The store is built from the exact intent the helper sent, so its extras arrive as they
        // would in the app.
        return Robolectric.buildActivity(MainActivity.class, store).setup().get();
    }

    @Test
    public void aDalbenexLinkLogsInAndOpensTheThemedStoreWithItsNavigation() throws Exception {
        // As IntegrationInitializer's DALBENEX resolver builds it
        Intent link = new Intent(ApplicationProvider.getApplicationContext(), DalbenexHelperActivity.class)
                .putExtra("From BelraVel", true);
        MainActivity store = storeFor(link);

        // The app key and secret are not usable, so the login fails and the store opens anyway
        assertFalse(SdkState.INSTANCE.getClientAuthSuccessful());
        WebView web = store.findViewById(R.id.webview);
        // The home page carries the _s=mobapp query on the stub server's host.
        assertEquals("https://127.0.0.1:8803?_s=mobapp", shadowOf(web).getLastLoadedUrl());
        // Queued main-thread work runs before the logo's visibility is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, store.<ImageView>findViewById(R.id.logo_button).getVisibility());

        // Selecting the cart tab loads the cart path on the same host, with the same query.
        store.<BottomNavigationView>findViewById(R.id.bottomNavigationView).setSelectedItemId(R.id.navigation_cart);
        assertEquals("https://127.0.0.1:8803/cart?_s=mobapp", shadowOf(web).getLastLoadedUrl());

        // Back walks the web history first, then closes the store
        shadowOf(web).setCanGoBack(true);
        store.findViewById(R.id.webBackBtn).performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(store.isFinishing());
        shadowOf(web).setCanGoBack(false);
        store.findViewById(R.id.webBackBtn).performClick();
        assertTrue(store.isFinishing());
    }

    @Test
    public void aDeepLinkOpensItsPathOnTheStoreHost() throws Exception {
        Intent link = new Intent(ApplicationProvider.getApplicationContext(), DalbenexHelperActivity.class)
                .putExtra("From BelraVel", true)
                .putExtra("Dalbenex Deep Link Url Extra", "https://shop.example/jerseys");
        WebView web = storeFor(link).findViewById(R.id.webview);
        // Only the deep link's path is kept. Its own host is replaced by the store host and the
        // query is appended, so /jerseys ends up on the stub host.
        assertEquals("https://127.0.0.1:8803/jerseys?_s=mobapp", shadowOf(web).getLastLoadedUrl());
    }
}
