/*
 * Light command switching the torch on or off, passing 1 to LightCommand.
 */
package ccue;

public final class TorchEffect extends LightCommand {

    public static TorchEffect TORCH_ON = new TorchEffect(true, null);
    public static TorchEffect TORCH_OFF = new TorchEffect(false, null);

    public final boolean enabled;
    /**
     * Null in the shared TORCH_ON and TORCH_OFF instances.
     */
    public final Long duration;

    public TorchEffect(boolean enabled, Long duration) {
        super(1);
        this.enabled = enabled;
        this.duration = duration;
    }
}
