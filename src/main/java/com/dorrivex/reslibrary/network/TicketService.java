/*
 * Declares the ticketing endpoints that Retrofit turns into HTTP calls; each returns an Observable
 * of BaseBean that sends its request when subscribed. There are two parallel order paths. One goes
 * by ticket price: order_price, order_confirm, submit_order, order_cancel. The other goes by seat:
 * selectArea, selectSeat, order_confirm_seat, submit_order_seat, order_cancel_seat. Both submits
 * yield an OrderIdBean. getPayInfo and the cancels take an orderId, while synPayNotify takes an
 * orderNo.
 */
package com.dorrivex.reslibrary.network;

import com.dorrivex.reslibrary.Constants;
import com.dorrivex.reslibrary.bean.ConfirmOrderBean;
import com.dorrivex.reslibrary.bean.OrderIdBean;
import com.dorrivex.reslibrary.bean.PayInfoBean;
import com.dorrivex.reslibrary.bean.SeatAreaBean;
import com.dorrivex.reslibrary.bean.SeatListBean;
import com.dorrivex.reslibrary.bean.ShowBean;
import com.dorrivex.reslibrary.bean.ShowListBean;
import com.dorrivex.reslibrary.bean.TicketBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Shows, tickets, seats, orders and payment. "seatIds" arguments are JSON arrays of seat ids.
 */
public interface TicketService {

    @GET(Constants.TICKET_SHOWLIST)
    Observable<BaseBean<ShowListBean>> showList(@Query("page") int page, @Query("size") int size);

    @GET(Constants.TICKET_SHOWDETAIL)
    Observable<BaseBean<ShowBean>> showDetail(@Query("showId") String showId);

    /**
     * showId is an int here but a String in showDetail; Retrofit writes both with toString, so the
     * query text is the same.
     */
    @GET(Constants.TICKET_MORE_INTRODUCE)
    Observable<BaseBean<String>> moreIntroduce(@Query("showId") int showId);

    @GET(Constants.TICKET_MORE_NOTICE)
    Observable<BaseBean<String>> moreNotice(@Query("showId") int showId);

    @GET(Constants.TICKET_ORDER_PRICE)
    Observable<BaseBean<List<TicketBean>>> order_price(@Query("showId") String showId);

    @GET(Constants.TICKET_SELECT_AREA)
    Observable<BaseBean<SeatAreaBean>> selectArea(@Query("showId") String showId);

    @GET(Constants.TICKET_SELECT_SEAT)
    Observable<BaseBean<SeatListBean>> selectSeat(@Query("showId") String showId, @Query("priceId") String priceId);

    @FormUrlEncoded
    @POST(Constants.TICKET_ORDER_CONFIRM)
    Observable<BaseBean<ConfirmOrderBean>> order_confirm(@Field("showId") String showId, @Field("ticketId") String ticketId,
                                                         @Field("num") int num, @Field("userId") String userId);

    /**
     * Seat variant of order_confirm: seatIds, a JSON array string, takes the place of ticketId and
     * num.
     */
    @FormUrlEncoded
    @POST(Constants.TICKET_SEAT_CONFIRM)
    Observable<BaseBean<ConfirmOrderBean>> order_confirm_seat(@Field("showId") String showId, @Field("seatIds") String seatIds,
                                                              @Field("userId") String userId);

    /**
     * Same form as submit_order_seat, but with ticketId and num in place of seatIds. price and
     * ticketPrice go as strings, type and couponId as decimal ints.
     */
    @FormUrlEncoded
    @POST(Constants.TICKET_ORDER_SUBMIT)
    Observable<BaseBean<OrderIdBean>> submit_order(@Field("userId") String userId, @Field("showId") String showId,
                                                   @Field("ticketId") String ticketId, @Field("num") String num,
                                                   @Field("price") String price, @Field("ticketPrice") String ticketPrice,
                                                   @Field("type") int type, @Field("userName") String userName,
                                                   @Field("phone") String phone, @Field("address") String address,
                                                   @Field("mark") String mark, @Field("couponId") int couponId);

    @FormUrlEncoded
    @POST(Constants.TICKET_SEAT_SUBMIT)
    Observable<BaseBean<OrderIdBean>> submit_order_seat(@Field("userId") String userId, @Field("showId") String showId,
                                                        @Field("seatIds") String seatIds, @Field("price") String price,
                                                        @Field("ticketPrice") String ticketPrice, @Field("type") int type,
                                                        @Field("userName") String userName, @Field("phone") String phone,
                                                        @Field("address") String address, @Field("mark") String mark,
                                                        @Field("couponId") int couponId);

    @FormUrlEncoded
    @POST(Constants.TICKET_ORDER_CANCEL)
    Observable<BaseBean<String>> order_cancel(@Field("orderId") String orderId, @Field("reason") String reason);

    /**
     * Posts the same two fields as order_cancel, but to the seat-order path.
     */
    @FormUrlEncoded
    @POST(Constants.TICKET_ORDER_CANCEL_SEAT)
    Observable<BaseBean<String>> order_cancel_seat(@Field("orderId") String orderId, @Field("reason") String reason);

    @FormUrlEncoded
    @POST(Constants.TICKET_PAY)
    Observable<BaseBean<PayInfoBean>> getPayInfo(@Field("orderId") String orderId, @Field("type") int type);

    /**
     * Reports a payment result to the server as three form fields; the reply body is a BaseBean of
     * String.
     */
    @FormUrlEncoded
    @POST(Constants.TICKET_SYNPAYNOTIFY)
    Observable<BaseBean<String>> synPayNotify(@Field("orderNo") String orderNo, @Field("type") int type,
                                              @Field("result") String result);
}
