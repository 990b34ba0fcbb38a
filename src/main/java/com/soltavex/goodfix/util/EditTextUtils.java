package com.soltavex.goodfix.util;

public class EditTextUtils {

    /**
     * Whether the text holds any whitespace character.
     */
    public static boolean containSpace(String text) {
        return text != null && text.matches("(?s).*\\s.*");
    }
}
