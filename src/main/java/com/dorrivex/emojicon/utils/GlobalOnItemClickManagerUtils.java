/*
 * Keeps one process-wide instance holding the target EditText and a length limit. The emoji pages
 * call insertEmotion and deleteEmotion on it, so attachToEditText must have run before any click.
 * An inserted emoji stays as its code string in the Editable, covered by an ImageSpan that draws
 * the image, which is how delete finds and removes a whole code at once.
 */
package com.dorrivex.emojicon.utils;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;

import com.dorrivex.emojicon.widget.EmojiconTextView;

/**
 * Routes the emoji pages' clicks to the EditText attached last: an emoji inserts its code shown as
 * its image, the delete key removes one emoji or character before the cursor.
 */
public class GlobalOnItemClickManagerUtils {

    private static GlobalOnItemClickManagerUtils instance;

    private final Context mContext;
    private EditText mEditText;
    /**
     * No limit until setMaxLength is called.
     */
    private int maxLength = Integer.MAX_VALUE;

    private GlobalOnItemClickManagerUtils(Context context) {
        mContext = context;
    }

    public static GlobalOnItemClickManagerUtils getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's context is used, and only as its application context, so the
            // instance holds no activity.
            instance = new GlobalOnItemClickManagerUtils(context.getApplicationContext());
        }
        return instance;
    }

    public void attachToEditText(EditText editText) {
        mEditText = editText;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Inserts the emoji code at the cursor unless the text would grow beyond the maximum length.
     */
    public void insertEmotion(String name) {
        Editable text = mEditText.getText();
        // The selection ends are put in order, and a negative position (no selection) is clamped
        // to 0.
        int start = Math.max(Math.min(mEditText.getSelectionStart(), mEditText.getSelectionEnd()), 0);
        int end = Math.max(Math.max(mEditText.getSelectionStart(), mEditText.getSelectionEnd()), 0);
        // Counts the length after the replacement: with text of 18, a selection of 2, a code of 5
        // and a maximum of 20, 18 − 2 + 5 = 21 > 20, so nothing is inserted.
        if (text.length() - (end - start) + name.length() > maxLength) {
            return;
        }
        SpannableString emoji = new SpannableString(name);
        emoji.setSpan(EmojiconTextView.emojiSpan(mContext, EmotionUtils.getImgByName(EmotionUtils.ALL_TYPE, name),
                mEditText.getTextSize()), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.replace(start, end, emoji);
        // The cursor goes right after the inserted code.
        mEditText.setSelection(start + name.length());
    }

    /**
     * Deletes the selection, or the emoji or character just before the cursor.
     */
    public void deleteEmotion() {
        Editable text = mEditText.getText();
        int start = Math.max(Math.min(mEditText.getSelectionStart(), mEditText.getSelectionEnd()), 0);
        int end = Math.max(Math.max(mEditText.getSelectionStart(), mEditText.getSelectionEnd()), 0);
        // A selection is deleted whole; at position 0 with no selection the range is empty and
        // nothing changes.
        if (start != end || start == 0) {
            text.delete(start, end);
            return;
        }
        // By default one code point is removed, so a surrogate pair goes as a unit. An ImageSpan
        // ending at the cursor widens the range: a span over 3..12 with the cursor at 12 deletes
        // 3..12.
        int from = Character.offsetByCodePoints(text, start, -1);
        for (ImageSpan span : text.getSpans(start, start, ImageSpan.class)) {
            if (text.getSpanEnd(span) == start) {
                from = text.getSpanStart(span);
            }
        }
        text.delete(from, start);
    }
}
