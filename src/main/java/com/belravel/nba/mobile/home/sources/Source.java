/*
 * Built from one source node of a cards layout: the constructor reads the content type, id and
 * URL, and load later fills data on the caller's thread. data is volatile, so a card reading
 * getData on another thread sees the node once load has set it.
 */
package com.belravel.nba.mobile.home.sources;

import android.content.Context;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.home.cards.Card;

/**
 * A data source of a cards layout: an id, the content type it feeds and the URL of its data.
 * load() fetches the data (blocking); cards naming the source read it.
 */
public class Source {
    public final String id;
    public final Card.ContentType contentType;
    public final String url;
    private volatile Node data;

    public Source(Node node) {
        String type = node.getTextForChild("ContentType");
        Card.ContentType found = Card.ContentType.Unknown;
        // Matches the ContentType text to an enum name, ignoring case; no match, including an
        // empty value, leaves Unknown.
        for (Card.ContentType candidate : Card.ContentType.values()) {
            if (candidate.name().equalsIgnoreCase(type)) {
                found = candidate;
            }
        }
        contentType = found;
        String nodeId = node.getTextForChild("Id");
        // A node with an empty Id gets its content type's default key, so cards of that type that
        // name no source still find it.
        id = nodeId.isEmpty() ? keyForContentType(contentType) : nodeId;
        url = node.getTextForChild("Url");
    }

    /** The id cards of a content type use when they name no source. */
    public static String keyForContentType(Card.ContentType contentType) {
        // For example, Unknown gives default_unknown.
        return "default_" + contentType.name().toLowerCase();
    }

    public void load(Context context) {
        ConnectionFactory.Result result = ConnectionFactory.execute(ConnectionFactory.RequestMethod.GET,
                ConnectionFactory.addQueryParameters(url, ConnectionFactory.DEFAULT_PARAMETERS), null, null);
        // A status other than 200, or a body that cannot be parsed, leaves data as it was, which
        // is null if nothing has loaded yet.
        if (result.code == 200) {
            try {
                data = NodeFactory.nodeFromString(result.body);
            } catch (IllegalArgumentException e) {
                DLog.e("Source " + id + " unreadable", e);
            }
        }
    }

    /** The loaded data, or null before load or after a failure. */
    public Node getData() {
        return data;
    }
}
