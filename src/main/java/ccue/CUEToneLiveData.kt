package ccue

import android.content.Context
import android.text.TextUtils
import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.selrodor.live.R
import com.selrodor.live.model.CUEData
import com.selrodor.live.model.CUETone
import com.selrodor.live.model.CUETriggerable
import com.selrodor.live.model.lightshow.LightShow
import com.selrodor.live.model.selfiecam.SelfieCam
import com.selrodor.live.model.trivia.TriviaGame
import com.selrodor.live.model.upn.CUEUpnContainer

/**
 * [MediatorLiveData] subclass which supports any number of [CUEData] sources and will emit a new [CUETone]
 * each time a new tone is heard.
 */
internal class CUEToneLiveData(context: Context) : MediatorLiveData<CUETone>() {

    // application context to prevent leaks
    private val appContext: Context

    // callback handed to every tone source
    private val listener = HeardTriggerListener()

    // class for publishing tones to the Watcher (via MQTT)
    private val watcher: WatcherPublisher

    // class for tracking the cooldown of a given trigger
    private val cooldowns: RestoreTriggerStore

    // classes for mapping a trigger to its service
    private val lightShowMapper = LightShowIndexer()
    /**
     * Each index rebuilds its map from the latest CUEData in onCueDataUpdated.
     */
    private val selfieCamMapper = SelfieCamTriggerIndex()
    private val triviaMapper = TriviaGameIndexer()
    private val upnMapper = UpnTriggerIndex()

    /**
     * Holds the last non-null CUEData; null updates never overwrite it.
     */
    private var cueData: CUEData? = null

    // map a trigger to the corresponding light show, selfie camera, trivia game or UPN container
    private var lightShowsByTrigger: Map<String, LightShow?> = emptyMap()
    private var selfieCamsByTrigger: Map<String, SelfieCam?> = emptyMap()
    private var triviaGamesByTrigger: Map<String, TriviaGame?> = emptyMap()
    private var upnContainersByTrigger: Map<String, CUEUpnContainer?> = emptyMap()
    /**
     * Entries are only ever added, never cleared, so ids from earlier CUEData stay resolvable
     * after an update.
     */
    private var triggerablesById: SparseArray<CUETriggerable> = SparseArray()

    // all known demo triggers, loaded from resources, in order to prevent them from being treated as live
    private val demoTriggers: Set<String>

    // demo triggerables registered for the current CUEData
    private val demoTriggerables: MutableMap<String, CUETriggerable> = HashMap()

    // sources which report heard triggers
    private val toneSources: MutableList<ToneSource>

    /**
     * Tone sources listen only while the live data has active observers, so the engine callback is
     * detached when nothing observes.
     */
    override fun onActive() {
        Logger2.debug(TAG, "onActive()")
        super.onActive()
        for (toneSource in toneSources) {
            toneSource.startListening()
        }
    }

    override fun onInactive() {
        Logger2.debug(TAG, "onInactive()")
        for (toneSource in toneSources) {
            toneSource.stopListening()
        }
        // Sources are stopped before the superclass call, the reverse of onActive.
        super.onInactive()
    }

    private fun onCueDataUpdated(cueData: CUEData?) {
        Logger2.debug(TAG, "CUEData update " + if (cueData != null) "successful" else "failed")
        // A failed fetch keeps the previous maps and demo registrations in place.
        if (cueData == null) return
        this.cueData = cueData
        // Without services, the stored cueData changes but sources, watcher flags and indexes keep
        // their old state.
        val services = cueData.services ?: return
        for (toneSource in toneSources) toneSource.onCueDataUpdated(cueData)
        watcher.updateMqttFlags(cueData)
        lightShowsByTrigger = lightShowMapper.getLightShowsByTrigger(cueData) ?: emptyMap()
        selfieCamsByTrigger = selfieCamMapper.indexByTrigger(cueData) ?: emptyMap()
        triviaGamesByTrigger = triviaMapper.getTriviaGamesByTrigger(cueData) ?: emptyMap()
        upnContainersByTrigger = upnMapper.indexByTrigger(cueData) ?: emptyMap()
        indexTriggerables(services.lightShows)
        indexTriggerables(services.selfieCams)
        indexTriggerables(services.triviaGames)
        indexTriggerables(services.upns)
        // Must run after the trigger maps are rebuilt, because demo registration looks triggers up
        // in them.
        registerDemoTriggers(cueData)
    }

