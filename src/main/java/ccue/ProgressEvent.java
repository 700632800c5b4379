/*
 * A LightCommand with type value 9 carrying a label, a float ratio and start and end times in
 * milliseconds, all fixed at construction.
 */
package ccue;

public final class ProgressEvent extends LightCommand {

    public final String label;
    public final float ratio;
    public final long startMillis;
    public final long endMillis;

    public ProgressEvent(String label, float ratio, long startMillis, long endMillis) {
        super(9);
        this.label = label;
        this.ratio = ratio;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
