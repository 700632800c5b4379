/*
 * A LightCommand with type value 10 that carries a single text string.
 */
package ccue;

public final class TextEvent extends LightCommand {
    public final String text;

    public TextEvent(String text) {
        super(10);
        this.text = text;
    }
}
