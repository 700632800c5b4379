package ccue;

import com.selrodor.live.model.lightshow.Flash;

/**
 * Represents a processor for incoming tone data.
 *
 * Responsible for translating the incoming event into supported LightCommands and dispatching
 * them.
 */
public abstract class ToneProcessor {

    public final FlashRouter.CommandSink sink;

    /**
     * Kept for subclasses; this class never reads or writes it.
     */
    public String lastTrigger = null;

    /**
     * Default constructor.
     *
     * @param sink light command sink
     */
    public ToneProcessor(FlashRouter.CommandSink sink) {
        this.sink = sink;
    }

    /**
     * creates the commands to be used.
     *
     * @param data Event metadata.
     * @return An array of commands to be used for the event.
     */
    public abstract LightCommand[] createCommands(Flash data);

    /**
     * Dispatch a list of commands.
     *
     * @param commands Array of {@link LightCommand} to send.
     */
    public void dispatchAll(LightCommand[] commands) {
        for (LightCommand command : commands) {
            sink.onCommand(command);
        }
    }

    /**
     * A null command array means nothing to send and is not an error.
     */
    public void process(Flash data) {
        LightCommand[] commands = createCommands(data);
        if (commands != null) {
            dispatchAll(commands);
        }
    }

    /**
     * Factory method for creating appropriate {@link ToneProcessor} implementation.
     * @param type tone type.
     * @param sink light command sink.
     * @return the created processor.
     */
    public static ToneProcessor create(int type, FlashRouter.CommandSink sink) {
        switch (type) {
            // Any type other than 5 or 2 throws, so FlashRouter may only register those types.
            default:
                throw new IllegalArgumentException("Fail to create processor for type " + type);
            case 5:
                return new LiveModeProcessor(sink);
            case 2:
                return new LightShowProcessor(sink);
        }
    }
}
