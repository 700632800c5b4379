/*
 * Callback pair telling a listener that an operation finished or was cancelled.
 */
package ccue;

public interface CompletionListener {
    void onComplete();
    void onCancel();
}
