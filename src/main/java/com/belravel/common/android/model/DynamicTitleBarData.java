/*
 * Reads the title bar's three location-type strings from the children of a style node at
 * construction and keeps them as given, with no mapping or checking.
 */
package com.belravel.common.android.model;

import com.belravel.common.android.xml.Node;

/** What a cards layout puts at the left, middle and right of the title bar. */
public class DynamicTitleBarData {
    public final String leftLocationType;
    public final String midLocationType;
    public final String rightLocationType;

    public DynamicTitleBarData(Node styleNode) {
        leftLocationType = styleNode.getTextForChild("TitleBarLeftLocationType");
        midLocationType = styleNode.getTextForChild("TitleBarMidLocationType");
        rightLocationType = styleNode.getTextForChild("TitleBarRightLocationType");
    }
}
