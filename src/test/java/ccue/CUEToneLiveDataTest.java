/*
 * Robolectric tests of CUEToneLiveData against the stub client data. Each test feeds symbols
 * through processTone2, drains the main looper and reads the resulting tone. Together they cover
 * lookup by service, pop-up cooldowns, triggers past a show's end, demo triggers, trigger offsets
 * and engine JSON. Setup order matters: CueConfig is initialised before the tone object is built,
 * and the data source is attached and observed before data is posted, so the tone object receives
 * the parsed data.
 */
package ccue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.test.core.app.ApplicationProvider;

import com.selrodor.engine.CUETrigger;
import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.CUETone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubs.StubHttpServer;

/** How heard symbols become tones: services, cooldowns, show time, demo triggers, engine JSON. */
@RunWith(RobolectricTestRunner.class)
public class CUEToneLiveDataTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private final CueDataParser parser = new CueDataParser(new AnalyticsTracker(context));
    private final MutableLiveData<CUEData> data = new MutableLiveData<>();
    /**
     * Rebuilt before every test, so cooldown state never carries over between tests.
     */
    private CUEToneLiveData tones;

    @Before
    public void setUp() throws Exception {
        CueConfig.INSTANCE.init(context);
        tones = new CUEToneLiveData(context);
        tones.addDataSource(data);
        // A do-nothing observer keeps the tone LiveData active for the whole test.
        tones.observeForever(tone -> { });
        data.setValue(parser.parse(StubHttpServer.data("cue/client-key.json")));
    }

    private CUETone heard(String symbol) {
        tones.processTone2(symbol);
        // Runs whatever is queued on the main looper, so the value read next reflects this symbol.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return tones.getValue();
    }

    @Test
    public void symbolsResolveToTheirServiceAndType() {
        // Ids and types come from the stub client data; a symbol that matches nothing gives
        // UNKNOWN_ID.
        CUETone show = heard("1.2.3");
        assertEquals(101, show.getId());
        assertEquals(2, show.getType());
        assertEquals(201, heard("4.4.4").getId());
        assertEquals(301, heard("3.3.3").getId());
        assertEquals(CUETone.UNKNOWN_ID, heard("7.7.7").getId());
    }

    @Test
    public void aPopUpIsNotShownAgainWithinItsCooldownUntilCooldownsAreReset() {
        assertEquals(401, heard("5.5.5").getId());
        // The immediate repeat falls inside the pop-up's cooldown, so it resolves to UNKNOWN_ID
        // instead of 401.
        assertEquals(CUETone.UNKNOWN_ID, heard("5.5.5").getId());
        tones.resetCooldowns();
        assertEquals(401, heard("5.5.5").getId());
    }

    @Test
    public void aTriggerPlacedAfterTheEndOfItsShowIsIgnored() {
        // 1.2.9 gives IGNORE_ID, which differs from UNKNOWN_ID, while 1.2.4 still resolves to 101.
        assertEquals(CUETone.IGNORE_ID, heard("1.2.9").getId());
        assertEquals(101, heard("1.2.4").getId());
    }

    @Test
    public void demoTriggersPlayOnlyWhenTheDataHasTheirDemo() throws Exception {
        // The client's data holds a demo light show but no demo selfie cam.
        assertEquals(CUETone.UNKNOWN_ID, heard("0.0.4").getId());
        CUETone demo = heard("0.0.3");
        assertTrue(demo.isDemo());
        assertEquals(CUETone.DEMO_ID, demo.getId());
    }

    @Test
    public void theTriggerOffsetCountsTheTriggerPlaceAndTheLatency() throws Exception {
        CUEData cue = parser.parse(StubHttpServer.data("cue/client-key.json"));
        // With 250 passed as latency, the first show's offset for 1.2.4 is 4250, so the latency is
        // added to the trigger's own place. The second show does not match the tone heard for
        // 1.2.3.
        assertEquals(4250L, CueTriggers.getTriggerOffset(cue.getServices().getLightShows().get(0), "1.2.4", 250));
        assertFalse(CueTriggers.matchesTone(cue.getServices().getLightShows().get(1), heard("1.2.3")));
    }

    @Test
    public void engineJsonNeedsAModeAndNamesItsKind() {
        // The raw mode hr maps to MODE_TRIGGER, live maps to MODE_LIVE and any other string maps
        // to MODE_UNKNOWN. JSON without a mode field throws IllegalArgumentException.
        assertEquals(CUETrigger.MODE_TRIGGER, CUETrigger.parse("{\"mode\":\"hr\",\"raw-indices\":\"1.2.3\"}").getMode());
        assertEquals(CUETrigger.MODE_LIVE, CUETrigger.parse("{\"mode\":\"live\"}").getMode());
        assertEquals(CUETrigger.MODE_UNKNOWN, CUETrigger.parse("{\"mode\":\"x\"}").getMode());
        assertThrows(IllegalArgumentException.class, () -> CUETrigger.parse("{\"raw-indices\":\"1\"}"));
    }

    @Test
    public void malformedDataParsesToNull() {
        // Truncated JSON makes the parser return null rather than throw.
        assertEquals(null, parser.parse("{\"services\": [1, 2"));
    }
}
