/*
 * Tests ExperienceSDK against the ExperienceStub that StubHttpServer serves. setUp starts the stub
 * before each test and fills the shared config with a subdomain, an app id and an API key. Each
 * test then gets its SDK from sharedExperienceSDK(config) and queries events for one ticket
 * holder. The tests check which parts each call returns, that unknown events are left out, and
 * that a refused key or a null ticket system ends in an ExperienceException.
 */
package com.zenritor.android.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenritor.android.exception.ExperienceException;
import com.zenritor.android.model.EventInfoResponse;
import com.zenritor.android.model.ExpappConfig;
import com.zenritor.android.model.TicketSystem;
import com.zenritor.android.model.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Instant;
import java.util.Arrays;
import java.util.List;

import stubs.StubHttpServer;
import stubs.experience.ExperienceStub;

@RunWith(RobolectricTestRunner.class)
public class ExperienceEventsTest {

    private final ExpappConfig config = new ExpappConfig();
    /**
     * A fan known only by account id and ticket system; every other argument is null.
     */
    private final UserInfo fan = new UserInfo(null, null, "acct-1001", TicketSystem.TICKETMASTER, null, null);

    @Before
    public void setUp() throws Exception {
        StubHttpServer.start(new ExperienceStub());
        config.setSubdomain("local");
        config.setAppId("pelicans");
        config.setApiKey("stub-exp-api-key");
    }

    @Test
    public void eventInfoQueriesReturnTheFansProductsAndTheOffersOfKnownEvents() throws Exception {
        // Three ids are asked for and two come back, so E999 gives no entry; the checks read index
        // 0 as E100 and index 1 as E200.
        List<EventInfoResponse> events = ExperienceSDK.sharedExperienceSDK(config)
                .getEventInfos(Arrays.asList("E100", "E999", "E200"), TicketSystem.TICKETMASTER, fan);

        assertEquals(2, events.size());
        EventInfoResponse first = events.get(0);
        assertEquals("0022600101", first.getGameId());
        assertTrue(first.getUserInfoResponse().hasSeatUpgrades());
        assertTrue(first.getUserInfoResponse().hasModified());
        assertFalse(first.getUserInfoResponse().hasReturned());
        // The open date is a Date, so its epoch milliseconds are compared with those of the parsed
        // instant.
        assertEquals(Instant.parse("2026-12-01T15:00:00Z").toEpochMilli(),
                first.getProductInfosResponse().getUpgrades().getOpenDate().getTime());
        assertNull(first.getProductInfosResponse().getNotGoing().getOpenDate());
        assertTrue(events.get(1).getUserInfoResponse().hasReturned());
    }

    @Test
    public void eachEndpointAnswersItsOwnPart() throws Exception {
        ExperienceSDK sdk = ExperienceSDK.sharedExperienceSDK(config);
        // The product-info call fills only the product part, and the user-info call below fills
        // only the user part.
        EventInfoResponse products = sdk.getEventProductInfo("E300", TicketSystem.TICKETMASTER, fan);
        assertNull(products.getUserInfoResponse());
        assertNull(products.getProductInfosResponse().getUpgrades().getCloseDate());

        EventInfoResponse user = sdk.getEventUserInfo("E100", TicketSystem.TICKETMASTER, fan);
        assertNull(user.getProductInfosResponse());
        assertTrue(user.getUserInfoResponse().hasSeatUpgrades());
    }

    @Test
    public void aRefusedCallAndAMissingTicketSystemFail() throws Exception {
        // The stub refuses this key. The single-event getEventInfo still fails with the
        // getEventInfos message, so both calls end in the same failure.
        config.setApiKey("not-a-key");
        try {
            ExperienceSDK.sharedExperienceSDK(config).getEventInfo("E100", TicketSystem.TICKETMASTER, fan);
            // AssertionError is not an ExperienceException, so it escapes the catch and fails the
            // test when nothing is thrown.
            throw new AssertionError("no exception");
        } catch (ExperienceException expected) {
            assertEquals("getEventInfos call failed", expected.getMessage());
        }

        try {
            // A null ticket system fails with the same message as the refused key.
            ExperienceSDK.sharedExperienceSDK(config).getEventInfos(Arrays.asList("E100"), null, fan);
            throw new AssertionError("no exception");
        } catch (ExperienceException expected) {
            assertEquals("getEventInfos call failed", expected.getMessage());
        }
    }
}
