/*
 * Maps emoji text codes such as "[moduo_5]" or "[:开心]" to drawable resource ids, grouped into sets
 * chosen by an int type constant. The static initializer fills the moduo maps once when the class
 * loads and then copies both into ALL_MAP, so ALL_MAP holds every entry that exists at that
 * moment. getImgByName looks up one code in the set picked by its type and turns a miss into -1,
 * while getEmojiMap hands back the whole set for that type. All maps are LinkedHashMaps, so
 * iteration follows the insertion order written below.
 */
package com.dorrivex.emojicon.utils;

import com.dorrivex.emojicon.R;

import java.util.LinkedHashMap;

/**
 * @Description: 自定义表情,能容延伸
 */
public class EmotionUtils {

    /**
     * The type constants are plain switch labels compared by equality; ALL_TYPE (0x1111) is not
     * the bitwise OR of the others, since 0x0001 | 0x0002 | 0x0003 gives 0x0003, so combining
     * types with | does not select several sets.
     */
    public static final int EMOTION_CLASSIC_TYPE = 0x0001;//经典型表情
    public static final int MODUO_TYPE = 0x0002;//模多型表情

    public static final int MODUO_TYPE_NEW = 0x0003;//模多新表情

    public static final int ALL_TYPE = 0x1111;//全部表情

    /**
     * Returned by getEmojiMap for an unrecognised type, so callers get a map to iterate instead of
     * null; it is the same shared instance every time.
     */
    public static LinkedHashMap<String, Integer> EMPTY_MAP = new LinkedHashMap<>();

    //总表
    public static LinkedHashMap<String, Integer> ALL_MAP = new LinkedHashMap<>();
    //经典型表情
    public static LinkedHashMap<String, Integer> EMOTION_CLASSIC_MAP = new LinkedHashMap<>();

    //模多型表情 Map
    public static LinkedHashMap<String, Integer> MODUO_MAP = new LinkedHashMap<>();


    //新模多型表情
    public static LinkedHashMap<String, Integer> MODUO_NEW_MAP = new LinkedHashMap<>();


