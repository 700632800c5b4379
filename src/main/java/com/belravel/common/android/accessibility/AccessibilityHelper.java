package com.belravel.common.android.accessibility;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** Tells accessibility services what a view is and what tapping it does. */
public class AccessibilityHelper {

    /**
     * @param roleDescription  spoken role of the view, or null to keep its own
     * @param clickActionLabel spoken name of the tap action, or null for the default
     * @param isHeading        whether the view is announced as a heading
     */
    public static void setCustomAccessibilityNodeInfo(View view, final String roleDescription,
                                                      final String clickActionLabel, final boolean isHeading) {
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (roleDescription != null) {
                    info.setRoleDescription(roleDescription);
                }
                if (clickActionLabel != null) {
                    info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_CLICK, clickActionLabel));
                }
                info.setHeading(isHeading);
            }
        });
    }
}
