package com.soltavex.goodfix.util;

public class VINCheckUtils {
    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    private static final int[] WEIGHTS = {8, 7, 6, 5, 4, 3, 2, 10, 0, 9, 8, 7, 6, 5, 4, 3, 2};
    // A..Z; I, O and Q never occur in a VIN
    private static final int[] VALUES = {1, 2, 3, 4, 5, 6, 7, 8, 0, 1, 2, 3, 4, 5, 0, 7, 0, 9, 2, 3, 4, 5, 6, 7, 8, 9};

    /**
     * VIN (ISO 3779 / GB 16735): 17 characters without I, O, Q, and the 9th one must equal the
     * check digit computed from all of them.
     */
    public static boolean checkVIN2(String vin) {
        if (vin == null) {
            return false;
        }
        vin = vin.trim().toUpperCase();
        if (!vin.matches("[A-HJ-NPR-Z0-9]{17}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += transliterate(vin.charAt(i)) * WEIGHTS[i];
        }
        int check = sum % 11;
        return vin.charAt(8) == (check == 10 ? 'X' : (char) ('0' + check));
    }

    private static int transliterate(char c) {
        return c <= '9' ? c - '0' : VALUES[c - 'A'];
    }

    /**
     * Note the sense: true when the plate does NOT have a valid format (the caller rejects on true).
     * Valid: province + letter + 5 letters/digits, the last may be 挂/学/警/港/澳; or a new-energy
     * plate with 6 characters after the letter.
     */
    public static boolean checkPlateNumberFormat2(String plate) {
        if (plate == null || plate.length() < 2 || PROVINCES.indexOf(plate.charAt(0)) < 0) {
            return true;
        }
        String rest = plate.substring(1).toUpperCase();
        return !(rest.matches("[A-Z][A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9挂学警港澳]")
                || rest.matches("[A-Z]([DF][A-HJ-NP-Z0-9][0-9]{4}|[0-9]{5}[DF])"));
    }
}
