/*
 * Login body whose two strings are set only through the constructor. With no getters or setters,
 * Gson reads them by reflection when it writes the request.
 */
package com.zalrivex.share_andriod.ui.loginScreen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the login request.
 */
public class LoginRequestModel {
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("password")
    @Expose
    private String password;

    public LoginRequestModel(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
