/*
 * Static helpers that convert between epoch milliseconds, ISO-8601 text and display strings.
 * Parsing goes through Joda's ISO parser or SimpleDateFormat. Calendar-based helpers read and set
 * fields in the device's default time zone. Several methods build on one another: getTimeAgo and
 * getDateHoursAmPm parse with getTimeStampFromDateTime, and getDateHoursAmPm also shifts the value
 * with localToUTC. Failing input is handled differently per method: the input string is returned,
 * a fixed placeholder is returned, 0 is returned, or the exception propagates.
 */
package com.zalrivex.share_andriod.utils;

import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

public class DateOperations {

    /**
     * Millisecond units used by getTimeAgo to bucket elapsed time.
     */
    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;

    public static String getTimeStampfromCalendar(long SelectedCalendar)
    {
        Date d=new Date(SelectedCalendar);
        // "hh a" keeps only the 12-hour hour and the marker, so 14:30 in the default zone prints
        // "02 PM".
        SimpleDateFormat df = new SimpleDateFormat("hh a", Locale.ENGLISH);
        return df.format(d);
    }

    /**
     * Expects "y-M-d" before the first space. A day token "22" becomes "22nd". The month must
     * match exactly, so "3" gives "Mar" but "03" stays "03". Input with no dash throws inside the
     * try and is returned unchanged.
     */
    public static String getDate(String serverDate){
        try {
            String timeToken = serverDate.split(" ")[0];
            String y = timeToken.split("-")[0];
            String month = timeToken.split("-")[1];
            String d = timeToken.split("-")[2];
            int x=Integer.parseInt(d );
            // ordinal suffix: 11th, 12th and 13th are exceptions to st/nd/rd
            if (x%10==1 && x%100!=11){
                d=x+"st";
            }
            else if (x%10==2 && x%100!=12){
                d=x+"nd";
            }
            else if (x%10==3 && x%100!=13){
                d=x+"rd";
            }
            else{
                d=x+"th";
            }
            if ("1".equalsIgnoreCase(month)){
                month="Jan";
            }
            else if ("2".equalsIgnoreCase(month)){
                month="Feb";
            }
            else if ("3".equalsIgnoreCase(month)){
                month="Mar";
            }
            else if ("4".equalsIgnoreCase(month)){
                month="Apr";
            }
            else if ("5".equalsIgnoreCase(month)){
                month="May";
            }
            else if ("6".equalsIgnoreCase(month)){
                month="Jun";
            }
            else if ("7".equalsIgnoreCase(month)){
                month="Jul";
            }
            else if ("8".equalsIgnoreCase(month)){
                month="Aug";
            }
            else if ("9".equalsIgnoreCase(month)){
                month="Sept";
            }
            else if ("10".equalsIgnoreCase(month)){
                month="Oct";
            }
            else if ("11".equalsIgnoreCase(month)){
                month="Nov";
            }
            else if ("12".equalsIgnoreCase(month)){
                month="Dec";
            }

            serverDate =  d+" "+month +", "+y;
        } catch (Exception e) {
        }
        return serverDate;
    }


    public static long getCustomCalender(int hr,int min,int sec) {
        // Fields not set here, including the current milliseconds, keep today's values, so the
        // result is today at hr:min:sec in the default zone.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hr);
        calendar.set(Calendar.MINUTE,min);
        calendar.set(Calendar.SECOND, sec);
        return calendar.getTimeInMillis();
    }


