/*
 * Reads the Title child and turns every Item child into a MediaItem, in document order, so the
 * list holds only the group's items.
 */
package com.belravel.nba.mobile.media.data;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/** A titled group of media items. */
public class MediaGroup extends ArrayList<MediaItem> {
    public final String title;

    public MediaGroup(Node node) {
        title = node.getTextForChild("Title");
        for (Node item : node.getChildrenWithName("Item")) {
            add(new MediaItem(item));
        }
    }
}
