/*
 * Singleton event bus over an RxJava PublishSubject wrapped in SerializedSubject, so post may be
 * called from several threads. register filters with ofType, so a handler for a supertype also
 * receives events of its subclasses, and each handler runs on the posting thread.
 */
package com.belravel.common.android.util;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * App-wide event bus: handlers registered for a class receive every event of that class posted
 * after they registered.
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public <T> Subscription register(Class<T> eventClass, Action1<? super T> onEvent) {
        return bus.ofType(eventClass).subscribe(onEvent);
    }

    public void post(Object event) {
        bus.onNext(event);
    }
}