    public static int getHour(long selectedCalendar){
        Calendar cal=Calendar.getInstance();
        cal.setTimeInMillis(selectedCalendar);

        return cal.get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinutes(long selectedCalendar){
        Calendar cal=Calendar.getInstance();
        cal.setTimeInMillis(selectedCalendar);

        return cal.get(Calendar.MINUTE);
    }

    public static long getTimeStampFromDateTime(String SelectedDate){


        // Joda's ISO parser honours an offset in the text and otherwise uses the default zone.
        // Unparseable text throws IllegalArgumentException.
        DateTime dateTime = ISODateTimeFormat.dateTimeParser().parseDateTime(SelectedDate);

        return dateTime.getMillis();
    }



    public int houFromMilliSec(long selectedCalendar){
        Calendar cal=Calendar.getInstance();
        cal.setTimeInMillis(selectedCalendar);

        cal.get(Calendar.HOUR_OF_DAY);
        Date lvtimeDate = cal.getTime();

        // Date.getHours reads the hour in the default zone, giving the same 0–23 value as
        // HOUR_OF_DAY.
        return lvtimeDate.getHours();
    }

    public static String convertTime(Date d) {
        // The quoted 'Z' is a literal, so the output holds the default-zone clock time, not a time
        // converted to UTC.
        String MY_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        SimpleDateFormat sdf = new SimpleDateFormat(MY_FORMAT);
        sdf.setTimeZone(TimeZone.getDefault());

        return sdf.format(d);
    }

    public static String getTimeAgo(String selectedDate) {
        long time = getTimeStampFromDateTime(selectedDate);
        // Values below 10^12 are taken as seconds and scaled to milliseconds before comparing with
        // now.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }
        long now = System.currentTimeMillis();
        // Future instants and non-positive ones return null instead of a phrase.
        if (time > now || time <= 0) {
            return null;
        }
        final long diff = now - time;
        if (diff < MINUTE_MILLIS) {
            return "just now";
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "a minute ago";
        } else if (diff < 50 * MINUTE_MILLIS) {
            return diff / MINUTE_MILLIS + " minutes ago";
        } else if (diff < 90 * MINUTE_MILLIS) {
            return "an hour ago";
        } else if (diff < 24 * HOUR_MILLIS) {
            return diff / HOUR_MILLIS + " hours ago ";
        } else if (diff < 48 * HOUR_MILLIS) {
            return "yesterday";
        } else {
            return diff / DAY_MILLIS + " days ago ";
        }
    }



    public static String getLocalDateFromUtc(String dateToConvert){
        String TIMESTAMP_FORMAT="yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        SimpleDateFormat sdf;

      String formattedDate;
       try {

           // Input must follow the Date.toString layout, with day and month names in the default
           // locale. A zone written in the text takes precedence over the UTC set on the
           // formatter.
           sdf = new SimpleDateFormat("EE MMM dd HH:mm:ss z yyyy");
           sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
           Date gmt = sdf.parse(dateToConvert);

           sdf = new SimpleDateFormat(TIMESTAMP_FORMAT);

           sdf.setTimeZone(TimeZone.getDefault());

           formattedDate=sdf.format(gmt);

       }catch (Exception e){
           // Any parse failure returns this fixed placeholder instead of throwing.
           formattedDate="00-00-0000 00:00";
       }
       return formattedDate;
    }



    public static long utcToLocal(long TimeStamp){
        long Locallong=0;
        try {
            Time time=new Time();
            // Adds the default zone's offset at that instant. For a zone two hours ahead, that is
            // 7,200,000 ms. On an exception the input is returned as is.
            time.set(TimeStamp+TimeZone.getDefault().getOffset(TimeStamp));
            Locallong=time.toMillis(true);
        } catch (Exception e) {
                e.printStackTrace();
                Locallong =TimeStamp;
        }

        return Locallong;
    }

    public static long localToUTC(long TimeStamp) {
        long Utclong=0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");

            Date date =new Date(TimeStamp);

            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            String utcTime=sdf.format(date);
            sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
            // Formatting in UTC and reparsing in the default zone subtracts that zone's offset.
            // Milliseconds are dropped because the pattern has none.
            date = sdf.parse(utcTime);
            Utclong = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            Utclong =TimeStamp;
        }
        return Utclong;
    }

    /**
     * "T10:15:30.250Z" becomes "/10:15:30.250" before parsing, and the result is read in the
     * default time zone. Text that does not parse gives 0.
     */
    public static long convertDateTimeToLongFromUTC(String timestamp){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd/HH:mm:ss.SSS");

        Date d = null;

        try {
            // Backslashes are also stripped, and "T"/"Z" are rewritten to fit the pattern. Parsing
            // uses the default zone.
            d = sdf.parse(timestamp.replace("\\","").replace("T","/").replace("Z", ""));
        } catch (ParseException e) {
            return 0;
        }

        return d.getTime();
    }

    public static long convertToDayStart(long timeStampFromUTC) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeStampFromUTC);
        // AM with HOUR 0 gives midnight in the default zone. MILLISECOND is 1, so 15:40 maps to
        // 00:00:00.001 of the same day.
        c.set(Calendar.AM_PM, Calendar.AM);
        c.set(Calendar.HOUR, 0);
        c.set(Calendar.MINUTE,0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 1);

        return c.getTimeInMillis();
    }

    public static long convertToDayEnd(long timeStampFromUTC) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeStampFromUTC);
        // PM with HOUR 11 gives 23:59:59.999 of the same default-zone day.
        c.set(Calendar.AM_PM, Calendar.PM);
        c.set(Calendar.HOUR, 11);
        c.set(Calendar.MINUTE,59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);

        return c.getTimeInMillis();
    }

    public static String getDateHoursAmPm(String dateTime) {
        long date = getTimeStampFromDateTime(dateTime);
        // localToUTC subtracts the default offset, and formatting in the default zone adds it
        // back. The printed clock reading is therefore the instant's UTC time.
        long time =localToUTC(date);
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy h:mm a");
        Date d = new Date(time);
        return sdf.format(d);
    }
}
