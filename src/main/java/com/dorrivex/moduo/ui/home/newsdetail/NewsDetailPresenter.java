/*
 * Sends one Retrofit request per contract method and routes the result to the bound view's
 * callback of the same name, or to showError on failure. Every method does nothing when mView is
 * null, so calls made while no view is attached are dropped. Most requests identify the user
 * through UserBean.getUser().getId(). The comment method takes the uid as an argument instead.
 */
package com.dorrivex.moduo.ui.home.newsdetail;

import android.support.annotation.Nullable;

import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.comm.BaseCommunityPresenter;
import com.dorrivex.reslibrary.network.BaseNetworkTransformerHelper;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

import java.util.ArrayList;

import org.json.JSONArray;

public class NewsDetailPresenter extends BaseCommunityPresenter<NewsDetailContract.Display> implements NewsDetailContract.Presenter {

    @Override
    public void loadData(String id) {
        if (mView != null) {
            RetrofitManager.getHomeSerVice()
                    .news_detail(UserBean.getUser().getId(),id)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::loadData, mView::showError);
        }
    }

    @Override
    public void comment(String version, String uid, String content, @Nullable ArrayList<String> imageUrls, String pid, String pinfo, String nid, int page) {
        // The image URLs are sent to the server as a single JSON array string.
        JSONArray jsonArray = new JSONArray(imageUrls);
        if (mView != null) {
            RetrofitManager.getHomeSerVice()
                    .comment(version,uid,content,jsonArray.toString(),pid,pinfo,nid,"0",1,page)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::comment, mView::showError);
        }
    }

    @Override
    public void loadComment(String id) {
        if (mView != null) {
            // Unlike the other requests, this one is transformed with BaseNetworkTransformerHelper
            // before Display.loadComment receives the list.
            RetrofitManager.getHomeSerVice()
                    .replyList(id,UserBean.getUser().getId(),1,3,2)
                    .compose(new BaseNetworkTransformerHelper<>(mView))
                    .subscribe(mView::loadComment, mView::showError);
        }
    }

    @Override
    public void share(int type) {
        if (mView != null) {
            // The share reward is requested from the lottery service, not the home service.
            RetrofitManager.getLotteryService()
                    .rewardCoin(UserBean.getUser().getId(),type)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::share, mView::showError);
        }
    }

    @Override
    public void praiseComment(int id) {
        if (mView != null) {
            RetrofitManager.getHomeSerVice()
                    .praiseComment(LoginUtils.unLogin() ? 0:Integer.valueOf(UserBean.getUser().getId()),id)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::praiseComment, mView::showError);
        }
    }

    @Override
    public void collect(int id) {
        if (mView != null) {
            // Unlike praiseComment, this parses the user id without first checking the login
            // state.
            RetrofitManager.getHomeSerVice()
                    .newsCollect(Integer.valueOf(UserBean.getUser().getId()),id)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::collect, mView::showError);
        }
    }
}
