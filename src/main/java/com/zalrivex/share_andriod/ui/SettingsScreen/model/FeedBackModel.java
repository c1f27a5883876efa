/*
 * Feedback request body that is only ever set, never read. Gson writes both fields under the keys
 * shown.
 */
package com.zalrivex.share_andriod.ui.SettingsScreen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Feedback: type "1" malfunction, "2" suggestion, "3" other, and its text.
 */
public class FeedBackModel {
    /**
     * The type is a String, so a code goes out as the JSON string "1", not as a number.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("detail")
    @Expose
    private String detail;

    public void setType(String type) {
        this.type = type;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
