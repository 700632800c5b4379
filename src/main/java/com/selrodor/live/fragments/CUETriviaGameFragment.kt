/*
 * Runs a timed trivia round that follows the timeline of a detected audio tone. onCUEDataUpdate
 * picks the first TriviaGame that matches the tone and calls startGame, and scheduleInitQuestion
 * then works out how far the timeline has already run and joins it at the matching point. Each
 * question cycles through a gap (sponsor) view, a question view counted down by
 * QuestionCountDownTimer, and a result phase from onQuestionTimeout, which posts
 * mNextQuestionTask; nextQuestion then schedules the next cycle or calls finishGame. finishGame
 * shows the result form and submits the score through ScoreViewModel, whose two LiveData observers
 * fill in mWinner and mSubmitted and relabel the submit button. All steps are posted to
 * mMainHandler on the main thread, share the per-question fields, and are cancelled in onDetach.
 */
package com.selrodor.live.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ccue.AnalyticsTracker
import ccue.CueSoundInitializer
import ccue.CueTriggers
import ccue.TriviaGameBinding
import ccue.ImageLoader
import ccue.TextLinkUtils
import ccue.LightShowUtils
import ccue.Logger2
import ccue.ScoreViewModel
import ccue.TriviaBinding
import ccue.TriviaFormBinding
import ccue.TriviaFormBinding2
import ccue.TriviaGapBinding
import ccue.TriviaHeaderBinding
import ccue.TriviaHelper
import ccue.ViewFader
import ccue.VolumeHelper
import com.selrodor.live.R
import com.selrodor.live.TriviaGameListener
import com.selrodor.live.model.CUEData
import com.selrodor.live.model.CUEServices
import com.selrodor.live.model.CUETone
import com.selrodor.live.model.trivia.TriviaGame
import com.selrodor.live.repository.ScoreRepository
import com.selrodor.live.utils.LiveDataUtils
import com.selrodor.live.utils.SupportFragmentUtils
import java.util.Random
import kotlin.math.abs

class CUETriviaGameFragment : BaseCameraFragment() {

    /**
     * Inflated in onCreateView; any access before that throws because the property is lateinit.
     */
    private lateinit var binding: TriviaGameBinding
    private var mScoreViewModel: ScoreViewModel? = null
    private var mListener: TriviaGameListener? = null
    /**
     * Set by onTimeExpiring so the strobe start runs once per question; nextQuestion clears it.
     */
    private var mEnding: Boolean = false
    /**
     * Index into VIBRATION_TIMEOUTS of the next threshold still to fire; reset to 0 for each
     * question.
     */
    private var mNextVibration: Int = 0
    /**
     * Null until a matching game is found; onCUEDataUpdate only starts a game while this is null,
     * and onDetach clears it.
     */
    private var mTriviaGame: TriviaGame? = null
    /**
     * Answer taps are ignored while this is null, as before the first question timer starts or
     * after finishGame resets it.
     */
    private var mCountDownTimer: CountDownTimer? = null
    private var mLoadingTimer: CountDownTimer? = null

    /**
     * Tone timestamp, compared with System.currentTimeMillis() to find how far the game timeline
     * has already run.
     */
    private var mTriggerTime: Long = 0
    /**
     * Time from the trigger to the first sponsor view: rulesDisplayDuration minus the trigger
     * offset, set in startGame.
     */
    private var mStartDelay: Long = 0
    private var mTotalScore: Int = 0
    private var mQuestionTitles = arrayOf<String>()
    /**
     * Index of the tapped answer, or NOT_SELECTED_ANSWER; once set, calculateQuestionScore stops
     * lowering mQuestionScore.
     */
    private var mSelectedAnswer: Int = NOT_SELECTED_ANSWER
    private var mCurrentQuestion: Int = INVALID_QUESTION_NUMBER
    /**
     * Points for an instant answer; startGame replaces the default with
     * TriviaHelper.getBasePoints.
     */
    private var mQuestionMaxScore: Int = 1000
    /**
     * Current question's score, which decays while no answer is chosen and is frozen at the first
     * tap.
     */
    private var mQuestionScore: Int = 0

    /**
     * Null while results are still calculating; mWinnerObserver sets it from the submit result.
     */
    private var mWinner: Boolean? = null
    /**
     * Set by mFormDataObserver; once true the submit button leads to gotoPrize instead of
     * submitForm.
     */
    private var mSubmitted: Boolean = false
    private var mCueData: CUEData? = null
    /**
     * Value returned by normalizeVolume in onResume, handed back to restoreVolume in onPause.
     */
    private var mPreviousVolume: Int = -1

    private val mMainHandler = Handler(Looper.getMainLooper())

