// Stand-in for the Kernal VIN SDK's Utills: a unique, time-based picture name part.
package com.kernal.smartvisionocr.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utills {
    public static String pictureName() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }
}
