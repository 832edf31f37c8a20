/*
 * Builds and caches two Retrofit clients, one for the main host and one for the chat host. Both
 * decode JSON with Gson and return RxJava 2 types. Each client is built on first use, and every
 * getXxxService call makes a new service proxy from the cached client. setBaseUrl swaps all hosts
 * and clears both caches under the class lock, so the next getter rebuilds the clients. Services
 * taken before that keep using the old host.
 */
package com.dorrivex.reslibrary.network;

import com.dorrivex.reslibrary.Constants;

import okhttp3.HttpUrl;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hands out the services. All of them talk to Constants.HOST_URL except chat, which has its own
 * host, and images come from Constants.IMG_URL; setBaseUrl points all of them at one other server
 * (for example a local one).
 */
public class RetrofitManager {

    private static String sHostUrl = Constants.HOST_URL;
    private static String sChatUrl = Constants.CHAT_HOST_URL;
    private static String sImageUrl = Constants.IMG_URL;
    /**
     * Null until the first service request, and again after setBaseUrl; retrofit() fills it.
     */
    private static Retrofit sRetrofit;
    private static Retrofit sChatRetrofit;

    /**
     * @param baseUrl ends with "/", e.g. "http://127.0.0.1:8080/app/"
     */
    public static synchronized void setBaseUrl(String baseUrl) {
        sHostUrl = baseUrl;
        sChatUrl = baseUrl;
        HttpUrl url = HttpUrl.get(baseUrl);
        sImageUrl = url.scheme() + "://" + url.host() + ":" + url.port();
        sRetrofit = null;
        sChatRetrofit = null;
    }

    public static String getBaseUrl() {
        return sHostUrl;
    }

    public static String getImageUrl() {
        return sImageUrl;
    }

    private static synchronized Retrofit retrofit() {
        if (sRetrofit == null) {
            sRetrofit = build(sHostUrl);
        }
        return sRetrofit;
    }

    private static synchronized Retrofit chatRetrofit() {
        if (sChatRetrofit == null) {
            sChatRetrofit = build(sChatUrl);
        }
        return sChatRetrofit;
    }

    /**
     * Used by both clients. Retrofit's baseUrl refuses a URL whose path does not end in "/".
     */
    private static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static CommunityService getCommunityService() {
        return retrofit().create(CommunityService.class);
    }

    public static MeService getMeService() {
        return retrofit().create(MeService.class);
    }

    public static HomeService getHomeSerVice() {
        return retrofit().create(HomeService.class);
    }

    public static TicketService getTicketService() {
        return retrofit().create(TicketService.class);
    }

    public static LotteryService getLotteryService() {
        return retrofit().create(LotteryService.class);
    }

    public static LoginService getLoginService() {
        return retrofit().create(LoginService.class);
    }

    public static UpLoadService getUpLoadService() {
        return retrofit().create(UpLoadService.class);
    }

    public static ChatService getChatService() {
        return chatRetrofit().create(ChatService.class);
    }
}
