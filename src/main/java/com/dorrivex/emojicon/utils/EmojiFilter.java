/*
 * Walks the entered range one code point at a time, keeps every code point outside the emoji
 * ranges, and reports whether anything was removed. Stepping by Character.charCount keeps
 * surrogate pairs together, so an emoji above U+FFFF is judged and dropped as one unit.
 */
package com.dorrivex.emojicon.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops emoji characters (and their joiners and variation selectors) from entered text.
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean dropped = false;
        for (int i = start; i < end; ) {
            int codePoint = Character.codePointAt(source, i);
            int next = i + Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                dropped = true;
            } else {
                kept.append(source, i, next);
            }
            i = next;
        }
        // null keeps the source unchanged
        return dropped ? kept : null;
    }

    /**
     * Besides the emoji blocks, the ranges take in variation selectors FE00–FE0F, tag characters
     * E0000–E007F, the zero-width joiner 200D and the keycap mark 20E3. This way the parts of a
     * composed emoji go with it; for example, 2764 followed by FE0F loses both.
     */
    private static boolean isEmoji(int cp) {
        return (cp >= 0x1F000 && cp <= 0x1FAFF)
                || (cp >= 0x2300 && cp <= 0x23FF)
                || (cp >= 0x2600 && cp <= 0x27BF)
                || (cp >= 0x2B00 && cp <= 0x2BFF)
                || (cp >= 0xFE00 && cp <= 0xFE0F)
                || (cp >= 0xE0000 && cp <= 0xE007F)
                || cp == 0x200D || cp == 0x20E3 || cp == 0x3030 || cp == 0x303D || cp == 0x3297 || cp == 0x3299;
    }
}
