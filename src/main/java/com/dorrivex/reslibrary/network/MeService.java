/*
 * Retrofit declarations for the signed-in user's area: profile and follows, messages, daily
 * sign-in, addresses, circles and posts, collections, coupons and ticket orders. GET methods send
 * their arguments as query parameters, and FormUrlEncoded POST methods send them as form fields.
 * Endpoint paths come from Constants. Each call returns an RxJava Observable of a BaseBean, and
 * Retrofit makes no request until that Observable is subscribed.
 */
package com.dorrivex.reslibrary.network;

import com.dorrivex.reslibrary.Constants;
import com.dorrivex.reslibrary.bean.AddressBean;
import com.dorrivex.reslibrary.bean.CircleListBean2;
import com.dorrivex.reslibrary.bean.CouponBean;
import com.dorrivex.reslibrary.bean.CouponListBean;
import com.dorrivex.reslibrary.bean.LocationBean;
import com.dorrivex.reslibrary.bean.MsgBean;
import com.dorrivex.reslibrary.bean.MyInfoBean;
import com.dorrivex.reslibrary.bean.NewsBean;
import com.dorrivex.reslibrary.bean.OrderDetailBean;
import com.dorrivex.reslibrary.bean.OrderListBean;
import com.dorrivex.reslibrary.bean.OtherInfoBean;
import com.dorrivex.reslibrary.bean.PostListBean;
import com.dorrivex.reslibrary.bean.RedHotBean;
import com.dorrivex.reslibrary.bean.ReturnBean;
import com.dorrivex.reslibrary.bean.SignBean;
import com.dorrivex.reslibrary.bean.UserStatusBean;
import com.dorrivex.reslibrary.bean.UserVoBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The user's own data. "params" arguments are JSON objects such as {"userId":"1"}.
 */
public interface MeService {

    @GET(Constants.USER_MY_INFO)
    Observable<BaseBean<MyInfoBean>> myInfo(@Query("userId") String userId);

    /**
     * Sends the new nickname and header image URL and returns the updated profile.
     */
    @FormUrlEncoded
    @POST(Constants.USER_UPDATE_INFO)
    Observable<BaseBean<MyInfoBean>> updateInfo(@Field("userId") String userId, @Field("nickname") String nickname,
                                                @Field("headerImg") String headerImg);

    /**
     * userId is the viewer and otherId is the profile being viewed.
     */
    @GET(Constants.USER_OTHER_INFO)
    Observable<BaseBean<OtherInfoBean>> otherInfo(@Query("userId") String userId, @Query("otherId") String otherId);

    /**
     * attentionId is the user being followed or unfollowed by userId.
     */
    @FormUrlEncoded
    @POST(Constants.USER_TOATTENTION_USER)
    Observable<BaseBean<ReturnBean>> attention_user(@Field("userId") String userId, @Field("attentionId") String attentionId);

    /**
     * type selects which of the two lists is returned. page and size page through it.
     */
    @GET(Constants.USER_FOLLOW_FANS)
    Observable<BaseBean<List<UserVoBean>>> follow_fans(@Query("userId") String userId, @Query("type") int type,
                                                       @Query("page") int page, @Query("size") int size);

    @FormUrlEncoded
    @POST(Constants.USER_FEEDBACK)
    Observable<BaseBean<String>> feedback(@Field("userId") String userId, @Field("type") int type,
                                          @Field("contact") String contact, @Field("content") String content);

    @GET(Constants.USER_GETMEMBERSTATUS)
    Observable<BaseBean<UserStatusBean>> getUserStatus(@Query("userId") String userId);

    /**
     * Returns a bare Integer for the message badge.
     */
    @GET(Constants.USER_MSG_REDDOT)
    Observable<BaseBean<Integer>> msgRedDot(@Query("userId") String userId);

    /**
     * This endpoint takes the user id as an int while most others take a String, so callers must
     * convert.
     */
    @GET(Constants.USER_MSG_REDDOT2)
    Observable<BaseBean<RedHotBean>> redHot(@Query("userId") int userId);

    /**
     * The message lists page by lastId, the id of the last message already shown, and return up to
     * size entries.
     */
    @GET(Constants.USER_MSG_FOLLOW)
    Observable<BaseBean<List<MsgBean>>> msg_follow(@Query("userId") String userId, @Query("lastId") long lastId,
                                                   @Query("size") int size);

    @GET(Constants.USER_MSG_PRAISE)
    Observable<BaseBean<List<MsgBean>>> msg_praise(@Query("userId") String userId, @Query("lastId") long lastId,
                                                   @Query("size") int size);

