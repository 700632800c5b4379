/*
 * Parses one card element of a layout into a Card, or builds an ad card from an inline ad. The
 * Node constructor reads each field from a child element by name, and the card and content types
 * fall back to Unknown when no name matches. style and mediaItem stay mutable because later steps
 * fill them: CardTransformer gives cards without a style the layout's style and assigns media
 * items, and list items read both through ShadowCard.
 */
package com.belravel.nba.mobile.home.cards;

import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.xml.Node;

import java.util.HashMap;
import java.util.Map;

/**
 * One card of a cards layout: how it is laid out (card type), what it shows (content type), where
 * its data comes from (parameters), where it goes in a media list (inline position) and the data
 * the layout gives it directly (AdditionalData).
 */
public class Card {

    public enum CardType {
        Unknown, Carousel, Grid;

        /**
         * Matches names ignoring case, so "carousel" and "GRID" both match; any other text,
         * including empty or null, gives Unknown.
         */
        static CardType from(String value) {
            for (CardType type : values()) {
                if (type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return Unknown;
        }
    }

    public enum ContentType {
        Unknown, Countdown, AutoRefreshToggle, ArticleTextPicker, AppVersion, HTML, Media, Ad;

        /**
         * Same case-insensitive match as CardType.from, e.g. "html" gives HTML; no match gives
         * Unknown.
         */
        static ContentType from(String value) {
            for (ContentType type : values()) {
                if (type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return Unknown;
        }
    }

    /** Where the card's data comes from: a path of its own or a source of the layout. */
    public static class Parameters {
        public String path = "";
        public String sourceID = "";
    }

    public final String id;
    public final CardType cardType;
    public final ContentType contentType;
    public final Parameters parameters = new Parameters();
    /**
     * Integer.MAX_VALUE when the layout gives no InlinePosition, the same value every ad card
     * gets.
     */
    public final int inlinePosition;
    public final boolean hideCard;
    public final boolean isEvent;
    public final Object event;
    public final String analyticsId;
    public final Map<String, Object> additionalData = new HashMap<>();
    public final AdsData.InlineAd ad;
    public Style style;
    public MediaItem mediaItem;

    public Card(Node node) {
        id = node.getTextForChild("Id");
        cardType = CardType.from(node.getTextForChild("CardType"));
        contentType = ContentType.from(node.getTextForChild("ContentType"));
        parameters.path = node.getTextForChild("Path");
        parameters.sourceID = node.getTextForChild("SourceID");
        inlinePosition = node.getIntChildWithName("InlinePosition", Integer.MAX_VALUE);
        hideCard = node.getBooleanChildWithName("Hide");
        // isEvent records whether an Event child exists, and event is read only then; without it
        // event stays null.
        isEvent = node.hasChildWithName("Event");
        event = isEvent ? node.getTextForChild("Event") : null;
        analyticsId = node.getTextForChild("AnalyticsId");
        // Each AdditionalData child becomes an entry keyed by its element name; a repeated name
        // keeps the last value.
        for (Node entry : node.getChildWithName("AdditionalData").getChildren()) {
            additionalData.put(entry.getName(), entry.getText());
        }
        // Without a Style child, style stays null until CardTransformer assigns the layout style.
        if (node.hasChildWithName("Style")) {
            style = new Style(node.getChildWithName("Style"));
        }
        ad = null;
    }

    /** An ad card placed in a list. */
    public Card(AdsData.InlineAd ad, boolean isInlineAd) {
        this.ad = ad;
        // Ad card ids take the form ad:<adUnitId>, e.g. unit id 123 gives ad:123.
        id = "ad:" + ad.adUnitId;
        cardType = CardType.Grid;
        contentType = ContentType.Ad;
        inlinePosition = Integer.MAX_VALUE;
        hideCard = false;
        isEvent = false;
        event = null;
        analyticsId = isInlineAd ? "InlineAd" : "Ad";
        // The label entry is what LabelCardViewHolder shows for this card.
        additionalData.put("label", ad.label);
    }

    /** The media item a media card shows, or null. */
    public static MediaItem getMediaItem(ShadowCard card) {
        // Null until CardTransformer assigns an item to a media card.
        return card.getCard().mediaItem;
    }
}
