/*
 * Submits a trivia score and a user form as JSON POSTs and reports the outcomes through
 * single-shot LiveData. refreshScores must run first to start a worker HandlerThread. submitScore
 * posts onto that thread, tries the submit up to twice, then schedules a rank poller. The poller
 * re-posts itself on the same handler until the leaderboard answers or the config timeout passes.
 * cancelScores drops pending callbacks and stops the thread, and every call shares the same two
 * result events.
 */
package com.selrodor.live.repository

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import androidx.lifecycle.LiveData
import ccue.AnalyticsEvent
import ccue.AnalyticsTracker
import ccue.AppExecutors
import ccue.Logger2
import ccue.NetworkClients
import ccue.SingleLiveEvent
import com.selrodor.live.R
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.IOException
import java.util.Random
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class ScoreRepository(context: Context) {

    private val appContext: Context = context.applicationContext
    /**
     * The three endpoint URLs are read once from string resources when the repository is built.
     */
    private val submitUrl = context.getString(R.string.cue_trivia_submit_score_url)
    private val leaderboardUrl = context.getString(R.string.cue_trivia_leaderboard_url)
    private val userDetailsUrl = context.getString(R.string.cue_trivia_user_details_url)

    private val gson = Gson()
    /**
     * This stays null until refreshScores runs and goes back to null after cancelScores, and
     * pollers read it fresh before every retry.
     */
    private var workerHandler: Handler? = null

    private val random = Random(System.currentTimeMillis())
    /**
     * These events are shared by all calls, so a new submission posts into the same observable,
     * and a posted null means the request failed.
     */
    private val formResult = SingleLiveEvent<Boolean?>()
    private val resultLiveData = SingleLiveEvent<Results?>()


    /**
     * This removes every queued runnable, including delayed rank pollers, before quitting the
     * looper. A poller already running then finds the field null and schedules no retry.
     */
    fun cancelScores() {
        workerHandler?.removeCallbacksAndMessages(null)
        workerHandler?.looper?.quit()
        workerHandler = null
    }

    data class Rank(
        @SerializedName("rank") val rank: Int,
        @SerializedName("of") val of: Int
    ) {
        companion object {
            /**
             * Observers can recognise a timeout result by rank equal to Int.MIN_VALUE and of equal
             * to 0.
             */
            private const val TIMEOUT_RANK: Int = Int.MIN_VALUE

            fun timeoutRank(): Rank {
                return Rank(
                    TIMEOUT_RANK,
                    0
                )
            }
        }
    }

    data class Results(val rank: Rank, val winner: Boolean)

    /**
     * The delay, retry and timeout values are milliseconds, since they feed postDelayed and are
     * compared with currentTimeMillis. mMaxDelay must be positive and fit in an Int, because it is
     * the bound for Random.nextInt.
     */
    data class SubmitConfig(
        val mIsDemo: Boolean, val mType: String,
        val mWinners: Int,
        val mRankDelay: Long,
        val mRankRetry: Long,
        val mMaxDelay: Long,
        val mTimeout: Long
    )

    data class ScoreData(
        @SerializedName("serviceId") val mGameId: Int,
        @SerializedName("deviceId") val mDeviceId: String,
        @SerializedName("score") private val mScore: Int,
        @SerializedName("triviaGameLastModified") private val mLastModified: Long
    )


    data class SubmitRequest(val mConfig: SubmitConfig, val mScoreData: ScoreData)


    /**
     * Quitting the old looper discards its queued messages. A poller that is mid-run at that
     * moment reads workerHandler when it retries, so it re-posts onto the new thread.
     */
    fun refreshScores() {
        workerHandler?.looper?.quit()

        val workerThread = HandlerThread(TAG)
        workerThread.start()
        workerHandler = Handler(workerThread.looper)
    }


    fun submitScore(bundle: SubmitRequest): LiveData<Results?>? {
        // Without refreshScores nothing is posted, and the caller gets the shared event with no
        // new value from this call.
        val handler = workerHandler ?: return resultLiveData
        handler.post(Runnable {
            val start = System.currentTimeMillis()
            try {
                val scoreData: ScoreData = bundle.mScoreData
                val submitConfig: SubmitConfig = bundle.mConfig
                val scoreJson = gson.toJson(scoreData)
                // With two attempts, a first non-417 failure triggers one more submit, and a
                // second failure posts null.
                var attempts = 2
                while (attempts > 0) {
                    Logger2.d(TAG, "Submit request: $scoreJson")
                    val scoreResp = postJson(submitUrl, scoreJson)
                    val responseBody = scoreResp.body
                    if (responseBody != null) {
                        // string() consumes the body, so it is read only for this log line.
                        Logger2.d(TAG, "Submit response: " + responseBody.string())
                    }
                    if (scoreResp.isSuccessful) {
                        break
                    } else {
                        // A 417 reply ends the flow at once with the timeout rank and no retry.
                        if (scoreResp.code == 417) {
                            //417: report the timeout rank as the final result
                            resultLiveData.postValue(Results(Rank.timeoutRank(), false))
                            return@Runnable
                        }
                    }
                    if (--attempts == 0) {
                        resultLiveData.postValue(null)
                        //failed! no retry
                        return@Runnable
                    }
                }

                //calculate rank request delay from when this method was invoked not when the
                //current request finished
                val duration = System.currentTimeMillis() - start
                // For example, mRankDelay 5000, a submit taking 1200 and a drift of 700 from
                // nextInt gives 4500. If the submit took longer than the delay plus drift, the
                // value goes negative and the poller runs as soon as the queue allows.
                val delay =
                    (submitConfig.mRankDelay - duration + random.nextInt(submitConfig.mMaxDelay.toInt())) //add drift to the delay
                // The original start time is passed on so the poller measures its timeout from the
                // moment of submission.
                handler.postDelayed(
                    createRankPoller(
                        scoreData,
                        submitConfig,
                        start
                    ), delay
                ) //remove the elapsed delay
            } catch (e: IOException) {
                Logger2.e(TAG, "Failed to send score", e)
                resultLiveData.postValue(null)
            }
        })
        return resultLiveData
    }

    /**
     * The poller must run on workerHandler's thread, because it re-posts itself there and posts
     * exactly one result when it succeeds or times out.
     */
    private fun createRankPoller(
        mScoreData: ScoreData,
        mConfig: SubmitConfig,
        start: Long
    ): Runnable {
        return object : Runnable {
            override fun run() {
                try {
                    val json = gson.toJson(mScoreData)
                    val response =
                        postJson(
                            leaderboardUrl,
                            json,
                        )

                    // Other 2xx codes fail this check and fall into the retry-or-timeout branch.
                    if (response.isSuccessful && response.code == 200) //success
                    {
                        val responseString = response.body!!.string()
                        if (response.body != null) Logger2.d(TAG, "Leaderboard response: $responseString")
                        val rank = gson.fromJson(responseString, Rank::class.java)
                        // A rank equal to the winner count still wins; with mWinners 3, rank 3 is
                        // true and rank 4 is false.
                        val winner = rank.rank <= mConfig.mWinners
                        Logger2.d(TAG, "Winner: $winner")
                        resultLiveData.postValue(Results(rank, winner))
                    } else {
                        response.close()
                        val elapsed = System.currentTimeMillis() - start
                        // For example, with mTimeout 60000, a failure 61 s after submission posts
                        // the timeout result, while one at 59 s schedules another try.
                        if (elapsed > mConfig.mTimeout) {
                            Logger2.d(TAG, "Leaderboard request timeout: " + response.code)

                            // The analytics event is sent only for the "trivia" type, and it is
                            // named by the demo flag.
                            if (mConfig.mType == "trivia") {
                                AnalyticsTracker.sendEvent(
                                    appContext,
                                    AnalyticsEvent.Builder(if (mConfig.mIsDemo) "trivia_timeout_demo" else "trivia_timeout")
                                        .param("service", mScoreData.mGameId.toString())
                                        .build()
                                )
                            }

                            resultLiveData.postValue(Results(Rank.timeoutRank(), false))
                            return
                        } else {
                            Logger2.d(TAG, "Leaderboard request failed: " + response.code)
                            // The field is read here, not captured, so a cancelScores call in
                            // between stops the retry chain.
                            val handler = workerHandler
                            handler?.postDelayed(
                                this,
                                mConfig.mRankRetry
                            ) //retry
                        }
                    }
                } catch (e: IOException) {
                    Logger2.e(TAG, "Failed to send score", e)
                    // A network exception follows the same rule as an error response: time out
                    // past mTimeout, otherwise retry after mRankRetry.
                    if (System.currentTimeMillis() - start > mConfig.mTimeout) {
                        resultLiveData.postValue(Results(Rank.timeoutRank(), false))
                    } else {
                        workerHandler?.postDelayed(this, mConfig.mRankRetry)
                    }
                }
            }
        }
    }

    class FormData(
        @SerializedName("name") val fullname: String,
        @SerializedName("email") val email: String,
        @SerializedName("phone") val phone: String,
        @SerializedName("deviceId") val deviceId: String,
        @SerializedName("serviceId") val gameId: Int
    )

    /**
     * This runs on the shared disk executor, not the worker thread, so it does not need
     * refreshScores. It posts true or false from the HTTP status, or null on an IOException.
     */
    fun submitUserInfo(formData: FormData): LiveData<Boolean?>? {

        AppExecutors.getInstance().diskExecutor.execute(Runnable {
            try {
                val json = gson.toJson(formData)
                val response = postJson(userDetailsUrl, json)
                Logger2.d(
                    TAG,
                    "Submit user info: " + response.isSuccessful
                )

                formResult.postValue(response.isSuccessful)
            } catch (e: IOException) {
                Logger2.e(TAG, "Failed to send user data", e)
                formResult.postValue(null)
            }
        })


        return formResult
    }

    @Throws(IOException::class)
    private fun postJson(url: String, json: String): Response {
        // A new client is built for each request, and execute() blocks, so callers must run this
        // off the main thread.
        return NetworkClients.createHttpClient(30000L)
            .newCall(Request.Builder()
                .post(json.toRequestBody(JSON_MEDIA_TYPE))
                .url(url)
                .build()).execute()
    }

    companion object {
        private const val TAG = "ScoreRepository"
        /**
         * toMediaTypeOrNull returns null rather than throwing if the string cannot be parsed.
         */
        private val JSON_MEDIA_TYPE: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
    }
}
