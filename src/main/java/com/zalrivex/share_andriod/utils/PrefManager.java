/*
 * Keeps one shared instance that reads and writes three string entries (access token, patient id,
 * passcode) in the private "myPref" preferences file. The first getInstance call builds it from
 * the given Context, and later calls return that same object and ignore their Context. All setters
 * and removePrefrence share the one Editor made in the constructor. Getters return null for a key
 * that was never set.
 */
package com.zalrivex.share_andriod.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    private static PrefManager prefManager;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private static final String PREF_NAME = "myPref";
    public static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    private final static String PATIENT_ID = "PATIENT_ID";
    private final static String PASS_CODE = "PASS_CODE";


    /**
     * Synchronized so that two threads making the first call at once cannot build two instances.
     */
    public static synchronized PrefManager getInstance(Context context) {
        if (prefManager == null) {
            prefManager = new PrefManager(context);
        }

        return prefManager;
    }


    @SuppressLint("CommitPrefEdits")
    private PrefManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.apply();
    }

    /**
     * A null key is ignored. Unlike the setters, this writes to disk synchronously through commit.
     */
    public void removePrefrence(String pre) {
        if (pre != null) {
            editor.remove(pre);
            editor.commit();
        }
    }

    public String getAccessToken(){
        return pref.getString(ACCESS_TOKEN , null);
    }

    public void setAccessToken(String accessToken){
        editor.putString(ACCESS_TOKEN, accessToken);
        editor.apply();
    }

    public String getPatientId(){
        return pref.getString(PATIENT_ID , null);
    }

    public void setPatientId(String patientId){
        editor.putString(PATIENT_ID, patientId);
        editor.apply();
    }

    public String getPasscode(){
        return pref.getString(PASS_CODE , null);
    }

    public void setPasscode(String passCode){
        editor.putString(PASS_CODE, passCode);
        editor.apply();
    }

}
