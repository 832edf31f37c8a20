/*
 * Retrofit declarations for the home tab. Each returned Observable of BaseBean sends its request
 * when subscribed and fits BaseNetworkTransformerHelper, which turns any status other than 1 into
 * ApiException. GET arguments become query parameters, POST arguments become form fields, and null
 * String arguments are left out. The comment method fills a {version} placeholder in its endpoint
 * path from its first argument, so that path must contain {version}.
 */
package com.dorrivex.reslibrary.network;

import com.dorrivex.reslibrary.Constants;
import com.dorrivex.reslibrary.bean.ArtistTrailListBean;
import com.dorrivex.reslibrary.bean.HomeBean;
import com.dorrivex.reslibrary.bean.NewsBean;
import com.dorrivex.reslibrary.bean.NewsCommentBean;
import com.dorrivex.reslibrary.bean.NewsCommentReturnBean;
import com.dorrivex.reslibrary.bean.NewsListBean;
import com.dorrivex.reslibrary.bean.ReturnBean;
import com.dorrivex.reslibrary.bean.ShareBean;
import com.dorrivex.reslibrary.bean.UpdateBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The home tab: banners, news and their comments, artist trails, activities and the app version.
 * News pages are keyed by the createTime of the last item shown (0 for the first page).
 */
public interface HomeService {

    /**
     * phoneType is an int code and versionNo a String; both go as query parameters.
     */
    @GET(Constants.APP_UPDATE)
    Observable<BaseBean<UpdateBean>> updateNotice(@Query("phoneType") int phoneType, @Query("versionNo") String versionNo);

    /**
     * Takes no arguments; one call returns banners and columns together in a single HomeBean.
     */
    @GET(Constants.NEWS_GETBANNERANDCOLUMN)
    Observable<BaseBean<HomeBean>> getBannerAndColumn();

    /**
     * For example, the first page passes lastTime 0; if the last news shown has createTime 1000,
     * the next call passes 1000 with the same size.
     */
    @GET(Constants.NEWS_GETNEWS)
    Observable<BaseBean<NewsListBean>> getnews(@Query("columnId") String columnId, @Query("lastTime") long lastTime,
                                               @Query("size") int size);

    /**
     * Follows the same lastTime cursor rule as getnews, filtered by a String circleId instead of a
     * column.
     */
    @GET(Constants.NEWS_ARTIST)
    Observable<BaseBean<NewsListBean>> artistNews(@Query("circleId") String circleId, @Query("lastTime") long lastTime,
                                                  @Query("size") int size);

    /**
     * Here the cursor is named time and circleId is an int, while the circle-filtered news call
     * above takes a String circleId.
     */
    @GET(Constants.CIRCLE_ARTIST_TRAIL)
    Observable<BaseBean<ArtistTrailListBean>> artistTrails(@Query("circleId") int circleId, @Query("size") int size,
                                                           @Query("time") long time);

    /**
     * Has no size or cursor argument, so this call has no paging of its own.
     */
    @GET(Constants.NEWS_ARTIST_TRAIL)
    Observable<BaseBean<NewsListBean>> artistTrailNews(@Query("trailId") int trailId, @Query("circleId") int circleId);

    @GET(Constants.NEWS_NEWS_DETAIL)
    Observable<BaseBean<NewsBean>> news_detail(@Query("userId") String userId, @Query("newsId") String newsId);

    /**
     * Takes int ids while news_detail takes String ids; the Integer payload reaches the subscriber
     * unchanged.
     */
    @FormUrlEncoded
    @POST(Constants.NEWS_COLLECT)
    Observable<BaseBean<Integer>> newsCollect(@Field("userId") int userId, @Field("newsId") int newsId);

    /**
     * page and size number the pages, and replySize is sent with them on every call.
     */
    @GET(Constants.NEWS_REPLY)
    Observable<BaseBean<List<NewsCommentBean>>> replyList(@Query("newsId") String newsId, @Query("userId") String userId,
                                                          @Query("page") int page, @Query("size") int size,
                                                          @Query("replySize") int replySize);

    @GET(Constants.NEWS_REPLYBYID)
    Observable<BaseBean<List<NewsCommentBean>>> replyDetail(@Query("newsId") String newsId, @Query("markId") String markId,
                                                            @Query("userId") String userId, @Query("replyPid") String replyPid,
                                                            @Query("page") int page, @Query("size") int size);

    /**
     * Shares NEWS_REPLYBYID with replyDetail but sends only newsId, replyPid, page and size, so
     * markId and userId never appear in this query.
     */
    @GET(Constants.NEWS_REPLYBYID)
    Observable<BaseBean<List<NewsCommentBean>>> replyDetailForNews(@Query("newsId") String newsId,
                                                                   @Query("replyPid") String replyPid,
                                                                   @Query("page") int page, @Query("size") int size);

    /**
     * @param version Constants.API_VERSION
     */
    @FormUrlEncoded
    @POST(Constants.NEWS_COMMENT)
    Observable<BaseBean<NewsCommentReturnBean>> comment(@Path("version") String version, @Field("newsId") String newsId,
                                                        @Field("content") String content, @Field("images") String images,
                                                        @Field("pid") String pid, @Field("userId") String userId,
                                                        @Field("markId") String markId, @Field("replyPid") String replyPid,
                                                        @Field("page") int page, @Field("size") int size);

    /**
     * Deletes by replyId alone; no userId is posted.
     */
    @FormUrlEncoded
    @POST(Constants.NEWS_DETELEBYREPLYID)
    Observable<BaseBean<ReturnBean>> deleteReply(@Field("replyId") String replyId);

    /**
     * Has the same name as CommunityService.praiseComment but no type path segment, and takes int
     * ids.
     */
    @FormUrlEncoded
    @POST(Constants.NEWS_COMMENT_PRAISE)
    Observable<BaseBean<ReturnBean>> praiseComment(@Field("userId") int userId, @Field("commentId") int commentId);

    /**
     * Seven form fields: userPostTime is a long, informType and relationType are ints, and the
     * rest are Strings that are dropped when null.
     */
    @FormUrlEncoded
    @POST(Constants.USER_REPORT)
    Observable<BaseBean<String>> report(@Field("relationId") String relationId, @Field("informType") int informType,
                                        @Field("relationType") int relationType, @Field("userId") String userId,
                                        @Field("reportedUserId") String reportedUserId,
                                        @Field("userPostTime") long userPostTime, @Field("content") String content);

    /**
     * activityId is a String in both share calls; shareComplete also posts an int type and a url.
     */
    @GET(Constants.ACT_SHARE_INFO)
    Observable<BaseBean<ShareBean>> shareInfo(@Query("activityId") String activityId);

    @FormUrlEncoded
    @POST(Constants.ACT_SHARE_COMPLETE)
    Observable<BaseBean<String>> shareComplete(@Field("userId") String userId, @Field("activityId") String activityId,
                                               @Field("type") int type, @Field("url") String url);
}
