/*
 * Activity base that holds only shared constants: a mutable global switch for onboarding and the
 * intent extra keys that menu screens exchange.
 */
package com.belravel.common.android.ui.menu;

import com.belravel.common.android.activity.YinzActivity;

/** Base of the screens reached from the app menu. */
public class YinzMenuActivity extends YinzActivity {
    /** Whether this app runs onboarding at all. */
    public static boolean ONBOARDING_ENABLED = true;

    /** Extras the menu passes to the screens it opens. */
    public static final String URL_PARAM = "YinzMenuActivity url param";
    public static final String TITLE_PARAM = "YinzMenuActivity title param";
    public static final String ID_PARAM = "YinzMenuActivity id param";
}
