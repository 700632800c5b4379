/*
 * Holds one FAQ entry as a title and body pair, read by Gson from the JSON keys title and body;
 * the empty constructor lets Gson create instances.
 */
package com.selrodor.live.model;

import com.google.gson.annotations.SerializedName;

public class CUEFaq {

    @SerializedName("title")
    private String mTitle;

    @SerializedName("body")
    private String mBody;

    public CUEFaq(String title, String body) {
        mTitle = title;
        mBody = body;
    }

    public String getBody() {
        return mBody;
    }

    public String getTitle() {
        return mTitle;
    }

    @SuppressWarnings("unused")
    public CUEFaq() {

    }
}
