package com.soltavex.goodfix.pinyin;

import android.icu.text.Transliterator;
import android.os.Build;

import java.nio.charset.Charset;

/**
 * 汉字转拼音首字母 (the letters the side bar sorts by). Level-1 GB2312 characters are ordered by
 * pinyin, so their code ranges give the first letter; other Chinese characters use ICU's Han-Latin
 * transliteration where the platform has it (API 29+), else "#".
 */
public class CharacterParser {
    private static final int[] BOUNDS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE,
            0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA,
            0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    private static final String LETTERS = "abcdefghjklmnopqrstwxyz";
    private static final Charset GB2312 = Charset.forName("GB2312");
    private static CharacterParser instance;
    private Transliterator transliterator;

    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    /**
     * One lowercase pinyin letter per Chinese character; other characters are kept as they are.
     */
    public String getSelling(String chs) {
        StringBuilder sb = new StringBuilder();
        for (char c : chs.toCharArray()) {
            sb.append(c < 0x80 ? c : firstLetter(c));
        }
        return sb.toString();
    }

    private char firstLetter(char c) {
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        if (bytes.length == 2) {
            int code = (bytes[0] & 0xff) << 8 | (bytes[1] & 0xff);
            for (int i = 0; i < LETTERS.length(); i++) {
                if (code >= BOUNDS[i] && code < BOUNDS[i + 1]) {
                    return LETTERS.charAt(i);
                }
            }
        }
        if (Build.VERSION.SDK_INT >= 29) {
            if (transliterator == null) {
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            String latin = transliterator.transliterate(String.valueOf(c));
            if (!latin.isEmpty() && Character.isLetter(latin.charAt(0)) && latin.charAt(0) < 0x80) {
                return Character.toLowerCase(latin.charAt(0));
            }
        }
        return '#';
    }
}
