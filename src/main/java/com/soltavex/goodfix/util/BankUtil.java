package com.soltavex.goodfix.util;

public class BankUtil {

    /**
     * Keeps digits and the grouping spaces. A number whose digits are not a valid card number
     * (12-19 digits passing the Luhn check) comes back as "", so it never equals the input.
     */
    public static String stringFilter(String str) {
        String filtered = str.replaceAll("[^0-9 ]", "");
        return checkBankCard(filtered.replace(" ", "")) ? filtered : "";
    }

    private static boolean checkBankCard(String digits) {
        if (digits.length() < 12 || digits.length() > 19) {
            return false;
        }
        int sum = 0;
        for (int i = digits.length() - 1, pos = 0; i >= 0; i--, pos++) {
            int d = digits.charAt(i) - '0';
            if (pos % 2 == 1) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /**
     * Last four digits of a card number ("" for none).
     */
    public static String getCardTailNum(String cardNum) {
        if (cardNum == null) {
            return "";
        }
        String digits = cardNum.replaceAll("[^0-9]", "");
        return digits.length() > 4 ? digits.substring(digits.length() - 4) : digits;
    }
}
