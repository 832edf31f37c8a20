/*
 * Retrofit form-POST declarations for login, registration, phone binding and changes, and captcha
 * sending; every user-returning call yields a UserBean envelope.
 */
package com.dorrivex.reslibrary.network;

import com.dorrivex.reslibrary.Constants;
import com.dorrivex.reslibrary.bean.UserBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginService {

    /**
     * loginType and inviteId are ints, so they are always posted, even when String fields are null
     * and therefore left out.
     */
    @FormUrlEncoded
    @POST(Constants.USER_LOGIN)
    Observable<BaseBean<UserBean>> login(@Field("openid") String openid, @Field("unionId") String unionId,
                                         @Field("nickname") String nickname, @Field("headerImg") String headerImg,
                                         @Field("loginType") int loginType, @Field("inviteId") int inviteId);

    /**
     * register and bingPhone post to the same endpoint. register sends the profile fields plus
     * phone and captcha, while bingPhone's form body holds only userId, phone and captcha.
     */
    @FormUrlEncoded
    @POST(Constants.USER_REGISTER_OR_BIND_PHONE)
    Observable<BaseBean<UserBean>> register(@Field("openid") String openid, @Field("unionId") String unionId,
                                            @Field("nickname") String nickname, @Field("headerImg") String headerImg,
                                            @Field("loginType") int loginType, @Field("inviteId") int inviteId,
                                            @Field("phone") String phone, @Field("captcha") String captcha);

    @FormUrlEncoded
    @POST(Constants.USER_REGISTER_OR_BIND_PHONE)
    Observable<BaseBean<UserBean>> bingPhone(@Field("userId") String userId, @Field("phone") String phone,
                                             @Field("captcha") String captcha);

    @FormUrlEncoded
    @POST(Constants.USER_MODIFY_PHONE)
    Observable<BaseBean<UserBean>> modifyPhone(@Field("userId") String userId, @Field("phone") String phone,
                                               @Field("captcha") String captcha);

    /**
     * The phone is the only field posted, and the payload is a plain String rather than a
     * UserBean.
     */
    @FormUrlEncoded
    @POST(Constants.USER_SEND_CAPTCHA)
    Observable<BaseBean<String>> sendCaptcha(@Field("phone") String phone);
}
