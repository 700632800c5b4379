/*
 * Small LiveData helpers: a generic observer that ignores every value, and reObserve, which
 * removes an observer before observing again so the same instance is not registered twice.
 */
package com.selrodor.live.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public class LiveDataUtils {

    public static <T> Observer<T> createDumbObserver() {
        return new Observer<T>() {
            @Override
            public void onChanged(T flag) {
                //do nothing
            }
        };
    }
    public static <T> void reObserve(LiveData<T> module, LifecycleOwner owner, Observer<T> observer) {
        module.removeObserver(observer);
        module.observe(owner, observer);
    }
}
