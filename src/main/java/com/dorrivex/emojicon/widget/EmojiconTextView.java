/*
 * Rewrites every text it is given before display: each bracketed code that EmotionUtils knows gets
 * an ImageSpan drawing its image over the code's characters. The characters themselves stay, so
 * reading the text back still yields the codes. emojiSpan is also used by the input side, so emoji
 * are drawn at the same scale when typed and when shown.
 */
package com.dorrivex.emojicon.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import com.dorrivex.emojicon.utils.EmotionUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A TextView that shows the app's emoji codes ("[moduo_1]", "[:开心]"...) as their images. Other
 * spans of the text are kept.
 */
public class EmojiconTextView extends AppCompatTextView {

    /**
     * One pair of brackets with at least one character inside and no bracket among them; in
     * "a[[x]b" only "[x]" matches.
     */
    private static final Pattern EMOJI_CODE = Pattern.compile("\\[[^\\[\\]]+\\]");

    public EmojiconTextView(Context context) {
        super(context);
    }

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null or empty text skips the builder and the search.
        if (TextUtils.isEmpty(text)) {
            super.setText(text, type);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Matcher matcher = EMOJI_CODE.matcher(text);
        while (matcher.find()) {
            int resId = EmotionUtils.getImgByName(EmotionUtils.ALL_TYPE, matcher.group());
            // −1 means the code is unknown, and it stays as plain text.
            if (resId != -1) {
                builder.setSpan(emojiSpan(getContext(), resId, getTextSize()), matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        super.setText(builder, type);
    }

    /**
     * The image of one emoji, a little taller than text of the given size.
     */
    public static ImageSpan emojiSpan(Context context, int resId, float textSize) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // Square and 1.3 times the text size: 42 px text gives (int) 54.6 = 54 px.
        int size = (int) (textSize * 1.3f);
        drawable.setBounds(0, 0, size, size);
        return new ImageSpan(drawable);
    }
}
