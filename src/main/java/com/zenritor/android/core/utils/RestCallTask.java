/*
 * Background task that posts one event-info request as JSON to the configured API and turns the
 * JSON array reply into EventInfoResponse objects. doInBackground builds the body, resolves the
 * URL from endpoint, API version, dev mode and subdomain, sends it, then parses. Failure handling
 * is split three ways: a body-building error returns an empty list, a transport or status error
 * cancels the task so the caller's get throws, and bad reply JSON returns no items or only the
 * items parsed before the bad one.
 */
package com.zenritor.android.core.utils;

import android.os.AsyncTask;

import com.zenritor.android.exception.ExperienceException;
import com.zenritor.android.model.EventInfoRequest;
import com.zenritor.android.model.EventInfoResponse;
import com.zenritor.android.model.Product;
import com.zenritor.android.model.ProductInfoResponse;
import com.zenritor.android.model.ProductInfosResponse;
import com.zenritor.android.model.UserInfo;
import com.zenritor.android.model.UserInfoResponse;
import com.zenritor.android.utils.ExpUrlUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.impl.client.CloseableHttpClient;
import cz.msebera.android.httpclient.impl.client.HttpClientBuilder;
import cz.msebera.android.httpclient.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs a single POST to the API for one EventInfoRequest. A network failure or non-OK status
 * cancels the task, so the caller's get() throws instead of returning a list; bad JSON produces an
 * empty list.
 */
public class RestCallTask extends AsyncTask<EventInfoRequest, Void, List<EventInfoResponse>> {

    @Override
    protected List<EventInfoResponse> doInBackground(EventInfoRequest... params) {
        // Only the first request is used; any further params are ignored.
        EventInfoRequest request = params[0];
        String responsesJson;
        try {
            String json = buildJsonString(request);
            String url = ExpUrlUtils.getApiUrlForEndpoint(request.getEndpoint(), request.getConfig().getApiVersion(),
                    request.getConfig().isDevMode(), request.getConfig().getSubdomain());
            // Never throws here: sendPostRequest cancels the task on any failure, and the "[]" it
            // then returns parses to an empty list that the caller never gets.
            responsesJson = sendPostRequest(json, url, request.getConfig().getApiKey());
        } catch (ExperienceException e) {
            // Reached only when buildJsonString fails.
            return new ArrayList<EventInfoResponse>(0);
        }

        List<EventInfoResponse> results = parseResultsJson(responsesJson);
        // parseResultsJson gives null only when the reply is not a JSON array at all; that case
        // becomes an empty list here.
        return results != null ? results : new ArrayList<EventInfoResponse>(0);
    }

    /**
     * Build API JSON input
     */
    private String buildJsonString(EventInfoRequest request) throws ExperienceException {
        List<String> eventIds = request.getEventIds();
        UserInfo userInfo = request.getUserInfo();

        JSONObject json;
        try {
            // eventIds and ticketSystemId always appear, while putOpt skips null values, so email,
            // accountId, appId, appName and appSource are left out of the body when unset.
            json = new JSONObject()
                    .put("eventIds", new JSONArray(eventIds))
                    .put("ticketSystemId", request.getTicketSystem().getValue())
                    .putOpt("email", userInfo.getEmail())
                    .putOpt("accountId", userInfo.getUserAccountId())
                    .putOpt("appId", request.getConfig().getAppId())
                    .putOpt("appName", request.getConfig().getAppName())
                    .putOpt("appSource", request.getConfig().getAppSource());
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ExperienceException("Could not create valid JSON for API call.");
        }
        return json.toString();
    }

