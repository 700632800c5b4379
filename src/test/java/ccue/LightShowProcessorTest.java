/*
 * Robolectric tests of how LightShowProcessor and LiveModeProcessor turn Gson-parsed Flash objects
 * into LightCommand arrays. The processors get a do-nothing command sink, so only the returned
 * commands are checked.
 */
package ccue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.selrodor.live.model.lightshow.Flash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Flash types of a show become light commands. */
@RunWith(RobolectricTestRunner.class)
public class LightShowProcessorTest {

    private final LightShowProcessor processor = new LightShowProcessor(command -> { });

    private LightCommand[] commands(String flashJson) {
        return processor.createCommands(new Gson().fromJson(flashJson, Flash.class));
    }

    @Test
    public void torchFlashesCarryTheirDurationInMilliseconds() {
        // Durations arrive in seconds and leave in milliseconds: 1.5 becomes 1500.
        LightCommand[] on = commands("{\"type\":0,\"duration\":1.5}");
        assertEquals(1, on.length);
        assertTrue(((TorchEffect) on[0]).enabled);
        assertEquals(Long.valueOf(1500), ((TorchEffect) on[0]).duration);

        // This flash gives two commands in order: a StopEffect first, then a torch-on whose 2
        // seconds become 2000 ms.
        LightCommand[] stopThenOn = commands("{\"type\":4,\"duration\":2}");
        assertTrue(stopThenOn[0] instanceof StopEffect);
        assertEquals(Long.valueOf(2000), ((TorchEffect) stopThenOn[1]).duration);
    }

    @Test
    public void aStrobeIsAPulseAndAPulsePeriodLongerThanItsDurationIsRefused() {
        assertTrue(commands("{\"type\":1,\"duration\":2}")[0] instanceof PulseCommand);
        // Constructing a pulse with 60 and 50L throws IllegalArgumentException, so no such command
        // can exist.
        assertThrows(IllegalArgumentException.class, () -> new PulseCommand(true, 0, 60, 50L));
    }

    @Test
    public void aLiveColourFadesOverTheTransitionDelayWhenNoColourCycleRuns() {
        LiveModeProcessor live = new LiveModeProcessor(command -> { });
        // The processor keeps state between calls. This first flash's commands are dropped; only
        // its effect on the colour flash that follows is checked.
        live.createCommands(new Gson().fromJson("{\"type\":56,\"intensity\":0.5}", Flash.class));
        LightCommand[] colour = live.createCommands(new Gson().fromJson("{\"type\":5,\"colors\":[\"#FFFF00\"]}", Flash.class));
        assertEquals(500, ((ColorTransitionEffect) colour[0]).colorTransition.durationMs);
    }
}
