/*
 * Declares the data operations the app uses for glucose readings, insulin, carbs, sports,
 * medication, alarms and high/low unit settings. For most tables there is a bulk insert, a
 * delete-all, and queries split between synced and unsynced rows. Most queries return typed lists
 * of the event classes. getHourlyGlucoseDataBetween and getAllRangeValues return a raw Cursor
 * instead, which leaves the column mapping and closing to the caller. No implementation appears
 * here, so filtering and ordering depend on the implementing class.
 */
package com.zalrivex.share_andriod.database;

import android.database.Cursor;

import java.util.List;

public interface MainDao {
    //BG Readings

    void insertAll(List<BgReading> bgreadings);

    List<BgReading> getAll();

    void deleteAll();


    /**
     * Although the name ends in Count, this returns the matching readings as a list, with startime
     * and endtime as the two bounds.
     */
    List<BgReading> getFilteredReadingsCount(long startime, long endtime);

    /**
     * Takes no bounds despite its name, and returns a Cursor that the caller must close when done.
     */
    Cursor getHourlyGlucoseDataBetween();

    public Cursor getAllRangeValues();

    List<BgReading> getAllSyncedCalibrationData();

    List<BgReading> getAllSyncedData();

    List<BgReading> getAllUnSyncData();

    List<BgReading> getAllUnSyncCalibrationData();


    /**
     * This is a separate declaration from getAllUnSyncData; the two names differ only in letter
     * case, so an implementation must supply both.
     */
    public List<BgReading> getAllUnsyncData();

    public void deleteAllBgreadingHiLoUnit();

    public List<BgReading> getDeviceValuesByTypeWithRange(double from, double to);

    /**
     * Takes a single upper bound, unlike the two-argument range queries next to it.
     */
    public List<BgReading> getDeviceValuesByTypeWithRangeHighVal(double to);

    public List<BgReading> getDeviceValuesByTypeWithRangeEqual(double from, double to);

    /**
     * Takes only a lower bound, from, with no upper limit.
     */
    public List<PatientInsulinEvent> getAllEventsRx(long from);
    public List<PatientInsulinEvent> getAllPatientIns();

    public void deleteAllInsulin();

    public List<PatientInsulinEvent> getUnsyncInsulinData();

    void insertAllInsulin(List<PatientInsulinEvent> patientInsulinEvents);

    public List<PatientInsulinEvent> getsyncedInsulinsData();

    public List<PatientCarbsEvent> getAllCarbs();


    void insertAllPatientCarbs(List<PatientCarbsEvent> patientCarbsEvent);

    public void deleteAllPatientCarbs();

    public List<PatientCarbsEvent> getUnsyncCarbs();

    public List<PatientCarbsEvent> getsyncedCarbs();

    public void deleteAllPatientSports();

    void insertSports(List<PatientSportsEvent> patientSportsEvents);

    public List<PatientSportsEvent> getUnsyncSportData();

    public List<PatientSportsEvent> getsyncedSportData();

    void insertMedication(List<PatientMedicationEvent> patientMedicationEvents);


    public void deleteAllPatientMedication();

    public List<PatientMedicationEvent> getUnsyncMedicationData();

    public void deleteAllPatientAlarms();

    void insertAlarm(List<PatientAlarmEvent> patientAlarmEvents);

    public List<PatientAlarmEvent> getUnsyncAlarmData();

    public List<PatientAlarmEvent> getsyncedAlarmData();

    public List<PatientMedicationEvent> getsyncedMedicationData();

    //HiLo
    public List<BgreadingHiLoUnitModel> getUnsyncHiLoUnitData();

    public void insertBgreadingHiLoUnit(List<BgreadingHiLoUnitModel> bgreadingHiLoUnitModels);
}
