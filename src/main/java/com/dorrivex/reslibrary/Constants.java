/*
 * Gathers the app's shared constants: relative API paths that are appended to a host base, key
 * names for stored values and events, share-link prefixes, and tables that map a user level to an
 * icon resource and an experience figure. Nothing here holds state; every member is static and
 * almost all are compile-time constants. The only method builds an image address by prefixing a
 * relative path with the image base returned by RetrofitManager, so its result depends on that
 * base and not on IMG_URL.
 */
package com.dorrivex.reslibrary;

import com.dorrivex.reslibrary.network.RetrofitManager;

/**
 * String constants here come in two forms: values containing slashes are endpoint paths relative
 * to a base ending in app/, while single words such as token or isFirst are key names and are not
 * paths.
 */
public class Constants {


    public static final String INVITE_ID = "inviteId";//邀请人UID
    /**
     * Event names are plain strings, so a sender and a receiver match only when both use these
     * same constants; a retyped literal with a typo would never match and no error would be
     * raised.
     */
    public static final String FINISH_EVENT = "load_finish";
    public static final String PAYDONE_EVENT = "paysucceed";
    public static final int PAGE_COUNT = 10;
    public static final int RELPAY_COUNT = 2;
    public static final String MD5_KEY = "YOUR_MD5_KEY";

    public static final String IMG_URL = "http://img.appvendor.example";
    public static final String host = "http://203.0.113.10";
    // 域名前缀
    public static final String HOST_URL = "http://api.appvendor.example:9000/app/";

    public static final String CHAT_HOST_URL = "http://192.168.1.125:9800/app/";
    /**
     * The circle, news, ticket and me bases share one host and differ only in port, 9000 to 9003.
     * Each ends in app/, so appending a path with no leading slash, such as user/appLogin, yields
     * app/user/appLogin with exactly one separator.
     */
    public static final String HOST_CIRCLE = "http://203.0.113.10:9000/app/";
    public static final String HOST_NEWS = "http://203.0.113.10:9001/app/";
    public static final String HOST_TICKET = "http://203.0.113.10:9002/app/";
    public static final String HOST_ME = "http://203.0.113.10:9003/app/";

    /**
     * Share prefixes end in a slash after a hash route, so a detail id is appended directly; for a
     * post with id 42 the link ends in /community/detail/42.
     */
    public static final String POST_SHARE_LINK_HOST_URL = "http://m.appvendor.example/#/community/detail/";
    public static final String NEWS_SHARE_LINK_HOST_URL = "http://m.appvendor.example/#/news/news_detail/";
    public static final String TICKET_SHARE_LINK_HOST_URL = "http://m.appvendor.example/#/buyTip/detail/";
    public static final String LOTTERY_SHARE_LINK_HOST_URL = "http://m.appvendor.example/#/reward/rewardShare/";
    public static final String SHARE_LINK_WECHAT_MINI = "'https://api.appvendor.example:9001/app/pages/index/index";

    public static final String MSG_COUNT = "msgCount";

    // 圈子图片编码段
    public static final String IMG_CODING_POST = "C2";
    public static final String IMG_CODING_COMMUNITY_COMMENT = "C5";
    public static final String IMG_CODING_NEWS_COMMENT = "N4";
    public static final String IMG_CODING_STAR_USER_HEADER = "M1";
    public static final String IMG_CODING_STAR_SHARE_COMMENT = "F3";

    // 登陆
    public static final String USER_LOGIN = "user/appLogin";
    public static final String USER_REGISTER_OR_BIND_PHONE = "user/appRegister";
    public static final String USER_MODIFY_PHONE = "user/modifyPhone";
    public static final String USER_MY_INFO = "user/memberPersonage";
    public static final String USER_OTHER_INFO = "user/memberGuset";
    public static final String USER_FOLLOW_FANS = "user/getMemberAbout";
    public static final String USER_FEEDBACK = "user/getAdvise";
    public static final String USER_REPORT = "user/inform";
    public static final String USER_GETMEMBERSTATUS = "user/getMemberStatus";
    public static final String USER_TOATTENTION_USER = "user/toAttention";
    public static final String USER_MSG_REDDOT = "user/msgRedDot";
    public static final String USER_MSG_REDDOT2 = "user/redHot";
    public static final String USER_UPDATE_INFO = "user/updateMember";
    public static final String USER_SEND_CAPTCHA = "user/captcha";
    /**
     * These message endpoints write a fixed version segment, v1.0.2, into the path itself rather
     * than using API_VERSION, so changing API_VERSION does not change them.
     */
    public static final String USER_MSG_FOLLOW = "user/v1.0.2/getAttentionMsg";
    public static final String USER_MSG_PRAISE = "user/v1.0.2/getPraiseMsg";
    public static final String USER_MSG_REPLY = "user/v1.0.2//getReplyMsg";
    public static final String USER_MSG_SYSTEM = "user/v1.0.2/getSysMsg";
    public static final String USER_SIGN = "user/sign/in";
    public static final String USER_SIGN_INFO = "user/sign/info";
    public static final String USER_SIGN_REMIND = "user/sign/remind";

