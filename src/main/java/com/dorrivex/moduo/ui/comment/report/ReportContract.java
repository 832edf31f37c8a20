/*
 * Pairs the report presenter call with the screen's success callback. The call takes the reported
 * object's id and type, its user, the post time, a one-based reason and the description.
 */
package com.dorrivex.moduo.ui.comment.report;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;

public interface ReportContract {
    interface Presenter extends IBasePresenter<ReportContract.Display> {
         void report(String relationId,int informType,int relationype,String userId,long userPostTime,String content);

    }

    interface Display extends IBaseDisplay {
        void report(String bean);
    }
}
