package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.dorrivex.reslibrary.network.RetrofitManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the Umeng share SDK's entry point (the SDK is not part of this build): it
 * authorizes this device's own account on the chosen platform, computed from the platform and the
 * device, so one device always signs in as one account per platform. Its avatar is an image on
 * the app's image host, which the backend stand-in serves. No share is started here, so there are
 * no results to take.
 */
public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * No platform login is opened here, unlike Umeng's, which asks the platform's app for the
     * user; the account is made from the platform and ANDROID_ID instead.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        String account = platform.name().toLowerCase(Locale.ROOT) + "-" + Integer.toHexString((platform + "@" + device).hashCode());
        Map<String, String> data = new HashMap<>();
        data.put("uid", account);
        data.put("unionid", "union-" + account);
        data.put("name", "用户" + account.substring(account.length() - 4));
        data.put("iconurl", RetrofitManager.getImageUrl() + "/img/avatar/" + account + ".png");
        listener.onComplete(platform, 0, data);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
