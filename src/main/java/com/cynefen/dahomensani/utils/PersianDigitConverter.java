package com.cynefen.dahomensani.utils;

public class PersianDigitConverter {

    /**
     * Replaces each ASCII digit 0-9 with the Persian digit ۰-۹; other characters stay.
     */
    public static String PerisanNumber(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= '0' && chars[i] <= '9') {
                chars[i] = (char) ('۰' + chars[i] - '0');
            }
        }
        return new String(chars);
    }
}
