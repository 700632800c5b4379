package ccue;

import androidx.lifecycle.LiveData;

/**
 * Anything that can expose a LiveData for observers.
 */
public interface LiveDataProvider {

    LiveData getLiveData();
}
