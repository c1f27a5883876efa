/*
 * Gson fills these fields from the login reply by reflection, since the class has no setters.
 */
package com.zalrivex.share_andriod.ui.loginScreen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login reply. errorCode 5 means logged in; the token comes in the X-Auth-Token header.
 */
public class LoginResponseModel {
    @SerializedName("errorCode")
    @Expose
    private Integer errorCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("patientSettings")
    @Expose
    private PatientSettings patientSettings;

    /**
     * The code is an Integer, so a reply without the key leaves it null. Unboxing it for a
     * comparison such as == 5 would then throw.
     */
    public Integer getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }
}
