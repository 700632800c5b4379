/*
 * Holds the trivia game configuration that Gson fills from server JSON, matched by the
 * SerializedName keys. Raw server fields stay private and are exposed through getters that convert
 * on each read: durations go from seconds to milliseconds, and hex color strings become color
 * ints. Through CUETriggerable it reports a fixed type, its service and a total length built from
 * the rules, title and question durations plus a fixed reveal delay per question. The question
 * list is a var, so it can be replaced after parsing, and getLength reflects whatever list is
 * current.
 */
package com.selrodor.live.model.trivia

import android.graphics.Color
import android.text.TextUtils
import com.selrodor.live.model.CUEService
import com.selrodor.live.model.CUETriggerable
import com.google.gson.annotations.SerializedName

/**
 * The trivia "game" data sent by the CUE server.
 * This is the root of the trivia/game data.
 */
data class TriviaGame(
    @SerializedName("service") private val service: CUEService? = null,

    @SerializedName("navBarColor") private val mNavBarColor: String? = null,

    @SerializedName("numberOfWinners") val numberOfWinners: Int = 0,

    @SerializedName("questionDisplayDuration") private val mQuestionDisplayDuration: Float = 0F,

    @SerializedName("questionTitleDisplayDuration") private val mQuestionTitleDisplayDuration: Float = 0F,

    @SerializedName("rulesDisplayDuration") private val mRulesDisplayDuration: Float = 0F,

    @SerializedName("selectedAnswerColor") private val mSelectedAnswerColor: String? = null,

    @SerializedName("sponsorImageURL") val sponsorImageURL: String? = null,

    @SerializedName("timerViewColorNormal") private val mTimerViewColorNormal: String? = null,

    @SerializedName("timerViewColorExpiring") private val mTimerViewColorExpiring: String? = null,

    @SerializedName("timerViewColorForeground") private val mTimerViewColorForeground: String? = null,

    @SerializedName("xButtonColor") private val mXButtonColor: String? = null,

    @SerializedName("triviaQuestions") var questions: List<Question> = listOf(),

    @SerializedName("note") val note: String? = null,

    @SerializedName("clientID") val clientId: String? = null,

    @SerializedName("resultViewTitleCalculating") val resultViewTitleCalculating: String? = null,

    @SerializedName("resultViewTitleWinner") val resultViewTitleWinner: String = "",

    @SerializedName("resultViewTitleLoser") val resultViewTitleLoser: String = "",

    @SerializedName("hasConsolationPrize") private val mHasConsolationPrize: String? = null,

    @SerializedName("loserCouponURL") val loserCouponURL: String? = null,

    @SerializedName("winnerCouponURL") val winnerCouponURL: String? = null,

    @SerializedName("title") val rulesTitle: String? = null,
    @SerializedName("gameStartsIn") val rulesGameStartsIn: String? = null,
    @SerializedName("bodyLeft1") val rulesBodyLeft1: String? = null,
    @SerializedName("bodyRight1") val rulesBodyRight1: String? = null,
    @SerializedName("bodyLeft2") val rulesBodyLeft2: String? = null,
    @SerializedName("bodyRight2") val rulesBodyRight2: String? = null,
    @SerializedName("bodyLeft3") val rulesBodyLeft3: String? = null,
    @SerializedName("bodyRight3") val rulesBodyRight3: String? = null

) : CUETriggerable {

    //region CUETriggerable

    override fun getService(): CUEService {
        // The non-null assertion throws NullPointerException when the payload had no service, so
        // callers need a game that was deserialized with one.
        return service!!
    }

    //endregion

    fun hasConsolationPrize(): String? {
        // Returns the raw server string unchanged; nothing here turns it into a boolean, so
        // callers must interpret its contents themselves.
        return mHasConsolationPrize
    }

    // The seconds value is scaled, then truncated toward zero by toLong, so 2.5 becomes 2500 ms
    // and 0.0004 becomes 0; a missing field keeps its default of 0 and gives 0.
    val questionDisplayDuration: Long
        get() = (mQuestionDisplayDuration * 1000).toLong() // Server gives us duration in seconds, we need a Millisecond value

    // Same conversion as above, recomputed on every read because no value is cached.
    val questionTitleDisplayDuration: Long
        get() = (mQuestionTitleDisplayDuration * 1000).toLong() // Server gives us duration in seconds, we need a Millisecond value

    val rulesDisplayDuration: Long
        get() = (mRulesDisplayDuration * 1000).toLong() // Server gives us duration in seconds, we need a Millisecond value

    // Parsed again on every read; a null or empty string yields INVALID_COLOR, while a non-empty
    // string that Color.parseColor cannot read throws IllegalArgumentException.
    val navBarColor: Int
        get() = if (!TextUtils.isEmpty(mNavBarColor)) Color.parseColor(mNavBarColor) else INVALID_COLOR

    // This and the color getters below follow the same null, empty and parse rules as navBarColor.
    val selectedAnswerColor: Int
        get() = if (!TextUtils.isEmpty(mSelectedAnswerColor)) Color.parseColor(mSelectedAnswerColor) else INVALID_COLOR

    val timerViewColorExpiring: Int
        get() = if (!TextUtils.isEmpty(mTimerViewColorExpiring)) Color.parseColor(mTimerViewColorExpiring) else INVALID_COLOR

    val timerViewColorForeground: Int
        get() = if (!TextUtils.isEmpty(mTimerViewColorForeground)) Color.parseColor(mTimerViewColorForeground) else INVALID_COLOR

    val timerViewColorNormal: Int
        get() = if (!TextUtils.isEmpty(mTimerViewColorNormal)) Color.parseColor(mTimerViewColorNormal) else INVALID_COLOR

    val xButtonColor: Int
        get() = if (!TextUtils.isEmpty(mXButtonColor)) Color.parseColor(mXButtonColor) else INVALID_COLOR

    // Always the trivia game type
    override fun getType(): Int {
        return 4
    }

    // Total duration: rules, then for each question its title, the question itself and the answer reveal
    override fun getLength(): Long {
        // Works from the millisecond getters, so an empty question list leaves only the rules
        // duration.
        val numOfQuestions = questions.size.toLong()
        // Example: rules 5 s, title 2 s, question 10 s and 3 questions give 5000 + 3 × (2000 +
        // 10000 + 2000) = 47000 ms.
        return rulesDisplayDuration + numOfQuestions * (questionTitleDisplayDuration + questionDisplayDuration + REVEAL_ANSWER_DELAY)
    }

    companion object {

        /**
         * Returned by every color getter when the server sent no color string.
         */
        const val INVALID_COLOR = -1 // Default values for color ints (which are ARGB values)

        const val FIRST_QUESTION_START_DELAY = 1000 // Milliseconds

        /**
         * Added once per question in getLength, after that question's title and display time.
         */
        const val REVEAL_ANSWER_DELAY = 2000 // Milliseconds
    }
}
