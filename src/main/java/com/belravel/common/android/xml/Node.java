/*
 * In-memory XML element tree that the config, the onboarding pages and outgoing XML are built on.
 * Text is never null, because the constructors and setText turn null into "". Lookups scan
 * children in order and compare names exactly. On a miss they return a fresh detached node, so a
 * read chain never yields null.
 */
package com.belravel.common.android.xml;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One XML element: a name, its text and its child elements. Lookups of a missing child give an
 * empty node, so chains such as root.getChildWithName("Cards").getChildrenWithName("Card") are safe.
 */
public class Node {
    private final String name;
    private String text;
    private final List<Node> children = new ArrayList<>();

    public Node(String name) {
        this(name, "");
    }

    public Node(String name, String text) {
        this.name = name;
        this.text = text == null ? "" : text;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public void addChild(Node child) {
        children.add(child);
    }

    public List<Node> getChildren() {
        // Returns the live list, so changes made through it alter this node.
        return children;
    }

    public boolean hasChildWithName(String childName) {
        for (Node child : children) {
            if (child.name.equals(childName)) {
                return true;
            }
        }
        return false;
    }

    /** The first child of that name, or an empty node when there is none. */
    public Node getChildWithName(String childName) {
        for (Node child : children) {
            if (child.name.equals(childName)) {
                return child;
            }
        }
        // The empty node is not added to children, so a miss leaves the tree unchanged and
        // hasChildWithName stays false.
        return new Node(childName);
    }

    public List<Node> getChildrenWithName(String childName) {
        List<Node> found = new ArrayList<>();
        for (Node child : children) {
            if (child.name.equals(childName)) {
                found.add(child);
            }
        }
        return found;
    }

    /** The trimmed text of the first child of that name, or "" when there is none. */
    public String getTextForChild(String childName) {
        return getChildWithName(childName).text.trim();
    }

    public boolean getBooleanChildWithName(String childName) {
        String value = getTextForChild(childName);
        // Only "true" or "yes" in any case, or "1", count as true; a missing child gives "" and so
        // false.
        return "true".equalsIgnoreCase(value) || "yes".equalsIgnoreCase(value) || "1".equals(value);
    }

    public int getIntChildWithName(String childName, int fallback) {
        try {
            // The trimmed text is parsed, so " 42 " gives 42, while a missing child or "4.5" gives
            // fallback.
            return Integer.parseInt(getTextForChild(childName));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The element tree as XML, without a declaration. */
    public String toNetworkString() {
        StringBuilder out = new StringBuilder();
        out.append('<').append(name).append('>');
        // Empty text writes nothing between the tags, and the text always comes before all
        // children.
        if (!TextUtils.isEmpty(text)) {
            out.append(escape(text));
        }
        for (Node child : children) {
            out.append(child.toNetworkString());
        }
        out.append("</").append(name).append('>');
        return out.toString();
    }

    private static String escape(String value) {
        // & is replaced first so that the & inside the later &lt; and &gt; is not escaped a second
        // time. Quotes stay as they are, since no attributes are written.
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
