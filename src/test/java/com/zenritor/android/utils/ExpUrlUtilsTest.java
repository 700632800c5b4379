/*
 * Pins the exact page and API URLs that ExpUrlUtils builds from environment, door, app id, source,
 * event id and navigation mode.
 */
package com.zenritor.android.utils;

import static org.junit.Assert.assertEquals;

import com.zenritor.android.model.ApiEndpoint;
import com.zenritor.android.model.Door;
import com.zenritor.android.model.Navigation;

import org.junit.Test;

public class ExpUrlUtilsTest {

    @Test
    public void doorsRoutesAndEventIdsBuildThePageUrl() {
        // An empty environment means production; the app id and headless navigation join the
        // query, and the fragment is the door's route followed by the event id.
        assertEquals("https://m.sdkhost.example/upgrade?app=true&utm_medium=app&utm_source=src&appId=7&navigation=headless#notGoing/E1",
                ExpUrlUtils.buildFullExpUrl("", Door.NOT_GOING, "7", "src", "E1", Navigation.HEADLESS));
        // FAN_HQ shares MEMBER_VIP's page, and neither takes an event id
        assertEquals("https://m.sdkhost.example/member/vip?app=true&utm_medium=app&utm_source=undefinedAndroidApp#",
                ExpUrlUtils.buildFullExpUrl("m", Door.FAN_HQ, null, null, "E1", Navigation.TOTAL));
        // Upper-case LOCAL still selects the local stub. The empty app id and source count as
        // absent, so appId is left out and the source falls back to its default; full navigation
        // adds no parameter.
        assertEquals("http://127.0.0.1:8802/passes/select?app=true&utm_medium=app&utm_source=undefinedAndroidApp#",
                ExpUrlUtils.buildFullExpUrl("LOCAL", Door.PASSES_SELECT, "", "", null, Navigation.TOTAL));
    }

    @Test
    public void theApiUrlFollowsTheEnvironment() {
        // With non-prod off, the production API host is used; with it on, the non-prod host is
        // used, unless the environment is local, which takes precedence and points at the stub.
        assertEquals("https://toad.sdkhost.example/v1/event/allInfo", ExpUrlUtils.getApiUrlForEndpoint(ApiEndpoint.ALL_INFO, "v1", false, "m"));
        assertEquals("https://non-prod-toad.sdkhost.example/v2/event/userInfo", ExpUrlUtils.getApiUrlForEndpoint(ApiEndpoint.USER_INFO, "v2", true, null));
        assertEquals("http://127.0.0.1:8802/v1/event/productInfo", ExpUrlUtils.getApiUrlForEndpoint(ApiEndpoint.PRODUCT_INFO, "v1", true, "local"));
    }
}
