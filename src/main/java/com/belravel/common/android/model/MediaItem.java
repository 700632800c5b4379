/*
 * Builds a media item from an XML node by copying child texts into public fields and mapping the
 * type strings to enums, with a fallback for each. Helpers turn the stored date text into a Date
 * and the duration into a clock-style string. Resource major and minor are not read from the node;
 * they stay null until a caller sets them.
 */
package com.belravel.common.android.model;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** One video, audio clip or article of a media list. */
public class MediaItem implements Serializable {

    public enum Type {
        VIDEO, AUDIO, BLOG;

        /**
         * Matches the name without regard to case; anything else, including null, falls back to
         * BLOG.
         */
        public static Type from(String value) {
            for (Type type : values()) {
                if (type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return BLOG;
        }

        /** The word shown on a card. */
        public static String toCardLabel(Type type) {
            // Anything other than VIDEO or AUDIO, which is BLOG, is labelled READ.
            switch (type) {
                case VIDEO:
                    return "WATCH";
                case AUDIO:
                    return "LISTEN";
                default:
                    return "READ";
            }
        }

        /** The kind of item in words, for spoken descriptions. */
        public static String toReadableType(Type type) {
            switch (type) {
                case VIDEO:
                    return "video";
                case AUDIO:
                    return "audio";
                default:
                    return "article";
            }
        }
    }

    /** How a blog item carries video: DEFAULT for none. */
    public enum VideoType {
        DEFAULT, VOD, LIVE;

        /**
         * Package-private and case-insensitive like Type.from; an unknown or null value gives
         * DEFAULT.
         */
        static VideoType from(String value) {
            for (VideoType type : values()) {
                if (type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return DEFAULT;
        }
    }

    /** Sharing settings of an item. */
    public static class Social implements Serializable {
        public boolean isShareable;
    }

    /** What a card does with the item: a link to open instead of playing it. */
    public static class CardData implements Serializable {
        /**
         * Starts empty, but the constructor overwrites it with whatever the node holds.
         */
        public String clickthroughURL = "";
    }

    public String id;
    public String groupId;
    public String title;
    public String author;
    public String description;
    public Type type;
    public VideoType video_type;
    public String url;
    public String fullImageUrl;
    public String date_string;
    /** Length of a video or audio item; 0 when unknown. */
    public long durationMillis;
    public boolean live_event;
    public boolean live_now;
    /**
     * Final holders that the constructor fills in, so they are never null.
     */
    public final Social social = new Social();
    public final CardData cardData = new CardData();
    /**
     * Not read from the node; both stay null until their setters run.
     */
    private String resourceMajor;
    private String resourceMinor;

    public MediaItem(Node node) {
        id = node.getTextForChild("Id");
        groupId = node.getTextForChild("GroupId");
        title = node.getTextForChild("Title");
        author = node.getTextForChild("Author");
        description = node.getTextForChild("Description");
        type = Type.from(node.getTextForChild("Type"));
        video_type = VideoType.from(node.getTextForChild("VideoType"));
        url = node.getTextForChild("Url");
        fullImageUrl = node.getTextForChild("ImageUrl");
        date_string = node.getTextForChild("Date");
        // The duration arrives in whole seconds, and multiplying by 1000L does the arithmetic in
        // long: 125 becomes 125000 ms. The default of 0 applies when there is no Duration child.
        durationMillis = node.getIntChildWithName("Duration", 0) * 1000L;
        live_event = node.getBooleanChildWithName("LiveEvent");
        live_now = node.getBooleanChildWithName("LiveNow");
        social.isShareable = node.getBooleanChildWithName("Shareable");
        cardData.clickthroughURL = node.getChildWithName("CardData").getTextForChild("ClickthroughURL");
    }

    /** The publish date (ISO 8601, UTC). */
    public Date getDateObject() throws ParseException {
        // A new formatter on every call, since SimpleDateFormat is not thread-safe. The literal Z
        // accepts only UTC text, so a "+02:00" offset throws ParseException, and a null
        // date_string throws NullPointerException.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.parse(date_string);
    }

    /** The duration as m:ss, or h:mm:ss from an hour on. */
    public String getFormattedMediaDuration() {
        // Works in whole seconds and drops any remainder.
        long seconds = durationMillis / 1000;
        if (seconds >= 3600) {
            // For 3725 s: 3725/3600 = 1, 3725/60 % 60 = 2 and 3725 % 60 = 5, giving 1:02:05.
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        // Minutes are not capped below an hour: 125 s gives 2:05, and 0 gives 0:00.
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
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
