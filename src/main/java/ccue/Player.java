package ccue;

/**
 * Represent a player.
 */
public interface Player {

    /**
     * Start the player.
     */
    void start();

    /**
     * Pause the player.
     */
    void pause();

    /**
     * Resume the player.
     */
    void resume();

    /**
     * Stop the player.
     */
    void stop();

    /**
     * Get playing state.
     * @return true if is playing.
     */
    boolean isPlaying();
}
