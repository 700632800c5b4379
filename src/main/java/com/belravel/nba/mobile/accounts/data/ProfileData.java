/*
 * Reads one segment's Entry children into an ordered map keyed by each entry's Key text.
 */
package com.belravel.nba.mobile.accounts.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.api.base.SSOResource;

import java.util.HashMap;
import java.util.LinkedHashMap;

/** The key/value entries of one profile segment. */
public class ProfileData implements SSOResource {
    public final String segment;
    public final LinkedHashMap<String, String> values = new LinkedHashMap<>();

    public ProfileData(Node node, String segment) {
        this.segment = segment;
        // A null node gives an empty map, with the segment still set.
        if (node == null) {
            return;
        }
        for (Node entry : node.getChildWithName("Entries").getChildrenWithName("Entry")) {
            // A repeated key keeps its first position but takes the last value.
            values.put(entry.getTextForChild("Key"), entry.getTextForChild("Value"));
        }
    }

    public HashMap<String, String> getValues() {
        // Returns a copy, so callers cannot change values, but the copy loses the entry order.
        return new HashMap<>(values);
    }
}
