/*
 * Plain holder for a reward outcome: a status code, a coin amount and a list of completed type
 * ids.
 */
package com.dorrivex.reslibrary.bean;

import java.util.List;

public class RewardCoinBean {

    /**
     * setIsReward accepts any int; only the three listed codes are described.
     */
    private int isReward; // 1领取成功，2已领取，3任务未完成
    private int gungCoin;
    private List<Integer> completedType;

    public int getIsReward() {
        return isReward;
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }

    public int getGungCoin() {
        return gungCoin;
    }

    public void setGungCoin(int gungCoin) {
        this.gungCoin = gungCoin;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<Integer> getCompletedType() {
        return completedType;
    }

    public void setCompletedType(List<Integer> completedType) {
        this.completedType = completedType;
    }
}
