/*
 * Declares a display callback that receives loaded content as one string.
 */
package com.dorrivex.moduo.ui.me.coinexplain;

import com.dorrivex.baselibrary.base.IBaseDisplay;

public interface CoinExplainContract {
    interface Display extends IBaseDisplay {
        void loadData(String data);
    }
}