    /**
     * One shared Runnable, so onDetach's removeCallbacksAndMessages also drops it; it reads
     * mCurrentQuestion when it runs, not when it is posted.
     */
    private val mNextQuestionTask = Runnable { nextQuestion(mCurrentQuestion + 1) }
    /**
     * Fires when the score submission returns: picks the winner or loser title, builds it with the
     * rank, and hides the loading text and dots. mWinner is set before refreshFormButtonText so
     * the button leaves its calculating state.
     */
    private val mWinnerObserver = Observer<ScoreRepository.Results> { results ->
        this.mWinner = results.winner
        val resultViewTitle =
            if (mWinner!!) mTriviaGame!!.resultViewTitleWinner else mTriviaGame!!.resultViewTitleLoser
        binding.trivia.formBinding.resultTitle.text = TriviaHelper.buildResultTitle(
            requireContext(),
            mCueData!!,
            resultViewTitle,
            results.rank
        )
        refreshFormButtonText()

        binding.trivia.formBinding.loadingText.visibility = View.GONE
        binding.trivia.formBinding.loadingDots.visibility = View.GONE
    }

    /**
     * submitForm disables the button while a form is being sent; this re-enables it and stores the
     * outcome.
     */
    private val mFormDataObserver = Observer<Boolean> { submitted ->
        binding.trivia.formBinding.form.submitButton.isEnabled = true
        this.mSubmitted = submitted
        refreshFormButtonText()
    }

    override fun getCameraType(): Int = -1
    override fun isRunning(): Boolean = true
    override fun isToneRequired(): Boolean = true

    companion object {

        /**
         * Milliseconds left at which a question enters its ending phase; also the length of the
         * capture started in onTimeExpiring.
         */
        private const val ENDING_ANSWER_TIMEOUT = 3000
        private const val ENDING_STROBE_PERIOD = 50
        private const val INVALID_QUESTION_NUMBER = -1
        private const val NOT_SELECTED_ANSWER = -1
        const val ARG_IGNORE_TRIVIA_LOSER_PRIZE = "arg:ignore_trivia_loser_prize"
        const val ARG_IGNORE_TRIVIA_WINNER_PRIZE = "arg:ignore_trivia_winner_prize"
        /**
         * Placeholder max and progress that finishGame gives the bar before startLoadingTimer sets
         * the real rank wait time.
         */
        private const val DUMB_COUNT_DOWN_PROGRESS = 10
        /**
         * Milliseconds each step of the loading dots animation lasts.
         */
        private const val LOADING_RESULT_INTERVAL = 500
        /**
         * The dot count cycles from 3 down to 0 as (millis / 500) % 4 goes from 0 to 3.
         */
        private const val DOTS_NUMBER = 4
        /**
         * Tick interval in milliseconds for both the question timer and the loading timer.
         */
        private const val COUNT_DOWN_INTERVAL = 5
        /**
         * Milliseconds-left thresholds, each giving one vibration, checked in this order.
         */
        private val VIBRATION_TIMEOUTS = intArrayOf(3000, 2000, 1000)

        /**
         * Factor applied to the remaining duration in showQuestion to get the bar's expiring
         * timeout, e.g. 6000 ms gives 4500.
         */
        const val COUNT_DOWN_EXPIRING_SECTION = 0.75
        private const val DEFAULT_IGNORE_TRIVIA_WINNER_PRIZE = false
        private const val DEFAULT_IGNORE_TRIVIA_LOSER_PRIZE = false
        private const val TAG = "CUETriviaGameFragment"

        /**
         * Rejects a bundle without "cue:tone" with IllegalArgumentException; otherwise the bundle
         * becomes the fragment arguments unchanged.
         */
        fun newInstance(bundle: Bundle): CUETriviaGameFragment {
            if (!bundle.containsKey("cue:tone")) {
                throw IllegalArgumentException("cue:tone required argument is not set")
            }
            val cueTriviaGameFragment = CUETriviaGameFragment()
            cueTriviaGameFragment.arguments = bundle
            return cueTriviaGameFragment
        }
    }

    /**
     * Linear decay while no answer is chosen: max * timeLeft / countDownTime, truncated, e.g. 1000
     * * 4000 / 10000 = 400. After a tap the frozen score is returned.
     */
    private fun calculateQuestionScore(timeLeft: Long, countDownTime: Long): Int {
        if (mSelectedAnswer == NOT_SELECTED_ANSWER) {
            mQuestionScore = (mQuestionMaxScore.toFloat() * timeLeft / countDownTime).toInt()
        }
        return mQuestionScore
    }

