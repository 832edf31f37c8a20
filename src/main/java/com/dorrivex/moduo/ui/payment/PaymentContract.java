/*
 * Pairs the payment presenter's requests with the display callbacks that receive their results:
 * each Presenter call is answered by the Display method of the same name, and failures go to the
 * display's showError.
 */
package com.dorrivex.moduo.ui.payment;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.PayInfoBean;

public interface PaymentContract {

	interface Presenter extends IBasePresenter<Display> {
		void getPayInfo(String orderid, int type);

		void cancelOrder(String orderid, String reason, boolean isSeat);
		void synPayNotify(String orderNo, int type, String result);
	}

	interface Display extends IBaseDisplay {
		void getPayInfo(PayInfoBean bean);

		void cancelOrder(String bean);
		void synPayNotify(String bean);
	}

}