    //初始化表情Map
    static {

        // Keys include the square brackets, so a lookup must pass the full bracketed code, for
        // example "[moduo_1]" rather than "moduo_1".
        MODUO_MAP.put("[moduo_1]", R.drawable.moduo_1);
        MODUO_MAP.put("[moduo_2]", R.drawable.moduo_2);
        MODUO_MAP.put("[moduo_3]", R.drawable.moduo_3);
        MODUO_MAP.put("[moduo_4]", R.drawable.moduo_4);
        MODUO_MAP.put("[moduo_5]", R.drawable.moduo_5);
        MODUO_MAP.put("[moduo_6]", R.drawable.moduo_6);
        MODUO_MAP.put("[moduo_7]", R.drawable.moduo_7);
        MODUO_MAP.put("[moduo_8]", R.drawable.moduo_8);
        MODUO_MAP.put("[moduo_9]", R.drawable.moduo_9);
        MODUO_MAP.put("[moduo_10]", R.drawable.moduo_10);
        MODUO_MAP.put("[moduo_11]", R.drawable.moduo_11);
        MODUO_MAP.put("[moduo_12]", R.drawable.moduo_12);
        MODUO_MAP.put("[moduo_13]", R.drawable.moduo_13);
        MODUO_MAP.put("[moduo_14]", R.drawable.moduo_14);
        MODUO_MAP.put("[moduo_15]", R.drawable.moduo_15);
        MODUO_MAP.put("[moduo_16]", R.drawable.moduo_16);
        MODUO_MAP.put("[moduo_17]", R.drawable.moduo_17);
        MODUO_MAP.put("[moduo_18]", R.drawable.moduo_18);
        MODUO_MAP.put("[moduo_19]", R.drawable.moduo_19);
        MODUO_MAP.put("[moduo_20]", R.drawable.moduo_20);
        MODUO_MAP.put("[moduo_21]", R.drawable.moduo_21);
        MODUO_MAP.put("[moduo_22]", R.drawable.moduo_22);
        MODUO_MAP.put("[moduo_23]", R.drawable.moduo_23);
        MODUO_MAP.put("[moduo_24]", R.drawable.moduo_24);
        MODUO_MAP.put("[moduo_25]", R.drawable.moduo_25);
        MODUO_MAP.put("[moduo_26]", R.drawable.moduo_26);
        MODUO_MAP.put("[moduo_27]", R.drawable.moduo_27);
        MODUO_MAP.put("[moduo_28]", R.drawable.moduo_28);
        MODUO_MAP.put("[moduo_29]", R.drawable.moduo_29);
        MODUO_MAP.put("[moduo_30]", R.drawable.moduo_30);
        MODUO_MAP.put("[moduo_31]", R.drawable.moduo_31);
        MODUO_MAP.put("[moduo_32]", R.drawable.moduo_32);
        MODUO_MAP.put("[moduo_33]", R.drawable.moduo_33);
        MODUO_MAP.put("[moduo_34]", R.drawable.moduo_34);
        MODUO_MAP.put("[moduo_35]", R.drawable.moduo_35);
        MODUO_MAP.put("[moduo_36]", R.drawable.moduo_36);
        MODUO_MAP.put("[moduo_37]", R.drawable.moduo_37);

        // Numbers are not contiguous: codes such as "[moduo_38]" or "[moduo_56]" have no entry, so
        // looking them up yields null here and -1 from getImgByName.
        MODUO_MAP.put("[moduo_40]", R.drawable.moduo_40);
        MODUO_MAP.put("[moduo_41]", R.drawable.moduo_41);
        MODUO_MAP.put("[moduo_42]", R.drawable.moduo_42);
        MODUO_MAP.put("[moduo_43]", R.drawable.moduo_43);
        MODUO_MAP.put("[moduo_44]", R.drawable.moduo_44);
        MODUO_MAP.put("[moduo_45]", R.drawable.moduo_45);
        MODUO_MAP.put("[moduo_46]", R.drawable.moduo_46);
        MODUO_MAP.put("[moduo_47]", R.drawable.moduo_47);
        MODUO_MAP.put("[moduo_48]", R.drawable.moduo_48);
        MODUO_MAP.put("[moduo_49]", R.drawable.moduo_49);
        MODUO_MAP.put("[moduo_50]", R.drawable.moduo_50);
        MODUO_MAP.put("[moduo_51]", R.drawable.moduo_51);
        MODUO_MAP.put("[moduo_52]", R.drawable.moduo_52);
        MODUO_MAP.put("[moduo_53]", R.drawable.moduo_53);
        MODUO_MAP.put("[moduo_54]", R.drawable.moduo_54);
        MODUO_MAP.put("[moduo_55]", R.drawable.moduo_55);

        MODUO_MAP.put("[moduo_57]", R.drawable.moduo_57);
        MODUO_MAP.put("[moduo_58]", R.drawable.moduo_58);
        MODUO_MAP.put("[moduo_59]", R.drawable.moduo_59);
        MODUO_MAP.put("[moduo_61]", R.drawable.moduo_61);

        MODUO_MAP.put("[moduo_63]", R.drawable.moduo_63);
        MODUO_MAP.put("[moduo_68]", R.drawable.moduo_68);
        MODUO_MAP.put("[moduo_71]", R.drawable.moduo_71);
        MODUO_MAP.put("[moduo_73]", R.drawable.moduo_73);
        MODUO_MAP.put("[moduo_75]", R.drawable.moduo_75);

        MODUO_MAP.put("[moduo_79]", R.drawable.moduo_79);
        MODUO_MAP.put("[moduo_83]", R.drawable.moduo_83);
        MODUO_MAP.put("[moduo_85]", R.drawable.moduo_85);
        MODUO_MAP.put("[moduo_86]", R.drawable.moduo_86);
        MODUO_MAP.put("[moduo_87]", R.drawable.moduo_87);
        MODUO_MAP.put("[moduo_88]", R.drawable.moduo_88);
        MODUO_MAP.put("[moduo_89]", R.drawable.moduo_89);
        MODUO_MAP.put("[moduo_90]", R.drawable.moduo_90);
        MODUO_MAP.put("[moduo_91]", R.drawable.moduo_91);

        MODUO_MAP.put("[moduo_94]", R.drawable.moduo_94);
        MODUO_MAP.put("[moduo_96]", R.drawable.moduo_96);
        MODUO_MAP.put("[moduo_97]", R.drawable.moduo_97);

        MODUO_MAP.put("[moduo_99]", R.drawable.moduo_99);
        MODUO_MAP.put("[moduo_100]", R.drawable.moduo_100);
        MODUO_MAP.put("[moduo_101]", R.drawable.moduo_101);
        MODUO_MAP.put("[moduo_103]", R.drawable.moduo_103);


        // These keys follow a different pattern, "[:" plus a word plus "]", so they cannot clash
        // with the "[moduo_N]" keys when both sets are merged into ALL_MAP.
        MODUO_NEW_MAP.put("[:点赞]", R.drawable.dianzan);
        MODUO_NEW_MAP.put("[:发呆]", R.drawable.fadai);
        MODUO_NEW_MAP.put("[:腹黑]", R.drawable.fuhei);
        MODUO_NEW_MAP.put("[:害羞]", R.drawable.haixiu);
        MODUO_NEW_MAP.put("[:惊讶]", R.drawable.jingya);
        MODUO_NEW_MAP.put("[:开心]", R.drawable.kaixin);
        MODUO_NEW_MAP.put("[:哭泣]", R.drawable.kuqi);
        MODUO_NEW_MAP.put("[:卖萌]", R.drawable.maimeng);
        MODUO_NEW_MAP.put("[:摊手]", R.drawable.tanshou);
        MODUO_NEW_MAP.put("[:捂脸]", R.drawable.wulian);
        MODUO_NEW_MAP.put("[:笑哭]", R.drawable.xiaoku);

        // 各种组合
        ALL_MAP.putAll(MODUO_MAP);
        // putAll copies entries at this point, so ALL_MAP lists the moduo entries first and the
        // new ones after. Entries added to either source map later do not reach ALL_MAP. If a key
        // were in both maps, the second putAll would replace its value but keep its first
        // position.
        ALL_MAP.putAll(MODUO_NEW_MAP);


    }

