/*
 * Retrofit declarations for the community area. GET arguments become query parameters and POST
 * arguments become form fields, and Retrofit leaves out any String argument passed as null. Each
 * method returns an Observable of BaseBean shaped for BaseNetworkTransformerHelper; nothing is
 * sent until it is subscribed, and each subscription sends the request again. Lists are paged
 * either by page and size or by a time, lastTime or lastId cursor plus size. post_collect posts a
 * status of 1 or 0, and praiseComment fills a {type} placeholder in its endpoint path from its
 * first argument, so that path must contain {type}.
 */
package com.dorrivex.reslibrary.network;

import com.dorrivex.reslibrary.Constants;
import com.dorrivex.reslibrary.bean.AlbumBean;
import com.dorrivex.reslibrary.bean.ArtistBean;
import com.dorrivex.reslibrary.bean.CircleActBean;
import com.dorrivex.reslibrary.bean.CircleBean;
import com.dorrivex.reslibrary.bean.CircleDetailBean;
import com.dorrivex.reslibrary.bean.CircleListBean;
import com.dorrivex.reslibrary.bean.CommunityBean;
import com.dorrivex.reslibrary.bean.FunShareBean;
import com.dorrivex.reslibrary.bean.FunShareCommentBean;
import com.dorrivex.reslibrary.bean.PostBean;
import com.dorrivex.reslibrary.bean.PostCommentBean;
import com.dorrivex.reslibrary.bean.PostListBean;
import com.dorrivex.reslibrary.bean.ReturnBean;
import com.dorrivex.reslibrary.bean.StarBean;
import com.dorrivex.reslibrary.bean.StarHomeBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Circles, stars, posts and star shares. "params" arguments are JSON objects such as
 * {"circleId":"3"}; "images" arguments are JSON arrays of image addresses. Comment lists come with
 * the first replySize replies of each comment.
 */
public interface CommunityService {

    /**
     * Uses numbered paging with page and size. userId is a String here, but the star endpoints
     * further down take an int userId.
     */
    @GET(Constants.CIRCLE_INDEX)
    Observable<BaseBean<CommunityBean>> circle_index(@Query("page") int page, @Query("size") int size,
                                                     @Query("userId") String userId);

    /**
     * Pages by a long time cursor instead of a page number; size is sent with every call.
     */
    @GET(Constants.CIRCLE_PAGEPOST)
    Observable<BaseBean<PostListBean>> circle_pagepost(@Query("time") long time, @Query("userId") String userId,
                                                       @Query("size") int size);

    /**
     * Uses the same time, userId and size arguments as circle_pagepost, with a JSON params object
     * added to the query.
     */
    @GET(Constants.CIRCLE_IDOPOST)
    Observable<BaseBean<PostListBean>> circle_ido_pagepost(@Query("params") String params, @Query("time") long time,
                                                           @Query("userId") String userId, @Query("size") int size);

    /**
     * Two overloads share this endpoint. This one sends userId; the three-argument one below
     * leaves userId out of the query. Passing null for userId here has the same effect, because
     * Retrofit drops null query values.
     */
    @GET(Constants.CIRCLE_DETAIL_PAGEPOST)
    Observable<BaseBean<PostListBean>> circle_detail_pagepost(@Query("params") String params, @Query("time") long time,
                                                              @Query("userId") String userId, @Query("size") int size);

    /**
     * Java picks this overload by its argument count: three arguments instead of four.
     */
    @GET(Constants.CIRCLE_DETAIL_PAGEPOST)
    Observable<BaseBean<PostListBean>> circle_detail_pagepost(@Query("params") String params, @Query("time") long time,
                                                              @Query("size") int size);

    @GET(Constants.CIRCLE_DETAIL)
    Observable<BaseBean<CircleDetailBean>> circle_detail(@Query("circleId") String circleId, @Query("userId") String userId,
                                                         @Query("size") int size);

    /**
     * Takes only circleId and returns a bare list of CircleBean, with no page or size.
     */
    @GET(Constants.CIRCLE_DETAIL_SUBCIRCLE)
    Observable<BaseBean<List<CircleBean>>> circle_detail_subcircle(@Query("circleId") String circleId);

    /**
     * Posts circleId and userId as form fields. The payload is a plain String, so whether the call
     * succeeded is judged from the envelope status.
     */
    @FormUrlEncoded
    @POST(Constants.CIRCLE_DOATTENTION)
    Observable<BaseBean<String>> circle_doattention(@Field("circleId") String circleId, @Field("userId") String userId);

