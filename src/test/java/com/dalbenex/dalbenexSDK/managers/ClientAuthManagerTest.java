/*
 * Runs the client login against the local stub server and checks when a stored client id and token
 * are kept, dropped or reused for an access token. setUp starts the stub, points the web view data
 * at it and clears the access token, so each test starts logged out. stored reads and writes the
 * persisted client credentials that login uses and deletes. The last test checks theme colours
 * parsed from the web view data.
 */
package com.dalbenex.dalbenexSDK.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;

import androidx.test.core.app.ApplicationProvider;

import com.dalbenex.dalbenexSDK.db.SdkState;
import com.dalbenex.dalbenexSDK.db.WebViewData;
import com.dalbenex.dalbenexSDK.security.crypto.ClientAuthMarshaller;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.StubHttpServer;
import stubs.dalbenex.DalbenexStub;

@RunWith(RobolectricTestRunner.class)
public class ClientAuthManagerTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private ClientAuthMarshaller stored;

    @Before
    public void setUp() throws Exception {
        StubHttpServer.start(new DalbenexStub());
        // With env local, the hosts become the plain http stub address, as CcpApiTest shows.
        SdkState.INSTANCE.setwebViewData(new WebViewData("{\"env\":\"local\",\"host\":\"127.0.0.1:8803\",\"appId\":\"pelicans\"}"));
        SdkState.INSTANCE.setAccessTokenData(null);
        stored = new ClientAuthMarshaller(context);
    }

    @Test
    public void aStoredClientIsReusedForTheAccessToken() {
        // The stub accepts this stored token, so login gets an access token without registering a
        // client.
        stored.setClientToken("ct-7f3a91");
        stored.setClientId("c-1001");

        assertTrue(new ClientAuthManager(context).login());
        assertNotNull(SdkState.INSTANCE.getAccessTokenData());
    }

    @Test
    public void aRefusedStoredClientIsDeletedAndTheRetryRegistersNone() {
        stored.setClientToken("ct-revoked");
        stored.setClientId("c-1001");

        // The retry needs the app key and secret, which are not usable: no new client
        assertFalse(new ClientAuthManager(context).login());
        assertNull(stored.getClientId());
        assertNull(stored.getClientToken());
        assertNull(SdkState.INSTANCE.getAccessTokenData());
    }

    @Test
    public void withoutAStoredClientTheLoginFailsWithoutRetrying() {
        // With nothing stored, login fails and no client id is saved.
        assertFalse(new ClientAuthManager(context).login());
        assertNull(stored.getClientId());
    }

    @Test
    public void themeColoursComeFromTheTokenOrBothFromTheDefaults() {
        // A primary colour without the leading # is still accepted and counts as dark.
        SdkState.INSTANCE.setwebViewData(new WebViewData("{\"primaryColor\":\"0C2340\",\"secondaryColor\":\"#C8102E\"}"));
        ThemeColorManager theme = new ThemeColorManager(context);
        assertEquals(Color.parseColor("#0C2340"), theme.getPrimaryColor());
        assertTrue(theme.isPrimaryColorDark());

        // One unparseable colour makes both colours fall back to the resource defaults, even
        // though the primary value here parses.
        SdkState.INSTANCE.setwebViewData(new WebViewData("{\"primaryColor\":\"#FFFFFF\",\"secondaryColor\":\"not a colour\"}"));
        theme = new ThemeColorManager(context);
        assertEquals(context.getColor(com.dalbenex.dalbenex.fanaticswebview.R.color.dalbenex_primary), theme.getPrimaryColor());
        assertEquals(context.getColor(com.dalbenex.dalbenex.fanaticswebview.R.color.dalbenex_secondary), theme.getSecondaryColor());
    }
}
