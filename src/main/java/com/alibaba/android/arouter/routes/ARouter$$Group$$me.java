/*
 * Registers the twenty-two "me" group routes for the router in one loadInto call. They cover
 * collections, coupons, follows, messages, orders, settings, sign-in and user info. Map keys are
 * unique within this call, and Map.put keeps the last value for a repeated key. Routes without
 * extras pass null, and the others pair each extra name with a type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrivex.moduo.ui.me.collection.CollectionActivity;
import com.dorrivex.moduo.ui.me.coupon.CouponActivity;
import com.dorrivex.moduo.ui.me.coupon.SelectCouponActivity;
import com.dorrivex.moduo.ui.me.feedback.FeedbackActivity;
import com.dorrivex.moduo.ui.me.follow_fans.Follow_FansActivity;
import com.dorrivex.moduo.ui.me.invitation.InvitationActivity;
import com.dorrivex.moduo.ui.me.mycircle.MyCircleActivity;
import com.dorrivex.moduo.ui.me.myorder.MyOrderActivity;
import com.dorrivex.moduo.ui.me.mypost_collection.MyPostActivity;
import com.dorrivex.moduo.ui.me.order_qrcode.QRcodeActivity;
import com.dorrivex.moduo.ui.me.orderdetail.OrderDetailActivity;
import com.dorrivex.moduo.ui.me.other_userinfo.OtherUserInfoActivity;
import com.dorrivex.moduo.ui.me.setting.NotificationSettingActivity;
import com.dorrivex.moduo.ui.me.setting.PhoneSettingActivity;
import com.dorrivex.moduo.ui.me.setting.SettingActivity;
import com.dorrivex.moduo.ui.me.signIn.MySignActivity;
import com.dorrivex.moduo.ui.me.userInfo.UserInfoActivity;
import com.dorrivex.moduo.ui.message.MessageActivity;
import com.dorrivex.moduo.ui.message.commentmsg.CommentMsgActivity;
import com.dorrivex.moduo.ui.message.followmsg.FollowMsgActivity;
import com.dorrivex.moduo.ui.message.likemsg.LikeMsgActivity;
import com.dorrivex.moduo.ui.message.systemmsg.SystemMsgActivity;

import java.util.Map;

public class ARouter$$Group$$me implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Collection, feedback and invitation screens declare no extras.
    atlas.put("/me/collection", RouteMeta.build(RouteType.ACTIVITY, CollectionActivity.class, "/me/collection", "me", null, -1, Integer.MIN_VALUE));
    // "type" uses code 3.
    atlas.put("/me/comment_msg", RouteMeta.build(RouteType.ACTIVITY, CommentMsgActivity.class, "/me/comment_msg", "me", new java.util.HashMap<String, Integer>(){{put("type", 3);}}, -1, Integer.MIN_VALUE));
    // "/me/coupon" opens SelectCouponActivity while "/me/coupon_list" opens CouponActivity, so
    // only this path takes "conditionMoney". That extra uses code 7, which no other route in these
    // groups declares.
    atlas.put("/me/coupon", RouteMeta.build(RouteType.ACTIVITY, SelectCouponActivity.class, "/me/coupon", "me", new java.util.HashMap<String, Integer>(){{put("conditionMoney", 7); put("isSelect", 0);}}, -1, Integer.MIN_VALUE));
    atlas.put("/me/coupon_list", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/me/coupon_list", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/me/feedback", "me", null, -1, Integer.MIN_VALUE));
    // "isFollow" is the only extra, with code 0.
    atlas.put("/me/follow_fans", RouteMeta.build(RouteType.ACTIVITY, Follow_FansActivity.class, "/me/follow_fans", "me", new java.util.HashMap<String, Integer>(){{put("isFollow", 0);}}, -1, Integer.MIN_VALUE));
    // The follow, like, system and message hub screens declare no extras.
    atlas.put("/me/follow_msg", RouteMeta.build(RouteType.ACTIVITY, FollowMsgActivity.class, "/me/follow_msg", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/invitation", RouteMeta.build(RouteType.ACTIVITY, InvitationActivity.class, "/me/invitation", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/like_msg", RouteMeta.build(RouteType.ACTIVITY, LikeMsgActivity.class, "/me/like_msg", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/message", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/me/message", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/mycircle", RouteMeta.build(RouteType.ACTIVITY, MyCircleActivity.class, "/me/mycircle", "me", null, -1, Integer.MIN_VALUE));
    // "isPaydone" uses code 0 here and on order_detail, so the same flag can pass from one screen
    // to the other.
    atlas.put("/me/myorder", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/me/myorder", "me", new java.util.HashMap<String, Integer>(){{put("isPaydone", 0);}}, -1, Integer.MIN_VALUE));
    // "isCollect" uses code 0.
    atlas.put("/me/mypost", RouteMeta.build(RouteType.ACTIVITY, MyPostActivity.class, "/me/mypost", "me", new java.util.HashMap<String, Integer>(){{put("isCollect", 0);}}, -1, Integer.MIN_VALUE));
    // The notification, phone and general setting screens declare no extras.
    atlas.put("/me/notice_setting", RouteMeta.build(RouteType.ACTIVITY, NotificationSettingActivity.class, "/me/notice_setting", "me", null, -1, Integer.MIN_VALUE));
    // "orderId" uses code 8, so callers need a value of that kind, not the code-3 kind used for
    // ids on other routes.
    atlas.put("/me/order_detail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/me/order_detail", "me", new java.util.HashMap<String, Integer>(){{put("orderId", 8); put("isPaydone", 0);}}, -1, Integer.MIN_VALUE));
    // The QR code screen declares no extras.
    atlas.put("/me/order_qrcode", RouteMeta.build(RouteType.ACTIVITY, QRcodeActivity.class, "/me/order_qrcode", "me", null, -1, Integer.MIN_VALUE));
    // "userId" uses code 8, matching the same key on the report and bindphone routes.
    atlas.put("/me/other_userinfo", RouteMeta.build(RouteType.ACTIVITY, OtherUserInfoActivity.class, "/me/other_userinfo", "me", new java.util.HashMap<String, Integer>(){{put("userId", 8);}}, -1, Integer.MIN_VALUE));
    atlas.put("/me/phone_setting", RouteMeta.build(RouteType.ACTIVITY, PhoneSettingActivity.class, "/me/phone_setting", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/me/setting", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/signIn", RouteMeta.build(RouteType.ACTIVITY, MySignActivity.class, "/me/signin", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/system_msg", RouteMeta.build(RouteType.ACTIVITY, SystemMsgActivity.class, "/me/system_msg", "me", null, -1, Integer.MIN_VALUE));
    // The user info screen declares no extras, unlike other_userinfo, which requires "userId".
    atlas.put("/me/userinfo", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/me/userinfo", "me", null, -1, Integer.MIN_VALUE));
  }
}
