/*
 * Registration body that Gson turns into JSON. It holds strings, five int fields and a nested
 * Address object. Every field is filled through its own setter and none is read back here, so the
 * JSON is exactly what the setters stored.
 */
package com.zalrivex.share_andriod.ui.registrationScreen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the registration request; emailCode is the code the server mailed to the address.
 */
public class RegistrationModel {
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("emailCode")
    @Expose
    private String emailCode;
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * age, bmi, diabetesType, height and weight are primitive ints. Any of them left unset goes
     * out as 0, while an unset String stays null and Gson omits it by default.
     */
    @SerializedName("age")
    @Expose
    private int age;
    @SerializedName("bmi")
    @Expose
    private int bmi;
    @SerializedName("diabetesType")
    @Expose
    private int diabetesType;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * Being ints, height and weight take whole numbers only, so a fractional value must be rounded
     * or cut before it is set.
     */
    @SerializedName("height")
    @Expose
    private int height;
    @SerializedName("weight")
    @Expose
    private int weight;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("pid")
    @Expose
    private String pid;
    /**
     * Written as a nested object with the Address keys. Left null, it is omitted like the other
     * unset references.
     */
    @SerializedName("address")
    @Expose
    private Address address;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailCode(String emailCode) {
        this.emailCode = emailCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBmi(int bmi) {
        this.bmi = bmi;
    }

    public void setDiabetesType(int diabetesType) {
        this.diabetesType = diabetesType;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setAddress(Address address) {
        this.address = address;
    }
}
