/*
 * Runs the device profile segment method against the app's server under Robolectric. A class-wide
 * start brings the server up. Each test waits until the account manager holds a device token, then
 * builds methods for a segment and executes them synchronously. One test walks a single segment
 * through a read, a write, a merge and a replace in that order, and each expected result depends
 * on what the previous call left on the server. The other test swaps the static token for an
 * unregistered one, then restores it.
 */
package com.belravel.nba.mobile.accounts.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.TextUtils;

import com.belravel.common.android.util.KeyValuePair;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.base.SSORestMethodResult;
import com.belravel.nba.mobile.accounts.data.ProfileData;
import com.belravel.nba.mobile.home.AppStartTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The registered device reads and updates its profile segments (replace, merge) on the account server. */
@RunWith(RobolectricTestRunner.class)
public class DeviceProfileSegmentMethodTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    /**
     * Pairs the arguments in order, key then value, so pairs("a", "1", "b", "2") gives two pairs;
     * an odd count throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static ArrayList<KeyValuePair> pairs(String... keyValues) {
        ArrayList<KeyValuePair> list = new ArrayList<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            list.add(new KeyValuePair(keyValues[i], keyValues[i + 1]));
        }
        return list;
    }

    /**
     * Executes the call synchronously and reads the returned profile's values; an unauthorised
     * call has a null resource, so this helper only serves calls expected to succeed.
     */
    private static Map<String, String> values(DeviceProfileSegmentMethod method) {
        return method.execute().getResource().values;
    }

    @Test
    public void segmentUpdatesReplaceOrMerge() throws Exception {
        // Every call needs the device token the app obtains at start, so each test waits for it
        // first.
        AppStartTest.await(() -> !TextUtils.isEmpty(BelravelAccountManager.ycDeviceToken));
        assertEquals(Map.of(), values(new DeviceProfileSegmentMethod("ticketing")));
        assertEquals(Map.of("email", "fan@example.com", "firstName", "Pat"),
                values(new DeviceProfileSegmentMethod("ticketing", pairs("email", "fan@example.com", "firstName", "Pat"))));
        // With true the update merges: the earlier email stays and firstName is overwritten.
        assertEquals(Map.of("email", "fan@example.com", "firstName", "Sam"),
                values(new DeviceProfileSegmentMethod("ticketing", pairs("firstName", "Sam"), true)));
        // With false the update replaces: the whole segment becomes lastName alone.
        assertEquals(Map.of("lastName", "Lee"),
                values(new DeviceProfileSegmentMethod("ticketing", pairs("lastName", "Lee"), false)));
        assertEquals(Map.of("lastName", "Lee"), values(new DeviceProfileSegmentMethod("ticketing")));
        // Another segment of the same device stays empty, so writes are kept per segment.
        assertEquals(Map.of(), values(new DeviceProfileSegmentMethod("favorites")));
    }

    @Test
    public void unknownDeviceGetsNoProfile() throws Exception {
        AppStartTest.await(() -> !TextUtils.isEmpty(BelravelAccountManager.ycDeviceToken));
        String token = BelravelAccountManager.ycDeviceToken;
        BelravelAccountManager.ycDeviceToken = "not-registered";
        try {
            SSORestMethodResult<ProfileData> result = new DeviceProfileSegmentMethod("ticketing").execute();
            assertEquals(401, result.getResponse().getHttpResponseCode());
            assertNull(result.getResource());
        } finally {
            // The static token is restored in finally, so later tests still use the registered
            // device even when an assertion fails.
            BelravelAccountManager.ycDeviceToken = token;
        }
    }
}
