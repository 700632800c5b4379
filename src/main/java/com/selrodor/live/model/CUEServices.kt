package com.selrodor.live.model

import com.selrodor.live.model.lightshow.LightShow
import com.selrodor.live.model.live.LiveController
import com.selrodor.live.model.selfiecam.SelfieCam
import com.selrodor.live.model.trivia.TriviaGame
import com.selrodor.live.model.upn.CUEUpnContainer
import com.google.gson.annotations.SerializedName

/**
 * Every list is nullable, so an absent JSON key yields null rather than an empty list.
 */
data class CUEServices (
    @SerializedName("selfieCams")        val selfieCams      : List<SelfieCam>           ?= null,
    @SerializedName("lightShows")        val lightShows      : List<LightShow>           ?= null,
    @SerializedName("triviaGames")       val triviaGames     : List<TriviaGame>          ?= null,
    @SerializedName("upns")              val upns            : List<CUEUpnContainer>     ?= null,
    @SerializedName("liveManagers")      val liveControllers : List<LiveController>      ?= null,
    @SerializedName("sectionList")       val sections        : Array<String>             ?= null,
) {

    /** Returns [sections] sorted by the first number in each element (e.g. "page-1", "page-2").
     *  Falls back to [Int.MAX_VALUE] for elements with no number so they sort to the end. */
    val sortedSections: Array<String>? get() = sections?.let { arr ->
        val regex = Regex("""\d+""")
        // Only the first run of digits counts, so "s2-10" sorts as 2. sortedBy is stable, so equal
        // or numberless elements keep input order. A digit run too long for Int makes toInt throw.
        arr.sortedBy { regex.find(it)?.value?.toInt() ?: Int.MAX_VALUE }.toTypedArray()
    }
}
