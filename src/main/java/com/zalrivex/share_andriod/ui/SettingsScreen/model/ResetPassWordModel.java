/*
 * Password-change body with three strings, written under the keys email, oldPassword and
 * newPassword. There are only setters, so a field left unset stays null, and Gson leaves it out of
 * the JSON by default.
 */
package com.zalrivex.share_andriod.ui.SettingsScreen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Password change of a logged-in user.
 */
public class ResetPassWordModel {
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("oldPassword")
    @Expose
    private String oldPassword;
    @SerializedName("newPassword")
    @Expose
    private String newPassword;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
