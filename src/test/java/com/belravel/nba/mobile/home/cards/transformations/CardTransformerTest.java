/*
 * Builds a cards layout of four Grid media cards that all name one source, loads that source from
 * the stub server, and runs CardTransformer over the response. The source's items are dealt to the
 * cards in order, one each, so c1 to c3 get f1 to f3, and c4, with no item left, does not appear.
 */
package com.belravel.nba.mobile.home.cards.transformations;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.home.AppStartTest;
import com.belravel.nba.mobile.home.cards.Card;
import com.belravel.nba.mobile.home.cards.CardsListResponse;
import com.belravel.nba.mobile.home.sources.Source;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Media cards sharing a source take its items in order; one left without an item is dropped. */
@RunWith(RobolectricTestRunner.class)
public class CardTransformerTest {

    @Test
    public void mediaCardsTakeTheirSourceItemsInOrder() throws Exception {
        // The source's URL points at the stub content server, so the server has to be up before
        // the source loads.
        AppStartTest.startServer();
        StringBuilder xml = new StringBuilder("<CardsLayout><Cards>");
        for (int i = 1; i <= 4; i++) {
            xml.append("<Card><Id>c").append(i).append("</Id><CardType>Grid</CardType><ContentType>Media</ContentType>")
                    .append("<SourceID>featured</SourceID></Card>");
        }
        xml.append("</Cards><Sources><Source><Id>featured</Id><ContentType>Media</ContentType>")
                .append("<Url>http://127.0.0.1:8801/media/featured</Url></Source></Sources></CardsLayout>");
        CardsListResponse response = new CardsListResponse(NodeFactory.nodeFromString(xml.toString()));
        // Each source loads before transform is called, because the cards take their items from
        // it.
        for (Source source : response.getSources()) {
            source.load(ApplicationProvider.getApplicationContext());
        }

        List<String> shown = new ArrayList<>();
        for (Card card : new CardTransformer().transform(response, null, false)) {
            // Each card is recorded as card id and media id, for example c1:f1.
            shown.add(card.id + ":" + card.mediaItem.id);
        }
        assertEquals(List.of("c1:f1", "c2:f2", "c3:f3"), shown);
    }
}
