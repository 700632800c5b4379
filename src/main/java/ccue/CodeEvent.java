/*
 * A LightCommand carrying one integer code, built with the fixed type value 11.
 */
package ccue;

public final class CodeEvent extends LightCommand {
    public final int code;

    public CodeEvent(int code) {
        super(11);
        this.code = code;
    }
}
