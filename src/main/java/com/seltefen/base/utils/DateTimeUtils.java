/*
 * Static helpers that turn epoch times and Dates into text and text back into Dates, using
 * SimpleDateFormat patterns such as the constants below. Each call builds a new formatter in the
 * default time zone. The two epoch formatters return an empty string on failure, and parseDate
 * returns null.
 */
package com.seltefen.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtils {



    public static final String FORMAT_YMD = "yyyy-MM-dd";
    public static final String FORMAT_HMS = "HH:mm:ss";
    public static final String FORMAT_YMDHMS = "yyyy-MM-dd HH:mm:ss";
    /**
     * Multiplies seconds by 1000 to get epoch milliseconds, e.g. 86400 becomes 86400000, one day
     * after the epoch.
     */
    public static String longToDateString(long seconds, String pattern) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(seconds * 1000L);
            Date date = calendar.getTime();
            // An invalid pattern throws IllegalArgumentException here, which is caught, printed,
            // and turned into an empty string.
            return new SimpleDateFormat(pattern).format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getDateByFormat(Date date, String format) {
        // Unlike the epoch formatters, nothing is caught here, so a bad pattern throws to the
        // caller.
        return new SimpleDateFormat(format).format(date);
    }

    public static String millionToDateString(long millis,String pattern) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(millis);
            Date date = calendar.getTime();
            return new SimpleDateFormat(pattern).format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Returns null when the text does not match; an invalid pattern still throws, since only
     * ParseException is caught.
     */
    public static Date parseDate(String time, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        try {
            return simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

}