    public static final String CIRCLE_STAR_LIST = "circle/artists";
    public static final String CIRCLE_STAR_HOME = "circle/artist/home";
    public static final String CIRCLE_STAR_ATTENTION = "circle/attentions";
    public static final String CIRCLE_MY_COLLECT = "circle/user/collect/list";
    public static final String CIRCLE_STAR_SEARCH = "circle/search";
    public static final String CIRCLE_POST_DELETE = "circle/post/deteleByPostId";
    public static final String CIRCLE_POST_COLLECT = "circle/post/toCollect";
    public static final String CIRCLE_POST_PRAISE = "circle/post/toPraise";
    public static final String CIRCLE_ALL_CIRCLE = "circle/all";
    public static final String CIRCLE_DETAIL = "circle/detail/index";
    public static final String CIRCLE_DETAIL_SUBCIRCLE = "circle/detail/subcircle";
    public static final String CIRCLE_POST_DETAIL = "circle/post/lookPosts";
    public static final String CIRCLE_IDOPOST = "circle/post/idolList";

    public static final String CIRCLE_LOOKMOREREPLYS = "circle/post/lookMoreReplys";
    public static final String CIRCLE_LOOKMOREINREPLYS = "circle/post/lookMoreInReplys";
    public static final String CIRCLE_POSTREPLY = "circle/post/postReply";
    public static final String CIRCLE_POSTREPLY_DELETE = "circle/post/deteleByReplyId";
    /**
     * {type} is a path placeholder, not literal text; it has to be substituted before the request
     * is sent, so unlike the plain paths this value cannot simply be appended to a base as it
     * stands.
     */
    public static final String CIRCLE_COMMENT_PRAISE = "circle/{type}/comment/praise";
    public static final String CIRCLE_POST = "circle/post/savePost";
    public static final String CIRCLE_MY_POST = "circle/user/post/list";
    public static final String CIRCLE_MY_CIRCLE = "circle/user/circle/list";
    public static final String CIRCLE_DOATTENTION = "circle/detail/doAttention";


    public static final String CIRCLE_FUNSHARE = "circle/starShare/list";   //球星分享列表

    /**
     * Versioned circle paths mix v1.0.1 and v1.0.2 segments; each path pins its own version, and
     * only the version written into the string reaches the server.
     */
    public static final String CIRCLE_INDEX = "circle/v1.0.1/index";
    public static final String CIRCLE_FUNSHARE_DETAIL = "circle/starShare/detail";   //球星分享详情
    public static final String CIRCLE_FUNSHARE_PRAISE = "circle/starShare/parise";   //点赞
    public static final String CIRCLE_FUNSHARE_COMMENT = "circle/starShare/commentList";   //评论列表
    public static final String CIRCLE_FUNSHARE_COMMENT_DETAIL = "circle/starShare/replyDetail"; //评论详情
    public static final String CIRCLE_FUNSHARE_POST_COMMENT = "circle/starShare/comment"; //发表评论
    public static final String CIRCLE_FUNSHARE_COMMENT_DELETE = "circle/starShare/commentDel"; //删除评论
    public static final String CIRCLE_PAGEPOST = "circle/v1.0.2/pagePost";            //圈子首页帖子
    public static final String CIRCLE_DETAIL_PAGEPOST = "circle/detail/v1.0.2/pagePost";        //圈子详情帖子
    public static final String CIRCLE_MORE_NORMAL = "circle/v1.0.1/normals";          //更多普通圈子
    public static final String CIRCLE_MORE_ARTISTS = "circle/v1.0.1/artists";          //更多球星圈子
    public static final String CIRCLE_STAR_INFO = "circle/introduce";         //球星简介
    public static final String CIRCLE_ARTIST_TRAIL = "circle/trail/list";         //行迹列表
    public static final String CIRCLE_ALBUM = "circle/album/list";         //球星相册列表
    public static final String CIRCLE_ALBUM_PHOTO = "circle/album/photo/list";         //球星相册图片列表

    /**
     * {version} must be filled in by the caller before use, unlike NEWS_GETNEWS below, whose
     * version is fixed in the string.
     */
    public static final String NEWS_COMMENT = "news/{version}/comment";
    public static final String NEWS_COMMENT_PRAISE = "news/comment/praise";
    public static final String NEWS_REPLYBYID = "news/replyById";
    public static final String NEWS_DETELEBYREPLYID = "news/deteleByReplyId";
    public static final String NEWS_GETNEWS = "news/v1.0.2/getNews";
    public static final String NEWS_REPLY = "news/reply";
    public static final String NEWS_COLLECT = "news/collect";
    public static final String NEWS_NEWS_DETAIL = "news/getAppNewsDetails";

