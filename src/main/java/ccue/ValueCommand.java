package ccue;

/**
 * Represent a value command.
 *
 * This can be used for setting fixed brightness or color values.
 */
public final class ValueCommand extends LightCommand {

    /**
     * 0-255 scale.
     */
    public final int value;

    /**
     * Constructs a value command.
     *
     * @param value 0-255 value.
     */
    public ValueCommand(int value) {
        // Type 3 is not recoverable, so value commands are never pooled for replay.
        super(3);
        this.value = value;
    }
}