    /**
     * Artist circles and normal circles come from separate endpoints but share the CircleListBean
     * payload and page-and-size paging.
     */
    @GET(Constants.CIRCLE_MORE_ARTISTS)
    Observable<BaseBean<CircleListBean>> circle_more_artists(@Query("page") int page, @Query("size") int size);

    @GET(Constants.CIRCLE_MORE_NORMAL)
    Observable<BaseBean<CircleListBean>> circle_more_normal(@Query("page") int page, @Query("size") int size);

    /**
     * From here through starHome, userId is an int rather than the String used above, so a caller
     * holding a String id must convert it first.
     */
    @GET(Constants.CIRCLE_STAR_ATTENTION)
    Observable<BaseBean<List<CircleBean>>> attentionList(@Query("userId") int userId);

    @GET(Constants.CIRCLE_STAR_LIST)
    Observable<BaseBean<List<StarBean>>> starList(@Query("userId") int userId);

    /**
     * keyWord is sent as a query parameter that Retrofit URL-encodes, so spaces and non-ASCII text
     * need no escaping by the caller.
     */
    @GET(Constants.CIRCLE_STAR_SEARCH)
    Observable<BaseBean<List<ArtistBean>>> search(@Query("keyWord") String keyWord);

    @GET(Constants.CIRCLE_STAR_HOME)
    Observable<BaseBean<StarHomeBean>> starHome(@Query("circleId") int circleId, @Query("userId") int userId);

    /**
     * An album with all its photos.
     */
    @GET(Constants.CIRCLE_ALBUM_PHOTO)
    Observable<BaseBean<AlbumBean>> albumPhotos(@Query("albumId") int albumId);

    /**
     * Returns the star's information as a raw String payload rather than as a bean.
     */
    @GET(Constants.CIRCLE_STAR_INFO)
    Observable<BaseBean<String>> starInfo(@Query("circleId") int circleId);

    /**
     * Takes a long lastTime cursor in place of a page number, plus size.
     */
    @GET(Constants.CIRCLE_ACTIVITY)
    Observable<BaseBean<List<CircleActBean>>> circleActivity(@Query("lastTime") long lastTime, @Query("size") int size);

    /**
     * Takes the same seven paging and ordering arguments as getMoreReply, so both calls can share
     * one set of values; the post itself comes back as a single PostBean.
     */
    @GET(Constants.CIRCLE_POST_DETAIL)
    Observable<BaseBean<PostBean>> post_detail(@Query("postId") String postId, @Query("userId") String userId,
                                               @Query("page") int page, @Query("size") int size,
                                               @Query("replyPage") int replyPage, @Query("replySize") int replySize,
                                               @Query("orderType") int orderType);

    /**
     * Fetches further pages of a post's comments without the post, as a bare list of
     * PostCommentBean.
     */
    @GET(Constants.CIRCLE_LOOKMOREREPLYS)
    Observable<BaseBean<List<PostCommentBean>>> getMoreReply(@Query("postId") String postId, @Query("userId") String userId,
                                                             @Query("page") int page, @Query("size") int size,
                                                             @Query("replyPage") int replyPage, @Query("replySize") int replySize,
                                                             @Query("orderType") int orderType);

    /**
     * Returns one PostCommentBean rather than a list, for the given markId and replyId; page and
     * size travel with them.
     */
    @GET(Constants.CIRCLE_LOOKMOREINREPLYS)
    Observable<BaseBean<PostCommentBean>> getMoreChildReply(@Query("postId") String postId, @Query("userId") String userId,
                                                            @Query("markId") String markId, @Query("replyId") String replyId,
                                                            @Query("page") int page, @Query("size") int size);

    /**
     * Ten form fields. A post without a share can pass null for shareId, shareUrl, shareTitle and
     * shareHtml, which Retrofit then leaves out; shareType is an int and is always sent.
     */
    @FormUrlEncoded
    @POST(Constants.CIRCLE_POST)
    Observable<BaseBean<PostBean>> post(@Field("userId") String userId, @Field("title") String title,
                                        @Field("content") String content, @Field("circleId") String circleId,
                                        @Field("images") String images, @Field("shareType") int shareType,
                                        @Field("shareId") String shareId, @Field("shareUrl") String shareUrl,
                                        @Field("shareTitle") String shareTitle, @Field("shareHtml") String shareHtml);

