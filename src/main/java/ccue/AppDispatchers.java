/*
 * Holds the three kotlinx coroutine dispatchers (main, IO and default) in static fields that are
 * filled once when the class loads. Callers share the same dispatcher objects, reaching them
 * directly or through the INSTANCE getter.
 */
package ccue;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class AppDispatchers {
    public static final AppDispatchers INSTANCE = new AppDispatchers();

    @NotNull
    public static final MainCoroutineDispatcher main;

    @NotNull
    public static final CoroutineDispatcher io;

    @NotNull
    public static final CoroutineDispatcher defaultDispatcher;

    static {
        main = Dispatchers.getMain();
        io = Dispatchers.getIO();
        defaultDispatcher = Dispatchers.getDefault();
    }

    @NotNull
    public final CoroutineDispatcher getIo() {
        return io;
    }
}
