/*
 * Pairs the community feed presenter calls with the view callbacks that receive their results. The
 * calls load post lists from a timestamp (optionally within a circle), load the circle index by a
 * sort value, and like a post.
 */
package com.dorrivex.moduo.ui.community;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.CommunityBean;
import com.dorrivex.reslibrary.bean.PostListBean;
import com.dorrivex.reslibrary.bean.ReturnBean;

public interface CommunityContract {
    interface Presenter extends IBasePresenter<Display> {
        void getDetailPostList(String circleId, long timeStamp);
        void getIdoPostList(String circleId, long timeStamp);
        void getPostList( long timeStamp);
        void circle_index( int sort );
        void praisePost( String postId );
    }


    interface Display extends IBaseDisplay {
        void getPostList(PostListBean data);
        void circle_index(CommunityBean data);
        void praisePost(ReturnBean data);
    }
}