    public static final String CIRCLE_ACTIVITY = "circle/pageActivity";

    //news
    public static final String NEWS_ARTIST = "news/pageArtistNews";
    public static final String NEWS_ARTIST_TRAIL = "news/getTrailNews";

    public static final String NEWS_GETBANNERANDCOLUMN = "news/main/getBannerAndColumn";


    //场编
    public static final String TICKET_MORE_NOTICE = "booking/show/notice"; // 票务&活动 首页 底部获取更多
    public static final String TICKET_MORE_INTRODUCE = "booking/show/introduce";//票务&活动 详情 底部简介
    public static final String TICKET_SHOWLIST = "booking/show/list"; // 场次列表
    public static final String TICKET_SHOWDETAIL = "booking/show/detail"; // 票务&活动 详情
    public static final String TICKET_MY_ORDER = "booking/user/order/list";       // 我的 我的订单

    public static final String TICKET_ORDER_DETAIL = "booking/user/order/detail"; // 订单详情
    public static final String TICKET_ORDER_CONFIRM = "booking/order/confirm";       // 提交订单  下单
    public static final String TICKET_ORDER_CANCEL = "booking/order/cancel";       // 取消订单
    public static final String TICKET_ORDER_EDITADDRESS = "booking/user/order/editAddress";  // 更改地址
    public static final String TICKET_ORDER_PRICE = "booking/order/price";  // 更改coin使用数查询价格
    public static final String TICKET_ORDER_SUBMIT = "booking/order/submit";  // 提交订单数据
    public static final String TICKET_SELECT_AREA = "booking/order/area";  // 选择区域
    public static final String TICKET_SELECT_SEAT = "booking/order/seat";  // 选择座位
    public static final String TICKET_SEAT_SUBMIT = "booking/order/seatSubmit";  // 选座提交接口
    public static final String TICKET_ORDER_CANCEL_SEAT = "booking/show/seatCancel";  // 选座取消提交接口
    public static final String TICKET_SEAT_CONFIRM = "booking/order/seatConfirm";  // 选座确认接口选座界面进行二次确认

    public static final String TICKET_PAY = "booking/pay/getSign"; //支付
    public static final String TICKET_SYNPAYNOTIFY = "booking/pay/synPayNotify"; //支付结果同步
    public static final String USER_COUPON = "booking/show/userCoupon"; // 展示个人优惠券列表
    public static final String USER_CENTER_COUPON = "booking/user/coupon/list"; // 我的优惠券

    //更新版本
    public static final String APP_UPDATE = "market/index/get";
    public static final String CIRCLE_NEWS_COLLECT = "news/collections";

    //注册
    public static final String USER_HEADERIMG = "headerImg"; // 头像
    /**
     * These values contain no slash and are not endpoint paths; they serve as field or storage key
     * names, so renaming one breaks the match with anything written or read under the old name.
     */
    public static final String USER_ID = "id";
    public static final String USER_TOKEN = "token";
    public static final String USER_PHONE = "phone";
    public static final String USER_NICKNAME = "nickname";

    /**
     * 读取自己收获地址信息
     */
    public static final String USER_ADDRESS_GET = "user/address/get";
    /**
     * 新增或编辑收获地址
     */
    public static final String USER_ADDRESS_ADDOREDIT = "user/address/addOrEdit";
    /**
     * 选择地址功能页面
     */
    public static final String ADDRESS_ADD = "address_add";

    /**
     * 删除收货地址
     */
    public static final String USER_ADDRESS_DELETE = "user/address/delete";
    /**
     * 读取定位信息
     */
    public static final String USER_LOCATION_GET = "user/location/get";


    /**
     * 分享文件上传
     */
    public static final String UPLOAD_IMAGE = "papers/upload/images1";

    public static final String VISITOR_LOGIN = "chat/visitorLogin";

    /**
     * The first-launch flags are distinct key strings, so each one is tracked separately; changing
     * a key's text would no longer match a value kept under the previous text.
     */
    public static final String ISFIRST = "isFirst";
    public static final String ISFIRST_INSTALL = "isFirstInstall";//是否首次启动
    public static final String ISFIRST_NEW_MODULE = "isFirstNewModule";//是否使用新功能模块
    public static final String ISFIRST_LOTTERY = "isFirstLottery";//新人转蛋提醒
    public static final String HEADERNAME = "headerImg.jpg";
    /**
     * Follows the android.intent.action prefix form of Android action strings; sender and receiver
     * must use this exact text for the action to match.
     */
    public static final String UPDATEMESSAGE = "android.intent.action.updateMessage";

