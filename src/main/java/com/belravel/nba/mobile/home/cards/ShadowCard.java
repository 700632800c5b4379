/*
 * Pairs a card with the style it is drawn in and its position, for view holders to bind. The style
 * is chosen once in the constructor: the card's own style when it has one, otherwise the layout
 * style passed in. The other getters read straight through to the card.
 */
package com.belravel.nba.mobile.home.cards;

import java.util.Map;

/** A card as a view holder binds it: the card with the style it is drawn in and its place. */
public class ShadowCard {
    private final Card card;
    private final Style style;
    public final int carouselPosition;

    public ShadowCard(Card card, Style layoutStyle, int carouselPosition) {
        this.card = card;
        this.style = card.style != null ? card.style : layoutStyle;
        this.carouselPosition = carouselPosition;
    }

    public Card getCard() {
        return card;
    }

    public Style getStyle() {
        return style;
    }

    public Map<String, Object> getAdditionalCardData() {
        return card.additionalData;
    }

    public Card.ContentType getContentType() {
        return card.contentType;
    }

    public Card.CardType getCardType() {
        return card.cardType;
    }

    public String getAnalyticsId() {
        return card.analyticsId;
    }

    public int getCarouselPosition() {
        return carouselPosition;
    }

    public String getDateFormat() {
        // Delegates to the chosen style, which gives "MMM d" when no DateFormat is set.
        return style.getDateFormat();
    }
}
