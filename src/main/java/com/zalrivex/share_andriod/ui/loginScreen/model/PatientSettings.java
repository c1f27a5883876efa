/*
 * Gson model for a block of patient settings, holding glucose range bounds, an urgent-low value,
 * units, an alarm status, an id and a last-updated stamp, each with a getter and a setter. Every
 * numeric field is a boxed Integer, so a key missing from the JSON stays null rather than becoming
 * 0, and callers must check for null before unboxing.
 */
package com.zalrivex.share_andriod.ui.loginScreen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PatientSettings {
    @SerializedName("alarmStatus")
    @Expose
    private Integer alarmStatus;
    @SerializedName("carbohydratesUnits")
    @Expose
    private String carbohydratesUnits;
    /**
     * The high and low ranges are each stored as separate start and end numbers, and nothing in
     * this class checks that a start is at or below its end.
     */
    @SerializedName("highGlucoseRangeEndNumber")
    @Expose
    private Integer highGlucoseRangeEndNumber;
    @SerializedName("highGlucoseRangeStartNumber")
    @Expose
    private Integer highGlucoseRangeStartNumber;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("lastUpdated")
    @Expose
    private String lastUpdated;
    @SerializedName("lowGlucoseRangeEndNumber")
    @Expose
    private Integer lowGlucoseRangeEndNumber;
    @SerializedName("lowGlucoseRangeStartNumber")
    @Expose
    private Integer lowGlucoseRangeStartNumber;
    /**
     * Held as an integer code, and this class does not define what each code means.
     */
    @SerializedName("unitsOfMeasure")
    @Expose
    private Integer unitsOfMeasure;
    @SerializedName("urgentLowNumber")
    @Expose
    private Integer urgentLowNumber;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getUnitsOfMeasure() {
        return unitsOfMeasure;
    }

    public void setUnitsOfMeasure(Integer unitsOfMeasure) {
        this.unitsOfMeasure = unitsOfMeasure;
    }

    public Integer getHighGlucoseRangeStartNumber() {
        return highGlucoseRangeStartNumber;
    }

    public void setHighGlucoseRangeStartNumber(Integer highGlucoseRangeStartNumber) {
        this.highGlucoseRangeStartNumber = highGlucoseRangeStartNumber;
    }

    public Integer getHighGlucoseRangeEndNumber() {
        return highGlucoseRangeEndNumber;
    }

    /**
     * The parameter name differs from the field, but the setter still assigns
     * highGlucoseRangeEndNumber.
     */
    public void setHighGlucoseRangeEndNumber(Integer highGlucoseRangeEndNumbers) {
        this.highGlucoseRangeEndNumber = highGlucoseRangeEndNumbers;
    }

    public Integer getLowGlucoseRangeStartNumber() {
        return lowGlucoseRangeStartNumber;
    }

    public void setLowGlucoseRangeStartNumber(Integer lowGlucoseRangeStartNumber) {
        this.lowGlucoseRangeStartNumber = lowGlucoseRangeStartNumber;
    }

    public Integer getLowGlucoseRangeEndNumber() {
        return lowGlucoseRangeEndNumber;
    }

    public void setLowGlucoseRangeEndNumber(Integer lowGlucoseRangeEndNumber) {
        this.lowGlucoseRangeEndNumber = lowGlucoseRangeEndNumber;
    }

    public String getCarbohydratesUnits() {
        return carbohydratesUnits;
    }

    public void setCarbohydratesUnits(String carbohydratesUnits) {
        this.carbohydratesUnits = carbohydratesUnits;
    }

    public Integer getUrgentLowNumber() {
        return urgentLowNumber;
    }

    public void setUrgentLowNumber(Integer urgentLowNumber) {
        this.urgentLowNumber = urgentLowNumber;
    }

    public Integer getAlarmStatus() {
        return alarmStatus;
    }

    public void setAlarmStatus(Integer alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
