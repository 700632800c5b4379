package ccue;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Thread executors for the application.
 */
public class AppExecutors {
    public static AppExecutors instance;

    public final Executor backgroundExecutor;

    public final Executor diskExecutor;

    /**
     * Get instance.
     *
     * @return the app executors.
     */
    public static AppExecutors getInstance() {

        // Fails fast instead of returning null, so init must run before any caller asks for the
        // executors.
        if (instance == null) {
            throw new RuntimeException("App Executors never called init");
        }
        return instance;
    }

    /**
     * Init app executors.
     */
    public static void init() {
        // A repeat init keeps the first instance and its pools; the check is not synchronized, so
        // concurrent first calls could each build one.
        if (instance != null) {
            return;
        }

        instance = new AppExecutors();
    }

    public AppExecutors() {
        // Three background threads and two disk threads; extra tasks queue rather than spawning
        // threads.
        backgroundExecutor = Executors.newFixedThreadPool(3);
        diskExecutor = Executors.newFixedThreadPool(2);
    }

    /**
     * Return an executor that can post results to the UI.
     *
     * @return An executor that can post results to the UI.
     */
    public Executor getBackgroundExecutor() {
        return this.backgroundExecutor;
    }

    /**
     * Return an executor that shouldn't be used to post results to the UI.
     *
     * @return An executor that shouldn't be used to post results to the UI.
     */
    public Executor getDiskExecutor() {
        return this.diskExecutor;
    }
}
