/*
 * Pairs the home screen's presenter with its display: the presenter's loadData starts the fetch,
 * and the result comes back through the display's loadData(HomeBean).
 */
package com.dorrivex.moduo.ui.home;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.HomeBean;

public interface HomeContract {

  interface Presenter extends IBasePresenter<Display> {

    /**
     * 加载首页Banner、栏目
     */
    void loadData();

  }

  interface Display extends IBaseDisplay {

    void loadData(HomeBean homeBean);

  }
}
