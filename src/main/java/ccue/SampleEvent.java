/*
 * A LightCommand with type value 12 holding nullable boxed start and end times plus an index array
 * and a weight array, stored as passed in.
 */
package ccue;

public final class SampleEvent extends LightCommand {
    public final Long startTime;
    public final Long endTime;
    public final int[] indices;
    public final float[] weights;

    public SampleEvent(Long startTime, Long endTime, int[] indices, float[] weights) {
        super(12);
        this.startTime = startTime;
        this.endTime = endTime;
        this.indices = indices;
        this.weights = weights;
    }
}
