/*
 * Formats epoch milliseconds into fixed date and time patterns in the device's time zone, and
 * parses such texts back into milliseconds or seconds.
 */
package com.soltavex.goodfix.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * Each call builds its own formatter, so no SimpleDateFormat instance is shared between
     * callers.
     */
    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String getDateTimeFromMillisecond(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    public static String getDateTimeFromMillisecond2(long millis) {
        return format("yyyy.MM.dd", millis);
    }

    public static String getDateTimeFromMillisecond4(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    public static String getDateTimeFromMillisecond5(long millis) {
        return format("MM-dd HH:mm", millis);
    }

    public static String getDateTimeFromMillisecond6(long millis) {
        return format("yyyy.MM.dd HH:mm", millis);
    }

    public static String getTimeFromMillisecond(long millis) {
        return format("HH:mm", millis);
    }

    public static String getYearMonthDayFromMillisecond2(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    /**
     * Milliseconds of a "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd" text; 0 when
     * the text is empty or none of them fits.
     */
    public static long timeStrToSecond(String time) {
        if (time == null || time.trim().isEmpty()) {
            return 0;
        }
        time = time.trim();
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            // parse reads from the start of the text and ignores what follows, so the longest
            // pattern is tried first and patterns longer than the text are skipped; a 10-character
            // date-only text reaches only "yyyy-MM-dd", while a 16-character one starts at
            // "yyyy-MM-dd HH:mm".
            if (time.length() >= pattern.length()) {
                try {
                    return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
                } catch (ParseException ignored) {
                }
            }
        }
        // Reached when every fitting pattern throws, giving the same result as empty text.
        return 0;
    }

    /**
     * Seconds (fits an int) of the same texts timeStrToSecond reads.
     */
    public static int timeStrToSecond2(String time) {
        return (int) (timeStrToSecond(time) / 1000);
    }
}
