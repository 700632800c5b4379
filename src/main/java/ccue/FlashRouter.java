package ccue;

import android.util.SparseArray;

import com.selrodor.live.model.lightshow.Flash;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Represents a flash router.
 *
 * This handles flash routing and dispatch for local or live-based flashes.
 */
public class FlashRouter {

    /**
     * Represent a flash command callback.
     *
     * Useful when receiving recoverable commands. Recovery is only possible if a listener
     * receives and keeps those commands.
     */
    public interface CommandSink {

        /**
         * Handles a light command. This receives commands that require event recovery.
         *
         * @param command being received.
         */
        void onCommand(LightCommand command);
    }

    /**
     * Tag used while recovering flashes.
     */
    public static final String RECOVERY_TAG = "r";

    /**
     * tone types supported by this dispatch.
     */
    public static final int[] PROCESSOR_TYPES = {2, 5};

    /**
     * Set of recoverable commands.
     */
    public static final Set RECOVERABLE_TYPES;

    public final CommandSink sink;

    /**
     * Keyed by command type, holding only the latest command of each recoverable type until the
     * next recovery.
     */
    public SparseArray recoveryFlashes = new SparseArray();

    public final SparseArray processors = new SparseArray();

    static {
        Set recoverableLightTypes = new HashSet<>();
        // The set is unmodifiable and iteration order is not defined, so replay order among types
        // is not fixed.
        recoverableLightTypes.add(7);
        recoverableLightTypes.add(8);
        recoverableLightTypes.add(10);
        recoverableLightTypes.add(9);
        RECOVERABLE_TYPES = Collections.unmodifiableSet(recoverableLightTypes);
    }

    /**
     * Default constructor which accepts a flash command callback.
     */
    public FlashRouter(CommandSink sink) {
        this.sink = sink;

        for (int PROCESSOR_TYPE : PROCESSOR_TYPES) {
            // create throws for unknown types, so this list must contain only 2 and 5.
            processors.put(PROCESSOR_TYPE, ToneProcessor.create(PROCESSOR_TYPE, sink));
        }
    }

    /**
     * Resumes operation override any pending flashes.
     *
     * This sends currently queued flashes to the device.
     */
    public synchronized void recoverFlashes() {
        for (Integer type : (Set<Integer>) RECOVERABLE_TYPES) {
            LightCommand command = (LightCommand) recoveryFlashes.get(type);
            if (command != null) {
                Logger2.INSTANCE.info(RECOVERY_TAG, "Recovering flash: " + command.type, null);
                sink.onCommand(command);
            }
        }
        // Cleared after replay, so each pooled command is sent at most once.
        recoveryFlashes.clear();
    }

    /**
     * Dispatch the command associated to the provided flash type and data.
     *
     * After calling this the instance sends asynchronous commands to the caller
     * {@link CommandSink} instance.
     *
     * This method is only used for LightShow light mode
     *
     * @param postBack tone type of this event.
     * @param data optional data associated to this flash.
     */
    public synchronized void dispatch(int postBack, Flash data) {
        // Only light show tones are pooled; live-mode flashes are ignored here.
        if (postBack != 2) {
            return;
        }

        ToneProcessor processor = (ToneProcessor) processors.get(postBack);
        if (processor == null) {
            return;
        }

        LightCommand[] commands = processor.createCommands(data);
        if (commands == null) {
            return;
        }

        for (LightCommand command : commands) {
            // if it's recoverable, add it to the recovery list
            if (!RECOVERABLE_TYPES.contains(command.type)) {
                // Non-recoverable commands are neither sent nor pooled on this path.
                continue;
            }

            // Type 10 goes straight to the sink; types 7, 8 and 9 wait for recoverFlashes.
            if (command.type == 10) {    //always send this command
                this.sink.onCommand(command);
            } else {    // register the command in the recovery pool
                recoveryFlashes.put(command.type, command);
            }
        }
    }

    /**
     * Dispatch the command associated to the provided flash type and data.
     *
     * After calling this the instance sends asynchronous commands to the caller
     * {@link CommandSink} instance.
     *
     * @param type tone type of this event
     * @param data flash data associated to this flash.
     */
    public synchronized void processFlash(int type, Flash data) {
        // Unknown types are ignored silently; commands are sent immediately with no recovery.
        ToneProcessor processor = (ToneProcessor) processors.get(type);
        if (processor != null) {
            processor.process(data);
        }
    }
}
