/*
 * Declares the image upload endpoint: a multipart POST whose signature fields travel in the query
 * string, not the body.
 */
package com.dorrivex.reslibrary.network;

import com.dorrivex.reslibrary.Constants;
import com.dorrivex.reslibrary.bean.ImageUrlBean;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface UpLoadService {

    /**
     * @param apisign MD5 of "code=<code>&time=<time>"
     * @param code    what the images are for (Constants.IMG_CODING_*)
     * @param parts   the files, each under the form field "file"
     */
    @Multipart
    @POST(Constants.UPLOAD_IMAGE)
    Observable<BaseBean<ImageUrlBean>> uploadImage(@Query("apisign") String apisign, @Query("code") String code,
                                                   @Query("time") String time, @Part List<MultipartBody.Part> parts);
}
