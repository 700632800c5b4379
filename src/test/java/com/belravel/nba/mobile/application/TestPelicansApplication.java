/*
 * Resets the process-wide state an earlier start of the application left in the same test process,
 * then brings up the test WorkManager, and only then runs the real start-up. Every reset comes
 * before super.onCreate, so the start-up builds its singletons again from this application instead
 * of reusing the previous one's. A failure in any reflective step aborts the start as an
 * IllegalStateException.
 */
package com.belravel.nba.mobile.application;

import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.galrotro.android.sdk.dagger.SdkComponentManager;
import com.galrotro.android.sdk.ui.component.GalroTroSdkUiComponent;
import com.google.firebase.FirebaseApp;
import com.melrarex.lavasdk.internal.SPManager;
import com.melrarex.lavasdk.internal.SingletonCompanion;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import stubs.StubHttpServer;
import stubs.lava.LavaStubServer;

/**
 * The manifest's application as Robolectric starts it (it picks this Test-named subclass itself).
 * A device starts WorkManager before Application.onCreate, through the manifest's androidx.startup
 * provider; Robolectric installs no manifest providers, so this does that step, with the test
 * WorkManager (the ticketing SDK's start-up reaches WorkManager from onCreate). Each test starts the
 * application anew in one process, so the Firebase apps of the previous start go first, as a new
 * process would have none (PelicansApplication names its second app, which may be made only once);
 * so does Lava's preference store, and so do the ticketing SDK's graphs that the process keeps (a new
 * process builds them from its own application, so news that one screen publishes reaches the host
 * that observes it). The Lava backend is up before the start, as a device's network
 * is, so the start's own anonymous Lava login is the one that the tests see.
 */
public class TestPelicansApplication extends PelicansApplication {

    @Override
    public void onCreate() {
        FirebaseApp.clearInstancesForTest();
        try {
            // The instance field is declared on SingletonCompanion, so it is looked up there and
            // written on SPManager.Companion, the object that holds it.
            java.lang.reflect.Field store = SingletonCompanion.class.getDeclaredField("instance");
            store.setAccessible(true);
            store.set(SPManager.Companion, null);
            // Inside the try, so a stub server that fails to start also aborts the application
            // start.
            StubHttpServer.start(new LavaStubServer());
            // sdkComponent is static, hence the null target; after this the start-up holds no
            // graph from the previous application.
            java.lang.reflect.Field sdkGraph = SdkComponentManager.class.getDeclaredField("sdkComponent");
            sdkGraph.setAccessible(true);
            sdkGraph.set(null, null);
            // the UI graph is kept in a lazy: it builds anew, as it first did, on its next read
            java.lang.reflect.Field uiGraph = GalroTroSdkUiComponent.Companion.class.getDeclaredField("componentDelegate");
            uiGraph.setAccessible(true);
            // The lazy object itself stays in place and only its inside is reset, so code holding
            // the delegate reads the rebuilt graph.
            Object lazy = uiGraph.get(null);
            // This is the builder the lazy was made with; a new initializer has to call it because
            // the lazy drops its initializer once it has computed a value.
            java.lang.reflect.Method build = GalroTroSdkUiComponent.Companion.class.getDeclaredMethod("componentDelegate$lambda$0");
            build.setAccessible(true);
            java.lang.reflect.Field initializer = lazy.getClass().getDeclaredField("initializer");
            initializer.setAccessible(true);
            // Function0 cannot throw checked exceptions, so reflective errors from the builder
            // surface as IllegalStateException.
            initializer.set(lazy, (Function0<Object>) () -> {
                try {
                    return build.invoke(null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
            java.lang.reflect.Field value = lazy.getClass().getDeclaredField("_value");
            value.setAccessible(true);
            // Reset last, so the new initializer is already in place when the lazy reads as empty
            // again.
            value.set(lazy, UNINITIALIZED_VALUE.INSTANCE);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // SynchronousExecutor runs enqueued work on the calling thread, so work the start-up
        // enqueues has run before a test checks it; this has to come before super.onCreate.
        WorkManagerTestInitHelper.initializeTestWorkManager(this,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        super.onCreate();
    }
}