    /**
     * Clears the demoTriggerables map and registers the light show demo trigger of the given
     * [CUEData] for the light show, selfie cam and trivia demo types, falling back to the
     * trigger bundled in the resources.
     */
    private fun registerDemoTriggers(cueData: CUEData) {
        // Cleared first so demo triggers from earlier CUEData never survive an update.
        demoTriggerables.clear()
        val resources = appContext.resources
        // All three types look up the same light show demo trigger; each falls back to its own
        // bundled resource trigger.
        registerDemoTrigger(
                2,
                cueData.demoTriggerLightShow,
                resources.getString(R.string.cue_demo_ls_trigger_03)
        )
        registerDemoTrigger(
                3,
                cueData.demoTriggerLightShow,
                resources.getString(R.string.cue_demo_sc_trigger_03)
        )
        registerDemoTrigger(
                4,
                cueData.demoTriggerLightShow,
                resources.getString(R.string.cue_demo_trivia_trigger_03)
        )
    }

    /**
     * Attempt to register the demo trigger for the given demo type (2 = light show,
     * 3 = selfie cam, 4 = trivia). If no service is registered under the given trigger,
     * the fall-back trigger is registered instead.
     * @param type the demo type for which the trigger belongs; other types are ignored
     * @param trigger the trigger to be registered, or null if the code should immediately attempt
     *                to register the fall-back trigger instead
     * @param fallbackTrigger the trigger to be registered if the given [trigger] cannot
     * be registered
     */
    private fun registerDemoTrigger(type: Int, trigger: String?, fallbackTrigger: String?) {
        // check if trigger is null - if so, immediately attempt to register fallback
        if (trigger == null) {
            // The fallback is passed with a null fallback of its own, so recursion goes at most
            // one level deep.
            if (fallbackTrigger != null) registerDemoTrigger(type, fallbackTrigger, null)
            return
        }

        // check if a service of the given type is registered under the given trigger - if not, attempt to register fallback
        val triggerable: CUETriggerable? = when (type) {
            2 -> {
                lightShowsByTrigger[trigger]
            }
            3 -> {
                selfieCamsByTrigger[trigger]
            }
            4 -> {
                triviaGamesByTrigger[trigger]
            }
            else -> {
                // Unknown types register nothing and do not try the fallback.
                return
            }
        }
        if (triggerable != null) {
            // Keyed by the trigger actually found, which may be the fallback rather than the
            // requested trigger.
            this.demoTriggerables[trigger] = triggerable
        } else if (fallbackTrigger != null) {
            registerDemoTrigger(type, fallbackTrigger, null)
        }
    }

    /**
     * Iterate through a given list and index each [CUETriggerable] to its product `id`;
     * if the provided list is `null`, do nothing.
     */
    private fun indexTriggerables(triggerables: List<CUETriggerable>?) {
        if (triggerables == null) return
        for (triggerable in triggerables) {
            // A later triggerable with the same id replaces an earlier one, so upns override
            // trivia, selfie cams and light shows in that order.
            triggerablesById.put(triggerable.service.id, triggerable)
        }
    }

    fun addDataSource(source: LiveData<CUEData?>) {
        addSource(source, dataObserver)
    }

    /**
     * One observer is shared by every added source, so any source's update replaces the current
     * data.
     */
    private val dataObserver = object : Observer<CUEData?> {
        override fun onChanged(cueData: CUEData?) {
            onCueDataUpdated(cueData)
        }
    }

