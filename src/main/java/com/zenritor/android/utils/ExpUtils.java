/*
 * Looks up Android resources by name and type in the app's own package, returning either the id or
 * the resolved value with a caller-supplied default.
 */
package com.zenritor.android.utils;

import android.content.Context;

public class ExpUtils {
  public static int getResourceId(Context context, String name, String type) {
    // Android's getIdentifier returns 0 when no resource matches, so callers of the id helpers
    // must treat 0 as not found.
    return context.getResources().getIdentifier(name, type, context.getPackageName());
  }

  public static int getColorResource(Context context, String name) {
    int resourceId = getResourceId(context, name, "color");
    // No not-found check here: an unknown color name passes id 0 to getColor, which throws
    // Resources.NotFoundException.
    return context.getResources().getColor(resourceId);
  }

  public static int getIdResource(Context context, String name) {
    return getResourceId(context, name, "id");
  }

  public static int getDrawableResource(Context context, String name) {
    return getResourceId(context, name, "drawable");
  }

  public static String getResource(Context context, String name, String defaultValue) {
    int resourceId = ExpUtils.getResourceId(context, name, "string");
    // A positive id means the name exists; otherwise the default is returned instead of throwing.
    if (resourceId > 0) {
      return context.getResources().getString(resourceId);
    }
    return defaultValue;
  }

  public static boolean getResource(Context context, String name, boolean defaultValue) {
    int resourceId = ExpUtils.getResourceId(context, name, "bool");
    if (resourceId > 0) {
      return context.getResources().getBoolean(resourceId);
    }
    return defaultValue;
  }
}
