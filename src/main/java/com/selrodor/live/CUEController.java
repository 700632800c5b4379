package com.selrodor.live;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import ccue.CueConfig;
import ccue.CueDataRepository;
import ccue.Logger2;

import com.selrodor.engine.CUEEngine;
import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.CUETone;
import com.selrodor.live.utils.LiveDataUtils;
import com.selrodor.live.viewmodel.CUEDataViewModel;
import com.selrodor.live.viewmodel.CUEToneViewModel;
import com.selrodor.live.viewmodel.CUEViewModelFactory;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lifecycle observer that starts listening on ON_START, stops on ON_STOP and releases the shared
 * CUEEngine on ON_DESTROY. It also restarts listening after each CUEData update while listening is
 * wanted.
 */
public class CUEController implements LifecycleObserver {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            MODE_DEFAULT,
            MODE_DEMO
    })
    public @interface Mode {}

    public static final int MODE_DEFAULT = 0;
    public static final int MODE_DEMO = 1;

    private static final String TAG = "CUEController";

    // set once CUEData has been refreshed
    private static boolean isCueDataRefreshed;

    private final Context mContext;
    private final ViewModelStoreOwner mViewModelStoreOwner;
    private final LifecycleOwner mLifecycleOwner;
    private final CUEPermissionController mPermissionController;

    private CUEDataViewModel mViewModel;

    /**
     * indicates that listening was requested, even if it could not be started yet
     */
    private boolean isListeningRequested = false;
    /**
     * True only between a successful engine startListening and the next stopListening.
     */
    private boolean isListeningStarted = false;
    private int mMode = MODE_DEFAULT;

    public CUEController(@NonNull FragmentActivity fragmentActivity, @NonNull CUEPermissionController permissionsController) {
        this(fragmentActivity, permissionsController, null);
    }

    /**
     * @param apiKey - optional key passed to CUEInit
     */
    public CUEController(@NonNull FragmentActivity fragmentActivity, @NonNull CUEPermissionController permissionsController, @Nullable String apiKey) {
        this(
                fragmentActivity.getApplicationContext(),
                fragmentActivity,
                fragmentActivity,
                permissionsController,
                apiKey
        );
    }


    public CUEController(Context context, ViewModelStoreOwner viewModelStoreOwner, LifecycleOwner lifecycleOwner, @NonNull CUEPermissionController permissionsController, @Nullable String apiKey) {
        // Only the application context is kept, so the controller never holds on to an Activity.
        final Context appContext = context.getApplicationContext();

        // initialize CUE with the given key
        CUEInit.initialize(context, apiKey);

        mContext = appContext;

        mViewModelStoreOwner = viewModelStoreOwner;
        mLifecycleOwner = lifecycleOwner;

        mPermissionController = permissionsController;

        // Registering here makes onCreated run when the owner reaches CREATED. Until that happens,
        // mViewModel is null and getApiKey in demo mode falls back to the bundled key.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * Setup CUEEngine and make CUE available to be started.
     * @param context final context
     * @return true if setup succeeded
     */
    private synchronized boolean setupEngine(final @NonNull Context context) {
        // Ensure permissions available before starting.
        if (!checkPermissions()) {
            // With no RECORD_AUDIO grant, setup fails without touching the engine. The permission
            // screen is shown only when the resource flag is on.
            Logger2.INSTANCE.error(TAG, "CUE Engine Setup Failure: RECORD_AUDIO Permission Not Granted", null);

            if (mContext.getResources().getBoolean(R.bool.cue_show_microphone_screen)) {
                mPermissionController.requestPermissions(CAPTURE_PERMISSIONS);
            }

            return false;
        }

        CUEEngine engine = CUEEngine.getInstance();

        // Stops the shared engine before it is set up again, so a new key never takes effect under
        // a running listener.
        engine.stopListening();

        final String apiKey = getApiKey(context);

        Logger2.INSTANCE.info(TAG, "setup engine with API key", null);

        engine.setupWithAPIKey(context, apiKey);

        // setupWithAPIKey does not report failure directly. isReady afterwards is the only success
        // signal.
        if (!engine.isReady()) {
            Logger2.INSTANCE.error(TAG, "CUE Engine Setup Failure", null);
            return false;
        }

        Logger2.INSTANCE.info(TAG, "CUE Engine Running", null);

        return true;
    }

    private String getApiKey(@NonNull Context context) {
        // Default mode always uses the configured key. Demo mode prefers the key in CUEData and
        // falls back to the bundled string resource when that key is null or empty.
        if (mMode == MODE_DEFAULT) {
            return CueConfig.INSTANCE.getApiKey();
        }

        // in demo mode we try to read the key from cue data
        final CUEData cueData = mViewModel != null ? mViewModel.getCueData().getValue() : null;

        if (cueData != null && !TextUtils.isEmpty(cueData.getDemoApiKey())) {
            return cueData.getDemoApiKey();
        }

        return mContext.getString(R.string.cue_demo_api_key);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreated() {
        Logger2.INSTANCE.debug(TAG, "onCreate", null);

        // The view model comes from the store owner, so a controller on the same owner gets the
        // same instance. Observers are re-registered so repeated creation does not stack them.
        mViewModel = new ViewModelProvider(mViewModelStoreOwner).get(CUEDataViewModel.class);

        LiveDataUtils.reObserve(mViewModel.getCueData(), mLifecycleOwner, mCueDataObserver);

        CUEToneViewModel toneViewModel = new ViewModelProvider(mViewModelStoreOwner, new CUEViewModelFactory(mViewModel))
                .get(CUEToneViewModel.class);

        // The trigger LiveData is observed with a no-op observer, which keeps it active while the
        // lifecycle runs.
        LiveDataUtils.reObserve(toneViewModel.getTrigger(), mLifecycleOwner, mTriggerObserver);

        mViewModel.loadData(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        Logger2.INSTANCE.debug(TAG, "onDestroy", null);

        // release CUEEngine
        CUEEngine.getInstance().release();

        // Removing the observer after ON_DESTROY stops further lifecycle callbacks on this
        // instance.
        mLifecycleOwner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Logger2.INSTANCE.debug(TAG, "onStart", null);

        // Start CUE on moving application to foreground
        startListening();

        // reload data after each ON_START
        mViewModel.loadData(true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        Logger2.INSTANCE.debug(TAG, "onStop", null);

        // Stop CUE on moving application to background
        stopListening();
    }

    /**
     * Calling with the current mode does nothing. A real change re-runs engine setup even when
     * listening was off, so the new mode's key is applied at once.
     */
    public void setMode(@Mode int mode) {
        if (mMode == mode) {
            return;
        }

        mMode = mode;

        // Read before stopListening. isListeningRequested is never cleared, so once listening has
        // been requested this stays true.
        final boolean wasRunning = isListening();

        // stop listening before
        stopListening();

        // setup engine with new settings
        setupEngine(mContext);

        if (wasRunning) {
            // start listening in any mode if was running
            startListening();
        }
    }

    private boolean checkPermissions() {
        if (mContext.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }

        return true;
    }

    /**
     * Sets up CUEEngine if needed and starts listening
     */
    public synchronized boolean startListening() {
        // The request flag is set only after the permission check passes. Without the permission,
        // isListening can stay false.
        if (!checkPermissions()) {
            return false;
        }

        isListeningRequested = true;

        // The engine is set up again only when it is not ready, so a ready engine keeps its
        // current key.
        if (!CUEEngine.getInstance().isReady()) {
            Logger2.INSTANCE.info(TAG, "startListening. request", null);
            // let's try to setup engine if it is not ready yet
            if (!setupEngine(mContext)) {
                return false;
            }
        }

        Logger2.INSTANCE.info(TAG, "startListening", null);

        CUEEngine.getInstance().startListening();

        isListeningStarted = true;

        return true;
    }

    /**
     * Request to stop listening for pings
     */
    public synchronized void stopListening() {
        // Skips the engine call when this controller never started it. isListeningRequested is
        // left unchanged on purpose, so the next data update restarts listening.
        if (!isListeningStarted) {
            // engine not running
            return;
        }

        Logger2.INSTANCE.info(TAG, "stopListening", null);

        CUEEngine.getInstance().stopListening();

        isListeningStarted = false;
    }

    /**
     * reports if CUE is either listening or user requested to start listening
     */
    public boolean isListening() {
        return isListeningRequested || isListeningStarted;
    }

    private final Observer<CUEData> mCueDataObserver = cueData -> {
        Logger2.INSTANCE.debug(TAG, "CUEData update " + (cueData != null ? "successful" : "failed"), null);

        // Runs the extra forced reload only once per process. It is skipped entirely if
        // fetchCueTheme ran first.
        if (!isCueDataRefreshed) {
            isCueDataRefreshed = true;
            // trigger load data one more time in initialization sequence
            mViewModel.loadData(true);
        }

        // Calls startListening on every data emission while listening is wanted. This lets a
        // failed earlier start be retried once data arrives.
        if (isListening()) {
            // restart listening on data update
            startListening();
        }
        else {
            Logger2.INSTANCE.info(TAG, "not listening on data update", null);
        }
    };

    private final Observer<CUETone> mTriggerObserver = LiveDataUtils.createDumbObserver();

    /**
     * Both permissions go to the controller's requestPermissions, but checkPermissions only checks
     * RECORD_AUDIO.
     */
    private static final String[] CAPTURE_PERMISSIONS = new String[] {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
    };

    public interface ThemeCallback {
        void onThemeFetched(String themeKey);
    }

    /**
     * Fetches theme for the given config key.
     * Calls onThemeFetched once theme data is received.
     */
    public static void fetchCueTheme(@NonNull Context context) {
        fetchCueTheme(context, null);
    }

    public static void fetchCueTheme(@NonNull Context context, @Nullable final String configKey) {
        fetchCueTheme(context, configKey, null);
    }

    // Pre-fetch theme CUEData and initialize states
    public static void fetchCueTheme(@NonNull Context context, @Nullable final String configKey, @Nullable final ThemeCallback callback) {
        // The config key is passed to CUEInit in the position of the API key, even when it is
        // null.
        CUEInit.initialize(context, configKey);

        if (configKey == null) {
            // nothing to fetch, we do not know where..
            return;
        }

        final CueDataRepository repo = new CueDataRepository(context);
        final LiveData<CUEData> liveData = repo.observeCueData(true, configKey);

        // Set before the data arrives, so a controller created later skips its own extra reload.
        isCueDataRefreshed = true;

        // observeForever must run on the main thread
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ThemeFetchTask(
                liveData,
                context,
                callback,
                configKey
        ));
    }
}
