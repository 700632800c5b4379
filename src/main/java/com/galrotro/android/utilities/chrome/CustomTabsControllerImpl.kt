package com.galrotro.android.utilities.chrome

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import android.text.TextUtils
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Named

/**
 * An implementation of Custom Tabs connection management which can be used with dependency
 * injection frameworks such as dagger.
 *
 * It also gracefully handles the lifecycle of a Custom Tabs connection.
 */
class CustomTabsControllerImpl(
    var lifecycleOwner: LifecycleOwner? = null,
    @Named("application_context")
    private val applicationContext: Context,
    private var shouldWarmUpAtStart: Boolean = true
) : CustomTabsController, LifecycleObserver {
    private var customTabsClient: CustomTabsClient? = null
    private var customTabsSession: CustomTabsSession? = null
    private var serviceConnection: CustomTabsServiceConnection? = null

    /**
     * Bind Custom Tabs lifecycle to another [LifecycleOwner].
     *
     * @param [lifecycleOwner] [LifecycleOwner] the LifecycleOwner to observe.
     */
    override fun bind(lifecycleOwner: LifecycleOwner) {
        // Only the first owner is kept. Later binds still register this observer on the given
        // owner, but lifecycle checks use the kept owner.
        if (this.lifecycleOwner == null) this.lifecycleOwner = lifecycleOwner

        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Unbind CustomTabsController from a [LifecycleOwner].
     *
     * @param [lifecycleOwner] [LifecycleOwner] the LifecycleOwner to unbind.
     */
    override fun unbind(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.removeObserver(this)
        // Clearing the owner means ON_START is not received again until bind() is called. A
        // connection that completes afterwards sees no owner and tears itself down.
        this.lifecycleOwner = null
    }

    /**
     * Opens the URI with a plain view intent, or calls [onError] if no activity can handle it.
     *
     * @param [uri] The URI to load.
     * @param [context] The context to use for launching the intent.
     * @param [onError] Called when the URI cannot be opened.
     */
    private fun safeOpenFallback(uri: Uri, context: Context, onError: () -> Unit) {
        // Checks for a handling activity first, so a URI nobody can open reaches onError instead
        // of throwing.
        if (Intent(ACTION_VIEW, uri).resolveActivity(context.packageManager) != null) {
            context.startActivity(Intent(ACTION_VIEW, uri))
        } else {
            onError()
        }
    }

    override fun safeOpen(context: Context, uri: Uri, onError: () -> Unit) {
        val applicationContext = context.applicationContext
        // An empty or null package name means no Custom Tabs provider is available, so a plain
        // view intent is used instead.
        if (TextUtils.isEmpty(ChromeUtils.getPackageNameToUse(applicationContext))) {
            safeOpenFallback(uri, context, onError)
        } else {
            // customTabsSession is null until the service connects; the launch then proceeds
            // without a session.
            ChromeUtils.launchCustomTabsIntent(
                context,
                uri,
                customTabsSession,
                safeOpenCallback = { safeOpenFallback(uri, context, onError) }
            )
        }
    }

    /**
     * Callback triggered by the Android lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {

        lifecycleOwner?.let {
            bind(it)
        }

        // Binding happens on every start unless warm-up was disabled at construction.
        if (shouldWarmUpAtStart) warmUp()
    }

    /**
     * Callback triggered by the Android lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        lifecycleOwner?.let {
            unbind(it)
        }

        serviceConnection?.apply {
            try {
                // unbindService throws when the connection is not bound, for example after
                // bindCustomTabsService returned false. stop() runs on several failure paths, so
                // this is swallowed.
                applicationContext.unbindService(this)
            } catch (ignored: RuntimeException) {
                // Ignore
            }
        }

        /** Reset all objects having a Custom Tabs connection */
        serviceConnection = null
        // With the session cleared, warmUp(uri) becomes a no-op and safeOpen launches without a
        // session.
        customTabsSession = null
        customTabsClient = null
    }

    /**
     * Warms up the Chrome app for faster load times.
     */
    override fun warmUp() {
        /**
         * In case warmUp() is explicitly requested by classes, we override the value set
         * dynamically as a result of this function call.
         */
        this.shouldWarmUpAtStart = true

        serviceConnection?.let {
            try {
                applicationContext.unbindService(it)
            } catch (ignored: RuntimeException) {
                // Ignore
            }
        }

        serviceConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(
                name: ComponentName,
                client: CustomTabsClient
            ) {
                // A connection arriving after the owner left STARTED, or with no owner, is dropped
                // rather than kept alive in the background.
                val lifecycle = lifecycleOwner?.lifecycle?.currentState
                if (lifecycle == Lifecycle.State.STARTED || lifecycle == Lifecycle.State.RESUMED) {
                    client.warmup(0L)
                    customTabsClient = client
                    customTabsSession = client.newSession(null)
                } else {
                    /**
                     * The flow has reached onCustomTabsServiceConnected() but the lifecycle
                     * owner is no longer started. In such a case, tear down the connection.
                     */
                    stop()
                }
            }

            // A lost service invalidates the client and session, so everything is reset.
            override fun onServiceDisconnected(name: ComponentName?) {
                stop()
            }
        }

        // A failed bind still leaves serviceConnection set, so stop() is needed to clear it.
        if (!ChromeUtils.bindCustomTabsService(applicationContext, serviceConnection as CustomTabsServiceConnection)) {
            stop()
        }
    }

    /**
     * Hints that the given URI may be launched soon.
     */
    override fun warmUp(uri: Uri) {
        // Does nothing until a session exists, so hints sent before the service connects are lost.
        customTabsSession?.mayLaunchUrl(uri, null, null)
    }
}
