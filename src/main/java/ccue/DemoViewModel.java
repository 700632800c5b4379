/*
 * Turns each demo request into LiveData: setDemoData stores a request holding the CUE data and
 * index, and the switchMap calls repository.prepareDemo for it, exposing that result through
 * results and getTriggerUri.
 */
package ccue;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.selrodor.live.model.CUEData;

public class DemoViewModel extends AndroidViewModel {
    public final MutableLiveData<DemoRepository.DemoRequest> request = new MutableLiveData<>();
    /**
     * The lambda reads repository only when a request arrives, after the constructor has assigned
     * it.
     */
    public final LiveData results = Transformations.switchMap(
            request,
            r -> this.repository.prepareDemo(r)
    );

    public DemoRepository repository;

    public DemoViewModel(Application application) {
        super(application);

        this.repository = new DemoRepository(application);
    }

    public LiveData<String> getTriggerUri() {
        return results;
    }

    public void setDemoData(CUEData cueData, int index) {
        // LiveData.setValue must be called on the main thread.
        request.setValue(new DemoRepository.DemoRequest(cueData, index));
    }
}
