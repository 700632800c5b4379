/*
 * Light command holding an optional text string, passing 4 to LightCommand.
 */
package ccue;

import androidx.annotation.Nullable;

public final class TextEffect extends LightCommand {

    public final String text;

    public TextEffect(@Nullable String text) {
        super(4);
        this.text = text;
    }
}
