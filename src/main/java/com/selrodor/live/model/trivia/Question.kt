/*
 * Holds one trivia question as mapped by Gson, with up to four answer texts, a correctAnswer
 * number and an optional note.
 */
package com.selrodor.live.model.trivia

import com.google.gson.annotations.SerializedName

data class Question(
        @SerializedName("question") val question: String? = null,
        @SerializedName("answerOne") private val mAnswerOne: String? = null,
        @SerializedName("answerTwo") private val mAnswerTwo: String? = null,
        @SerializedName("answerThree") private val mAnswerThree: String? = null,
        @SerializedName("answerFour") private val mAnswerFour: String? = null,
        @SerializedName("correctAnswer") val correctAnswer: Int = 0,
        @SerializedName("note") val note: String? = null
) {
    /**
     * A new four-slot array on each read; missing answers stay as null in their slot so positions
     * never shift.
     */
    val answers: Array<String?>
        get() = arrayOf(mAnswerOne, mAnswerTwo, mAnswerThree, mAnswerFour)
}
