/*
 * Answers SELRODOR feature links with an intent for CUEActivity built from the link's query
 * parameters. api_key and trigger are passed only when non-empty. menu, ignore_winner_prize and
 * ignore_loser_prize always become boolean extras, true only for the exact lowercase text true.
 */
package com.belravel.nba.mobile.resolvers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belravel.common.android.integrations.IntegrationYCUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.selrodor.live.CUEActivity;

/**
 * Opens the light show (CUE) from yc://feature/SELRODOR links. Optional parameters: api_key,
 * trigger (a tone to play at once), menu (true shows the navigation drawer),
 * ignore_winner_prize and ignore_loser_prize (true skips the trivia coupon).
 */
public class SelroDorResolver extends IntegrationYCUrlResolver {

    @Override
    public String[] getFeatures() {
        return new String[]{"SELRODOR"};
    }

    @Override
    public Intent resolve(YCUrl url, Context context) {
        Intent intent = new Intent(context, CUEActivity.class);
        String apiKey = url.getQueryParameter("api_key");
        if (!TextUtils.isEmpty(apiKey)) {
            intent.putExtra(CUEActivity.EXTRA_CUE_API_KEY, apiKey);
        }
        String trigger = url.getQueryParameter("trigger");
        if (!TextUtils.isEmpty(trigger)) {
            intent.putExtra(CUEActivity.EXTRA_CUE_TRIGGER, trigger);
        }
        // The comparison is case-sensitive, so menu=TRUE or menu=1 give false.
        intent.putExtra(CUEActivity.EXTRA_CUE_ENABLE_NAVIGATION_MENU, "true".equals(url.getQueryParameter("menu")));
        intent.putExtra(CUEActivity.EXTRA_IGNORE_TRIVIA_WINNER_PRIZE, "true".equals(url.getQueryParameter("ignore_winner_prize")));
        intent.putExtra(CUEActivity.EXTRA_IGNORE_TRIVIA_LOSER_PRIZE, "true".equals(url.getQueryParameter("ignore_loser_prize")));
        return intent;
    }
}
