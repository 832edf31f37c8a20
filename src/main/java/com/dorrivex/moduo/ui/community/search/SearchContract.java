/*
 * Pairs the search view and presenter: the presenter takes a keyword and the view receives the
 * matching ArtistBean list.
 */
package com.dorrivex.moduo.ui.community.search;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.ArtistBean;

import java.util.List;

public interface SearchContract {

    interface Display extends IBaseDisplay {
        void search(List<ArtistBean> artistBeanList);
    }

    interface Presenter extends IBasePresenter<Display> {
        void search(String keyWord);
    }
}
