package ccue;

/**
 * Represent a light command.
 *
 * Typically this abstracts a particular light command, represented by a specific type.
 */
public abstract class LightCommand {

    /**
     * Defines the command type.
     */
    public final int type;

    /**
     * Creates LightCommand.
     *
     * @param type the type of command.
     */
    public LightCommand(int type) {
        // The type code lets routers dispatch on command kind; subclasses pass a fixed value, such
        // as 2 for pulses and 3 for values.
        this.type = type;
    }
}
