package com.belravel.common.android.model;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** One video, audio clip or article of a media list. */
public class MediaItem implements Serializable {

    public enum Type {
        VIDEO, AUDIO, BLOG;

        public static Type from(String value) {
            for (Type type : values()) {
                if (type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return BLOG;
        }

        /** The word shown on a card. */
        public String toCardLabel() {
            switch (this) {
                case VIDEO:
                    return "WATCH";
                case AUDIO:
                    return "LISTEN";
                default:
                    return "READ";
            }
        }
    }

    public String id;
    public String title;
    public Type type;
    public String url;
    public String imageUrl;
    public String date;
    private String resourceMajor;
    private String resourceMinor;

    public MediaItem(Node node) {
        id = node.getTextForChild("Id");
        title = node.getTextForChild("Title");
        type = Type.from(node.getTextForChild("Type"));
        url = node.getTextForChild("Url");
        imageUrl = node.getTextForChild("ImageUrl");
        date = node.getTextForChild("Date");
    }

    public void setResourceMajor(String resourceMajor) {
        this.resourceMajor = resourceMajor;
    }

    public void setResourceMinor(String resourceMinor) {
        this.resourceMinor = resourceMinor;
    }

    public String getResourceMajor() {
        return resourceMajor;
    }

    public String getResourceMinor() {
        return resourceMinor;
    }
}
