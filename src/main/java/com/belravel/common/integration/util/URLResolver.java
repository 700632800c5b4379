/*
 * Turns a YCUrl into a started screen for a given context; LaunchType tells how that screen is
 * placed.
 */
package com.belravel.common.integration.util;

import android.content.Context;

import com.belravel.common.android.util.YCUrl;

/**
 * Resolves a link to the screen it names and starts it.
 */
public interface URLResolver {

    /** How the resolved screen is started. */
    enum LaunchType {
        /** On top of the current screen, reusing it when it is already on top. */
        PUSH_TOP,
        /** As it is, without bringing the home screen back under it. */
        DO_NOT_LAUNCH
    }

    boolean resolveUrl(YCUrl url, Context context, LaunchType launchType);
}
