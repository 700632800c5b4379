/*
 * Shows the trivia rules screen with a countdown, then hands off to the trivia game. When CUE data
 * arrives, onCUEDataUpdate picks the trivia game that matches the current tone. It loads that
 * game's sponsor image and rule text, works out how long the rules should stay up, and starts a
 * ProgressCountDownTimer. On each tick the timer fills the bar and shows the seconds left. It
 * plays a sound at five seconds and starts a camera strobe at three. When it finishes, this
 * fragment is replaced by CUETriviaGameFragment. Volume is normalized while resumed, and the timer
 * and all sounds stop on detach.
 */
package com.selrodor.live.fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import ccue.AnalyticsEvent
import ccue.AnalyticsTracker
import ccue.CueSoundInitializer
import ccue.ImageLoader
import ccue.CueTriggers
import ccue.VolumeHelper
import com.selrodor.live.R
import com.selrodor.live.model.CUEData
import com.selrodor.live.model.CUETone
import com.selrodor.live.model.trivia.TriviaGame
import com.selrodor.live.utils.SupportFragmentUtils
import java.util.concurrent.TimeUnit

class CUETriviaInstructionsFragment : BaseCameraFragment() {
    private var countDownTimer: CountDownTimer? = null

    lateinit var countDownProgressBar: ProgressBar
    lateinit var countDownProgressText: TextView

    private lateinit var sponsorImage: ImageView
    private lateinit var titleLabel: TextView
    private lateinit var bodyRightFirstLabel: TextView
    private lateinit var bodyRightSecondLabel: TextView
    private lateinit var bodyRightThirdLabel: TextView
    private lateinit var bodyLeftFirstLabel: TextView
    private lateinit var bodyLeftSecondLabel: TextView
    private lateinit var bodyLeftThirdLabel: TextView

    /**
     * Set from cueData.disableTriviaFlash on every data update; when true the timer skips the
     * strobe.
     */
    var isTorchDisabled = false

    /**
     * Set once the ending sound has played so it plays only once; it is never reset, so a
     * restarted countdown will not play it again.
     */
    var isEnding = false

    /**
     * Set once the strobe has started so prepareCapture is called at most once per fragment
     * instance.
     */
    var isStrobing = false

    override fun isToneRequired() = true
    override fun getCameraType() = -1

    override fun isRunning() = true

    override fun onBackPressedPopToLightShow() = false

    /**
     * Holds -1 until onResume stores what normalizeVolume returns; onPause hands it back to
     * restoreVolume and keeps that call's result.
     */
    private var previousVolume = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sponsorImage = view.findViewById(R.id.sponsor_image)
        titleLabel = view.findViewById(R.id.instructionalview_title)
        bodyRightFirstLabel = view.findViewById(R.id.instructionalview_bodyright1)
        bodyRightSecondLabel = view.findViewById(R.id.instructionalview_bodyright2)
        bodyRightThirdLabel = view.findViewById(R.id.instructionalview_bodyright3)
        bodyLeftFirstLabel = view.findViewById(R.id.instructionalview_bodyleft1)
        bodyLeftSecondLabel = view.findViewById(R.id.instructionalview_bodyleft2)
        bodyLeftThirdLabel = view.findViewById(R.id.instructionalview_bodyleft3)

        countDownProgressBar = view.findViewById(R.id.instructionalview_progress)
        countDownProgressText = view.findViewById(R.id.instructionalview_progress_text)

        val container = view.findViewById<View>(R.id.instructionalview_progress_container)

