package com.selrodor.live

import android.content.Context
import android.os.Build
import ccue.AppExecutors
import ccue.CueConfig
import ccue.CueSoundInitializer
import ccue.Logger2
import com.instacart.library.truetime.TrueTime
import io.sentry.Sentry
import java.io.IOException

object CUEInit {
    private const val TAG = "CUEInit"
    private const val NTP_HOST = "1.us.pool.ntp.org"
    
    // Single instance flag to prevent multiple initializations
    private var sIsInitialized = false

    /**
     * Runs once, when the object is first touched, so the executors exist before any initialize
     * call queues work on them.
     */
    init {
        AppExecutors.init()
    }

    /**
     * Stores the context and API key in the config; on the first call also initializes
     * sounds, the time source and Sentry.
     */
    @JvmStatic
    fun initialize(context: Context, apiKey: String?) {
        // Initialize CueConfig on every call
        CueConfig.init(context)
        // A later call replaces the stored key, even with null, while the one-time setup below is
        // skipped.
        CueConfig.storeApiKey(apiKey)

        // Initialize mandatorily for first time
        if (!sIsInitialized) {
            // The flag is set only after all three steps return, so if one throws, the next call
            // repeats the whole setup.
            initSounds(context)
            initTimeSource(context)
            initSentryWithLibraryKey(context)
            sIsInitialized = true
        }
    }

    private fun initSentryWithLibraryKey(context: Context) {
        val packageName = context.resources.getString(R.string.sentry_key)
        // An empty resource value means Sentry is left off; calling initSentry directly still
        // turns it on.
        if (packageName.isEmpty()) {
            Logger2.info(TAG, "Sentry will not be initialized by default as its DNS is not valid.")
            return
        }

        initSentry(packageName)
    }

    fun initSentry(dns: String) {
        Logger2.info("CueInit", "Initializing Sentry with provided DNS.")
        Sentry.init(dns)
    }

    private fun initSounds(context: Context) {
        CueSoundInitializer.loadSounds(context)
    }

    private fun initTimeSource(context: Context) {
        // TrueTime is only used below API 33
        if (Build.VERSION.SDK_INT >= 33) {
            return
        }

        initTimeTrue(context) // Sync time manually using TrueTime
    }

    // Wraps the TrueTime initialization flow
    private fun initTimeTrue(context: Context) {
        // The NTP round trip runs on the disk executor, off the calling thread; initialize does
        // not wait for it.
        AppExecutors.getInstance().diskExecutor.execute {
            try {
                TrueTime
                    .build()
                    .withSharedPreferencesCache(context)
                    .withLoggingEnabled(false)
                    .withNtpHost(NTP_HOST)
                    .initialize()
                Logger2.info(TAG, "Synced with NTP successfully. Now is " + TrueTime.now())
            }
            catch (e: IOException) {
                Logger2.warn(TAG, "Fail to sync with NTP", e)
            }
        }
    }
}
