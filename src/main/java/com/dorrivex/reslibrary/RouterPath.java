/*
 * Holds the route path strings used as route addresses between pages. Because they are declared in
 * an interface, each field is implicitly public, static and final. Paths take a "/group/name"
 * shape, where the first segment groups pages by area such as home, community, me, login, ticket
 * or lottery. Each value is a compile-time constant, so classes that read it get a copy inlined at
 * build time and must be rebuilt when a value here changes.
 */
package com.dorrivex.reslibrary;

/**
 * 路由地址
 */

public interface RouterPath {
    /**
     * Stands apart from the page routes below, with "server" as its group segment rather than a
     * page area.
     */
    String PATH_CENTER = "/server/center";

    String ACT_SHARE = "/home/act_share";            //活动分享页面
    String NEWS_CIRCLE = "/home/news";             //新闻圈页面
    String COMMUNITY_CIRCLE = "/community/circle_home";      //社区圈页面
    String NEWS_TRAIL = "/home/trail_news";               //新闻圈专题页面
    String COMMUNITY_STAR_TRAIL = "/home/artist_trail";        //社区明星专题页面
    String NEWS_DETAIL = "/home/news_detail";             //新闻详情页
    String LASTEST_COMMENTS = "/home/lastest_comments";        //最新评论页面
    String COMMUNITY_STAR_FUNSHARE = "/community/funshare";        //内容分享-明星
    String COMMUNITY_STAR_ALBUM = "/community/album";            //相册-明星
    String COMMUNITY_STAR_HOME = "/community/star_home";             //明星主页
    String COMMUNITY_POST = "/community/post";                   //帖子列表
    String POST_DETAIL = "/community/post_detail";                   //帖子详情
    String CIRCLE_MORE = "/circle/more";  //更多
    String REPORT = "/community/report";              //举报
    String LIKE_MSG = "/me/like_msg";                    //赞的消息
    String FOLLOW_MSG = "/me/follow_msg";                   //关注的消息
    String COMMENT_MSG = "/me/comment_msg";                 //评论消息
    String SYSTEM_MSG = "/me/system_msg";                   //系统消息
    String OTHER_USERINFO = "/me/other_userinfo";               //他人信息
    String NVITATION = "/me/invitation";                    //邀请页

    String BINDPHONE = "/login/bindphone";                    //绑定手机
    String LOGIN = "/login/login";                       //登录注册
    String USERINFO = "/me/userinfo";                      //个人信息
    String NOTICE_SETTING = "/me/notice_setting";              //消息通知
    String PHONE_SETTING = "/me/phone_setting";               //手机绑定
    String SETTING = "/me/setting";                     //设置
    String AD_GUIDE = "/login/ad_guide";                       //广告页
    String GUIDE = "/login/guide";                    //引导页
    String MYCIRCLE = "/me/mycircle";                 //我的圈子
    String MYPOST = "/me/mypost";   //我的帖子
    String MYSIGN = "/me/signIn";    //我的签到
    String MYCOIN_EXPLAIN = "/me/coinexplain"; //通票说明
    String MYCOLLECTION = "/me/collection"; //我的收藏
    String MYCOUPON = "/me/coupon"; //优惠券
    String MYCOUPONLIST = "/me/coupon_list"; //优惠券列表
    String MYORDER = "/me/myorder";              //我的订单
    String FOLLOW_FANS = "/me/follow_fans";        //关注和粉丝
    String EXPLAIN = "/explain/explain";     //常见问题
    String WEBVIEW = "/webview/webview"; //富文本
    String SIGN_EXPLAIN = "/sign/signexplain"; //签到说明
    String MESSAGE = "/me/message"; //消息通知
    String FEEDBACK = "/me/feedback";

    String PUBLISH = "/community/publish";                     //发帖子
    /**
     * The only path here with three segments; it extends the "/community/publish" prefix of
     * PUBLISH rather than naming a group of its own.
     */
    String PUBLISH_TO_PRIZE = "/community/publish/publish_toprize"; //投稿赢好礼
    /**
     * Constant names don't always match their group segment: this one starts with COMMUNITY_ but
     * sits under "/comment", NEWS_TRAIL and COMMUNITY_STAR_TRAIL sit under "/home", and
     * LINK_EXPLAIN sits under "/publish".
     */
    String COMMUNITY_FUNSHARE_COMMENT = "/comment/funshare";               //内容分享页面-明星-评论
    String COMMUNITY_FUNSHAREDETAIL = "/community/funshare_detail";            //内容分享详情页
    String COMMUNITY_ALBUMDETAIL = "/community/albumdetail";                //相册详情页面
    String LINK_EXPLAIN = "/publish/addlink";  //关联说明
    String COMMUNITY_TYPE = "/community/community_type";      //社区类型
    String COMMUNITY_SRARCH = "/community/search";


    String MAIN = "/home/main";                 //主页

    String PAYMENT = "/pay/payment";             //支付页面
    String QRCODE = "/me/order_qrcode";            //二维码
    String ORDER_DETAIL = "/me/order_detail";           //订单详情
    String ADDRESS_LIST = "/address/address_list"; //地址列表
    String ADD_OR_EDIT_ADDRESS = "/address/add_or_edit_address"; //添加或编辑地址

    String TICKET_BUYNOW = "/ticket/buy_now";      //立即购票
    String TICKET_TSELECT_AREA = "/ticket/select_area"; //选择区域
    String TICKET_TSELECT_SEAT = "/ticket/select_seat"; //选择座位
    String TICKET_DETAIL = "/ticket/ticket_detail";    //详情
    String TICKET_TEXTINFO = "/ticket/text_info";     //详情规定
    /**
     * Differs from the TICKET_BUYNOW value "/ticket/buy_now" only by the underscore, so take care
     * not to swap the two when editing either one.
     */
    String PAYDONE = "/ticket/buynow"; //购票详情
    String CONFIRM_ORDER = "/ticket/confirm_order"; //确认订单


    String GASHAPON = "/lottery/gashapon";        //扭蛋机
    String LOTTERY_DETAIL = "/lottery/lottery_detail";     //抽奖详情
    String LOTTERY_WIN_RECORD = "/lottery/win_record";    //中奖记录页面

    String CHAT = "/moduo_service/chat";
}
