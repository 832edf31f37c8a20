/*
 * Pairs the main screen's view callbacks with the presenter requests that feed them, each
 * request's result arriving through the matching Display method.
 */
package com.dorrivex.moduo.ui;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.RedHotBean;
import com.dorrivex.reslibrary.bean.SignBean;
import com.dorrivex.reslibrary.bean.UpdateBean;

public interface MainContract {

    interface Display extends IBaseDisplay {
        void loadRedDot(Integer num);

        void redHot(RedHotBean redHotBean);

        void loadSignInfo(SignBean signBean);

        void updateNotice(UpdateBean bean);
    }

    interface Presenter extends IBasePresenter<Display> {
        void loadRedDot();

        void redHot();

        void loadSignInfo();

        /**
         * MainActivity passes platform 1 and its own version name.
         */
        void loadUpdateNotice(int platform, String versionNo);
    }
}
