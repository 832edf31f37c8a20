/*
 * Stateless helpers: query-string parsing, a video embed page, regex capture, app version lookup,
 * a Chinese-character test, list chunking and string cutting.
 */
package com.dorrivex.baselibrary.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 常用工具
 */
public class CommUtil {

    /**
     * url 参数转 map: "http://a/b?id=1&vid=x" → {id=1, vid=x}
     */
    public static Map<String, String> urlSplit(String url) {
        Map<String, String> params = new HashMap<>();
        int start = url.indexOf('?');
        // No '?' gives an empty map. Nothing is decoded, and a '#' part stays in the last value.
        if (start < 0) return params;
        for (String pair : url.substring(start + 1).split("&")) {
            int eq = pair.indexOf('=');
            // Pairs without '=' or with an empty name are dropped, and a repeated name keeps its
            // last value; for example, "?a=1&a=2&b" gives {a=2}.
            if (eq > 0) params.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return params;
    }

    /**
     * 视频播放页面: type 4 优酷, 5 腾讯视频; other types give an empty page.
     */
    public static String composeVidioHtml(int type, String id) {
        String src;
        if (type == 4) {
            // id goes into the page unescaped, so it must be a plain video id.
            src = "https://player.youku.com/embed/" + id;
        } else if (type == 5) {
            src = "https://v.qq.com/txp/iframe/player.html?vid=" + id;
        } else {
            return "";
        }
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"></head>"
                + "<body style=\"margin:0;background:#000\"><iframe src=\"" + src + "\" width=\"100%\" height=\"100%\""
                + " frameborder=\"0\" allowfullscreen></iframe></body></html>";
    }

    /**
     * 正则取第一个匹配的第一组, 无匹配返回 ""
     */
    public static String getSubUtilSimple(String soap, String rgex) {
        Matcher m = Pattern.compile(rgex).matcher(soap);
        // rgex needs at least one group, or group(1) throws; the pattern is compiled on every
        // call.
        return m.find() ? m.group(1) : "";
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure gives 0 here and "" in getVersionName, not an exception.
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 是否含有汉字
     */
    public static boolean isChinese(String str) {
        // True if any character falls in the range, not only if all do; null throws.
        return Pattern.compile("[\u4e00-\u9fa5]").matcher(str).find();
    }

    /**
     * 按 size 分组, 最后一组可少于 size
     */
    public static <T> List<List<T>> splitList(List<T> list, int size) {
        List<List<T>> groups = new ArrayList<>();
        // size must be positive. For example, five items with size 2 give [a, b], [c, d], [e], and
        // an empty list gives no groups.
        for (int i = 0; i < list.size(); i += size) {
            // Each group is a copy, so later changes to list do not show in the groups.
            groups.add(new ArrayList<>(list.subList(i, Math.min(i + size, list.size()))));
        }
        return groups;
    }

    /**
     * 超过 length 个字符时截断并加 "..."; null (no bean bound yet) stays null.
     */
    public static String strCut(String str, int length) {
        if (str == null || str.length() <= length) return str;
        // For example, ("abcdef", 3) gives "abc..."; the result is three characters longer than
        // length.
        return str.substring(0, length) + "...";
    }
}