    //获取表情图片资源id
    public static int getImgByName(int EmotionType, String imgName) {

        // Starts as null so that an unknown type and a missing name both reach the same -1
        // fallback below.
        Integer integer = null;
        switch (EmotionType) {
            case EMOTION_CLASSIC_TYPE:
                integer = EMOTION_CLASSIC_MAP.get(imgName);
                break;
            case MODUO_TYPE:
                integer = MODUO_MAP.get(imgName);
                break;
            case MODUO_TYPE_NEW:
                integer = MODUO_NEW_MAP.get(imgName);
                break;
            case ALL_TYPE:
                integer = ALL_MAP.get(imgName);
                break;
            default:
                // An unknown type leaves integer null, so after logging the method still returns
                // -1 rather than throwing.
                LogUtils.e("the emojiMap is null!! Handle Yourself ");
                break;
        }
        // Checking for null before unboxing avoids a NullPointerException; for example MODUO_TYPE
        // with "[moduo_38]" gets null and returns -1, while ALL_TYPE with "[:点赞]" returns
        // R.drawable.dianzan.
        return integer == null ? -1 : integer;
    }

    //获取emojiMap
    public static LinkedHashMap<String, Integer> getEmojiMap(int EmotionType) {
        // Returns the live shared map, not a copy; anything a caller puts into or removes from it
        // changes what later getImgByName calls see for that set.
        LinkedHashMap<String, Integer> EmojiMap;
        switch (EmotionType) {
            case EMOTION_CLASSIC_TYPE:
                EmojiMap = EMOTION_CLASSIC_MAP;
                break;
            case MODUO_TYPE:
                EmojiMap = MODUO_MAP;
                break;
            case MODUO_TYPE_NEW:
                EmojiMap = MODUO_NEW_MAP;
                break;
            case ALL_TYPE:
                EmojiMap = ALL_MAP;
                break;
            default:
                // Unlike getImgByName, nothing is logged here; an unknown type just yields
                // EMPTY_MAP, so an entry one caller adds to it shows up for every other unknown
                // type.
                EmojiMap = EMPTY_MAP;
                break;
        }
        return EmojiMap;
    }

}
