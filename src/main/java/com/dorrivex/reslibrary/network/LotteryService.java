/*
 * Retrofit declarations for lottery lists and details, draws, winner lists, prize addresses,
 * sharing and coin rewards. GET arguments are query parameters and POST arguments are form fields,
 * each wrapped in a BaseBean envelope.
 */
package com.dorrivex.reslibrary.network;

import com.dorrivex.reslibrary.Constants;
import com.dorrivex.reslibrary.bean.LotteryBean;
import com.dorrivex.reslibrary.bean.LotteryShareBean;
import com.dorrivex.reslibrary.bean.PrizeBean;
import com.dorrivex.reslibrary.bean.RewardCoinBean;
import com.dorrivex.reslibrary.bean.WinRecordBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The gashapon lottery and coin rewards.
 */
public interface LotteryService {

    /**
     * The argument order is size first, then page, the reverse of most page-and-size calls
     * elsewhere.
     */
    @GET(Constants.LOTTERY_INDEX)
    Observable<BaseBean<List<LotteryBean>>> lotteryIndex(@Query("size") int size, @Query("page") int page);

    @GET(Constants.LOTTERY_PRIZE_DETAIL)
    Observable<BaseBean<LotteryBean>> prizeDetail(@Query("id") int id, @Query("userId") String userId);

    /**
     * @param id a lottery's id, or 0 for the latest winners of all lotteries
     */
    @GET(Constants.LOTTERY_LUCK_LIST)
    Observable<BaseBean<List<PrizeBean>>> luckList(@Query("id") int id);

    /**
     * Posts one draw for lottery id on behalf of userId, and the result is a single PrizeBean.
     */
    @FormUrlEncoded
    @POST(Constants.LOTTERY_DRAW)
    Observable<BaseBean<PrizeBean>> lotteryDraw(@Field("id") int id, @Field("userId") String userId);

    /**
     * orderId is a String, while lottery ids in this interface are ints; all four fields are
     * dropped when null.
     */
    @FormUrlEncoded
    @POST(Constants.LOTTERY_ADDRESSEDIT)
    Observable<BaseBean<String>> lotteryAddressEdit(@Field("orderId") String orderId, @Field("consignee") String consignee,
                                                    @Field("phone") String phone, @Field("address") String address);

    /**
     * lastTime is an int here, not a long as in the other services' cursors, so values above
     * Integer.MAX_VALUE cannot be passed.
     */
    @GET(Constants.LOTTERY_WIN_RECORD)
    Observable<BaseBean<List<WinRecordBean>>> winRecords(@Query("size") int size, @Query("lastTime") int lastTime,
                                                         @Query("userId") String userId);

    /**
     * The lottery id is posted under the field name gashaponId.
     */
    @FormUrlEncoded
    @POST(Constants.LOTTERY_SHARE)
    Observable<BaseBean<LotteryShareBean>> shareLottery(@Field("userId") String userId, @Field("gashaponId") int gashaponId);

    /**
     * Posts an int type code with userId and returns a RewardCoinBean.
     */
    @FormUrlEncoded
    @POST(Constants.REWARD_COIN)
    Observable<BaseBean<RewardCoinBean>> rewardCoin(@Field("userId") String userId, @Field("type") int type);
}
