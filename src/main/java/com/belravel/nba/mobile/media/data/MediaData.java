/*
 * Builds the list by wrapping each Group child of the root in a MediaGroup, in document order;
 * other children are ignored.
 */
package com.belravel.nba.mobile.media.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/** A media list document: its groups in order. */
public class MediaData extends ArrayList<MediaGroup> {
    public MediaData(Node root) {
        for (Node group : root.getChildrenWithName("Group")) {
            add(new MediaGroup(group));
        }
    }
}