    /**
     * pId and replyPid are separate form fields, and page and size are posted together with the
     * reply; the answer is one PostCommentBean.
     */
    @FormUrlEncoded
    @POST(Constants.CIRCLE_POSTREPLY)
    Observable<BaseBean<PostCommentBean>> postreply(@Field("postId") String postId, @Field("content") String content,
                                                    @Field("images") String images, @Field("markId") String markId,
                                                    @Field("pId") String pId, @Field("replyPid") String replyPid,
                                                    @Field("userId") String userId, @Field("page") int page,
                                                    @Field("size") int size);

    /**
     * The deletes, praise and collect calls post ids as form fields and return a ReturnBean
     * payload.
     */
    @FormUrlEncoded
    @POST(Constants.CIRCLE_POSTREPLY_DELETE)
    Observable<BaseBean<ReturnBean>> postreply_delete(@Field("replyId") String replyId, @Field("userId") String userId);

    @FormUrlEncoded
    @POST(Constants.CIRCLE_POST_DELETE)
    Observable<BaseBean<ReturnBean>> post_delete(@Field("postId") String postId, @Field("userId") String userId);

    @FormUrlEncoded
    @POST(Constants.CIRCLE_POST_PRAISE)
    Observable<BaseBean<ReturnBean>> post_praise(@Field("postId") String postId, @Field("userId") String userId);

    /**
     * @param status 1 collects, 0 removes the collection
     */
    @FormUrlEncoded
    @POST(Constants.CIRCLE_POST_COLLECT)
    Observable<BaseBean<ReturnBean>> post_collect(@Field("postId") String postId, @Field("userId") String userId,
                                                  @Field("status") int status);

    /**
     * @param type "post" or "starShare"
     */
    @FormUrlEncoded
    @POST(Constants.CIRCLE_COMMENT_PRAISE)
    Observable<BaseBean<ReturnBean>> praiseComment(@Path("type") String type, @Field("userId") int userId,
                                                   @Field("commentId") int commentId);

    /**
     * Lists star shares for one circle, paged by a long time cursor. circleId is an int here,
     * while the post calls take String circle ids.
     */
    @GET(Constants.CIRCLE_FUNSHARE)
    Observable<BaseBean<List<FunShareBean>>> funShareList(@Query("size") int size, @Query("circleId") int circleId,
                                                          @Query("time") long time);

    /**
     * id is an int while userId is a String, unlike the comment calls below, which take an int
     * userId.
     */
    @GET(Constants.CIRCLE_FUNSHARE_DETAIL)
    Observable<BaseBean<FunShareBean>> funShareDetail(@Query("id") int id, @Query("userId") String userId);

    /**
     * The payload is an Integer, unlike the ReturnBean returned by post_praise.
     */
    @FormUrlEncoded
    @POST(Constants.CIRCLE_FUNSHARE_PRAISE)
    Observable<BaseBean<Integer>> funSharePraise(@Field("id") int id, @Field("userId") String userId);

    /**
     * Lists comments of one star share, paged by a long lastId cursor with size per call.
     */
    @GET(Constants.CIRCLE_FUNSHARE_COMMENT)
    Observable<BaseBean<List<FunShareCommentBean>>> funShareCommentList(@Query("starShareId") int starShareId,
                                                                        @Query("userId") int userId, @Query("size") int size,
                                                                        @Query("lastId") long lastId);

    @GET(Constants.CIRCLE_FUNSHARE_COMMENT_DETAIL)
    Observable<BaseBean<FunShareCommentBean>> funShareCommentDetail(@Query("commentId") int commentId,
                                                                    @Query("userId") int userId, @Query("size") int size);

    /**
     * toUserId and commentId are ints, so they are always sent and cannot be left out by passing
     * null; images is the JSON array string described above.
     */
    @FormUrlEncoded
    @POST(Constants.CIRCLE_FUNSHARE_POST_COMMENT)
    Observable<BaseBean<String>> funSharePostComment(@Field("starShareId") int starShareId, @Field("userId") String userId,
                                                     @Field("content") String content, @Field("images") String images,
                                                     @Field("toUserId") int toUserId, @Field("commentId") int commentId);

    /**
     * Only commentId is posted; no userId goes with this delete.
     */
    @FormUrlEncoded
    @POST(Constants.CIRCLE_FUNSHARE_COMMENT_DELETE)
    Observable<BaseBean<String>> funShareCommentDelete(@Field("commentId") int commentId);
}
