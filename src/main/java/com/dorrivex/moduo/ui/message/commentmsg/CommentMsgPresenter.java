/*
 * Fetches one page of like, follow or reply messages for the current user and passes it to the
 * attached display. All three methods run the same chain: call the service with the user id, the
 * given lastMagId and a page size of 10, compose with a NetworkTransformerHelper bound to the
 * view, then send success to loadData and failure to showError.
 */
package com.dorrivex.moduo.ui.message.commentmsg;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class CommentMsgPresenter extends RxPresenter<CommentMsgContract.Display> implements CommentMsgContract.Presenter {

    @Override
    public void msgPraise(long lastMagId) {
        // The method references mView::loadData and mView::showError read mView when they are
        // created, so the request is skipped when no display is attached.
        if (mView != null) {
            RetrofitManager.getMeService().msg_praise(UserBean.getUser().getId(),lastMagId, 10)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::loadData, mView::showError);
        }
    }

    @Override
    public void msgFollow(long lastMagId) {
        if (mView != null) {
            RetrofitManager.getMeService().msg_follow(UserBean.getUser().getId(), lastMagId,10)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::loadData, mView::showError);
        }
    }

    @Override
    public void msgReply(long lastMagId) {
        if (mView != null) {
            RetrofitManager.getMeService().msg_reply(UserBean.getUser().getId(),lastMagId, 10)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::loadData, mView::showError);
        }
    }

}
