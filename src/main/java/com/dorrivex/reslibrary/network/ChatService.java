package com.dorrivex.reslibrary.network;

import com.dorrivex.reslibrary.Constants;
import com.dorrivex.reslibrary.bean.ContactsBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * A Retrofit interface with one form-encoded POST that sends the ip field and returns a
 * ContactsBean envelope.
 */
public interface ChatService {

    @FormUrlEncoded
    @POST(Constants.VISITOR_LOGIN)
    Observable<BaseBean<ContactsBean>> getVisitorInfo(@Field("ip") String ip);
}
