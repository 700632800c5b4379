/*
 * Declares two back-press callbacks, each reporting its outcome as a boolean.
 */
package ccue;

public interface BackPressHandler {

    boolean onBackPressed();

    boolean onBackPressedPopToLightShow();
}
