/*
 * Registers fake resolvers with the YCUrlResolver singleton and checks which one a yc link reaches
 * and what it starts. resolverFor builds a resolver that answers one feature name and returns an
 * intent for OpenScreen. That intent carries the link's id parameter under a chosen extra key, so
 * the key shows which resolver handled the link. setUp calls init before each test.
 */
package com.belravel.nba.mobile.util.urlresolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.belravel.common.android.integrations.IntegrationYCUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.integration.util.URLResolver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class YCUrlResolverTest {

    /**
     * An empty activity used only as the target class of the returned intents.
     */
    static class OpenScreen extends Activity {
    }

    private final Context context = ApplicationProvider.getApplicationContext();

    private static IntegrationYCUrlResolver resolverFor(String feature, String extraKey) {
        return new IntegrationYCUrlResolver() {
            @Override
            public String[] getFeatures() {
                return new String[]{feature};
            }

            @Override
            public Intent resolve(YCUrl url, Context context) {
                // Copies the id query parameter into the extra, such as 42 from the tickets link
                // below.
                return new Intent(context, OpenScreen.class).putExtra(extraKey, url.getQueryParameter("id"));
            }
        };
    }

    @Before
    public void setUp() {
        YCUrlResolver.init(Activity.class, Activity.class);
    }

    @Test
    public void aLinkOfARegisteredFeatureStartsWhatItsResolverReturns() {
        // Both an integration and a feature resolver are registered, and the "second" extra shows
        // that the feature link reached the one added with addFeatureResolver.
        YCUrlResolver.get().addIntegrationResolver(resolverFor("EXPERIENCE", "first"));
        YCUrlResolver.get().addFeatureResolver(resolverFor("TICKETS", "second"));

        // TICKETS matches even though the link spells the feature in lower case.
        assertTrue(YCUrlResolver.get().resolveUrl("yc://feature/tickets?id=42", context));

        Intent started = Shadows.shadowOf((android.app.Application) context).getNextStartedActivity();
        assertEquals(OpenScreen.class.getName(), started.getComponent().getClassName());
        assertEquals("42", started.getStringExtra("second"));
        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK, and the
        // started intent carries it.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void actionsGoOnlyToActionResolversAndUnknownLinksStartNothing() {
        YCUrlResolver.get().addFeatureResolver(resolverFor("INBOX", "feature"));
        YCUrlResolver.get().addActionResolver(resolverFor("INBOX", "action"));

        // An action link reaches the action resolver, not the feature resolver registered under
        // the same name, as the action extra read next shows.
        assertTrue(YCUrlResolver.get().resolveUrl(new YCUrl("yc://action/INBOX?id=7"), context, URLResolver.LaunchType.DO_NOT_LAUNCH));
        Intent started = Shadows.shadowOf((android.app.Application) context).getNextStartedActivity();
        assertEquals("7", started.getStringExtra("action"));

        // A feature with no resolver and a link that is not yc both return false and start
        // nothing.
        assertFalse(YCUrlResolver.get().resolveUrl("yc://feature/NOBODY", context));
        assertFalse(YCUrlResolver.get().resolveUrl("https://example.org/page", context));
        assertNull(Shadows.shadowOf((android.app.Application) context).getNextStartedActivity());
    }
}
