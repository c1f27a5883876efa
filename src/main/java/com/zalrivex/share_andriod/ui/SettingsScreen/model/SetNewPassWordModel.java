package com.zalrivex.share_andriod.ui.SettingsScreen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * New password for a forgotten one, with the code mailed to the address.
 */
public class SetNewPassWordModel {
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("newPassword")
    @Expose
    private String newPassword;
    @SerializedName("code")
    @Expose
    private String code;

    public SetNewPassWordModel(String email, String newPassword, String code) {
        this.email = email;
        this.newPassword = newPassword;
        this.code = code;
    }
}
