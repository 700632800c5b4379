/*
 * Parses a link once with Uri and answers questions about its scheme, host, path and query. The
 * raw string is kept unchanged for getUrl and toString.
 */
package com.belravel.common.android.util;

import android.net.Uri;

/**
 * A link inside the app. YC links name a feature or an action and carry their data as query
 * parameters: {@code yc://feature/NAME?key=value} or {@code yc://action/NAME?key=value}.
 * Any other URL is kept as it is, and {@link #isYCLink()} is false for it.
 */
public class YCUrl {

    public static final String SCHEME = "yc";
    public static final String FEATURE = "feature";
    public static final String ACTION = "action";

    private final String url;
    private final Uri uri;

    public YCUrl(String url) {
        this.url = url;
        // A null url parses as empty, so isYCLink is false and the lookups below return null.
        this.uri = Uri.parse(url == null ? "" : url.trim());
    }

    public boolean isYCLink() {
        return SCHEME.equalsIgnoreCase(uri.getScheme())
                && (FEATURE.equalsIgnoreCase(uri.getHost()) || ACTION.equalsIgnoreCase(uri.getHost()))
                && !uri.getPathSegments().isEmpty();
    }

    public boolean isAction() {
        return isYCLink() && ACTION.equalsIgnoreCase(uri.getHost());
    }

    /** The feature (or action) the link names, upper case; null for other URLs. */
    public String getFeature() {
        return isYCLink() ? uri.getPathSegments().get(0).toUpperCase(java.util.Locale.US) : null;
    }

    public String getQueryParameter(String name) {
        // Uri.getQueryParameter throws on opaque URIs such as mailto: ones, hence the guard.
        return uri.isHierarchical() ? uri.getQueryParameter(name) : null;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return url;
    }
}
