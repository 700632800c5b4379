/*
 * Turns the demo flags of a CUEData into display items, one per enabled demo, each pairing a demo
 * type code with its title, description and icon resources.
 */
package ccue

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selrodor.live.R
import com.selrodor.live.model.CUEData

object DemoItemFactory {

    /**
     * type is the demo type code and the other fields are resource IDs; types 2, 3 and 4 use the
     * one-player text and icon, while 6 and 7 use the two-player ones.
     */
    data class CUEDemoItem(val type: Int,
                           @StringRes val title: Int,
                           @StringRes val description: Int,
                           @DrawableRes val icon: Int,
                           @DrawableRes val personIcon: Int)

    /**
     * Build the list of demo items based on the current [CUEData].
     */
    @JvmStatic
    fun buildDemoItems(cueData: CUEData): List<CUEDemoItem> {
        // one slot for each of the five demo types
        val demoItems = ArrayList<CUEDemoItem>(5)
        /**
         * The flags are nullable, so only an explicit true adds an item and null or false skips
         * it. Items keep the order light show (2), selfie cam (3), trivia (4), messaging (6), DJ
         * (7); for example, with only demoTrivia and demoDJMode true, the list holds types [4, 7].
         */
        if (cueData.demoLightShow == true) demoItems.add(CUEDemoItem(2, R.string.cue_demo_lightshow_title, R.string.cue_demo_one_player, R.drawable.cue_demo_ic_lightshows, R.drawable.cue_demo_ic_one_player))
        if (cueData.demoSelfieCam == true) demoItems.add(CUEDemoItem(3, R.string.cue_demo_selfiecam_title, R.string.cue_demo_one_player, R.drawable.cue_demo_ic_selfiecam, R.drawable.cue_demo_ic_one_player))
        if (cueData.demoTrivia == true) demoItems.add(CUEDemoItem(4, R.string.cue_demo_trivia_title, R.string.cue_demo_one_player, R.drawable.cue_demo_ic_trivia, R.drawable.cue_demo_ic_one_player))
        if (cueData.demoMessaging == true) demoItems.add(CUEDemoItem(6, R.string.cue_demo_messaging_title, R.string.cue_demo_two_players, R.drawable.cue_demo_ic_message, R.drawable.cue_demo_ic_two_player))
        if (cueData.demoDJMode == true) demoItems.add(CUEDemoItem(7, R.string.cue_demo_dj_title, R.string.cue_demo_two_players, R.drawable.cue_demo_ic_dj, R.drawable.cue_demo_ic_two_player))
        return demoItems
    }

}
