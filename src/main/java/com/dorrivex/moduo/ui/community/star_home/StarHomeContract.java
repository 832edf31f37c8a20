/*
 * Declares the star home exchange: the presenter loads a page by circle and user and sets
 * attention, and the view gets the bean or a message.
 */
package com.dorrivex.moduo.ui.community.star_home;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.StarHomeBean;

public interface StarHomeContract {

    interface Display extends IBaseDisplay {

        void loadData(StarHomeBean starHomeBean);

        void attention(String msg);
    }

    interface Presenter extends IBasePresenter<StarHomeContract.Display> {
        void loadData(int circleId, int uid);

        void attention(String circleId);
    }
}
