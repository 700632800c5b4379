package ccue;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 * This LiveData is appropriate for events such as navigation or Snackbar messages. Multiple
 * observers can bind to it, but only one will be notified of changes.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * Set on every setValue and consumed by the first wrapped observer that sees the change, so
     * each value is delivered at most once.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        // Only a warning; the second observer is still registered but competes for the same
        // pending flag.
        if (hasActiveObservers()) {
            Logger2.INSTANCE.warn("SingleLiveEvent","Multiple observers registered but only one will be notified of changes.", null);
        }

        // Observe the internal MutableLiveData.
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }


    @Override
    public void setValue(T t) {
        // The flag is set before notifying, so the wrapped observer sees it during dispatch.
        // postValue also ends in setValue, so posted values are flagged too.
        pending.set(true);
        super.setValue(t);
    }
}
