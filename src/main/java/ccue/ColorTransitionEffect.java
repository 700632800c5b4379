/*
 * Light command that carries a color animation spec and a repeat flag, and passes 7 to the
 * LightCommand constructor.
 */
package ccue;

public final class ColorTransitionEffect extends LightCommand {

    public final ColorTransitions.AnimationSpec colorTransition;
    public final boolean repeat;

    public ColorTransitionEffect(ColorTransitions.AnimationSpec colorTransition) {
        // Without a flag, the effect does not repeat.
        this(colorTransition, false);
    }

    public ColorTransitionEffect(ColorTransitions.AnimationSpec colorTransition, boolean repeat) {
        super(7);
        this.colorTransition = colorTransition;
        this.repeat = repeat;
    }
}
