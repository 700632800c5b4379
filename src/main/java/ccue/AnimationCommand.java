package ccue;

import android.view.animation.Animation;

/**
 * Represent an animation command.
 *
 * The parameters associated to this type can be inferred instantly from the given command.
 */
public final class AnimationCommand extends LightCommand {

    /**
     * gets the label of the animation.
     */
    public final String label;

    /**
     * gets the animation.
     */
    public final Animation animation;

    /**
     * gets if this animation should be played indefinitely.
     */
    public final boolean loop;

    /**
     * Creates an animation.
     * @param label animation label
     * @param animation animation to play
     * @param loop if the animation supports loop
     */
    public AnimationCommand(String label, Animation animation, boolean loop) {
        // Type 8 marks animation commands; FlashRouter treats 8 as recoverable, so only the latest
        // one is kept for replay.
        super(8);
        this.label = label;

        this.animation = animation;
        this.loop = loop;
    }
}