    interface TriggerCallback {
        /**
         * Indicate that a trigger was heard.
         * @param mode mode tag of the heard trigger
         * @param tone the symbols which were heard
         * @param latency the latency of the heard trigger
         * @param sender the tone source which heard this trigger
         */
        fun onTriggerHeard(
                mode: Int,
                tone: String, latency: Long,
                sender: ToneSource?
        )
    }

    // constructor
    init {
        // Tone sources receive the original context; only appContext is kept by this class.
        appContext = context.applicationContext
        watcher = WatcherPublisher(context)
        cooldowns = RestoreTriggerStore(context)
        // Loaded once at construction; resource changes are not picked up later.
        demoTriggers = mutableSetOf(*appContext.resources.getStringArray(R.array.cue_demo_triggers))
        toneSources = ArrayList()
        toneSources.add(EngineToneSource(context, listener))
        toneSources.add(BroadcastToneSource(context, listener))
        toneSources.add(MqttToneSource(context, listener))
    }


    /**
     * Resolve the given tone and emit the resulting [CUETone]; non-demo tones are also
     * published to the Watcher.
     */
    fun processTone2(tone: String) {
        Logger2.debug(TAG, "processTone($tone)")
        // Mode 0 and latency 0 make this path resolve like a normal heard tone with a null source,
        // so it is also published to the Watcher.
        val triggerSource = RestoreTriggerStore.TriggerSource(0, tone, 0, System.currentTimeMillis())
        postValue(resolveTone(triggerSource, null))
    }

    fun processToneFromLightShow2(lightShowId: Int) {
        Logger2.debug(TAG, "processToneFromLightShow($lightShowId)")
        // Ids not yet indexed are dropped silently.
        val triggerable = triggerablesById[lightShowId] ?: return
        Logger2.debug(TAG, "start service from LS ($lightShowId)")
        val cueTone = CUETone.fromLightShow(
                triggerable.service.id, "",
                triggerable.type
        )
        postValue(cueTone)
    }

    /**
     * Resolve the given trigger and emit a light show [CUETone] for the service it resolves to.
     */
    fun processLightShowTrigger(trigger: String) {
        Logger2.debug(TAG, "processTriggerFromLightShow($trigger)")
        val triggerSource = RestoreTriggerStore.TriggerSource(0, trigger, 0, System.currentTimeMillis())
        // An unresolved trigger still posts a light show tone built from whatever empty tone
        // resolveTone returns.
        val tone = resolveTone(triggerSource, null)
        postValue(CUETone.fromLightShow(
                tone.id, "",
                tone.type
        ))
    }

    fun resetCooldowns() {
        cooldowns.clearTrigger()
    }

