/*
 * Declares the trail list contract: the presenter loads a page of trails for a circle starting at
 * a timestamp, and the display receives the resulting history and future lists.
 */
package com.dorrivex.moduo.ui.home.artist_trail;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.ArtistTrailListBean;

public interface TrailContract {
    interface Display extends IBaseDisplay {


        void loadData(ArtistTrailListBean trailListBean);
    }

    interface Presenter extends IBasePresenter<Display> {

        void loadData(int circleId, long timeStamp, int dataType);
    }
}
