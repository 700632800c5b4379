/*
 * Turns the two trivia broadcasts into callbacks for subclasses. onReceive compares the intent
 * action with the companion's action strings, reads the score extras on completion, and calls the
 * matching abstract method; any other action is ignored.
 */
package com.selrodor.live

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

abstract class CUETriviaBroadcastReceiver : BroadcastReceiver() {
    companion object {
        const val ACTION_TRIVIA_COMPLETE = "com.selrodor.live.TRIVIA_COMPLETE"
        const val EXTRA_TRIVIA_SCORE = "extra:score"
        const val EXTRA_TRIVIA_MAX_SCORE = "extra:max_score"

        const val ACTION_TRIVIA_CANCELED = "com.selrodor.live.TRIVIA_CANCELED"
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_TRIVIA_COMPLETE -> {
                // Missing extras read as 0, so a completion sent without them reports 0 of 0.
                val score = intent.getIntExtra(EXTRA_TRIVIA_SCORE, 0)
                val maxScore = intent.getIntExtra(EXTRA_TRIVIA_MAX_SCORE, 0)
                onTriviaComplete(score, maxScore)
            }

            ACTION_TRIVIA_CANCELED -> {
                onTriviaCanceled()
            }
        }
    }

    abstract fun onTriviaComplete(score: Int, maxScore: Int)
    abstract fun onTriviaCanceled()
}