    @GET(Constants.USER_MSG_REPLY)
    Observable<BaseBean<List<MsgBean>>> msg_reply(@Query("userId") String userId, @Query("lastId") long lastId,
                                                  @Query("size") int size);

    /**
     * System messages page by a time value instead of a message id.
     */
    @GET(Constants.USER_MSG_SYSTEM)
    Observable<BaseBean<List<MsgBean>>> msg_system(@Query("userId") String userId, @Query("time") long time,
                                                   @Query("size") int size);

    @GET(Constants.USER_SIGN_INFO)
    Observable<BaseBean<SignBean>> signInfo(@Query("userId") int userId);

    @FormUrlEncoded
    @POST(Constants.USER_SIGN)
    Observable<BaseBean<SignBean>> sign(@Field("userId") int userId);

    /**
     * isRemind is sent as an int flag for the sign-in reminder.
     */
    @FormUrlEncoded
    @POST(Constants.USER_SIGN_REMIND)
    Observable<BaseBean<String>> signRemind(@Field("userId") int userId, @Field("isRemind") int isRemind);

    @GET(Constants.USER_ADDRESS_GET)
    Observable<BaseBean<List<AddressBean>>> getAddressList(@Query("userId") String userId);

    /**
     * Returns the whole address list after the save, so a caller can refresh from this one answer.
     * addressType is sent as a boolean.
     */
    @FormUrlEncoded
    @POST(Constants.USER_ADDRESS_ADDOREDIT)
    Observable<BaseBean<List<AddressBean>>> addOrEditAddress(@Field("userId") String userId, @Field("addressId") String addressId,
                                                             @Field("consignee") String consignee, @Field("phoneNumber") String phoneNumber,
                                                             @Field("provinceId") String provinceId, @Field("cityId") String cityId,
                                                             @Field("regionId") String regionId, @Field("fullAddress") String fullAddress,
                                                             @Field("address") String address, @Field("addressType") boolean addressType);

    @FormUrlEncoded
    @POST(Constants.USER_ADDRESS_DELETE)
    Observable<BaseBean<String>> deleteAddress(@Field("addressId") String addressId);

    /**
     * Takes no arguments; the server works out the location itself.
     */
    @GET(Constants.USER_LOCATION_GET)
    Observable<BaseBean<LocationBean>> getLocation();

    @GET(Constants.CIRCLE_MY_CIRCLE)
    Observable<BaseBean<CircleListBean2>> myCircle(@Query("userId") String userId);

    /**
     * params is a JSON object string, as the interface note describes, sent alongside page and
     * size.
     */
    @GET(Constants.CIRCLE_MY_POST)
    Observable<BaseBean<PostListBean>> myPost(@Query("params") String params, @Query("userId") String userId,
                                              @Query("page") int page, @Query("size") int size);

    @GET(Constants.CIRCLE_MY_COLLECT)
    Observable<BaseBean<PostListBean>> myCollect(@Query("params") String params, @Query("page") int page,
                                                 @Query("size") int size);

    /**
     * Pages collected news by addTime, presumably the add time of the last item shown, returning
     * up to size items.
     */
    @GET(Constants.CIRCLE_NEWS_COLLECT)
    Observable<BaseBean<ArrayList<NewsBean>>> myNewsCollect(@Query("userId") int userId, @Query("size") int size,
                                                            @Query("addTime") long addTime);

    @GET(Constants.USER_COUPON)
    Observable<BaseBean<List<CouponBean>>> myCoupon(@Query("userId") int userId);

    @GET(Constants.USER_CENTER_COUPON)
    Observable<BaseBean<CouponListBean>> myCouponList(@Query("userId") int userId);

    /**
     * Orders are filtered by a JSON params string and paged.
     */
    @GET(Constants.TICKET_MY_ORDER)
    Observable<BaseBean<OrderListBean>> myOrder(@Query("params") String params, @Query("page") int page,
                                                @Query("size") int size);

    @GET(Constants.TICKET_ORDER_DETAIL)
    Observable<BaseBean<OrderDetailBean>> order_detail(@Query("orderId") String orderId);

    /**
     * Changes the delivery contact and address on an existing order.
     */
    @FormUrlEncoded
    @POST(Constants.TICKET_ORDER_EDITADDRESS)
    Observable<BaseBean<String>> order_editAddress(@Field("orderId") String orderId, @Field("consignee") String consignee,
                                                   @Field("phoneNumber") String phoneNumber, @Field("address") String address);
}
