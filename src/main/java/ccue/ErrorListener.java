package ccue;

/**
 * Interface for catching errors.
 */
public interface ErrorListener {

    /**
     * Handler for invoking error handling.
     *
     * @param msg message of the error.
     * @param throwable exception that caused the error.
     */
    void onError(String msg, Throwable throwable);
}
