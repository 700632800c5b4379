/*
 * Opens a tone-triggered UPN and drives its display through UpnListener callbacks: a web view, an
 * image gallery or a map, followed by its buttons. startUpnForTone picks the first UPN container
 * that matches the tone and hands it to startUpn, which checks the UPN by type before recording it
 * as currentUpn. While currentUpn is non-null no other UPN can start; a dismiss button or the
 * ON_DESTROY event clears it. handleButton must only run after a successful startUpn, and image
 * UPNs with auto-swipe are advanced by a Handler that re-posts its message every interval.
 */
package com.selrodor.live.repository

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ccue.CueTriggers
import ccue.IntentFactory
import com.selrodor.live.model.CUEData
import com.selrodor.live.model.CUETone
import com.selrodor.live.model.upn.CUEUpn
import com.selrodor.live.model.upn.CUEUpnButton

internal class UpnController(private val listener: UpnListener) : LifecycleObserver {

    interface UpnListener {
        fun prepareMap(lat: Double, lng: Double, locationTitle: String, locationSubtitle: String?)
        fun prepareImages(images: List<String>)
        fun prepareWebview(url: String)
        fun prepareButtons(buttons: List<CUEUpnButton>)
        fun showNextImage()
        fun cancelUpn()
        fun startIntent(intent: Intent)
    }

    /**
     * Non-null exactly while a UPN is showing; other classes can read it, but only this class
     * changes it.
     */
    var currentUpn: CUEUpn? = null
        private set

    private var autoSwipeHandler: AutoSwipeHandler? = null

    fun startUpnForTone(data: CUEData, tone: CUETone): Boolean {
        if (currentUpn != null) {
            return false
        }

        if (tone.type != TONE_TYPE_UPN) {
            return false
        }

        // checkNotNull throws IllegalStateException when the data has no services, whereas a null
        // upns list simply yields no match.
        val upns = checkNotNull(data.services).upns

        for (upnContainer in upns.orEmpty()) {
            // The first matching container decides the outcome: if its UPN fails the checks, the
            // method returns false without trying later containers.
            if (CueTriggers.matches(upnContainer, tone)) {
                return startUpn(upnContainer.upn)
            }
        }
        return false
    }

    fun startUpn(upn: CUEUpn): Boolean {
        val type = upn.type ?: return false

        when (type) {
            UPN_TYPE_WEB_VIEW -> {
                val url = upn.url
                if (TextUtils.isEmpty(url)) {
                    // Not valid url
                    return false
                }
                // TextUtils.isEmpty is true for null, so url cannot be null at this point.
                listener.prepareWebview(url!!)
            }
            UPN_TYPE_IMAGE -> {
                val images = upn.images ?: return false
                if (upn.isAutoSwipe) {
                    // The duration becomes AutoSwipeHandler's intervalMs, so a value of 3000 posts
                    // one swipe every three seconds.
                    autoSwipeHandler = AutoSwipeHandler(upn.autoSwipeDuration)
                }
                listener.prepareImages(images)
                autoSwipeHandler?.restart()
            }
            UPN_TYPE_MAP -> listener.prepareMap(upn.lat, upn.lng, upn.locationTitle, upn.locationSubtitle)
            else -> return false
        }

        // currentUpn is set only once the UPN has passed validation.
        currentUpn = upn
        listener.prepareButtons(upn.buttons)

        return true
    }

    fun handleButton(index: Int) {
        if (currentUpn == null) {
            throw IllegalStateException("UPN is not running")
        }

        // For a UPN without buttons, every index is a no-op.
        val button = currentUpn!!.buttons?.get(index) ?: return

        val action = button.action ?: return

        when (action) {
            BUTTON_TYPE_OPEN_URL -> {
                val intent = IntentFactory.createLinkIntent(button.url, button.title)
                if (intent != null) {
                    listener.startIntent(intent)
                }
            }
            BUTTON_TYPE_OPEN_MAPS -> {
                val intent = IntentFactory.createMapIntent(button.lat, button.lng, button.locationTitle, button.locationSubtitle)
                listener.startIntent(intent)
            }
            BUTTON_TYPE_DISMISS -> {
                // Clearing currentUpn before cancelUpn lets a later tone start a new UPN.
                currentUpn = null
                listener.cancelUpn()
            }
        }
    }

    internal fun showNextImage2() {
        listener.showNextImage()
    }

    fun restartAutoSwipe() {
        // Pushes the next swipe a full interval away from now; this does nothing for a UPN that
        // never set up auto-swipe.
        if (autoSwipeHandler != null) {
            autoSwipeHandler!!.restart()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun release() {
        currentUpn = null
        if (autoSwipeHandler != null) {
            // Drops the pending swipe so that showNextImage is not called after destruction; the
            // handler object itself is kept.
            autoSwipeHandler!!.removeCallbacksAndMessages(null)
        }
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates it, so
     * ticks run on that thread.
     */
    private inner class AutoSwipeHandler internal constructor(private val intervalMs: Long) : Handler() {
        private val swipeWhat = 1

        internal fun restart() {
            // Clearing first keeps at most one swipe pending, so repeated restarts do not speed up
            // the cycle.
            removeCallbacksAndMessages(null)
            sendEmptyMessageDelayed(swipeWhat, intervalMs)
        }

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                swipeWhat -> {
                    // Each tick removes stray swipe messages, calls showNextImage through the
                    // companion, then schedules the next tick, giving one swipe per intervalMs
                    // until release.
                    removeMessages(swipeWhat)
                    onAutoSwipeTick(this@UpnController)
                    sendEmptyMessageDelayed(swipeWhat, intervalMs)
                }
            }
        }
    }

    companion object {

        /**
         * Value of tone.type that lets a tone open a UPN; startUpnForTone rejects every other
         * type.
         */
        private const val TONE_TYPE_UPN = 1

        private const val UPN_TYPE_WEB_VIEW = "Web View"
        private const val UPN_TYPE_IMAGE = "Image"
        private const val UPN_TYPE_MAP = "Map View"

        private const val BUTTON_TYPE_OPEN_URL = "openUrl"
        private const val BUTTON_TYPE_OPEN_MAPS = "openMaps"
        private const val BUTTON_TYPE_DISMISS = "dismiss"

        internal fun onAutoSwipeTick(anchor: UpnController) {
            anchor.showNextImage2()
        }
    }

}