    /**
     * Make a given API POST request.
     *
     * @return results from server as JSON String
     */
    private String sendPostRequest(String urlParameters, String requestUrl, String apiKey) {
        // This default is the body returned after any failure, including the non-OK status
        // thrown below; the failure itself cancels the task.
        String responses = "[]";
        try {
            HttpClientBuilder builder = HttpClientBuilder.create();
            CloseableHttpClient httpClient = builder.build();
            HttpPost post = new HttpPost(requestUrl);
            StringEntity postingString = new StringEntity(urlParameters);
            post.setEntity(postingString);
            // The API key travels as a header, not in the JSON body.
            post.setHeader("X-EXP-API-KEY", apiKey);
            post.setHeader("Content-Type", "application/json");
            HttpResponse response = httpClient.execute(post);
            Integer statusCode = response.getStatusLine().getStatusCode();
            // Only 200 counts as success; any other status, including other 2xx codes, takes the
            // failure path.
            if (statusCode == HttpURLConnection.HTTP_OK) {
                responses = EntityUtils.toString(response.getEntity());
            } else {
                throw new ExperienceException("Non-OK status code for API call: " + statusCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
            cancel(false);
        }
        return responses;
    }

    /**
     * Create ProductInfoResponse object from JSON
     */
    private ProductInfoResponse parseProductInfoResponse(JSONObject productInfoJson) {
        // -1 marks a missing or non-numeric value, and otherwise the number is taken as epoch
        // milliseconds; for example openDate 0 gives the 1970 epoch Date, while an absent
        // closeDate gives null, as would a real value of -1.
        Long openTime = productInfoJson.optLong("openDate", -1);
        Long closeTime = productInfoJson.optLong("closeDate", -1);
        Date openDate = openTime != -1 ? new Date(openTime) : null;
        Date closeDate = closeTime != -1 ? new Date(closeTime) : null;

        return new ProductInfoResponse(openDate, closeDate);
    }

    /**
     * Make JSON response from API into EventInfoResponse objects
     */
    List<EventInfoResponse> parseResultsJson(String responsesJson) {
        // Stays null only if the reply itself fails to parse as an array; once the list exists, a
        // later bad item stops the loop and the items before it are returned.
        List<EventInfoResponse> results = null;
        try {
            JSONArray array = new JSONArray(responsesJson);
            int len = array.length();
            results = new ArrayList<EventInfoResponse>(len);
            for (int i = 0; i < len; i++) {
                JSONObject itemObject = array.getJSONObject(i);
                // eventId and gameId are required, and a missing one throws JSONException, which
                // ends parsing at this item.
                String eventId = itemObject.getString("eventId");
                String gameId = itemObject.getString("gameId");
                // userInfo and productInfo are optional; when absent the helpers return null for
                // that part.
                UserInfoResponse userInfoResponse = parseUserInfoResponse(itemObject.optJSONObject("userInfo"));
                ProductInfosResponse productInfosResponse = parseProductInfosResponse(itemObject.optJSONObject("productInfo"));
                results.add(i, new EventInfoResponse(eventId, gameId, userInfoResponse, productInfosResponse));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Create UserInfoResponse object from JSON
     */
    private UserInfoResponse parseUserInfoResponse(JSONObject userInfoJson) throws JSONException {
        if (userInfoJson != null) {
            // When userInfo is present, productsUsed must be an array of integers, and a missing
            // key or non-integer entry throws JSONException, which ends parsing in
            // parseResultsJson.
            JSONArray array = userInfoJson.getJSONArray("productsUsed");
            // A Set, so duplicate product codes in the reply collapse to one entry.
            Set<Product> products = new HashSet<Product>();
            for (int i = 0; i < array.length(); i++) {
                products.add(Product.withValue(array.getInt(i)));
            }
            return new UserInfoResponse(products);
        } else {
            return null;
        }
    }

    /**
     * Create ProductInfosResponse object from JSON
     */
    private ProductInfosResponse parseProductInfosResponse(JSONObject productInfosJson) throws JSONException {
        ProductInfosResponse productInfosResponse = null;
        if (productInfosJson != null) {
            // When productInfo is present, all three sub-objects are required, and a missing one
            // throws JSONException, which stops parsing at this item.
            JSONObject upgradesJson = productInfosJson.getJSONObject("upgrades");
            JSONObject sitWithFriendsJson = productInfosJson.getJSONObject("sitWithFriends");
            JSONObject notGoingJson = productInfosJson.getJSONObject("notGoing");

            ProductInfoResponse upgrades = parseProductInfoResponse(upgradesJson);
            ProductInfoResponse sitWithFriends = parseProductInfoResponse(sitWithFriendsJson);
            ProductInfoResponse notGoing = parseProductInfoResponse(notGoingJson);

            productInfosResponse = new ProductInfosResponse(upgrades, sitWithFriends, notGoing);
        }
        return productInfosResponse;
    }

}
