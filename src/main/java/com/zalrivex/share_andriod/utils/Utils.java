/*
 * Stateless helpers: a password rule check, elapsed-time wording built from plural resources,
 * presence and version lookups for the package "com.zalrivex.android", a timestamp string, and
 * conversion of a value held in mmol units to display text. The display helpers fixDoubeWithone
 * and fixDoubeWithInt do the rounding behind convertedValue. The rest reach into the system for
 * the initial display density and reset font scale on a Resources object.
 */
package com.zalrivex.share_andriod.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.Display;

import androidx.annotation.NonNull;

import com.zalrivex.share_andriod.R;

import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import org.joda.time.Period;
import org.joda.time.PeriodType;

public class Utils {
    public static boolean isPasswordValid(String password) {
        // Requires at least one digit, one lowercase letter, one uppercase letter, one of
        // @#!$%^&+=, no whitespace and at least 8 characters; "Abcdef1!" matches, while "abcdef1!"
        // fails for lack of an uppercase letter.
        String expression = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#!$%^&+=])(?=\\S+$).{8,}$";
        Pattern pattern = Pattern.compile(expression);
        return pattern.matcher(password).matches();
    }

    public static String formatDaysHoursMinutes(@NonNull Context context, long diff) {
        // Whole 24-hour days fill the days field. For example, 5,400,000 ms gives 1 hour 30
        // minutes and 50 hours give 2 days 2 hours.
        Period period = new Period(diff).normalizedStandard(PeriodType.dayTime());

        String pluralDays = context.getResources().getQuantityString(R.plurals.days, period.getDays());
        String pluralHours = context.getResources().getQuantityString(R.plurals.hours, period.getHours());
        String pluralMinutes = context.getResources().getQuantityString(R.plurals.minutes, period.getMinutes());
        String pluralSeconds = context.getResources().getQuantityString(R.plurals.seconds, period.getSeconds());
        // Days take priority, then hours; under one hour only minutes are shown, so 5,400,000 ms
        // reads as 1 hour 30 minutes.
        if (period.getDays() > 0) {
            return String.format(context.getString(R.string.home_days_hours_minutes_ago), period.getDays(), pluralDays, period.getHours(), pluralHours, period.getMinutes(), pluralMinutes);
        } else if (period.getHours() > 0) {
            return String.format(context.getString(R.string.home_hours_minutes_ago), period.getHours(), pluralHours, period.getMinutes(), pluralMinutes);
        }
        // A negative diff makes every field negative, so both branches above are skipped and the
        // minutes are shown as a positive number; -150,000 ms gives 2 minutes.
        return String.format(context.getString(R.string.minutes_ago), Math.abs(period.getMinutes()), pluralMinutes);
    }

