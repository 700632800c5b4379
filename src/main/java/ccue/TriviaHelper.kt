/*
 * Helpers for the trivia screens: a base points value, opening a prize link in a viewer, and
 * building the result title from a score rank.
 */
package ccue

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.selrodor.live.R
import com.selrodor.live.model.CUEData
import com.selrodor.live.model.trivia.TriviaGame
import com.selrodor.live.repository.ScoreRepository
import kotlin.math.max

object TriviaHelper {

    @JvmStatic
    fun getBasePoints(triviaGame: TriviaGame) : Int {
        var basePoints = 1000
        return basePoints
    }

    @JvmStatic
    fun openPrizeUrl(context: Context, prizeUrl: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(prizeUrl)))
    }

    @JvmStatic
    fun buildResultTitle(context: Context, cueData: CUEData,
                         title: String,
                         rank: ScoreRepository.Rank): String {
        // A negative rank is treated as a failed lookup and shows the error title.
        return if (rank.rank < 0) {
            context.getString(R.string.trivia_form_result_title_error)
        } else if (cueData.triviaPercentage) {
            // Integer division truncates and max keeps a floor of 1, e.g. rank 3 of 500 gives
            // 300/500 = 0, shown as 1 percent; rank.of must not be 0.
            val percent = max((100 * rank.rank) / rank.of, 1)
             context.getString(R.string.trivia_form_result_title_percents_template, title, percent)
        } else {
            context.getString(R.string.trivia_form_result_title_template, title, rank.rank, rank.of)
        }
    }
}
