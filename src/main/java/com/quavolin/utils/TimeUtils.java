/*
 * Turns a timestamp in the form yyyy-MM-dd HH:mm:ss into a short elapsed-time label such as "3 d".
 * getRelativeTime parses the text and measures its distance from the current clock, and toDuration
 * turns that distance into the label.
 */
package com.quavolin.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimeUtils {
    /**
     * Index-aligned with timesString and ordered from largest to smallest, so the first unit that
     * fits is the coarsest one; a month counts as 30 days and a year as 365.
     */
    public static final List<Long> times = Arrays.asList(
            TimeUnit.DAYS.toMillis(365),
            TimeUnit.DAYS.toMillis(30),
            TimeUnit.DAYS.toMillis(7),
            TimeUnit.DAYS.toMillis(1),
            TimeUnit.HOURS.toMillis(1),
            TimeUnit.MINUTES.toMillis(1)
    );
    public static final List<String> timesString = Arrays.asList(
            "y", "mo", "w", "d", "h", "m"
    );



    public static CharSequence getRelativeTime(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.US);
        Date givenDate=null;
        try {
            givenDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long dates = givenDate.getTime();

       // Math.abs gives a future date the same label as a past date the same distance away.
       return toDuration(Math.abs(System.currentTimeMillis() - dates));
}
    private static String toDuration(long duration) {
        StringBuilder res = new StringBuilder();
        for (int i = 0; i < times.size(); i++) {
            Long current = times.get(i);
            long temp = duration / current;
            // For 90 minutes (5,400,000 ms), the year, month, week and day units divide to 0, and
            // the hour unit gives 1, so the result is "1 h". Anything under 60,000 ms matches no
            // unit and becomes "just now".
            if (temp > 0) {
                res = res.append(temp + " " + timesString.get(i));
                break;
            }
        }
        if ("".equals(res.toString()))
            return  "just now";
        else
            return res.toString().isEmpty() ? "just now" :res.toString();
    }
}