    /**
     * Switches from the question view to the result form, starts the capture and flash, submits
     * the total score and starts the rank loading timer. It returns early, without touching views,
     * when the fragment is not attached.
     */
    private fun finishGame(): TriviaBinding {
        val b = binding.trivia

        if (!isAdded)
            return b

        b.mainContentBinding.root.visibility = View.GONE
        b.formBinding.root.visibility = View.VISIBLE

        getCameraController().scheduleCapture()
        getCameraController().turnFlashOn()
        b.headerBinding.countdownBar.disableTimeExpiring()
        refreshFormButtonText()

        // No personal data is requested, so the form is sent right away
        if (mCueData?.triviaNameRequired == false &&
            mCueData?.triviaEmailRequired == false &&
            mCueData?.triviaPhoneNumberRequired == false
        ) {
            // A null mCueData or null flag fails the == false checks above, so in those cases the
            // form waits for the user.
            b.formBinding.form.submitButton.setText(R.string.trivia_form_result_submitted)
            submitForm()
        }

        // Picks one loading message at random, seeding Random with the current time.
        val generator = Random(System.currentTimeMillis())
        val messages = resources.getStringArray(R.array.trivia_loading_messages)
        val message = messages[generator.nextInt(messages.size)]
        b.formBinding.loadingText.text = message
        b.formBinding.loadingText.visibility = View.VISIBLE
        b.formBinding.loadingDots.visibility = View.VISIBLE
        b.headerBinding.countdownBar.max = DUMB_COUNT_DOWN_PROGRESS
        b.headerBinding.countdownBar.progress = DUMB_COUNT_DOWN_PROGRESS
        // Stops the question timer so no later tick can overwrite the bar or the score.
        resetCountDown()
        b.headerBinding.scoreView.setScore(mTotalScore)
        b.formBinding.resultTitle.text = mTriviaGame!!.resultViewTitleCalculating
        // A tone id of 0 is sent as the mute flag; the result arrives later through
        // mWinnerObserver.
        val mute = tone.id == 0
        mScoreViewModel!!.submitTrivia(
            mCueData!!,
            mTriviaGame!!.service,
            mute,
            mTotalScore,
            mTriviaGame!!.numberOfWinners
        )

        b.formBinding.form.formContent.visibility = View.VISIBLE

        b.formBinding.hyperlink.visibility = View.VISIBLE
        b.formBinding.hyperlink.movementMethod = LinkMovementMethod.getInstance()
        // The link text is rendered as HTML; LinkMovementMethod makes its links clickable.
        b.formBinding.hyperlink.text = Html.fromHtml(mCueData!!.triviaHyperLinkText)
        TextLinkUtils.removeUnderlines(b.formBinding.hyperlink)
        // The broadcast carries the final and maximum scores; the loading timer then fills the bar
        // over the rank query delay.
        sendCompletedBroadcast()
        startLoadingTimer()

        return b
    }

    /**
     * Maximum reachable total, e.g. 1000 base points * 5 questions = 5000.
     */
    private fun getMaxScore(): Int {
        return mQuestionMaxScore * mTriviaGame!!.questions.size
    }

    /**
     * Maps submitted state and outcome to the button label. While calculating, an unsent form asks
     * to submit, and asks to submit and claim only when both coupons are offered. A winner gets
     * claim when a winner coupon is offered, otherwise continue. A loser gets claim only when both
     * coupons are offered. Example: winner true, submitted, winner coupon set and not ignored →
     * trivia_form_result_claim.
     */
    private fun getResultMessage(submitted: Boolean, winner: Boolean?): Int {
        val winnerCouponURL = mTriviaGame?.winnerCouponURL
        val loserCouponURL = mTriviaGame?.loserCouponURL
        val winnerPrizeIgnored = ignoreWinnerPrize()
        val loserPrizeIgnored = ignoreLoserPrize()

        val calculatingResults = winner == null
        val winnerState = winner != null && winner
        val hasWinnerCoupon = winnerCouponURL != null && !winnerPrizeIgnored
        val hasLoserCoupon = loserCouponURL != null && !loserPrizeIgnored

        return when {
            calculatingResults && !submitted -> when {
                hasWinnerCoupon && hasLoserCoupon -> R.string.trivia_form_result_submit_and_claim
                else -> R.string.trivia_form_result_submit
            }
            calculatingResults -> R.string.trivia_form_result_submitted
            winnerState && !submitted -> when {
                hasWinnerCoupon -> R.string.trivia_form_result_submit_and_claim
                else -> R.string.trivia_form_result_submit
            }
            winnerState -> when {
                hasWinnerCoupon -> R.string.trivia_form_result_claim
                else -> R.string.trivia_form_result_continue
            }
            !submitted -> {
                when {
                    hasWinnerCoupon && hasLoserCoupon -> R.string.trivia_form_result_submit_and_claim
                    else -> R.string.trivia_form_result_submit
                }
            }
            else -> when {
                hasWinnerCoupon && hasLoserCoupon -> R.string.trivia_form_result_claim
                else -> R.string.trivia_form_result_continue
            }
        }
    }

    /**
     * Always consumes the back press after leaving through goBack.
     */
    override fun onBackPressed(): Boolean {
        goBack()
        return true
    }

    override fun onBackPressedPopToLightShow(): Boolean {
        return false
    }

