/*
 * Reads card drawing settings from a Style element. The two corner radii are read once in the
 * constructor. Every other getter reads the node on each call, so a flag is false and a text is
 * empty when its child is absent. Colour getters parse the child's text and fall back to a
 * resource or fixed colour when it is empty or does not parse. They all take a Context because
 * resource fallbacks need one.
 */
package com.belravel.nba.mobile.home.cards;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobileapp.R;

/** How cards are drawn: colours (#RRGGBB or #AARRGGBB), corner radius, shadow, sponsor logo. */
public class Style {

    /** Corner radius of a card, in dp. */
    public static class CornerRadius {
        private final int radiusInDp;

        CornerRadius(int radiusInDp) {
            this.radiusInDp = radiusInDp;
        }

        public int getRadiusInDp() {
            return radiusInDp;
        }
    }

    private final Node node;
    private final CornerRadius cardCornerRadius;
    private final CornerRadius cardMediaThumbRadius;

    public Style(Node node) {
        this.node = node;
        // CardCornerRadius defaults to 8 dp when absent, and CardMediaThumbRadius to 0, which
        // gives square thumbnails.
        this.cardCornerRadius = new CornerRadius(node.getIntChildWithName("CardCornerRadius", 8));
        this.cardMediaThumbRadius = new CornerRadius(node.getIntChildWithName("CardMediaThumbRadius", 0));
    }

    private int color(String name, int fallback) {
        // Parses the named child's colour text, e.g. "#FF0000" gives opaque red. Empty text, or
        // text Color.parseColor rejects, returns the fallback, so bad layout data never throws
        // here.
        String value = node.getTextForChild(name);
        if (!value.isEmpty()) {
            try {
                return Color.parseColor(value);
            } catch (IllegalArgumentException e) {
                return fallback;
            }
        }
        return fallback;
    }

    public String getSponsorLogoUrl() {
        return node.getTextForChild("SponsorLogoUrl");
    }

    public CornerRadius getCardMediaThumbRadius() {
        return cardMediaThumbRadius;
    }

    /** Media cards: which parts show and how. */
    public boolean getUseCustomFont() {
        return node.getBooleanChildWithName("UseCustomFont");
    }

    public boolean getShowTitleUppercase() {
        return node.getBooleanChildWithName("ShowTitleUppercase");
    }

    public boolean getShowMediaAuthor() {
        return node.getBooleanChildWithName("ShowMediaAuthor");
    }

    public boolean getShowMediaDescription() {
        return node.getBooleanChildWithName("ShowMediaDescription");
    }

    public boolean getShowMediaTypeLabel() {
        return node.getBooleanChildWithName("ShowMediaTypeLabel");
    }

    public String getMediaTypeIndicatorLabel() {
        return node.getTextForChild("MediaTypeIndicatorLabel");
    }

    public boolean getShowDate() {
        return node.getBooleanChildWithName("ShowDate");
    }

    public boolean getInlineVideoEnabled() {
        return node.getBooleanChildWithName("InlineVideoEnabled");
    }

    public boolean getInlineAudioEnabled() {
        return node.getBooleanChildWithName("InlineAudioEnabled");
    }

    public boolean getShowShareButton() {
        return node.getBooleanChildWithName("ShowShareButton");
    }

    public boolean getMediaBoldDateLabel() {
        return node.getBooleanChildWithName("MediaBoldDateLabel");
    }

    public boolean getMediaBoldTypeIndicator() {
        return node.getBooleanChildWithName("MediaBoldTypeIndicator");
    }

    public String getCardBackgroundImageUrl() {
        return node.getTextForChild("CardBackgroundImageUrl");
    }

    public CornerRadius getCardCornerRadius() {
        return cardCornerRadius;
    }

    public boolean getShadowVisible() {
        return node.getBooleanChildWithName("ShadowVisible");
    }

    public boolean getLiveIndicatorEnabled() {
        return node.getBooleanChildWithName("LiveIndicatorEnabled");
    }

    public String getDateFormat() {
        String format = node.getTextForChild("DateFormat");
        // An empty or absent DateFormat gives "MMM d".
        return format.isEmpty() ? "MMM d" : format;
    }

    public int getCardBGColor(Context context) {
        // The fallback is resolved before the child is read, so the resource is looked up on every
        // call even when the layout sets a colour.
        return color("CardBGColor", ContextCompat.getColor(context, R.color.cards_BG_color));
    }

    public int getCardBorderColor(Context context) {
        return color("CardBorderColor", ContextCompat.getColor(context, R.color.cards_border_color));
    }

    public int getCardPrimaryTextColor(Context context) {
        // Text colours fall back to fixed platform colours rather than app resources.
        return color("CardPrimaryTextColor", Color.BLACK);
    }

    public int getCardSecondaryTextColor(Context context) {
        return color("CardSecondaryTextColor", Color.DKGRAY);
    }

    public int getCardTertiaryTextColor(Context context) {
        return color("CardTertiaryTextColor", Color.GRAY);
    }

    public int getCardPrimaryTintColor(Context context) {
        return color("CardPrimaryTintColor", ContextCompat.getColor(context, R.color.team_primary));
    }

    public int getCardPrimaryTintTextColor(Context context) {
        return color("CardPrimaryTintTextColor", Color.WHITE);
    }

    public int getCardSecondaryTintColor(Context context) {
        return color("CardSecondaryTintColor", ContextCompat.getColor(context, R.color.team_secondary));
    }

    public int getCardSecondaryTintTextColor(Context context) {
        return color("CardSecondaryTintTextColor", Color.WHITE);
    }

    public int getCardTertiaryTintColor(Context context) {
        return color("CardTertiaryTintColor", Color.LTGRAY);
    }

    public int getCardTertiaryTintTextColor(Context context) {
        return color("CardTertiaryTintTextColor", Color.BLACK);
    }
}
