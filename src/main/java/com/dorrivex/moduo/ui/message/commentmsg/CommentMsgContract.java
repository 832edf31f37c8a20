/*
 * Defines the view and presenter pair for a message list: the presenter loads likes, follows or
 * replies for a given lastMagId, and the display receives each page as a list of MsgBean.
 */
package com.dorrivex.moduo.ui.message.commentmsg;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.MsgBean;

import java.util.List;

public interface CommentMsgContract {
    interface Display extends IBaseDisplay {
        void loadData(List<MsgBean> data);
    }

    interface Presenter extends IBasePresenter<Display> {
        /**
         * 加载点赞列表
         */
        void msgPraise(long lastMagId);

        /**
         * 加载关注列表
         */
        void msgFollow(long lastMagId);

        /**
         * 加载回复列表
         */
        void msgReply(long lastMagId);
    }

}
