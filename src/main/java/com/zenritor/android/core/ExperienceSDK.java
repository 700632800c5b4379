/*
 * Entry point that keeps one shared instance whose ExpappConfig drives both opening the web
 * experience screen and fetching event data. Launch calls turn the config, door, event id and
 * navigation into a URL, turn UserInfo into a header map, and start ExperienceWebViewActivity for
 * a result. The event-data calls wrap event ids and an ApiEndpoint in an EventInfoRequest, run a
 * RestCallTask, and block for up to 10 seconds on its result, turning any failure into
 * ExperienceException. The static signing key is shared by all callers, and it must be set before
 * a launch for the SSO token header to be built.
 */
package com.zenritor.android.core;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.webkit.WebStorage;

import com.zenritor.android.activities.ExperienceWebViewActivity;
import com.zenritor.android.core.utils.RestCallTask;
import com.zenritor.android.exception.ExperienceException;
import com.zenritor.android.model.ApiEndpoint;
import com.zenritor.android.model.Door;
import com.zenritor.android.model.EventInfoRequest;
import com.zenritor.android.model.EventInfoResponse;
import com.zenritor.android.model.ExpappConfig;
import com.zenritor.android.model.Navigation;
import com.zenritor.android.model.TicketSystem;
import com.zenritor.android.model.UserInfo;
import com.zenritor.android.utils.ExpSecurityUtils;
import com.zenritor.android.utils.ExpUrlUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ExperienceSDK {

    public final class EXP_ACTIVITY_RESULT_CODES {
        public static final int FAN_HAS_UPDATES = 1;
    }

    /**
     * Passed to startActivityForResult, so the calling Activity can match this request code in
     * onActivityResult.
     */
    public static final int EXP_ACTIVITY_REQUEST_CODE = 231;

    private static ExperienceSDK instance;
    private ExpappConfig expappConfig;

    private static final String sdkVersion = "2.5.0";
    /**
     * Static, so it is shared across every config the singleton is given; getHeaders reads it on
     * each launch.
     */
    private static String ssoSigningKey = "";

    public static String getSsoSigningKey() {
        return ssoSigningKey;
    }

    public static void setSsoSigningKey(String key) {
        ssoSigningKey = key;
    }

    private ExperienceSDK(ExpappConfig config){
        this.expappConfig = config;
    }

    /**
     * The first call creates the instance; each later call keeps that instance but swaps in the
     * new config, which every later launch or fetch then uses.
     */
    public static ExperienceSDK sharedExperienceSDK(ExpappConfig config){
        if (instance != null) {
          instance.expappConfig = config;
        } else {
          instance = new ExperienceSDK(config);
        }
        return instance;
    }

    /**
     * Clears all JavaScript storage held by WebStorage for the app's WebViews, so web-side session
     * data is gone on the next launch; request headers are unaffected because they are rebuilt
     * from UserInfo each time.
     */
    public static void logout() {
        WebStorage.getInstance().deleteAllData();
    }

    public void launchExperienceActivity(Activity activity, Door door, UserInfo userInfo) {
        // The overloads default eventId to null and navigation to Navigation.TOTAL.
        launchExperienceActivity(activity, door, userInfo, null, Navigation.TOTAL);
    }

    public void launchExperienceActivity(Activity activity, Door door, UserInfo userInfo, Navigation navigation) {
        launchExperienceActivity(activity, door, userInfo, null, navigation);
    }

    public void launchExperienceActivity(Activity activity, Door door, UserInfo userInfo, String eventId) {
        launchExperienceActivity(activity, door, userInfo, eventId, Navigation.TOTAL);
    }

    public void launchExperienceActivity(Activity activity, Door door, UserInfo userInfo, String eventId, Navigation navigation) {
      // The URL is rebuilt on every launch from the current config, so a config swapped in by
      // sharedExperienceSDK takes effect here.
      String url = ExpUrlUtils.buildFullExpUrl(this.expappConfig.getSubdomain(), door, this.expappConfig.getAppId(), this.expappConfig.getAppSource(), eventId, navigation);
      Intent expIntent = new Intent(activity, ExperienceWebViewActivity.class);
      expIntent.putExtra("URL_TO_LOAD", url);
      HashMap<String,String> headers = getHeaders(userInfo);
      // The HashMap goes in as a Serializable extra, which the activity reads back under the same
      // "HEADERS" key.
      expIntent.putExtra("HEADERS", headers);
      activity.startActivityForResult(expIntent, EXP_ACTIVITY_REQUEST_CODE);
    }


    public EventInfoResponse getEventProductInfo(String eventId, TicketSystem ticketSystem, UserInfo userInfo)
            throws ExperienceException {
        // Wraps the single id in a one-element list; an empty result yields a blank
        // EventInfoResponse rather than null.
        List<EventInfoResponse> resultsList = getEventProductInfos(Arrays.asList(eventId), ticketSystem, userInfo);
        if (!resultsList.isEmpty()) {
            return resultsList.get(0);
        } else {
            return new EventInfoResponse();
        }
    }


    public List<EventInfoResponse> getEventProductInfos(List<String> eventIds, TicketSystem ticketSystem, UserInfo userInfo)
            throws ExperienceException {
        try {
            // Identical to the other two list fetches except for the endpoint, PRODUCT_INFO here.
            EventInfoRequest params = new EventInfoRequest(eventIds, ticketSystem, userInfo, expappConfig, ApiEndpoint.PRODUCT_INFO);
            RestCallTask restCallTask = new RestCallTask();
            AsyncTask<EventInfoRequest, Void, List<EventInfoResponse>> task = restCallTask.execute(params);
            // A task cancelled by a network or status failure makes get throw
            // CancellationException, and waiting past 10 seconds throws TimeoutException; the
            // catch below wraps both, along with interruption and execution errors.
            return task.get(10L, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new ExperienceException("getEventProductInfos call failed.", e);
        }
    }


    public EventInfoResponse getEventUserInfo(String eventId, TicketSystem ticketSystem, UserInfo userInfo)
            throws ExperienceException {
        List<EventInfoResponse> resultsList = getEventUserInfos(Arrays.asList(eventId), ticketSystem, userInfo);
        if (!resultsList.isEmpty()) {
            return resultsList.get(0);
        } else {
            return new EventInfoResponse();
        }
    }

    public List<EventInfoResponse> getEventUserInfos(List<String> eventIds, TicketSystem ticketSystem, UserInfo userInfo)
            throws ExperienceException {
        try {
            // Same flow as getEventProductInfos, but sent to the USER_INFO endpoint.
            EventInfoRequest params = new EventInfoRequest(eventIds, ticketSystem, userInfo, expappConfig, ApiEndpoint.USER_INFO);
            RestCallTask restCallTask = new RestCallTask();
            AsyncTask<EventInfoRequest, Void, List<EventInfoResponse>> task = restCallTask.execute(params);
            return task.get(10L, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new ExperienceException("getEventUserInfos call failed.", e);
        }
    }

    public EventInfoResponse getEventInfo(String eventId, TicketSystem ticketSystem, UserInfo userInfo)
            throws ExperienceException {
        List<EventInfoResponse> resultsList = getEventInfos(Arrays.asList(eventId), ticketSystem, userInfo);
        if (!resultsList.isEmpty()) {
            return resultsList.get(0);
        } else {
            return new EventInfoResponse();
        }
    }

    public List<EventInfoResponse> getEventInfos(List<String> eventIds, TicketSystem ticketSystem, UserInfo userInfo)
            throws ExperienceException {
        try {
            // Same flow again, sent to the ALL_INFO endpoint.
            EventInfoRequest params = new EventInfoRequest(eventIds, ticketSystem, userInfo, expappConfig, ApiEndpoint.ALL_INFO);
            RestCallTask restCallTask = new RestCallTask();
            AsyncTask<EventInfoRequest, Void, List<EventInfoResponse>> task = restCallTask.execute(params);
            return task.get(10L, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new ExperienceException("getEventInfos call failed", e);
        }
    }

    private HashMap<String, String> getHeaders(UserInfo userInfo) {
        HashMap<String, String> headers = new HashMap<String, String>();
        // setHeader drops null values, so a header is present only when its field is set; an empty
        // string is still sent.
        setHeader(headers, "X-EXP-NAME", userInfo.getName());
        setHeader(headers, "X-EXP-EMAIL", userInfo.getEmail());
        setHeader(headers, "X-EXP-PHONENUM", userInfo.getPhone());
        setHeader(headers, "X-EXP-EXTERNAL-ORDER-ID", userInfo.getOrderId());
        setHeader(headers, "X-EXP-EXTERNAL-EVENT-ID", userInfo.getEventId());
        setHeader(headers, "X-EXP-EXTERNAL-FAN-ID", userInfo.getUserAccountId());
        // Ticket system travels as the enum constant's name(), while the payment processor below
        // uses its getValue().
        if (userInfo.getTicketSystem() != null) {
            setHeader(headers, "X-EXP-EXTERNAL-TICKET-SYSTEM", userInfo.getTicketSystem().name());
        }
        if (userInfo.getPaymentProcessor() != null) {
            setHeader(headers, "X-EXP-PAYMENT-PROCESSOR-ID", userInfo.getPaymentProcessor().getValue());
        }
        setHeader(headers, "X-EXP-PAYMENT-PROCESSOR-USER-ID", userInfo.getPaymentProcessorUserId());

        // sso
        if (hasValue(userInfo.getEmail()) && hasValue(userInfo.getUserAccountId()) && hasValue(ExperienceSDK.getSsoSigningKey())) {
            setHeader(headers, "X-EXP-SSO-TOKEN", ExpSecurityUtils.generateSsoToken(userInfo));
        }

        return headers;
    }

    private boolean hasValue(String input) {
        // Only null and the empty string count as missing; a value of spaces passes.
        return input != null && !input.equals("");
    }

    private void setHeader(Map<String, String> params, String headerString, String headerValue) {
        // A null value leaves any existing entry under that key untouched rather than overwriting
        // it.
        if (headerValue != null) {
            params.put(headerString, headerValue);
        }
    }

    public static String getSdkVersion() {
      return sdkVersion;
    }
}
