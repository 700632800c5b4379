/*
 * Exposes a LiveData stream of CUEData for observers to subscribe to.
 */
package ccue;

import androidx.lifecycle.LiveData;

import com.selrodor.live.model.CUEData;

public interface LiveDataProvider {

    LiveData<CUEData> getLiveData();
}
