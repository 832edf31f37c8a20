/*
 * Pairs the feedback screen's view and presenter: the presenter's feedback(type, address, content)
 * sends the request and the view's feedback(String) receives the reply.
 */
package com.dorrivex.moduo.ui.me.feedback;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;

public interface FeedbackContract {
    interface Display extends IBaseDisplay {
        void feedback(String bean);
    }

    interface Presenter extends IBasePresenter<Display> {
        void feedback(int type, String address, String content);
    }

}
