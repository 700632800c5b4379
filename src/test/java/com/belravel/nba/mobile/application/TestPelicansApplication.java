package com.belravel.nba.mobile.application;

import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.FirebaseApp;
import com.melrarex.lavasdk.internal.SPManager;
import com.melrarex.lavasdk.internal.SingletonCompanion;

import stubs.StubHttpServer;
import stubs.lava.LavaStubServer;

/**
 * The manifest's application as Robolectric starts it (it picks this Test-named subclass itself).
 * A device starts WorkManager before Application.onCreate, through the manifest's androidx.startup
 * provider; Robolectric installs no manifest providers, so this does that step, with the test
 * WorkManager (the ticketing SDK's start-up reaches WorkManager from onCreate). Each test starts the
 * application anew in one process, so the Firebase apps of the previous start go first, as a new
 * process would have none (PelicansApplication names its second app, which may be made only once);
 * so does Lava's preference store. The Lava backend is up before the start, as a device's network
 * is, so the start's own anonymous Lava login is the one that the tests see.
 */
public class TestPelicansApplication extends PelicansApplication {

    @Override
    public void onCreate() {
        FirebaseApp.clearInstancesForTest();
        try {
            java.lang.reflect.Field store = SingletonCompanion.class.getDeclaredField("instance");
            store.setAccessible(true);
            store.set(SPManager.Companion, null);
            StubHttpServer.start(new LavaStubServer());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        WorkManagerTestInitHelper.initializeTestWorkManager(this,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        super.onCreate();
    }
}
