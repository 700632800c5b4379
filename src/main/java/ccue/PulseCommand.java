package ccue;

/**
 * Represent a pulse command.
 *
 * Useful when controlling flash on/off, optionally setting a duration for this change.
 */
public final class PulseCommand extends LightCommand {

    /**
     * Used for on pulses
     */
    public static PulseCommand ON_PULSE = new PulseCommand(Boolean.TRUE, null, null, null);

    /**
     * Used for off pulses
     */
    public static PulseCommand OFF_PULSE = new PulseCommand(Boolean.FALSE, null, null, null);

    /**
     * Used for a default flash pulse (100ms)
     */
    public static PulseCommand DEFAULT_PULSE = new PulseCommand(true, 100L);

    /**
     * Gets this pulse indicator.
     * <p>
     * True to indicate turn flash on.
     */
    public final Boolean enabled;

    /**
     * Gets the command offset in a range of 0, {@link #duration}
     * This is useful while applying a parallel set of commands at a specific offset.
     * <p>
     * Its {@link #period} should at least match this value.
     */
    public final Integer offset;

    /**
     * optional duration
     * <p>
     * {@link #period} should be less or equal to this value.
     */
    public final Long duration;

    /**
     * Optional period
     * <p>
     * This is useful when flashing LEDs at specific intervals, where previous command rules are
     * expected to be kept.
     * <p>
     * a null value indicates no period.
     */
    public final Integer period;

    /**
     * creates a pulse command for a given duration.
     *
     * @param enabled  flash indicator.
     * @param duration during flash pulse.
     */
    public PulseCommand(boolean enabled, Long duration) {
        // Uses offset 0 and period 50, so the duration must be at least 50 or the constructor
        // throws. DEFAULT_PULSE uses 100.
        this(enabled, 0, 50, duration);
    }

    /**
     * Creates a pulse command
     *
     * @param enabled  flash indicator.
     * @param offset   position flash offset.
     * @param period   offset period for subsequent commands
     * @param duration during pulse.
     */
    public PulseCommand(Boolean enabled, Integer offset, Integer period, Long duration) {
        // Type 2 is not in FlashRouter's recoverable set, so pulses are never pooled for replay.
        super(2);
        // This check is the only one; offset and a null duration or period are not validated.
        // Period 60 with duration 50 throws.
        if (period != null && duration != null && period > duration) {
            throw new IllegalArgumentException("Period cannot be greater than the duration");
        }
        this.enabled = enabled;
        this.offset = offset;
        this.duration = duration;
        this.period = period;
    }
}