    /**
     * isRunning is overridden to true, so the cancel broadcast is always sent. The pop removes the
     * first back stack entry and everything above it, and executePendingTransactions applies it at
     * once.
     */
    private fun goBack() {
        if (isRunning) {
            sendCancelBroadcast()
        }

        val fragmentManager = requireFragmentManager()
        val entry = fragmentManager.getBackStackEntryAt(0)
        fragmentManager.popBackStack(entry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragmentManager.executePendingTransactions()
    }

    /**
     * Does nothing until the outcome is known or when detached. It picks the winner or loser
     * coupon unless that prize is ignored by the arguments; with no URL it just leaves, otherwise
     * it opens the URL, tells the listener, then leaves.
     */
    private fun gotoPrize() {
        if (mWinner == null) return
        if (!isAdded) return
        val winning = mWinner == true
        val winnerCouponURL =
            if (winning && !ignoreWinnerPrize()) mTriviaGame?.winnerCouponURL else if (!winning && !ignoreLoserPrize()) mTriviaGame?.loserCouponURL else null
        if (winnerCouponURL == null) {
            goBack()
            return
        }

        TriviaHelper.openPrizeUrl(requireContext(), winnerCouponURL)
        mListener?.onTriviaGameEnded(winning)
        goBack()
    }

    /**
     * Reads the flag from whichever bundle SupportFragmentUtils finds it in, defaulting to false
     * when no bundle has it.
     */
    private fun ignoreLoserPrize(): Boolean {
        val args = SupportFragmentUtils.findExtraInBundle(this, ARG_IGNORE_TRIVIA_LOSER_PRIZE)
            ?: return DEFAULT_IGNORE_TRIVIA_LOSER_PRIZE
        return args.getBoolean(ARG_IGNORE_TRIVIA_LOSER_PRIZE, DEFAULT_IGNORE_TRIVIA_LOSER_PRIZE)
    }

    private fun ignoreWinnerPrize(): Boolean {
        val args = SupportFragmentUtils.findExtraInBundle(this, ARG_IGNORE_TRIVIA_WINNER_PRIZE)
            ?: return DEFAULT_IGNORE_TRIVIA_WINNER_PRIZE
        return args.getBoolean(ARG_IGNORE_TRIVIA_WINNER_PRIZE, DEFAULT_IGNORE_TRIVIA_WINNER_PRIZE)
    }

    /**
     * Applies configured tints; -1 means the game left that color unset, so the layout's own color
     * stays.
     */
    private fun initColors(): TriviaBinding {
        val b = binding.trivia
        mTriviaGame?.run {
            if (xButtonColor != -1) DrawableCompat.setTint(
                b.headerBinding.closeButton.drawable,
                xButtonColor
            )
        }
        mTriviaGame?.run {
            if (navBarColor != -1) DrawableCompat.setTint(
                b.headerBinding.navBar.background,
                navBarColor
            )
        }
        mTriviaGame?.run {
            if (selectedAnswerColor != -1) b.mainContentBinding.answers.setSelectedColor(
                selectedAnswerColor
            )
        }

        return b
    }

    /**
     * Re-applied for every question and for the loading timer, so each phase starts from the
     * configured bar colors.
     */
    private fun initCountDownColors(): TriviaBinding {
        val b = binding.trivia

        mTriviaGame?.run {
            if (timerViewColorNormal != -1) b.headerBinding.countdownBar.setBackgroundColor(
                timerViewColorNormal
            )
        }
        mTriviaGame?.run {
            if (timerViewColorForeground != -1) b.headerBinding.countdownBar.setProgressColor(
                timerViewColorForeground
            )
        }
        mTriviaGame?.run {
            if (timerViewColorExpiring != -1) b.headerBinding.countdownBar.setTimeExpiringColor(
                timerViewColorExpiring
            )
        }

        return b
    }

    /**
     * Called from both onActivityCreated and onViewCreated; ViewModelProvider(this) hands back the
     * same ScoreViewModel for this fragment each time.
     */
    private fun initViewModelAndObservers() {
        mScoreViewModel =
            ViewModelProvider(this).get(ScoreViewModel::class.java)
        mScoreViewModel?.let {
            LiveDataUtils.reObserve(it.getSubmitResult(), this, mWinnerObserver)
            LiveDataUtils.reObserve(it.getFormResult(), this, mFormDataObserver)
        }
    }

    /**
     * Missing CUEData is only reported to analytics; the sound and countdown still start, while
     * the flash step is skipped.
     */
    private fun launchQuestionTimer(duration: Int) {
        if (mCueData == null)
            AnalyticsTracker.sendErrorMessage(requireContext(), "Trivia: CUEData is not ready yet")
        mCueData?.run {
            if (!disableTriviaFlash) {
                getCameraController().turnFlashOff()
            }
        }
        CueSoundInitializer.play(2, true)
        startCountDown(duration.toLong())
    }

    /**
     * Resets all per-question state before the bounds check, so finishGame also sees a clean
     * question. Otherwise it shows the gap view and schedules the question against the tone
     * timeline.
     */
    private fun nextQuestion(index: Int) {
        if (!isAdded)
            return

        initCountDownColors()
        mNextVibration = 0
        mEnding = false
        mSelectedAnswer = NOT_SELECTED_ANSWER
        mCurrentQuestion = index
        mQuestionScore = mQuestionMaxScore

        if (index >= mTriviaGame!!.questions.size) {
            finishGame()
            return
        }

        showGapLayout()
        scheduleSponsorView(mCurrentQuestion)
    }

    /**
     * Correct answers turn the flash off unless trivia flash is disabled.
     */
    private fun onCorrectAnswer() {
        if (!mCueData!!.disableTriviaFlash) {
            getCameraController().turnFlashOff()
        }
        CueSoundInitializer.play(3, false)
    }

    /**
     * Incorrect answers turn the flash on unless trivia flash is disabled.
     */
    private fun onIncorrectAnswer() {
        if (!mCueData!!.disableTriviaFlash) {
            getCameraController().turnFlashOn()
        }
        CueSoundInitializer.play(4, false)
    }

    /**
     * Called by the timer's onFinish with 2000 and by scheduleInitQuestion with the rest of the
     * result window. A matching answer adds the frozen mQuestionScore to the total; otherwise the
     * header score shows 0. It then reveals the answers and posts the next question after the
     * delay.
     */
    private fun onQuestionTimeout(delay: Long): TriviaHeaderBinding {
        val b = binding.trivia.headerBinding

        if (!isAdded)
            return b

        getCameraController().stopHandler()
        val questions = mTriviaGame!!.questions

        if (mCurrentQuestion >= questions.size) {
            finishGame()
            return b
        }

        // Fills the bar so the result phase shows the full time used.
        b.countdownBar.progress = b.countdownBar.max

        val correctAnswer = questions[mCurrentQuestion].correctAnswer
        when {
            correctAnswer != mSelectedAnswer -> {
                onIncorrectAnswer()
                b.scoreView.setScore(0)
            }
            else -> {
                mTotalScore += mQuestionScore
                onCorrectAnswer()
            }
        }

        // Resets so a score left over from this question cannot carry into the next one.
        mQuestionScore = mQuestionMaxScore
        binding.trivia.mainContentBinding.answers.showResult(mSelectedAnswer, correctAnswer)
        mMainHandler.postDelayed(mNextQuestionTask, delay)

        return b
    }

    /**
     * Starts a strobe capture lasting ENDING_ANSWER_TIMEOUT unless flash is disabled; mEnding
     * stops updateQuestionProgress from calling this again.
     */
    private fun onTimeExpiring() {
        if (!mCueData!!.disableTriviaFlash) {
            getCameraController().prepareCapture(
                0,
                ENDING_ANSWER_TIMEOUT.toLong(),
                ENDING_STROBE_PERIOD
            )
        }
        mEnding = true
    }

    /**
     * Loads the sponsor logo into the gap view only when the game has a sponsor image URL.
     */
    private fun prepareGap() {
        mTriviaGame?.run {
            sponsorImageURL?.let {
                ImageLoader.load(
                    binding.gap.gapLogo,
                    it
                )
            }
        }
    }

    /**
     * The button is disabled only while a sent form waits for results, so a tap cannot reach
     * gotoPrize, which returns while mWinner is null.
     */
    private fun refreshFormButtonText() {
        val resultMessage = getResultMessage(mSubmitted, mWinner)
        val calculatingResults = mWinner == null
        binding.trivia.formBinding.form.submitButton.isEnabled =
            !(mSubmitted && calculatingResults)
        binding.trivia.formBinding.form.submitButton.setText(resultMessage)
    }

    /**
     * Cancels and clears, so the null check in the answer listener sees no running timer; it can
     * be called repeatedly.
     */
    private fun resetCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
            mCountDownTimer = null
        }
    }

    private fun resetLoadingTimes() {
        if (mLoadingTimer != null) {
            mLoadingTimer!!.cancel()
            mLoadingTimer = null
        }
    }

    // Catches up with the game timeline when the tone was heard after the game had started
    private fun scheduleInitQuestion() {
        // Each question's slot is the sponsor view, then the question, then a 2000 ms result;
        // question 0 also has a 1000 ms start offset.
        val sponsorDisplayDuration = mTriviaGame!!.questionTitleDisplayDuration.toLong()
        val questionDisplayDuration = mTriviaGame!!.questionDisplayDuration
        val answerDisplayDelay = 2000L

        mCurrentQuestion = 0

        // Milliseconds the game timeline has run; it is negative when the first sponsor view has
        // not started yet.
        var expireTime = System.currentTimeMillis() - mTriggerTime - mStartDelay

        when {
            // Early join, e.g. sponsor 3000, elapsed 1000: the gap shows now and the question
            // after 2000 ms; elapsed -500 waits 3500 ms.
            expireTime < sponsorDisplayDuration -> {
                showGapLayout()

                Logger2.d(TAG, "Start from beginning: $expireTime")

                mMainHandler.postDelayed({
                    showQuestion(questionDisplayDuration.toInt())
                }, abs(expireTime - sponsorDisplayDuration))
            }
            else -> {
                Logger2.d(TAG, "Skip initial question delay: $expireTime")

                // Walks past finished slots one question at a time until it finds the phase that
                // is running now.
                while (expireTime > 0) {
                    if (mCurrentQuestion >= mTriviaGame!!.questions.size) {
                        finishGame()
                        break
                    }
                    when {
                        // Inside this question's sponsor window: the gap shows for its remaining
                        // part.
                        expireTime <= sponsorDisplayDuration -> {
                            Logger2.d(TAG, "Sponsor view for question: $mCurrentQuestion")

                            showGapLayout()

                            mMainHandler.postDelayed({
                                showQuestion(questionDisplayDuration.toInt())
                            }, sponsorDisplayDuration - expireTime)

                            break
                        }
                        else -> {
                            var skipTime = expireTime - sponsorDisplayDuration

                            // Question 0 starts 1000 ms later, matching the delayed timer in
                            // showQuestion.
                            if (mCurrentQuestion == 0) {
                                skipTime -= 1000
                            }

                            Logger2.d(TAG, "Skip sponsor view: $skipTime")

                            when {
                                // Mid-question, e.g. sponsor 3000, question 10000, elapsed 8000:
                                // skipTime 4000, so question 0 shows with 6000 ms left.
                                skipTime <= questionDisplayDuration -> {
                                    val waitTime = questionDisplayDuration - skipTime

                                    Logger2.d(TAG, "Show question: $mCurrentQuestion for $waitTime")

                                    showQuestion(waitTime.toInt())

                                    break
                                }
                                else -> {
                                    skipTime -= questionDisplayDuration

                                    Logger2.d(TAG, "Skip question $mCurrentQuestion: $skipTime")

                                    when {
                                        // Inside the result window: the question is scored with no
                                        // answer chosen, and the next one follows after the rest
                                        // of the window.
                                        skipTime <= answerDisplayDelay -> {
                                            val waitTime = answerDisplayDelay - skipTime

                                            Logger2.d(TAG, "Show question $mCurrentQuestion result: $waitTime")

                                            onQuestionTimeout(waitTime)

                                            break
                                        }
                                        else -> {
                                            // The whole slot has passed; the question is skipped
                                            // and adds nothing to the score.
                                            expireTime = skipTime - answerDisplayDelay

                                            Logger2.d(TAG, "Skip question $mCurrentQuestion result: $expireTime")

                                            mCurrentQuestion++
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Time until question n's view appears: elapsed time minus (n+1) sponsor views, n questions, n
     * results and the 1000 ms offset for n > 0. Example: sponsor 3000, question 10000, n = 1 gives
     * a target of 19000; at 17500 elapsed the question shows after 1500 ms.
     */
    private fun scheduleSponsorView(questionNumber: Int) {
        val titleDisplayDuration = mTriviaGame!!.questionTitleDisplayDuration.toLong()
        val questionDisplayDuration = mTriviaGame!!.questionDisplayDuration.toLong()
        val answerDisplayDelay = 2000L

        val sponsorDisplayDuration = (questionNumber + 1) * titleDisplayDuration
        val questionsDisplayDuration = questionNumber * questionDisplayDuration
        val answersDisplayDuration = questionNumber * answerDisplayDelay
        val initQuestionDelay = if (questionNumber > 0) 1000 else 0

        val sponsorDelay =
            System.currentTimeMillis() - mTriggerTime - mStartDelay - sponsorDisplayDuration - questionsDisplayDuration - answersDisplayDuration-initQuestionDelay

        Logger2.d(TAG, "Sponsor view delay: $sponsorDelay")

        mMainHandler.postDelayed({
            showQuestion(mTriviaGame!!.questionDisplayDuration.toInt())
        }, abs(sponsorDelay))
    }

    /**
     * setPackage limits the broadcast to receivers in this app's own package.
     */
    private fun sendCancelBroadcast() {
        val intent = Intent("com.selrodor.live.TRIVIA_CANCELED")
        val context = requireContext().applicationContext
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }

    /**
     * Sends the final and maximum scores as extras, limited to this app's package.
     */
    private fun sendCompletedBroadcast() {
        val intent = Intent("com.selrodor.live.TRIVIA_COMPLETE")
        intent.putExtra("extra:score", mTotalScore)
        intent.putExtra("extra:max_score", getMaxScore())
        val context = requireContext().applicationContext
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }

    /**
     * The submit button sends the form until it succeeds, then leads to the prize. A tap on an
     * answer records it and shows the frozen score; a later change of answer keeps the score
     * frozen at the first tap.
     */
    private fun setupListeners() {
        binding.trivia.formBinding.form.submitButton.setOnClickListener {
            if (mSubmitted) {
                gotoPrize()
            } else {
                submitForm()
            }
        }

        binding.trivia.headerBinding.closeButton.setOnClickListener {
            mListener?.onTriviaGameCanceled()
            goBack()
        }

        binding.trivia.mainContentBinding.answers.setOnAnswerViewListener { answer ->
            if (mCountDownTimer == null)
                return@setOnAnswerViewListener

            mSelectedAnswer = answer
            binding.trivia.headerBinding.scoreView.setScore(mQuestionScore)
            binding.trivia.mainContentBinding.answers.markSelected(mSelectedAnswer)
        }
    }

    /**
     * Shows the running total, a 1-based question number, and the title from the array, or a
     * generic title when the index runs past it.
     */
    private fun showGapLayout(): TriviaGapBinding {
        val b = binding.gap

        if (!isAdded)
            return b

        b.scoreView.setScore(mTotalScore)
        b.questionNumber.text = getString(
            R.string.trivia_question_number_template,
            mCurrentQuestion + 1
        )
        val title =
            if (mCurrentQuestion < mQuestionTitles.size) mQuestionTitles[mCurrentQuestion] else getString(
                R.string.trivia_question_title_more
            )
        b.questionTitle.text = title
        binding.trivia.formLayout.visibility = View.GONE
        b.containerLayout.visibility = View.VISIBLE

        return b
    }

    /**
     * duration is the time left; the bar starts at countDownTime - duration, e.g. 10000 - 6000 =
     * 4000, so a late join shows the part already gone. The first question's timer starts 1000 ms
     * after the view.
     */
    private fun showQuestion(duration: Int): TriviaBinding {
        val b = binding.trivia

        if (!isAdded)
            return b

        val question = mTriviaGame!!.questions[mCurrentQuestion]
        val countDownTime = mTriviaGame!!.questionDisplayDuration.toInt()

        b.headerBinding.countdownBar.max = countDownTime
        b.headerBinding.countdownBar.setTimeExpiringTimeout((duration * COUNT_DOWN_EXPIRING_SECTION).toInt())
        b.headerBinding.countdownBar.progress = countDownTime - duration
        b.headerBinding.countdownBar.secondaryProgress = countDownTime
        b.mainContentBinding.questionNumber.text = getString(
            R.string.trivia_question_number_template,
            mCurrentQuestion + 1
        )
        b.mainContentBinding.questionText.text = question.question
        b.mainContentBinding.answers.setAnswers(question.answers)
        b.formLayout.visibility = View.VISIBLE
        binding.gap.containerLayout.visibility = View.GONE

        if (mCurrentQuestion == 0) {
            mMainHandler.postDelayed({ launchQuestionTimer(duration) }, 1000)
        } else {
            launchQuestionTimer(duration)
        }

        return b
    }

    /**
     * The timer runs for the remaining duration, but progress and score are measured against the
     * full question time, e.g. 6000 ms left of 10000 gives a first score near 600.
     */
    private fun startCountDown(duration: Long) {
        resetCountDown()
        val countDownTime = mTriviaGame!!.questionDisplayDuration.toInt()
        mCountDownTimer =
            QuestionCountDownTimer(
                duration,
                this,
                countDownTime
            ).start()
    }

    /**
     * Stores timing and base points, resets the question state and the total, then catches up with
     * the timeline.
     */
    private fun startGame(triviaGame: TriviaGame, triggerTime: Long, delay: Long) {
        Logger2.d(TAG, "now = " + System.currentTimeMillis())
        Logger2.d(TAG, "trigger time = $triggerTime")
        Logger2.d(TAG, "delay = $delay")

        mTriviaGame = triviaGame
        mTriggerTime = triggerTime
        mStartDelay = delay
        mQuestionMaxScore = TriviaHelper.getBasePoints(triviaGame)
        mCurrentQuestion = INVALID_QUESTION_NUMBER
        mSelectedAnswer = NOT_SELECTED_ANSWER

        mTotalScore = 0

        initColors()
        prepareGap()
        scheduleInitQuestion()
    }

    /**
     * Animates the wait for rank results over rankQueryDelayTime; the cycling dots trace as 1700
     * ms left → 0 dots, 1200 → 1, 400 → 3.
     */
    private fun startLoadingTimer() {
        resetLoadingTimes()
        initCountDownColors()
        val totalDuration = mCueData!!.rankQueryDelayTime.toInt()
        binding.trivia.headerBinding.countdownBar.max = totalDuration
        binding.trivia.headerBinding.countdownBar.secondaryProgress = totalDuration
        mLoadingTimer =
            object : CountDownTimer(
                totalDuration.toLong(),
                COUNT_DOWN_INTERVAL.toLong()
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    val number = (millisUntilFinished / LOADING_RESULT_INTERVAL).toInt() % DOTS_NUMBER
                    val dots = String(CharArray(DOTS_NUMBER - 1 - number)).replace('\u0000', '.')
                    binding.trivia.formBinding.loadingDots.setText(dots)
                    binding.trivia.headerBinding.countdownBar.progress =
                        (totalDuration - millisUntilFinished).toInt()
                }

                // Stops all sounds and fills the bar once the wait is over.
                override fun onFinish() {
                    CueSoundInitializer.stopAll()
                    binding.trivia.headerBinding.countdownBar.progress =
                        binding.trivia.headerBinding.countdownBar.max
                }
            }
            .start()
    }

    /**
     * Any null flag counts as required. Only the name is trimmed. A bad phone sets its error
     * without clearing fieldsValid, but the submit call sits in the valid-phone branch, so the
     * form is sent only when every required field passes. The button stays disabled until
     * mFormDataObserver answers.
     */
    private fun submitForm(): TriviaFormBinding2 {
        val b = binding.trivia.formBinding.form
        val name = b.nameInput.text.toString().trim()
        val email = b.emailInput.text.toString()
        val phone = b.phoneInput.text.toString()
        var fieldsValid = true

        if (mCueData?.triviaNameRequired != false && TextUtils.isEmpty(
                name
            )
        ) {
            b.nameLayout.error = resources.getText(R.string.trivia_form_fullname_error)
            fieldsValid = false
        } else {
            b.nameLayout.error = null
            b.nameLayout.isErrorEnabled = false
        }

        if (mCueData?.triviaEmailRequired != false && (email.isEmpty() || !Regex(
                "^[a-zA-Z0-9!#\$%&'*+/=?^_`{|}~-]+(\\.[a-zA-Z0-9!#\$%&'*+/=?^_`{|}~-]+)*@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*(\\.[a-zA-Z]{2,})\$"
            ).matches(email))
        ) {
            b.emailLayout.error = resources.getText(R.string.trivia_form_email_error)
            fieldsValid = false
        } else {
            b.emailLayout.error = null
            b.emailLayout.isErrorEnabled = false
        }

        if (mCueData?.triviaPhoneNumberRequired != false && (phone.isEmpty() || !Patterns.PHONE.matcher(
                phone
            ).matches())
        ) {
            b.phoneLayout.error = resources.getText(R.string.trivia_form_phone_error)
        } else {
            b.phoneLayout.error = null
            b.phoneLayout.isErrorEnabled = false

            if (fieldsValid) {
                TextLinkUtils.hideKeyboard(context, b.phoneInput)
                mScoreViewModel!!.submitForm(mTriviaGame!!.service, name, email, phone)
                b.submitButton.isEnabled = false
            }
        }

        return b
    }

    /**
     * Runs on every timer tick: updates the decaying score and the bar, fires at most one
     * vibration per tick, and starts the ending phase once 3000 ms or less are left. A start at
     * 1500 ms left vibrates on two ticks in a row.
     */
    private fun updateQuestionProgress(leftTime: Long, duration: Long): TriviaBinding {
        val b = binding.trivia

        if (!isAdded)
            return b

        mQuestionScore = calculateQuestionScore(leftTime, duration)
        b.headerBinding.countdownBar.progress = (duration - leftTime).toInt()

        if (mNextVibration < VIBRATION_TIMEOUTS.size && VIBRATION_TIMEOUTS[mNextVibration] >= leftTime) {
            LightShowUtils.vibrate(requireContext())
            mNextVibration++
        }

        if (ENDING_ANSWER_TIMEOUT >= leftTime && !mEnding) {
            onTimeExpiring()
        }

        // After a tap, the answer listener has already shown the frozen score, so it is not
        // overwritten here.
        if (mSelectedAnswer == NOT_SELECTED_ANSWER) {
            b.headerBinding.scoreView.setScore(mQuestionScore)
        }

        return b
    }

    /**
     * Dims the cards of fields the data marks as not required; a null flag counts as required.
     */
    private fun updateTriviaFormFields(cueData: CUEData) {
        ViewFader.setEnabledAlpha(
            binding.trivia.formBinding.form.nameCard,
            cueData.triviaNameRequired != false
        )
        ViewFader.setEnabledAlpha(
            binding.trivia.formBinding.form.emailCard,
            cueData.triviaEmailRequired != false
        )
        ViewFader.setEnabledAlpha(
            binding.trivia.formBinding.form.phoneCard,
            cueData.triviaPhoneNumberRequired != false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewModelAndObservers()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mListener =
            SupportFragmentUtils.getOptionalListener(
                this,
                TriviaGameListener::class.java
            )
    }

    /**
     * Stores the data and updates the form on every call, but starts a game only while visible and
     * only once. The first trivia whose tone matches is started, with its start delay equal to
     * rulesDisplayDuration minus the trigger offset; tone!! throws when no tone is set.
     */
    override fun onCUEDataUpdate(cueData: CUEData) {
        super.onCUEDataUpdate(cueData)

        val services: CUEServices = cueData.services ?: return
        val tone: CUETone?
        val trivia: List<TriviaGame>?

        trivia = services.component3()
        mCueData = cueData
        updateTriviaFormFields(cueData)

        if (!isVisible || mTriviaGame != null)
            return

        tone = this@CUETriviaGameFragment.tone

        for (currentTrivia in trivia ?: return) {
            if (CueTriggers.matchesTone(currentTrivia, tone!!)) {
                val triggerOffset: Long =
                    CueTriggers.getTriggerOffset(
                        currentTrivia,
                        tone.trigger,
                        tone.detectionLatency
                    )
                startGame(currentTrivia, tone.timestamp, currentTrivia.rulesDisplayDuration - triggerOffset)
                break
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TriviaGameBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return binding.root
    }

    /**
     * Clears the game, drops every posted step, cancels scores, sounds and both timers so nothing
     * runs after detach.
     */
    override fun onDetach() {
        mListener = null
        mTriviaGame = null
        mMainHandler.removeCallbacksAndMessages(null)
        mScoreViewModel?.cancelScores()
        CueSoundInitializer.stopAll()
        resetCountDown()
        resetLoadingTimes()
        super.onDetach()
    }

    /**
     * Restores the volume that onResume changed, keeping the returned value for the next resume.
     */
    override    fun onPause() {
        mPreviousVolume = VolumeHelper.restoreVolume(requireContext(), mPreviousVolume)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mPreviousVolume = VolumeHelper.normalizeVolume(requireContext())
    }

    /**
     * Asks the view model to refresh scores each time the fragment starts.
     */
    override    fun onStart() {
        super.onStart()
        mScoreViewModel?.refreshScores()
    }

    /**
     * Loads the question titles before any gap view can need them, then wires the observers and
     * the click listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mQuestionTitles = resources.getStringArray(R.array.trivia_question_titles)
        initViewModelAndObservers()
        setupListeners()
    }

    /**
     * duration is the full question length, used for score and progress; onFinish passes the same
     * 2000 ms result window that the schedule functions assume.
     */
    private class QuestionCountDownTimer(millisInFuture: Long, private val fragment: CUETriviaGameFragment, private val duration: Int) :
        CountDownTimer(millisInFuture, COUNT_DOWN_INTERVAL.toLong()) {

        override fun onTick(millisUntilFinished: Long) {
            fragment.updateQuestionProgress(millisUntilFinished, duration.toLong())
        }

        override fun onFinish() {
            fragment.onQuestionTimeout(2000)
        }
    }
}
