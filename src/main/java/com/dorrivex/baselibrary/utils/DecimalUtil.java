package com.dorrivex.baselibrary.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 数字格式化
 */
public class DecimalUtil {

    /**
     * 计数显示: below 10000 as is, else in 万 with one decimal (12345 → "1.2万", 10000 → "1万").
     */
    public static String intToStringShow(int count) {
        if (count < 10000) return String.valueOf(count);
        return new DecimalFormat("0.#").format(count / 10000.0) + "万";
    }

    /**
     * 四舍五入保留 scale 位小数: round(3.14159, 2) → "3.14", round(2, 2) → "2.00"
     */
    public static String round(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatDecimal2(double value) {
        return round(value, 2);
    }
}
