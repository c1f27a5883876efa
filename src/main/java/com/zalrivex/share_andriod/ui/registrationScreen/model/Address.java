/*
 * Nested address object of the registration body, written by Gson under the keys address1,
 * address2, country, postcode and town. It is attached to a request through
 * RegistrationModel.setAddress, and its fields are only set, never read.
 */
package com.zalrivex.share_andriod.ui.registrationScreen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so a new Address starts with all five fields null.
 */
public class Address {
    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("address2")
    @Expose
    private String address2;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("postcode")
    @Expose
    private String postcode;
    @SerializedName("town")
    @Expose
    private String town;

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setTown(String town) {
        this.town = town;
    }
}
