/*
 * Binds the follow-message contract to the Rx base presenter that supplies mView.
 */
package com.dorrivex.moduo.ui.message.followmsg;

import com.dorrivex.baselibrary.base.RxPresenter;

public class FollowMsgPresenter extends RxPresenter<FollowMsgContract.Display> implements FollowMsgContract.Presenter {

    @Override
    public void loadData() {
    }

}
