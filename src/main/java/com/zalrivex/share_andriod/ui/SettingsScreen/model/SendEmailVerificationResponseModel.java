package com.zalrivex.share_andriod.ui.SettingsScreen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a code request: 16 sent, 2 already registered, 14 or 4 unknown account, 15 not sent.
 */
public class SendEmailVerificationResponseModel {
    @SerializedName("errorCode")
    @Expose
    private Integer errorCode;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorCode() {
        return errorCode;
    }
}
