/*
 * Parses a response XML node into four card lists, a list of sources, a Style and optional title
 * bar data. The init block reads each section in turn and passes its Card nodes through
 * addCardsTo, which drops cards whose card type or content type is Unknown. For kept cards that
 * need source data but name neither a path nor a source ID, addCardsTo fills in a default source
 * ID. Sources with an Unknown content type are skipped. After construction, loadSources loads the
 * kept sources in the background.
 */
package com.belravel.nba.mobile.home.cards

import android.content.Context
import com.belravel.common.android.model.DynamicTitleBarData
import com.belravel.common.android.xml.Node
import com.belravel.nba.mobile.home.cards.Card.CardType
import com.belravel.nba.mobile.home.cards.Card.ContentType
import com.belravel.nba.mobile.home.sources.Source
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CardsListResponse(val response: Node) {
  //Cards
  val mainCards = mutableListOf<Card>()
  val repetitionCards = mutableListOf<Card>()
  val footerCards = mutableListOf<Card>()
  val headerCards = mutableListOf<Card>()

  //Sources
  val sources = mutableListOf<Source>()

  val style: Style

  var dynamicTitleBarData: DynamicTitleBarData? = null

  init {
    val styleNode = response.getChildWithName("Style")
    style = Style(styleNode)


    val mainNode = response.getChildWithName("Cards").getChildrenWithName("Card")
    addCardsTo(mainCards, mainNode)

    val repetitionNode = response.getChildWithName("Repetitions").getChildrenWithName("Card")
    addCardsTo(repetitionCards, repetitionNode)

    val footerNode = response.getChildWithName("FooterCards").getChildrenWithName("Card")
    addCardsTo(footerCards, footerNode)

    val headerNode = response.getChildWithName("HeaderCards").getChildrenWithName("Card")
    addCardsTo(headerCards, headerNode)

    response.getChildWithName("Sources").getChildrenWithName("Source").forEach {
      val source = Source(it)
      if (source.contentType != ContentType.Unknown) {
        sources.add(source)
      }
    }

    // Title bar data is built only when Style has at least one of the three location children;
    // otherwise it stays null.
    if (response.getChildWithName("Style").hasChildWithName("TitleBarLeftLocationType") ||
      response.getChildWithName("Style").hasChildWithName("TitleBarMidLocationType") ||
      response.getChildWithName("Style").hasChildWithName("TitleBarRightLocationType")
    ) {
      dynamicTitleBarData = DynamicTitleBarData(response.getChildWithName("Style"))
    }
  }

  private fun addCardsTo(destination: MutableList<Card>, source: List<Node>) {
    source.forEach {
      val card = Card(it)
      if (card.cardType != CardType.Unknown && card.contentType != ContentType.Unknown) {
        // This call also blanks sourceID for self-contained content types, so it must run before
        // the default key is filled in.
        if (requiresDataFromSource(card)) {
          // An explicit path or source ID from the XML wins; the per-content-type key is used only
          // when both are empty.
          if (card.parameters.path.isEmpty() && card.parameters.sourceID.isEmpty()) {
            card.parameters.sourceID = Source.keyForContentType(card.contentType)
          }
        }
        destination.add(card)
      }
    }
  }

  /**
   * Returns false, and clears sourceID as a side effect, for the five content types listed; any
   * other content type returns true.
   */
  private fun requiresDataFromSource(card: Card): Boolean {
    var requiresDataFromSource = true
    when (card.contentType) {
      ContentType.Countdown,
      ContentType.AutoRefreshToggle,
      ContentType.ArticleTextPicker,
      ContentType.AppVersion,
      ContentType.HTML -> {
        requiresDataFromSource = false
        //Empty sourceID as this card does not require data from a source
        card.parameters.sourceID = ""
      }
      else -> {
        requiresDataFromSource = true
      }
    }
    return requiresDataFromSource
  }

  /**
   * Loads sources one after another on the IO dispatcher in GlobalScope, so the work is not tied
   * to any lifecycle; the returned Job lets the caller wait for it or cancel it.
   */
  fun loadSources(context: Context): Job {
    return GlobalScope.launch(Dispatchers.IO) {
      sources.forEach {
        it.load(context)
      }
    }
  }
}
