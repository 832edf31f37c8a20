/*
 * Contract for a follow/fans list: the presenter loads one page for a given type, and the view
 * receives that page as a list of UserVoBean.
 */
package com.dorrivex.moduo.ui.me.follow_fans;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.UserVoBean;

import java.util.List;

public interface Follow_FansContract {
    interface Display extends IBaseDisplay {
        void loadData(List<UserVoBean> beans);
    }

    interface Presenter extends IBasePresenter<Display> {
        void loadData(int type,int pageNum);
    }
}