        container.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.cue_fragment_trivia_instructions, container, false)

    /**
     * Each label shows the game's own text when it is non-null, and falls back to a bundled string
     * resource otherwise.
     */
    private fun loadRules(triviaGame: TriviaGame) {
        titleLabel.text = triviaGame.rulesTitle ?: getString(R.string.trivia_game_instruction_title)
        bodyRightFirstLabel.text = triviaGame.rulesBodyRight1 ?: getString(R.string.trivia_game_instruction_01)
        bodyRightSecondLabel.text = triviaGame.rulesBodyRight2 ?: getString(R.string.trivia_game_instruction_02)
        bodyRightThirdLabel.text = triviaGame.rulesBodyRight3 ?: getString(R.string.trivia_game_instruction_03)
        bodyLeftFirstLabel.text = triviaGame.rulesBodyLeft1 ?: getString(R.string.InstructionalViewBodyLeft1)
        bodyLeftSecondLabel.text = triviaGame.rulesBodyLeft2 ?: getString(R.string.InstructionalViewBodyLeft2)
        bodyLeftThirdLabel.text = triviaGame.rulesBodyLeft3 ?: getString(R.string.InstructionalViewBodyLeft3)
    }

    /**
     * Does nothing when no timer is running; otherwise cancels it so an old timer cannot keep
     * updating views or navigating after a new one starts or the fragment detaches.
     */
    private fun resetCountDown() {
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }

    /**
     * Holds the fragment itself and ticks every COUNT_DOWN_INTERVAL milliseconds.
     */
    private class ProgressCountDownTimer(
        private val duration: Long,
        private val fragment: CUETriviaInstructionsFragment
    ) :
        CountDownTimer(duration, COUNT_DOWN_INTERVAL.toLong()) {
        override fun onTick(millisUntilFinished: Long) {
            // Progress counts up elapsed time: with a 20000 ms duration and 12000 ms left, the bar
            // shows 8000 of a 20000 max.
            fragment.countDownProgressBar.progress = (duration - millisUntilFinished).toInt()

            // The conversion truncates, so 4999 ms left shows as 4 seconds.
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)

            fragment.countDownProgressText.text =
                fragment.getString(R.string.trivia_game_instruction_countdown, seconds)

            if (millisUntilFinished <= ENDING_TRIVIA_TIMEOUT && !fragment.isEnding) {
                CueSoundInitializer.play(1, false)
                fragment.isEnding = true
            }

            if (millisUntilFinished <= ENDING_STROBE_TIMEOUT && !fragment.isStrobing && !fragment.isTorchDisabled) {
                fragment.cameraController.prepareCapture(0, 3000, 50)
                fragment.isStrobing = true
            }

        }

        override fun onFinish() {
            // The final tick may stop short of the max, so the bar is filled here.
            fragment.countDownProgressBar.progress = fragment.countDownProgressBar.max

            // Without arguments or a view there is nothing to forward or no container to replace
            // into, so navigation is skipped.
            val arguments = fragment.arguments ?: return
            val view = fragment.view ?: return

            val viewParent = view.parent as ViewGroup

            if (!fragment.isAdded) {
                return
            }

            // The game fragment gets the same arguments bundle, which still holds the tone, and is
            // placed into this view's parent container under this fragment's tag.
            SupportFragmentUtils.replaceFragment(
                fragment.requireFragmentManager(),
                viewParent.id,
                CUETriviaGameFragment.newInstance(arguments),
                fragment.tag,
                true
            )
        }
    }


    /**
     * Logs "trivia_demo" or "trivia" with the tone's trigger, cancels any earlier timer, then
     * sizes the bar to the duration in milliseconds. An Android CountDownTimer given a zero or
     * negative duration finishes as soon as it starts, which goes straight to the game.
     */
    private fun startCountDown(duration: Long) {
        AnalyticsTracker.sendEvent(
            requireContext(), AnalyticsEvent.Builder(
                if (tone.isDemo)
                    "trivia_demo"
                else
                    "trivia"
            )
                .param("trigger", tone.trigger)
                .build()
        )
        resetCountDown()

        countDownProgressBar.max = duration.toInt()
        countDownProgressBar.secondaryProgress = duration.toInt()

        val countDownTimer = ProgressCountDownTimer(duration, this)
        countDownTimer.start()

        this.countDownTimer = countDownTimer
    }

    override fun onCUEDataUpdate(cueData: CUEData) {
        isTorchDisabled = cueData.disableTriviaFlash

        // Only the first game whose trigger matches the tone is used; if none matches, no
        // countdown starts.
        cueData.services?.triviaGames?.find { CueTriggers.matchesTone(it, tone) }?.let {
            ImageLoader.loadUriInto(this.sponsorImage, it.sponsorImageURL)

            loadRules(it)

            // The countdown runs until the tone time, minus the trigger offset, plus the rules
            // display time. For example, a tone 2000 ms ahead with a 500 ms offset and a
            // rulesDisplayDuration of 10000 gives 11500 ms.
            var diff = tone.timestamp - System.currentTimeMillis()
            diff -= CueTriggers.getTriggerOffset(it, tone.trigger, tone.detectionLatency)
            diff += it.rulesDisplayDuration

            startCountDown(diff)
        }
    }

    override fun onPause() {
        previousVolume = VolumeHelper.restoreVolume(requireContext(), previousVolume)
        super.onPause()
    }


    override fun onResume() {
        super.onResume()
        previousVolume = VolumeHelper.normalizeVolume(requireContext())
    }

    override fun onDetach() {
        resetCountDown()
        CueSoundInitializer.stopAll()
        super.onDetach()
    }

    companion object {
        private const val COUNT_DOWN_INTERVAL = 5

        // 5 sec.
        private const val ENDING_TRIVIA_TIMEOUT = 5000L
        private const val ENDING_STROBE_TIMEOUT = 3000L

        /**
         * Cuts the name to its first 23 characters, the Android log tag length limit.
         */
        private val TAG = "CUETriviaInstructionsFragment".substring(0, 23)

        /**
         * The tone travels in the arguments under "cue:tone", and the timer forwards the same
         * bundle to the game fragment.
         */
        @JvmStatic
        fun newInstance(tone: CUETone): CUETriviaInstructionsFragment = CUETriviaInstructionsFragment().apply {
            arguments = Bundle(1).apply {
                putParcelable("cue:tone", tone)
            }
        }
    }
}
