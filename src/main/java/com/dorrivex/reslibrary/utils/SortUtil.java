/*
 * Turns text into the first letters of its pinyin, so names can be sorted or indexed by letter.
 */
package com.dorrivex.reslibrary.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 排序用拼音 (pinyin4j)
 */
public class SortUtil {

    /**
     * 汉字转拼音首字母: "周杰伦" → "zjl"; other characters are kept, letters in lower case.
     */
    public static String cn2FirstSpell(String chinese) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder spell = new StringBuilder();
        for (char c : chinese.toCharArray()) {
            String[] pinyin = null;
            try {
                // Returns null for a character that has no pinyin. A character with several
                // readings yields them all, and only the first is used.
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // cannot happen with the format above
            }
            // So "周杰伦A1" gives "zjla1": Chinese characters become initials, and other characters
            // are lowered in place.
            spell.append(pinyin != null && pinyin.length > 0 ? pinyin[0].charAt(0) : Character.toLowerCase(c));
        }
        return spell.toString();
    }
}