    public static boolean checkMainAppIsInstalled(Context context ){
        return isPackageInstalled("com.zalrivex.android", context.getPackageManager());
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not installed, which becomes
     * false.
     */
    private static boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static long getMainAppVersionCode(Context context ) {
        return getPackageVersionCode("com.zalrivex.android", context.getPackageManager());
    }

    private static long getPackageVersionCode(String packagename, PackageManager packageManager) {
        long version = 0;
        // Below API 28 the int versionCode field is read; from 28 on getLongVersionCode is used.
        // Either way a missing package yields 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(packagename, 0);
                version = packageInfo.versionCode;
            } catch (Exception e) {
                return 0;
            }
        } else {
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(packagename, 0);
                version = packageInfo.getLongVersionCode();
            } catch (PackageManager.NameNotFoundException e) {
                return 0;
            }
        }
        return version;
    }

    public static String getCurrentDateTime(){
        // HH gives 24-hour time; the formatter uses the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDate = sdf.format(new Date(System.currentTimeMillis()));
        return currentDate;
    }

    public static String convertedValue(Context context, double value, String unit_type){
        String showValue = String.valueOf(value);
        boolean isValue = true;

        // The mmol path rounds to one decimal first. A result in (0, 2.2) shows "Lo!", one above
        // 22.2 shows "Hi!", and any other value, zero and negatives included, is formatted with a
        // trailing space; 2.25 gives "2.3 ".
        if("mmol".equals(unit_type)){
            double fixedvalue = fixDoubeWithone(value);

            if(fixedvalue < 2.2 && 0 < fixedvalue){
                showValue = "Lo!";
                isValue = false;
            }else if(fixedvalue > 22.2){
                showValue = "Hi!";
                isValue = false;
            }
            if(isValue){
                return String.format("%.1f %s", fixedvalue, "");
            }
        }else{
            // The other path multiplies by 18 and rounds up, then compares against 40 and 400 (2.2
            // × 18 and 22.2 × 18 rounded). For example 2.1 gives 38, which shows "Lo!", and 22.3
            // gives 402, which shows "Hi!".
            int fixedvalue = (int) Math.ceil(value * 18);

            if(fixedvalue < fixDoubeWithInt((2.2 * 18)) && 0 < fixedvalue){
                showValue = "Lo!";
                isValue = false;
            }else if(fixedvalue > fixDoubeWithInt((22.2 * 18))){
                showValue = "Hi!";
                isValue = false;
            }
            if(isValue){
                return String.valueOf(fixedvalue);
            }
        }
        // Reached only when a range check set "Lo!" or "Hi!".
        return showValue;
    }

    /**
     * Rounds half-up to one decimal. Locale.US keeps the separator a dot so parseDouble can read
     * it back; 2.25 gives 2.3.
     */
    public static double fixDoubeWithone(double inputvalue){
        DecimalFormat format  = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
        format.applyPattern("0.0");
        format.setRoundingMode(RoundingMode.HALF_UP);
        String out = format.format(inputvalue);

        return Double.parseDouble(out);
    }

    /**
     * The "#" pattern rounds half-up to a whole number without grouping, so 39.6 gives 40 and
     * 399.6 gives 400.
     */
    public static int fixDoubeWithInt(double inputvalue){
        DecimalFormat format  = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
        format.applyPattern("#");
        format.setRoundingMode(RoundingMode.HALF_UP);
        String out = format.format(inputvalue);

        return Integer.valueOf(out);
    }

    /**
     * Calls WindowManagerGlobal.getWindowManagerService and then getInitialDisplayDensity for the
     * default display by reflection. Any failure along the way is printed, and -1 is returned.
     */
    public static int getDefaultDisplayDensity(){
        int dpi = -1;
        try {
            Class<?> clazz = Class.forName("android.view.WindowManagerGlobal");
            Method mtd = clazz.getMethod("getWindowManagerService");
            mtd.setAccessible(true);
            Object mWindowManager = mtd.invoke(clazz);
            Method method = mWindowManager.getClass().getMethod("getInitialDisplayDensity", int.class);
            method.setAccessible(true);
            dpi = (int) method.invoke(mWindowManager, Display.DEFAULT_DISPLAY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dpi;
    }

    /**
     * Resets the configuration's font scale to 1 and returns the same Resources object it
     * received.
     */
    public static Resources getdefaultRefource(Resources oldResourcss){
        Configuration configuration = oldResourcss.getConfiguration();
        // From API 23 on, updateConfiguration runs on every call even when the scale is already 1;
        // below that it runs only when the scale was changed.
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.M) {
            if(oldResourcss.getConfiguration().fontScale != 1){
                configuration.fontScale = 1; //set respect to your need
            }
            oldResourcss.updateConfiguration(configuration, oldResourcss.getDisplayMetrics());
        } else {
            if(oldResourcss.getConfiguration().fontScale != 1){
                configuration.fontScale = 1; //set respect to your need
                oldResourcss.updateConfiguration(configuration, oldResourcss.getDisplayMetrics());
            }
        }
        return oldResourcss;
    }
}
