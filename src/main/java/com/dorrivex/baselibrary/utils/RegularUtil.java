package com.dorrivex.baselibrary.utils;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegularUtil {

    /** 手机号: 11 digits starting with 13-19 */
    private static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";
    private static final String REGEX_EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";

    public static boolean isMobileExact(CharSequence input) {
        return Pattern.matches(REGEX_MOBILE_EXACT, input);
    }

    public static boolean isEmailSimple(CharSequence input) {
        return Pattern.matches(REGEX_EMAIL, input);
    }
}