    /**
     * Check which service is associated with the provided tone and return a
     * corresponding [CUETone].
     */
    private fun resolveTone(triggerSource: RestoreTriggerStore.TriggerSource, source: ToneSource?): CUETone {
        var triggerable: CUETriggerable
        var tone: CUETone
        val heard: String = triggerSource.tone
        if (TextUtils.isEmpty(heard)) {
            return CUETone.empty("")
        }
        // Mode 2 skips every lookup, cooldown, show-time check and Watcher publish.
        if (2 == triggerSource.mode) {
            // mode 2 triggers are emitted as live tones
            return CUETone.live(heard)
        }

        val latency: Long = triggerSource.detectionLatency
        val timestamp: Long = triggerSource.timestamp

        // determine if service is demo
        if (demoTriggerables.containsKey(heard)) {
            // service is demo - check if it is able to be registered
            val demoTriggerable = demoTriggerables[heard] ?: return CUETone.empty(heard)
            // Registered demo triggers return before the show-time check and are never published.
            return CUETone.demo(demoTriggerable, heard, latency, timestamp)
        } else if (demoTriggers.contains(heard)) {
            // not supported demo trigger - ignore
            return CUETone.empty(heard)
        } else if (upnContainersByTrigger.containsKey(heard)) {
            //check upn cooldown
            val container = upnContainersByTrigger[heard]
                    ?: throw RuntimeException("Fail to find service for tone=$heard")

            // A cooldown of 0 or less disables cooldown tracking for this container.
            val cooldownTime = container.upn.cooldown
            val currentTime = System.currentTimeMillis()
            val checkCooldown = cooldownTime > 0
            val t = cooldowns.getCooldown(heard)
            // Example: cooldown 5000 ms, last heard at 10000, now 13000 gives 3000 < 5000, so the
            // tone is dropped and the stored time is left unchanged.
            if (t > 0 && checkCooldown && (currentTime - t) < cooldownTime) return CUETone.empty(heard)
            if (checkCooldown) {
                // Recorded before the show-time check, so an expired tone still starts a cooldown
                // before all cooldowns are cleared below.
                cooldowns.setCooldown(heard, currentTime)
            }

            // Order matters: a trigger present in several maps resolves to upn first, then trivia,
            // light show, selfie cam.
            triggerable = container
            tone = CUETone.fromTrigger(
                    container, heard, latency,
                    timestamp
            )
        } else if (triviaGamesByTrigger.containsKey(heard)) {
            triggerable = triviaGamesByTrigger[heard]
                    ?: throw RuntimeException("Fail to find service for tone=$heard")
            tone = CUETone.fromTrigger(
                    triggerable, heard, latency,
                    timestamp
            )
        } else if (lightShowsByTrigger.containsKey(heard)) {
            // Got tone from Light Show
            triggerable = lightShowsByTrigger[heard]
                ?: throw RuntimeException("Fail to find service for tone=$heard")
            tone = CUETone.fromTrigger(
                triggerable,
                heard,
                latency,
                timestamp
            )
        } else if (selfieCamsByTrigger.containsKey(heard)) {
            triggerable = selfieCamsByTrigger[heard]
                    ?: throw RuntimeException("Fail to find service for tone=$heard")
            tone = CUETone.fromTrigger(
                    triggerable, heard, latency,
                    timestamp
            )
        } else {
            // unrecognized trigger - ignore
            return CUETone.empty(heard)
        }

        // is this trigger valid?
        if (ShowTimeChecker.isExpired(triggerable, tone)) {
            // ignore tone - it falls outside of the show time of the trigger's service
            Logger2.info(TAG, "Trigger is ignored as far it is ourside the show time")
            // Clears every stored cooldown, not only this trigger's.
            cooldowns.clearTrigger()
            return CUETone.ignore(triggerable, heard)
        }

        // if tone is not demo and was not received over MQTT, publish it to the Watcher
        if (!tone.isDemo && (source !is MqttToneSource)) {
            // MQTT-received tones are not published back, which would otherwise echo them to the
            // Watcher.
            watcher.publishTone(tone)
        }
        return tone
    }

    /**
     * Receives the triggers heard by the tone sources, timestamps them and emits the
     * resolved [CUETone].
     */
    inner class HeardTriggerListener : TriggerCallback {

        override fun onTriggerHeard(
                mode: Int, tone: String, latency: Long,
                source: ToneSource?
        ) {
            Logger2.debug(TAG, "heardTrigger($tone, mode=$mode," +
                    " latency=$latency, source=${source?.sourceName})"
            )
            // Timestamped on receipt here, not by the source.
            val timestamp = System.currentTimeMillis()
            val triggerSource = RestoreTriggerStore.TriggerSource(mode, tone, latency, timestamp)
            
            val triggerTone = resolveTone(triggerSource, source)
            // postValue allows calls from a non-main thread; values posted close together can be
            // merged so only the last is delivered.
            postValue(triggerTone)
        }

    }

    companion object {

        // tag for logging within this class
        private const val TAG = "CUEToneLiveData"
    }

}
