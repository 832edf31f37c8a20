/*
 * Declares the chat contract, in which the presenter looks up a visitor by IP or a user by id and
 * the display receives ContactsBean or ChatPersonBean.
 */
package com.dorrivex.moduo.ui.moduo_service;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.ChatPersonBean;
import com.dorrivex.reslibrary.bean.ContactsBean;

public interface ChatContract {

    interface Display extends IBaseDisplay{
        void visitorLogin(ContactsBean contacts);
        void userLogin(ChatPersonBean chatPerson );
    }

    interface Presenter extends IBasePresenter<Display> {
        void visitorLogin(String ip);
        void userLogin(String uerId);
    }
}
