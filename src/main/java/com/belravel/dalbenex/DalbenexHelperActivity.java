/*
 * Starts the store SDK from this activity's intent extras and finishes at once.
 */
package com.belravel.dalbenex;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalbenex.dalbenexSDK.AppSdkInterface;
import com.belravel.nba.mobileapp.R;

/**
 * Opens the Dalbenex store for a DALBENEX link: with the token the link's intent carries, else the
 * app's own (R.string.dalbenex_token), at the deep link when there is one. Closes itself at once;
 * the SDK starts the store once its login is done.
 */
public class DalbenexHelperActivity extends Activity {

    /**
     * These are the extra keys callers put the token and deep link under; both extras are
     * optional.
     */
    public static final String EXTRA_TOKEN = "Dalbenex Token";
    public static final String EXTRA_DEEP_LINK_URL = "Dalbenex Deep Link Url Extra";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String token = getIntent().getStringExtra(EXTRA_TOKEN);
        // TextUtils.isEmpty treats a missing extra and an empty one alike, so either falls back to
        // the resource token.
        if (TextUtils.isEmpty(token)) {
            token = getString(R.string.dalbenex_token);
        }
        AppSdkInterface sdk = new AppSdkInterface(this, token);
        String deepLink = getIntent().getStringExtra(EXTRA_DEEP_LINK_URL);
        // The deep link follows the same rule: a missing or empty value opens the store without
        // one.
        if (TextUtils.isEmpty(deepLink)) {
            sdk.startDalbenexStore();
        } else {
            sdk.startDalbenexStoreWithDeepLink(deepLink);
        }
        // Finishing right after the SDK call leaves no blank screen behind the store.
        finish();
    }
}