    public static final String MODE_NIGHT = "mode_night";
    public static final String NEW_THEME = "new_theme";
    public static final String VERSION_HOST = "version_host";


    /**
     * Only code that reads this constant follows it; several paths above hard-code v1.0.1 or
     * v1.0.2 in their own text.
     */
    public static final String API_VERSION = "v1.0.1";

    /**
     * Indexed by level: slot 0 holds 0 so that level n reads LEVEL_MIPMAPS[n], e.g. level 3 gives
     * R.mipmap.lv3. With 26 slots the valid indexes are 0 to 25; index 0 yields 0 rather than a
     * resource, and 26 or a negative index throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] LEVEL_MIPMAPS = {0, R.mipmap.lv1, R.mipmap.lv2, R.mipmap.lv3, R.mipmap.lv4, R.mipmap.lv5, R.mipmap.lv6, R.mipmap.lv7, R.mipmap.lv8, R.mipmap.lv9, R.mipmap.lv10, R.mipmap.lv11, R.mipmap.lv12, R.mipmap.lv13, R.mipmap.lv14, R.mipmap.lv15, R.mipmap.lv16, R.mipmap.lv17, R.mipmap.lv18, R.mipmap.lv19, R.mipmap.lv20, R.mipmap.lv21, R.mipmap.lv22, R.mipmap.lv23, R.mipmap.lv24, R.mipmap.lv25};
    /**
     * Same layout as LEVEL_MIPMAPS but with the lvs icons; the two arrays must keep equal length
     * and order so that one level index picks matching icons from both.
     */
    public static final int[] LEVEL_MIPMAPS_S = {0, R.mipmap.lvs1, R.mipmap.lvs2, R.mipmap.lvs3, R.mipmap.lvs4, R.mipmap.lvs5, R.mipmap.lvs6, R.mipmap.lvs7, R.mipmap.lvs8, R.mipmap.lvs9, R.mipmap.lvs10, R.mipmap.lvs11, R.mipmap.lvs12, R.mipmap.lvs13, R.mipmap.lvs14, R.mipmap.lvs15, R.mipmap.lvs16, R.mipmap.lvs17, R.mipmap.lvs18, R.mipmap.lvs19, R.mipmap.lvs20, R.mipmap.lvs21, R.mipmap.lvs22, R.mipmap.lvs23, R.mipmap.lvs24, R.mipmap.lvs25};
    /**
     * Also 26 slots, aligned by index with the two icon arrays, so index 3 pairs 120 with lv3 and
     * lvs3. Values rise strictly from 0 to 48000, and adding a level means extending all three
     * arrays together.
     */
    public static final int[] LEVEL_NEED_EXP = {0, 1, 20, 120, 240, 600, 800, 1000, 1200, 1600, 2000, 2800, 3800, 4800, 6000, 7400, 9400, 12200, 14000, 16000, 20800, 25600, 29200, 35200, 39200, 48000};

    /**
     * Typed as long so it can be compared with or stored alongside other long time values without
     * a cast.
     */
    public static final long DEFAULT_TIME = 0L;
    public static final String SHARE_COMPLETE_TIME = "shareDailyTime";//分享任务完成时间

    //抽奖
    public static final String LOTTERY_INDEX = "market/gashapon/index";
    /**
     * Lottery paths all sit under market/gashapon/ and, like the other relative paths, need a host
     * base in front of them.
     */
    public static final String LOTTERY_ADDRESSEDIT = "market/gashapon/addressEdit";
    public static final String LOTTERY_DRAW = "market/gashapon/draw";
    public static final String LOTTERY_LUCK_LIST = "market/gashapon/luckList";
    public static final String LOTTERY_WIN_RECORD = "market/gashapon/awardList";
    public static final String LOTTERY_PRIZE_DETAIL = "market/gashapon/detail";
    public static final String LOTTERY_SHARE = "market/gashapon/share";
    public static final String REWARD_COIN = "market/dailyTask/share"; // 分享成功获取coin数
    //上传分享者ID
    public static final String ACT_SHARE_COMPLETE = "market/activity/task/complete"; // 分享成功返回id
    public static final String ACT_SHARE_INFO = "market/activity/get"; // 分享详情

    /**
     * Concatenates with no separator, so the base from RetrofitManager.getImageUrl() and the path
     * must supply exactly one slash between them; a base ending in / plus a/b.jpg gives
     * base/a/b.jpg. A null URL is not rejected: Java string concatenation appends the text null.
     * The base is fetched on every call rather than cached here.
     */
    public static String getImageURL(String URL) {
        return RetrofitManager.getImageUrl() + URL;
    }

}
