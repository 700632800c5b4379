package ccue

import androidx.lifecycle.LiveData
import com.selrodor.live.model.CUEData

/**
 * provider must be assigned before liveData is read, or the lateinit access throws.
 */
internal object DataProviderHolder : LiveDataProvider {
    // the provider to which all calls are delegated
    lateinit var provider: LiveDataProvider

    // LiveDataProvider implementation

    override fun getLiveData(): LiveData<CUEData> = provider.liveData
}
