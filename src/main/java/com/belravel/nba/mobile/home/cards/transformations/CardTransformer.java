/*
 * Builds the list of cards to show from a layout response, in the order header, main, footer. The
 * nextMediaItem map counts, per source id, how many media items media cards have taken. addAll and
 * nextMediaItem share it across all three sections, and transform clears it first, so every call
 * starts each source at its first item. The same Card objects are returned, and the style,
 * mediaItem and additionalData changes stay on them.
 */
package com.belravel.nba.mobile.home.cards.transformations;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.home.cards.Card;
import com.belravel.nba.mobile.home.cards.CardsListResponse;
import com.belravel.nba.mobile.home.sources.Source;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns a cards layout into the list to show: header cards, main cards, footer cards. A card that
 * names a source gets that source's data (each child element a value); a card whose source has no
 * data is dropped. A media card takes the next item of its source's media list, so media cards
 * sharing a source show its items in order; one left without an item is dropped. The layout's
 * style applies to cards without their own.
 */
public class CardTransformer {
    /**
     * Maps a source id to the index of its next unused media item; it is reset at the start of
     * each transform.
     */
    private final Map<String, Integer> nextMediaItem = new HashMap<>();

    public List<Card> transform(CardsListResponse response, Object previous, boolean preview) {
        nextMediaItem.clear();
        List<Card> cards = new ArrayList<>();
        addAll(cards, response.getHeaderCards(), response);
        addAll(cards, response.getMainCards(), response);
        addAll(cards, response.getFooterCards(), response);
        return cards;
    }

    private void addAll(List<Card> out, List<Card> cards, CardsListResponse response) {
        for (Card card : cards) {
            if (card.style == null) {
                card.style = response.getStyle();
            }
            // A card with an empty sourceID skips all source handling and is kept as it is.
            if (!card.parameters.sourceID.isEmpty()) {
                Source source = find(response.getSources(), card.parameters.sourceID);
                Node data = source == null ? null : source.getData();
                // A card is dropped when no source has its id or the source has no data.
                if (data == null) {
                    continue;
                }
                // A media card with no item left is dropped before its additional data is filled.
                if (card.contentType == Card.ContentType.Media) {
                    card.mediaItem = nextMediaItem(source, data);
                    if (card.mediaItem == null) {
                        continue;
                    }
                }
                // Source values go in after the card's own AdditionalData, so a name present in
                // both takes the source value.
                for (Node entry : data.getChildren()) {
                    card.additionalData.put(entry.getName(), entry.getText());
                }
            }
            out.add(card);
        }
    }

    private MediaItem nextMediaItem(Source source, Node data) {
        List<Node> items = new ArrayList<>();
        // Items from all Group children are joined in order, e.g. groups of 2 and 3 items give
        // indexes 0 to 4.
        for (Node group : data.getChildrenWithName("Group")) {
            items.addAll(group.getChildrenWithName("Item"));
        }
        // The index advances only when an item is returned. With 5 items, the sixth media card on
        // the source reads index 5 and gets null.
        int index = nextMediaItem.getOrDefault(source.id, 0);
        if (index >= items.size()) {
            return null;
        }
        nextMediaItem.put(source.id, index + 1);
        return new MediaItem(items.get(index));
    }

    private static Source find(List<Source> sources, String id) {
        for (Source source : sources) {
            if (source.id.equals(id)) {
                return source;
            }
        }
        return null;
    }
}
