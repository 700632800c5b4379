/*
 * A LightCommand that carries only the fixed value 5.
 */
package ccue;

public final class StopEffect extends LightCommand {

    public StopEffect() {
        super(5);
    }
}
